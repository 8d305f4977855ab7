/*
 * Shows commodity entries in the simpler item_goods layout. createHolder inflates that layout into
 * a holder whose bindData only hands the CommodityBean list item to the binding. Every displayed
 * value therefore comes from the layout's binding expressions, and rows get no click handling
 * here.
 */
package com.cylefen.merchants.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.cylefen.merchants.R;
import com.cylefen.merchants.base.baseadapter.BaseRecyclerViewAdapter;
import com.cylefen.merchants.base.baseadapter.BaseRecyclerViewHolder;
import com.cylefen.merchants.bean.CommodityBean;
import com.cylefen.merchants.databinding.ItemGoodsBinding;

public class GoodsAdapter extends BaseRecyclerViewAdapter {

    private Activity activity;

    public GoodsAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * viewType is ignored, so every row uses item_goods.
     */
    public BaseRecyclerViewHolder createHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_goods);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<CommodityBean.DataBean.ListBean, ItemGoodsBinding> {

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void bindData(final CommodityBean.DataBean.ListBean item, final int position) {
            binding.setItem(item);
        }
    }
}
