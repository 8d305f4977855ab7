/*
 * Binds job postings to rows of item_recruit. Each row gets a line of town, sex and job name, a
 * salary line with the same rules as the position list, and a flow layout of welfare tags. The
 * held activity supplies the inflater and the tag text colour. A row whose welfare list is null
 * has its tag area hidden.
 */
package com.cylefen.merchants.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cylefen.merchants.R;
import com.cylefen.merchants.base.baseadapter.BaseRecyclerViewAdapter;
import com.cylefen.merchants.base.baseadapter.BaseRecyclerViewHolder;
import com.cylefen.merchants.bean.PositionBean;
import com.cylefen.merchants.databinding.ItemRecruitBinding;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 招聘
 */

public class RecruitAdapter extends BaseRecyclerViewAdapter {

    /**
     * Used at bind time for the tag inflater and to resolve the tag text colour.
     */
    private Activity activity;

    public RecruitAdapter(Activity activity) {
        this.activity = activity;
    }

    public BaseRecyclerViewHolder createHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_recruit);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<PositionBean.DataBean.ListBean, ItemRecruitBinding> {

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void bindData(PositionBean.DataBean.ListBean bean, int position) {
            binding.setItem(bean);
            String f_sex;
            // Same sex mapping as the position list: 0 shows "男", 1 shows "女", anything else
            // shows "男女不限".
            if (bean.getF_sex() == 0) {
                f_sex = "男";
            } else if (bean.getF_sex() == 1) {
                f_sex = "女";
            } else {
                f_sex = "男女不限";
            }
            // Unlike the position list, no part of this line is optional. For example, town "南山",
            // sex 2 and job "厨师" give "南山 | 男女不限 | 厨师", with each bar padded by two tabs.
            binding.tvContent.setText(bean.getTown_name() + "\t\t|\t\t" + f_sex + "\t\t|\t\t" + bean.getJobName());
            // A zero minimum or maximum counts as unset, so 0/0 shows "面议" and a single set bound
            // shows "以上" or "以下".
            if (bean.getF_min_salary() == 0 && bean.getF_max_salary() == 0) {
                binding.tvSalary.setText("面议");
            } else if (bean.getF_min_salary() != 0 && bean.getF_max_salary() == 0) {
                binding.tvSalary.setText(bean.getF_min_salary() + "元以上/月");
            } else if (bean.getF_min_salary() == 0 && bean.getF_max_salary() != 0) {
                binding.tvSalary.setText(bean.getF_max_salary() + "元以下/月");
            } else {
                binding.tvSalary.setText(bean.getF_min_salary() + "~" + bean.getF_max_salary() + "元/月");
            }

            final LayoutInflater inflater = LayoutInflater.from(activity);
            List<String> listTags = new ArrayList<>();
            // Only null hides the tags; a non-null empty list still shows the flow layout, with no
            // tags in it. Visibility is set in both branches because a reused holder may have
            // shown the other state before.
            if (bean.getWelFare() != null) {
                binding.flowLayout.setVisibility(View.VISIBLE);
                for (int j = 0; j < bean.getWelFare().size(); j++) {
                    listTags.add(bean.getWelFare().get(j).getF_name());
                }
                // A new TagAdapter is built on every bind from this row's welfare names, so two
                // welfare entries yield two tags in list order.
                binding.flowLayout.setAdapter(new TagAdapter<String>(listTags) {

                    @Override
                    public View getView(FlowLayout parent, final int position, String t) {
                        // The tag view is inflated without attaching, because getView returns it
                        // for the flow layout to place.
                        TextView tv = (TextView) inflater.inflate(R.layout.item_preview_flowlayout, binding.flowLayout, false);
                        tv.setBackgroundResource(R.drawable.button_text_lan);
                        tv.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
                        tv.setText(t);
                        return tv;
                    }
                });
            } else {
                binding.flowLayout.setVisibility(View.GONE);
            }

        }
    }
}
