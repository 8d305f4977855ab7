/*
 * Shows points-redemption entries in a list. Each row's text colour, content line and time line
 * depend on the entry's status. The labels array supplies the time prefix, indexed by status.
 * status 4 shows a time range in grey. status 1 shows the creation time. Other statuses show the
 * audit time. Five views on each row forward events to one OnCommonItemClickListener. The callback
 * each view calls does not always match the view's name, so the mapping must be kept when the
 * layout changes.
 */
package com.cylefen.merchants.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import com.cylefen.merchants.R;
import com.cylefen.merchants.base.baseadapter.BaseRecyclerViewAdapter;
import com.cylefen.merchants.base.baseadapter.BaseRecyclerViewHolder;
import com.cylefen.merchants.bean.IntegralBean;
import com.cylefen.merchants.databinding.ItemIntegralBinding;
import com.cylefen.merchants.utils.OnCommonItemClickListener;
import com.cylefen.merchants.utils.PerfectClickListener;
import com.cylefen.merchants.utils.StringUtils;

public class IntegralAdapter extends BaseRecyclerViewAdapter {
    private Activity activity;

    public IntegralAdapter(Activity activity){
        this.activity=activity;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_integral);
    }

    // time label per status, indexed by status value
    private String [] labels={"","提交时间：","开始时间：","审核时间：","活动时间："};

    /**
     * Receives every row event. It must be set before any row is tapped.
     */
    private OnCommonItemClickListener<IntegralBean.DataBean.ListBean>  itemClickListener5;
    public void setItemClickListener(OnCommonItemClickListener<IntegralBean.DataBean.ListBean>  itemClickListener) {
        this.itemClickListener5 = itemClickListener;
    }

    private class ViewHolder extends BaseRecyclerViewHolder<IntegralBean.DataBean.ListBean, ItemIntegralBinding> {

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }
        @SuppressLint("SetTextI18n")
        @Override
        public void bindData(final IntegralBean.DataBean.ListBean bean, final int position) {

            binding.setItem(bean);
            // The select control is shown only for statuses 2 and 4. For any other status it is
            // hidden, including on recycled rows.
            binding.selectView.setVisibility(bean.getF_status()==2||bean.getF_status()==4?View.VISIBLE:View.GONE);

            if( bean.getF_status()==4){
                binding.tvTitle.setTextColor(activity.getResources().getColor(R.color.textTwo));
                binding.tvContent.setTextColor(activity.getResources().getColor(R.color.textTwo));

                // For status 4 the row shows a range from the audit time to the end time, each
                // formatted with the shared date format and joined by "-". The content is plain
                // text built from the score and the money amount.
                binding.tvTime.setText(labels[bean.getF_status()] + StringUtils.dateFormat.get().format(Long.valueOf(bean.getF_audit_time())) + "-" + StringUtils.dateFormat.get().format(Long.valueOf(bean.getF_end_time())));
                binding.tvContent.setText(bean.getF_score()+"积分抵现"+bean.getF_money()+"元优惠");

            }else {
                // The integral_content resource takes the score and the money amount in that
                // order. Html.fromHtml turns its markup into styled text.
                binding.tvContent.setText(Html.fromHtml(activity.getResources().getString(R.string.integral_content,"" + bean.getF_score(), "" + bean.getF_money())));
                binding.tvTitle.setTextColor(activity.getResources().getColor(R.color.colorBack));
                binding.tvContent.setTextColor(activity.getResources().getColor(R.color.commonText6));
                // Status 1 takes its time from the creation time. Statuses 0, 2 and 3 take it from
                // the audit time. Example: status 3 shows the audit-time label followed by the
                // formatted audit time.
                binding.tvTime.setText(bean.getF_status()== 1 ? (labels[bean.getF_status()] + StringUtils.dateFormat.get().format(Long.valueOf(bean.getF_create_time()))) : (labels[bean.getF_status()] + StringUtils.dateFormat.get().format(Long.valueOf(bean.getF_audit_time()))));

            }

            // A plain click on childLongClickView is reported as onItemChildLongClick. The bean
            // and position are captured at bind time.
            binding.childLongClickView.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    itemClickListener5.onItemChildLongClick(bean, position);
                }
            });

            binding.clickView.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    itemClickListener5.onItemClick(bean, position);
                }
            });
            binding.longClickView.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    itemClickListener5.onItemLongClick(bean, position);
                }
            });

            // A long press on the whole row is reported as onItemChildClick. Returning false
            // leaves the long press unconsumed.
            binding.itemLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    itemClickListener5.onItemChildClick(bean, position);
                    return false;
                }
            });
            // Tapping the select control, which is visible only for statuses 2 and 4, reports
            // onItemSelected.
            binding.selectView.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    itemClickListener5.onItemSelected(bean, position);
                }
            });

        }

    }
}
