/*
 * Shows points-record entries in a list. Each row's content comes entirely from data binding of
 * the record item into item_integral_record, with no extra logic or click handling.
 */
package com.cylefen.merchants.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.cylefen.merchants.R;
import com.cylefen.merchants.base.baseadapter.BaseRecyclerViewAdapter;
import com.cylefen.merchants.base.baseadapter.BaseRecyclerViewHolder;
import com.cylefen.merchants.bean.IntegralRecordBean;
import com.cylefen.merchants.databinding.ItemIntegralRecordBinding;

public class IntegralRecordAdapter extends BaseRecyclerViewAdapter {
    private Activity activity;

    public IntegralRecordAdapter(Activity activity){
        this.activity=activity;
    }
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_integral_record);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<IntegralRecordBean.DataBean.ListBean, ItemIntegralRecordBinding> {
        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void bindData(final IntegralRecordBean.DataBean.ListBean bean, int position) {
            // All text for the row comes from the layout's binding expressions.
            binding.setItem(bean);
        }

    }
}
