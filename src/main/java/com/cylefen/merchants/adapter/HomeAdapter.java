/*
 * Shows coupon entries in a list; each row binds its coupon item to the item_home layout and fills
 * moreView with a styled count line built from a string resource.
 */
package com.cylefen.merchants.adapter;

import android.app.Activity;
import android.text.Html;
import android.view.ViewGroup;

import com.cylefen.merchants.R;
import com.cylefen.merchants.base.baseadapter.BaseRecyclerViewAdapter;
import com.cylefen.merchants.base.baseadapter.BaseRecyclerViewHolder;
import com.cylefen.merchants.bean.HomeBean;
import com.cylefen.merchants.databinding.ItemHomeBinding;

public class HomeAdapter extends BaseRecyclerViewAdapter {


    private Activity activity;
    public HomeAdapter(Activity activity){
        this.activity=activity;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_home);
    }


    private class ViewHolder extends BaseRecyclerViewHolder<HomeBean.DataBean.CouponsInfoBean.ListBean, ItemHomeBinding> {

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void bindData(final HomeBean.DataBean.CouponsInfoBean.ListBean listBean, int position) {
            binding.setItem(listBean);
            // The coupons_num resource takes two values, the received total and then the used
            // total; each is turned into a String by concatenating with "". Html.fromHtml turns
            // any markup in that resource into styled text.
            binding.moreView.setText(Html.fromHtml(activity.getResources().getString(R.string.coupons_num,"" + listBean.getF_receive_total(), "" + listBean.getUseTotal()))
            );

        }

    }

}
