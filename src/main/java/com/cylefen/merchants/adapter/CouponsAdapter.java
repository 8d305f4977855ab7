/*
 * Renders the merchant's coupon list. bindData maps the audit status and, for approved coupons,
 * the activity status onto four things: which action buttons show, whether they are enabled, the
 * status badge, and the text colours. It then fills the two progress rings, the validity text and
 * the click handlers. Every tap and the row long press is forwarded, with the row's item and
 * position, to the OnCommonItemClickListener set through setOnItemClickListener.
 */
package com.cylefen.merchants.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.cylefen.merchants.R;
import com.cylefen.merchants.base.baseadapter.BaseRecyclerViewAdapter;
import com.cylefen.merchants.base.baseadapter.BaseRecyclerViewHolder;
import com.cylefen.merchants.bean.CouponsBean;
import com.cylefen.merchants.databinding.ItemCouponsBinding;
import com.cylefen.merchants.utils.OnCommonItemClickListener;
import com.cylefen.merchants.utils.PerfectClickListener;

public class CouponsAdapter extends BaseRecyclerViewAdapter<CouponsBean.DataBean.ListBean> {

    private Activity activity;
    /**
     * Receives all six row actions. The handlers in bindData call it directly, so it must be set
     * before rows are shown.
     */
    private OnCommonItemClickListener<CouponsBean.DataBean.ListBean> listener;

    public CouponsAdapter(Activity activity) {
        this.activity = activity;
    }

    public BaseRecyclerViewHolder createHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_coupons);
    }

    public void setOnItemClickListener(OnCommonItemClickListener<CouponsBean.DataBean.ListBean> listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<CouponsBean.DataBean.ListBean, ItemCouponsBinding> {

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void bindData(final CouponsBean.DataBean.ListBean item, final int position) {
            binding.setItem(item);
            // Each branch sets visibility and colours for the views it affects because holders are
            // recycled. For example, a row last bound as an ended coupon would otherwise keep its
            // hidden buttons and its textTwo colours. Audit status 1 keeps both buttons visible
            // but disabled and unselected.
            if (item.getF_auth_status() == 1) {
                binding.tvStart.setText("开始发放");
                binding.tvStart.setSelected(false);
                binding.tvStart.setEnabled(false);
                binding.tvShare.setSelected(false);
                binding.tvShare.setEnabled(false);
                binding.tvStart.setVisibility(View.VISIBLE);
                binding.tvShare.setVisibility(View.VISIBLE);
                binding.tvDel.setVisibility(View.GONE);
                binding.ivStatus.setImageResource(R.mipmap.ic_audit_two);
                binding.ivStatus.setVisibility(View.VISIBLE);
                binding.titleView.setTextColor(activity.getResources().getColor(R.color.commonText3));
                binding.receiveTotalView.setTextColor(activity.getResources().getColor(R.color.red));
            } else if (item.getF_auth_status() == 2) {
                binding.tvStart.setSelected(true);
                binding.tvStart.setEnabled(true);
                binding.tvShare.setSelected(true);
                binding.tvShare.setEnabled(true);
                if (item.getActivityStatus() == 0) {
                    binding.tvStart.setVisibility(View.VISIBLE);
                    binding.tvShare.setVisibility(View.VISIBLE);
                    binding.tvDel.setVisibility(View.GONE);
                    binding.tvStart.setText("开始发放");
                    binding.ivStatus.setVisibility(View.VISIBLE);
                    binding.ivStatus.setImageResource(R.mipmap.ic_start);
                    binding.titleView.setTextColor(activity.getResources().getColor(R.color.commonText3));
                    binding.receiveTotalView.setTextColor(activity.getResources().getColor(R.color.red));
                } else if (item.getActivityStatus() == 1) {
                    binding.tvStart.setVisibility(View.VISIBLE);
                    binding.tvShare.setVisibility(View.VISIBLE);
                    binding.tvDel.setVisibility(View.GONE);
                    binding.tvStart.setText("结束发放");
                    binding.ivStatus.setVisibility(View.GONE);
                    binding.titleView.setTextColor(activity.getResources().getColor(R.color.commonText3));
                    binding.receiveTotalView.setTextColor(activity.getResources().getColor(R.color.red));
                } else if (item.getActivityStatus() == 2) {
                    binding.tvStart.setVisibility(View.GONE);
                    binding.tvShare.setVisibility(View.GONE);
                    binding.tvDel.setVisibility(View.GONE);
                    binding.ivStatus.setVisibility(View.VISIBLE);
                    binding.ivStatus.setImageResource(R.mipmap.ic_end);
                    binding.titleView.setTextColor(activity.getResources().getColor(R.color.textTwo));
                    binding.receiveTotalView.setTextColor(activity.getResources().getColor(R.color.textTwo));
                }
            } else if (item.getF_auth_status() == 3) {
                binding.tvStart.setVisibility(View.GONE);
                binding.tvShare.setVisibility(View.GONE);
                binding.tvDel.setVisibility(View.VISIBLE);
                binding.ivStatus.setImageResource(R.mipmap.ic_no);
                binding.ivStatus.setVisibility(View.VISIBLE);
                binding.titleView.setTextColor(activity.getResources().getColor(R.color.commonText3));
                binding.receiveTotalView.setTextColor(activity.getResources().getColor(R.color.red));
            }
            // Both rings receive the same total and received count, so they stay in step. For
            // example, a total of 100 with 30 received gives each ring a maximum of 100 and a
            // count of 30.
            binding.circleBar.setMaxNum(item.getF_all_total());
            binding.endedCircleBar.setMaxNum(item.getF_all_total());
            binding.circleBar.setNum(item.getF_receive_total(), 1);
            binding.endedCircleBar.setNum(item.getF_receive_total(), 1);
            // Every hyphen inside each time becomes a dot, so the only hyphen left in the text is
            // the one joining the begin and end times. Both times must be non-null.
            String s = "有效期：" + item.getF_activity_begin_time().replaceAll("-", ".") + "-" + item.getF_activity_end_time().replaceAll("-", ".");
            binding.tvEffective.setText(s);

            // Delete reports onItemChildClick. Like the other handlers, it is replaced on each
            // bind so a recycled row reports its current item and position.
            binding.tvDel.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    listener.onItemChildClick(item, position);
                }
            });
            // llReceive reports onItemClick, tvStart onItemSelected, tvShare onItemChildLongClick.
            binding.llReceive.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    listener.onItemClick(item, position);
                }
            });
            binding.tvShare.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    listener.onItemChildLongClick(item, position);
                }
            });
            binding.tvStart.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    listener.onItemSelected(item, position);
                }
            });
            // A long press on the row reports onItemLongClick (adding more of the coupon).
            itemView.setOnLongClickListener(v -> {
                listener.onItemLongClick(item, position);
                return true;
            });

        }
    }
}
