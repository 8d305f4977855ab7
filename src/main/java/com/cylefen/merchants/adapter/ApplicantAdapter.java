/*
 * Adapter for applicant rows. Each row binds a ListBean, maps its status code to a label, and
 * routes taps on five views to five different methods of one OnCommonItemClickListener. The owner
 * supplies that listener through setItemClickListener and tells the actions apart by which method
 * is called.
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
import com.cylefen.merchants.databinding.ItemApplicantBinding;
import com.cylefen.merchants.utils.OnCommonItemClickListener;
import com.cylefen.merchants.utils.PerfectClickListener;

public class ApplicantAdapter extends BaseRecyclerViewAdapter<ApplicantBean.DataBean.ListBean> {

    /**
     * Read when a row view is tapped, not when rows are bound, so it may be set any time before
     * the first tap.
     */
    private OnCommonItemClickListener<ApplicantBean.DataBean.ListBean> itemClickListener2;

    private Activity activity;
    public ApplicantAdapter(Activity activity) {
        this.activity=activity;
    }

    public BaseRecyclerViewHolder newViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_applicant);
    }

    public void setItemClickListener(OnCommonItemClickListener<ApplicantBean.DataBean.ListBean> itemClickListener2) {
        this.itemClickListener2 = itemClickListener2;
    }


    private class ViewHolder extends BaseRecyclerViewHolder<ApplicantBean.DataBean.ListBean, ItemApplicantBinding> {
        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void bindData(final ApplicantBean.DataBean.ListBean bean, final int position) {
            // Layout bindings fill the other fields from the bean; the code below sets only the
            // state text and the click handlers.
            binding.setListBean(bean);
            // Codes 0 to 3 each pick one label; any other code leaves tvState with the text it
            // already had.
            if (bean.getStatus() == 0) {
                binding.tvState.setText("投递成功");
            } else if (bean.getStatus() == 1) {
                binding.tvState.setText("被查看");
            } else if (bean.getStatus() == 2) {
                binding.tvState.setText("邀请面试");
            } else if (bean.getStatus() == 3) {
                binding.tvState.setText("不合适");
            }

            // The callback names don't match the gestures. tvJobIntention goes to onItemSelected,
            // tvDel to onItemChildClick, tvEditor to onItemLongClick, tvState to onItemClick and
            // tvUpdate to onItemChildLongClick, each with the bean and position captured at this
            // bind.
            binding.tvJobIntention.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    itemClickListener2.onItemSelected(bean, position);
                }
            });

            binding.tvDel.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    itemClickListener2.onItemChildClick(bean, position);
                }
            });

            binding.tvEditor.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    itemClickListener2.onItemLongClick(bean, position);
                }
            });
            binding.tvState.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    itemClickListener2.onItemClick(bean, position);
                }
            });
            binding.tvUpdate.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    itemClickListener2.onItemChildLongClick(bean, position);
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses item_applicant regardless of viewType.
        return newViewHolder(parent, viewType);
    }

}
