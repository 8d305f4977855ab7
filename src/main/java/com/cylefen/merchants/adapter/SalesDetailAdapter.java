/*
 * Shows one sales summary per row in item_sales_detail: a heading with the week's date range, and
 * a title line built from a string resource that may carry HTML markup.
 */
package com.cylefen.merchants.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.ViewGroup;

import com.cylefen.merchants.R;
import com.cylefen.merchants.base.baseadapter.BaseRecyclerViewAdapter;
import com.cylefen.merchants.base.baseadapter.BaseRecyclerViewHolder;
import com.cylefen.merchants.bean.SalesDetailBean;
import com.cylefen.merchants.databinding.ItemSalesDetailBinding;
import com.cylefen.merchants.utils.StringUtils;

/**
 * 销售明细
 */

public class SalesDetailAdapter extends BaseRecyclerViewAdapter {

    private Activity activity;

    public SalesDetailAdapter(Activity activity) {
        this.activity = activity;
    }

    public BaseRecyclerViewHolder createHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_sales_detail);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<SalesDetailBean.DataBean.IncomeListBean, ItemSalesDetailBinding> {

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void bindData(SalesDetailBean.DataBean.IncomeListBean bean, int position) {
            binding.setItem(bean);
            // Both week bounds go through Long.valueOf and the shared month-day formatter. The
            // heading reads start date, a dash, end date, then "销售明细", and that formatter, not
            // this code, fixes the date style.
            binding.tvIncomeValue.setText(StringUtils.chineseMonthDayFormat.get().format(Long.valueOf(bean.getFirstWeekDay())) + "—" +
                    StringUtils.chineseMonthDayFormat.get().format(Long.valueOf(bean.getEndWeekDay())) + "销售明细");
            // allCount and income fill the placeholders of the sales_detail resource in that
            // order, and Html.fromHtml renders markup in that resource as styled text.
            binding.tvIncomeTitle.setText(Html.fromHtml(activity.getResources().getString(R.string.sales_detail, bean.getAllCount(), bean.getIncome())));

        }
    }
}
