package com.cylefen.merchants.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.Html;
import android.view.ViewGroup;

import com.cylefen.merchants.R;
import com.cylefen.merchants.base.baseadapter.BaseRecyclerViewAdapter;
import com.cylefen.merchants.base.baseadapter.BaseRecyclerViewHolder;
import com.cylefen.merchants.bean.PayRecordBean;
import com.cylefen.merchants.databinding.ItemPayRecordBinding;

/**
 * Shows payment or bonus records in a list. Each row binds its item and fills tvContent with a
 * styled line built from the bonus amount and a received-over-total count.
 */
public class PayRecordAdapter extends BaseRecyclerViewAdapter {

    private Activity activity;

    public PayRecordAdapter(Activity activity){
        this.activity=activity;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_pay_record);
    }


    private class ViewHolder extends BaseRecyclerViewHolder<PayRecordBean.DataBean.ListBean, ItemPayRecordBinding> {

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void bindData(final PayRecordBean.DataBean.ListBean bean, int position) {
            binding.setItem(bean);
            // The content resource takes the bonus amount and a "received/total" pair. Example: 3
            // received of 10 gives "3/10". Html.fromHtml turns the resource's markup into styled
            // text.
            binding.tvContent.setText(Html.fromHtml(activity.getResources().getString(R.string.content,String.valueOf(bean.getBonusAmount()),bean.getReceiveTotal()+"/"+bean.getF_bonus_total())));
        }

    }

}
