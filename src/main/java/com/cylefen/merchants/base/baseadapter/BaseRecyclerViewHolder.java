package com.cylefen.merchants.base.baseadapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * 通用的baseHolder构建
 */

public abstract class BaseRecyclerViewHolder<T, D extends ViewDataBinding> extends RecyclerView.ViewHolder {
    public D binding;

    /**
     * 构造函数
     *
     * @param viewGroup parent
     * @param layout    layout
     */
    public BaseRecyclerViewHolder(ViewGroup viewGroup, int layout) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        super(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), layout, viewGroup, false).getRoot());
        binding = DataBindingUtil.getBinding(itemView);
    }

    /**
     * 绑定数据
     *
     * @param data     data
     * @param position position
     */
    public abstract void bindData(T data, int position);

    /**
     * 绑定数据
     */
    void bindAndExecute(T data, int position) {
        // bindData runs first, so pending bindings are only executed after the subclass has set this row's
        // data.
        bindData(data, position);
        binding.executePendingBindings();
    }

}
