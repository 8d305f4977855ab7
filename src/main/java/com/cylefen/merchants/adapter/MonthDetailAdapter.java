/*
 * Shows order entries from OrderListBean as rows of a monthly detail list. Each row binds its item
 * to item_month_detail and adds no logic or listeners of its own.
 */
package com.cylefen.merchants.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.cylefen.merchants.R;
import com.cylefen.merchants.base.baseadapter.BaseRecyclerViewAdapter;
import com.cylefen.merchants.base.baseadapter.BaseRecyclerViewHolder;
import com.cylefen.merchants.bean.OrderListBean;
import com.cylefen.merchants.databinding.ItemMonthDetailBinding;

public class MonthDetailAdapter extends BaseRecyclerViewAdapter {
    private Activity activity;

    public MonthDetailAdapter(Activity activity){
        this.activity=activity;
    }
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_month_detail);
    }


    private class ViewHolder extends BaseRecyclerViewHolder<OrderListBean.DataBean.ListBean, ItemMonthDetailBinding> {
        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }
        @Override
        public void bindData(final OrderListBean.DataBean.ListBean bean, final int position) {
           // All text for the row comes from the layout's binding expressions.
           binding.setItem(bean);

        }

    }

}
