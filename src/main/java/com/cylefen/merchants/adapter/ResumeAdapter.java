/*
 * Shows resume entries as rows of item_resume and leaves all field display to the layout's data
 * binding.
 */
package com.cylefen.merchants.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.cylefen.merchants.R;
import com.cylefen.merchants.base.baseadapter.BaseRecyclerViewAdapter;
import com.cylefen.merchants.base.baseadapter.BaseRecyclerViewHolder;
import com.cylefen.merchants.bean.ResumeBean;
import com.cylefen.merchants.databinding.ItemResumeBinding;

/**
 * 简历
 */

public class ResumeAdapter extends BaseRecyclerViewAdapter<ResumeBean.DataBean.ListBean> {

    private Activity activity;

    public ResumeAdapter(Activity activity) {
        this.activity = activity;
    }

    public BaseRecyclerViewHolder createHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_resume);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One layout for every row; viewType is not used.
        return createHolder(parent, viewType);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<ResumeBean.DataBean.ListBean, ItemResumeBinding> {

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void bindData(ResumeBean.DataBean.ListBean bean, int position) {
            // Setting the bean is the whole bind. Unlike the other list adapters here, no text is
            // built in code and no click handlers are attached.
            binding.setItem(bean);
        }
    }
}
