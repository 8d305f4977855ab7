/*
 * Shows category entries from TypeBean in item_type_two rows, and unlike TypeOneAdapter keeps no
 * selection state.
 */
package com.cylefen.merchants.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.cylefen.merchants.R;
import com.cylefen.merchants.base.baseadapter.BaseRecyclerViewAdapter;
import com.cylefen.merchants.base.baseadapter.BaseRecyclerViewHolder;
import com.cylefen.merchants.bean.TypeBean;
import com.cylefen.merchants.databinding.ItemTypeTwoBinding;

/**
 * 类别
 */

public class TypeTwoAdapter extends BaseRecyclerViewAdapter {

    private Context context;

    public TypeTwoAdapter(Context context) {
        this.context = context;
    }

    public BaseRecyclerViewHolder createHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_type_two);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One layout for every row; viewType is not used.
        return createHolder(parent, viewType);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<TypeBean.DataBean, ItemTypeTwoBinding> {

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void bindData(TypeBean.DataBean item, int position) {
            binding.setDataBean(item);
            // executePendingBindings applies the new bean at once rather than on the next frame,
            // so a reused row does not briefly show its previous entry.
            binding.executePendingBindings();
        }
    }
}
