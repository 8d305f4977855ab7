/*
 * Adapter that lists resume rows in one of two modes, chosen by listType at construction. With 2,
 * one pair of delete and time labels is used; with any other value, the other pair. Each row sets
 * its delete label and its time line from the mode, and sends taps on three views to one
 * OnCommonItemClickListener.
 */
package com.cylefen.merchants.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.cylefen.merchants.R;
import com.cylefen.merchants.base.baseadapter.BaseRecyclerViewAdapter;
import com.cylefen.merchants.base.baseadapter.BaseRecyclerViewHolder;
import com.cylefen.merchants.bean.ApplicantBean;
import com.cylefen.merchants.databinding.ItemCollectionBinding;
import com.cylefen.merchants.utils.OnCommonItemClickListener;
import com.cylefen.merchants.utils.PerfectClickListener;
import com.cylefen.merchants.utils.StringUtils;

public class CollectionResumeAdapter extends BaseRecyclerViewAdapter {

    private Activity activity;
    /**
     * Fixed for the adapter's life; changing modes means building a new adapter.
     */
    private int listType;
    /**
     * Read at tap time, so setItemClickListener only has to run before the first tap.
     */
    private OnCommonItemClickListener<ApplicantBean.DataBean.ListBean> itemClickListener3;

    public CollectionResumeAdapter(Activity activity, int listType) {
        this.activity = activity;
        this.listType = listType;
    }

    public BaseRecyclerViewHolder newViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_collection);
    }

    public void setItemClickListener(OnCommonItemClickListener<ApplicantBean.DataBean.ListBean> itemClickListener3) {
        this.itemClickListener3 = itemClickListener3;
    }


    private class ViewHolder extends BaseRecyclerViewHolder<ApplicantBean.DataBean.ListBean, ItemCollectionBinding> {
        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void bindData(final ApplicantBean.DataBean.ListBean bean, final int position) {
            binding.setListBean(bean);
            binding.delView.setText(listType==2?"取消收藏":"删除");
            // The time line is the mode's prefix followed directly by createTime in the shared
            // minute format, with no space between them.
            binding.timeView.setText((listType==2?"收藏时间":"发布时间")+ StringUtils.minuteFormat.get().format(bean.getCreateTime()));
            // lookView goes to onItemSelected, delView to onItemChildClick and editorView to
            // onItemLongClick, each with the bean and position from this bind.
            binding.lookView.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    itemClickListener3.onItemSelected(bean, position);
                }
            });

            binding.delView.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    itemClickListener3.onItemChildClick(bean, position);
                }
            });

            binding.editorView.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    itemClickListener3.onItemLongClick(bean, position);
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }

}
