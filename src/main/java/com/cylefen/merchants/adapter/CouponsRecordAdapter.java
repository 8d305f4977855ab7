/*
 * Lists coupon receipt records. bindData binds each record and uses its f_status to toggle an
 * image and the colour of the verification code.
 */
package com.cylefen.merchants.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.cylefen.merchants.R;
import com.cylefen.merchants.base.baseadapter.BaseRecyclerViewAdapter;
import com.cylefen.merchants.base.baseadapter.BaseRecyclerViewHolder;
import com.cylefen.merchants.bean.CouponsReceiveBean;
import com.cylefen.merchants.databinding.ItemCouponsRecordBinding;

public class CouponsRecordAdapter extends BaseRecyclerViewAdapter {

    private Activity activity;

    public CouponsRecordAdapter(Activity activity) {
        this.activity = activity;
    }

    public BaseRecyclerViewHolder createHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_coupons_record);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<CouponsReceiveBean.DataBean.ListBean, ItemCouponsRecordBinding> {

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void bindData(final CouponsReceiveBean.DataBean.ListBean item, final int position) {
            binding.setItem(item);
            // Status 2 shows the image and greys the code with textTwo. Every other status hides
            // the image and uses colorPrimary. The else branch matters because holders are
            // recycled: a row bound after a status-2 row would otherwise keep that row's image and
            // grey text.
            if (item.getF_status() == 2) {
                binding.image.setVisibility(View.VISIBLE);
                binding.verifyCodeView.setTextColor(activity.getResources().getColor(R.color.textTwo));
            } else {
                binding.image.setVisibility(View.GONE);
                binding.verifyCodeView.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
            }
        }
    }

}
