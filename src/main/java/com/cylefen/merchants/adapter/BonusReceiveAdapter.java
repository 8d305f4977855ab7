/*
 * Adapter for bonus receipt rows in which the layout does all the formatting: bindData only hands
 * each ListBean to the item_bonus_receive binding, and no view is set from code.
 */
package com.cylefen.merchants.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.cylefen.merchants.R;
import com.cylefen.merchants.base.baseadapter.BaseRecyclerViewAdapter;
import com.cylefen.merchants.base.baseadapter.BaseRecyclerViewHolder;
import com.cylefen.merchants.bean.BonusReceiveBean;
import com.cylefen.merchants.databinding.ItemBonusReceiveBinding;

public class BonusReceiveAdapter extends BaseRecyclerViewAdapter {

    private Activity activity;
    public BonusReceiveAdapter(Activity activity) {
        this.activity = activity;
    }

    public BaseRecyclerViewHolder newViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_bonus_receive);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<BonusReceiveBean.DataBean.ListBean, ItemBonusReceiveBinding> {
        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void bindData(final BonusReceiveBean.DataBean.ListBean bean, final int position) {
            // No executePendingBindings follows, unlike in AreaAdapter, so the layout picks up the
            // bean on the binding's next scheduled pass.
            binding.setListBean(bean);

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored; all rows share one layout.
        return newViewHolder(parent, viewType);
    }

}
