/*
 * Shows category names from TypeBean and marks one row as selected through the name view's
 * selected state, which setSelectedPosition changes.
 */
package com.cylefen.merchants.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.cylefen.merchants.R;
import com.cylefen.merchants.base.baseadapter.BaseRecyclerViewAdapter;
import com.cylefen.merchants.base.baseadapter.BaseRecyclerViewHolder;
import com.cylefen.merchants.bean.TypeBean;
import com.cylefen.merchants.databinding.ItemTypeOneBinding;

/**
 * 类别
 */

public class TypeOneAdapter extends BaseRecyclerViewAdapter {

    private Context context;
    /**
     * -1 matches no row, so nothing is selected until setSelectedPosition is called. A value past
     * the end of the list likewise selects nothing.
     */
    private int selectedPosition = -1;

    public TypeOneAdapter(Context context) {
        this.context = context;
    }

    public BaseRecyclerViewHolder createHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_type_one);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full refresh rebinds every visible row, which both clears the old highlight and sets
        // the new one.
        this.notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<TypeBean.DataBean, ItemTypeOneBinding> {

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void bindData(TypeBean.DataBean item, int position) {
            binding.setDataBean(item);
            binding.executePendingBindings();
            // Applied after executePendingBindings, so the selected state lands on the already
            // bound view. After setSelectedPosition(2), only row 2 is selected.
            binding.nameText.setSelected(selectedPosition == position);
        }
    }
}
