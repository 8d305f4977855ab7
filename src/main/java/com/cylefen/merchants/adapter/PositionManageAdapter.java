/*
 * Binds each posted job to a row of item_position_manage, filling the data-binding item, a summary
 * line, a salary line and five action buttons. onCreateViewHolder hands off to createHolder, which
 * always builds the same ViewHolder, so viewType plays no part. Each bind attaches new click
 * handlers. They pass the bound bean and position to the listener given to setOnItemClickListener.
 * That listener is read only at tap time, so it must be set before any button is tapped.
 */
package com.cylefen.merchants.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.cylefen.merchants.R;
import com.cylefen.merchants.base.baseadapter.BaseRecyclerViewAdapter;
import com.cylefen.merchants.base.baseadapter.BaseRecyclerViewHolder;
import com.cylefen.merchants.bean.PositionBean;
import com.cylefen.merchants.databinding.ItemPositionManageBinding;
import com.cylefen.merchants.utils.OnCommonItemClickListener;
import com.cylefen.merchants.utils.PerfectClickListener;

/**
 * 职位管理
 */

public class PositionManageAdapter extends BaseRecyclerViewAdapter<PositionBean.DataBean.ListBean> {
    private Activity activity;
    /**
     * One listener serves all five row buttons, and each button reports through a different
     * callback of it, as wired in bindData.
     */
    private OnCommonItemClickListener<PositionBean.DataBean.ListBean> listener;

    public PositionManageAdapter(Activity activity) {
        this.activity = activity;
    }

    public BaseRecyclerViewHolder createHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_position_manage);
    }

    /**
     * 设置item的监听事件
     */
    public void setOnItemClickListener(OnCommonItemClickListener<PositionBean.DataBean.ListBean> listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, whatever viewType the RecyclerView passes.
        return createHolder(parent, viewType);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<PositionBean.DataBean.ListBean, ItemPositionManageBinding> {

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void bindData(PositionBean.DataBean.ListBean bean, int position) {
            binding.setItem(bean);
            String f_sex;
            // The codes OpenPositionsActivity publishes: 0 "男", 1 "女", any other value "男女不限".
            if (bean.getF_sex() == 0) {
                f_sex = "男";
            } else if (bean.getF_sex() == 1) {
                f_sex = "女";
            } else {
                f_sex = "男女不限";
            }
            // Education and work year are optional. TextUtils.isEmpty treats null and "" alike,
            // and an empty value drops both its text and its separator. For example, education
            // "本科", job "厨师", work year "3年" and sex 1 give "本科 | 厨师 | 3年经验 | 女", with each bar
            // padded by two tabs. With no education the line starts at the job name.
            binding.tvContent.setText(
                    (TextUtils.isEmpty(bean.getEducationName()) ? "" : bean.getEducationName() + "\t\t|\t\t") +
                            bean.getJobName() + "\t\t|\t\t" +
                            (TextUtils.isEmpty(bean.getWorkYear()) ? "" : bean.getWorkYear() + "经验\t\t|\t\t") +
                            f_sex);
            // Zero means that bound is unset. Traced min/max: 0/0 gives "面议", 3000/0 gives
            // "3000元以上/月", 0/5000 gives "5000元以下/月", and 3000/5000 gives "3000~5000元/月".
            if (bean.getF_min_salary() == 0 && bean.getF_max_salary() == 0) {
                binding.tvSalary.setText("面议");
            } else if (bean.getF_min_salary() != 0 && bean.getF_max_salary() == 0) {
                binding.tvSalary.setText(bean.getF_min_salary() + "元以上/月");
            } else if (bean.getF_min_salary() == 0 && bean.getF_max_salary() != 0) {
                binding.tvSalary.setText(bean.getF_max_salary() + "元以下/月");
            } else {
                binding.tvSalary.setText(bean.getF_min_salary() + "~" + bean.getF_max_salary() + "元/月");
            }

            // The callback names do not describe gestures here, since every button is a single
            // tap. Apply-people maps to onItemSelected, delete to onItemChildClick, edit to
            // onItemLongClick, status to onItemClick and update to onItemChildLongClick. Each
            // handler reports the position given to this bind, not one read at tap time.
            binding.tvApplyPeople.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    listener.onItemSelected(bean, position);
                }
            });
            binding.tvDel.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    listener.onItemChildClick(bean, position);
                }
            });
            binding.tvEditor.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    listener.onItemLongClick(bean, position);
                }
            });
            binding.tvStatusText.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    listener.onItemClick(bean, position);
                }
            });
            binding.tvUpdate.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    listener.onItemChildLongClick(bean, position);
                }
            });
        }
    }
}
