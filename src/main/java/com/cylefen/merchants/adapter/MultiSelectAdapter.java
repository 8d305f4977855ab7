/*
 * Shows type labels as a multi-select list. Each row binds its TypeBean.DataBean and marks its
 * name view as selected when the item's flag is set. This lets the selector state in the layout
 * show the choice.
 */
package com.cylefen.merchants.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.cylefen.merchants.R;
import com.cylefen.merchants.base.baseadapter.BaseRecyclerViewAdapter;
import com.cylefen.merchants.base.baseadapter.BaseRecyclerViewHolder;
import com.cylefen.merchants.bean.TypeBean;
import com.cylefen.merchants.databinding.ItemMultiSelectBinding;

/**
 * Typed on TypeBean.DataBean, unlike the other adapters, which use the raw base type.
 */
public class MultiSelectAdapter extends BaseRecyclerViewAdapter<TypeBean.DataBean> {
    private Context context;
    public MultiSelectAdapter(Context context){
        this.context=context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_multi_select);
    }


    private class ViewHolder extends BaseRecyclerViewHolder<TypeBean.DataBean, ItemMultiSelectBinding> {

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void bindData(final TypeBean.DataBean label, final int position) {
            binding.setItem(label);
            // Runs the binding expressions now rather than at the next frame. The selected state
            // set below then applies to a row whose bound views are already up to date.
            binding.executePendingBindings();

            // Selection state lives in the bean's flag. Whoever toggles the flag must refresh the
            // row for the change to show.
            binding.tvName.setSelected(label.isFlag());

        }

    }
}
