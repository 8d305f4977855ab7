/*
 * Shows merchant commodity rows and routes five tap targets in each row to one
 * OnCommonItemClickListener. createHolder inflates item_commodity. bindData sets the bound item
 * and the sold label, then attaches a fresh handler to each target that reports the row's item and
 * position. The handlers call the listener directly, so setOnItemClickListener must be called
 * before rows can be tapped.
 */
package com.cylefen.merchants.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.cylefen.merchants.R;
import com.cylefen.merchants.base.baseadapter.BaseRecyclerViewAdapter;
import com.cylefen.merchants.base.baseadapter.BaseRecyclerViewHolder;
import com.cylefen.merchants.bean.CommodityBean;
import com.cylefen.merchants.databinding.ItemCommodityBinding;
import com.cylefen.merchants.utils.OnCommonItemClickListener;
import com.cylefen.merchants.utils.PerfectClickListener;

public class CommodityAdapter extends BaseRecyclerViewAdapter {

    private Activity activity;
    /**
     * One listener for the whole adapter, shared by every holder and receiving every tap.
     */
    private OnCommonItemClickListener<CommodityBean.DataBean.ListBean> listener;

    public CommodityAdapter(Activity activity) {
        this.activity = activity;
    }

    public BaseRecyclerViewHolder createHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_commodity);
    }

    public void setOnItemClickListener(OnCommonItemClickListener<CommodityBean.DataBean.ListBean> listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<CommodityBean.DataBean.ListBean, ItemCommodityBinding> {

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void bindData(final CommodityBean.DataBean.ListBean item, final int position) {
            binding.setItem(item);
            // The label is built by concatenation; for example, a sale total of 12 gives 已售12.
            binding.soldView.setText("已售" + item.getF_sale_total());
            // Handlers are attached again on every bind so that a recycled holder reports its
            // current item and position, not the previous row's. childLongClickView and
            // longClickView take ordinary click listeners, so a single tap on them reports the
            // long-click callbacks.
            binding.childLongClickView.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    listener.onItemChildLongClick(item, position);
                }
            });
            binding.childClickView.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    listener.onItemChildClick(item, position);
                }
            });
            binding.longClickView.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    listener.onItemLongClick(item, position);
                }
            });
            binding.clickView.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    listener.onItemClick(item, position);
                }
            });
            // selectView reports onItemSelected. No selection state is kept here, so the listener
            // decides what selecting means.
            binding.selectView.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    listener.onItemSelected(item, position);
                }
            });
        }
    }
}
