/*
 * Shows the store's sales detail: a summary bound to the layout and a list of income entries.
 * onCreate builds the adapter in initView before initViewModel requests data, since
 * showSalesDetail fills that adapter. The list neither scrolls nor pages. Tapping an entry opens
 * MonthDetailActivity for that entry's week.
 */
package com.cylefen.merchants.ui.me;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.cylefen.merchants.R;
import com.cylefen.merchants.adapter.SalesDetailAdapter;
import com.cylefen.merchants.app.Constants;
import com.cylefen.merchants.base.BaseActivity;
import com.cylefen.merchants.base.baseadapter.OnItemClickListener;
import com.cylefen.merchants.bean.SalesDetailBean;
import com.cylefen.merchants.databinding.ActivitySalesDetailBinding;
import com.cylefen.merchants.utils.SPUtils;
import com.cylefen.merchants.viewmodel.SalesViewModel;

/**
 * 销售明细
 */
public class SalesDetailActivity extends BaseActivity<SalesViewModel, ActivitySalesDetailBinding> {

    private SalesDetailAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_detail);
        showSubtitle("销售明细");
        initView();
        initViewModel();
    }

    private void initViewModel() {
        // The store id comes from SPUtils and defaults to an empty string.
        viewModel.loadSalesDetail(SPUtils.getString(Constants.storeIdKey,"")).observe(this, this::showSalesDetail);
    }

    private void showSalesDetail(SalesDetailBean detailBean) {
        // The content view is shown before the null check, so an empty response still ends the
        // loading state.
        showContent();
        if (detailBean == null || detailBean.getData() == null){
            return;
        }
        binding.setDataBean(detailBean.getData());

        // A null or empty income list swaps the list for the empty-text view.
        if (detailBean.getData().getIncomeList() == null || detailBean.getData().getIncomeList().size() <= 0){
            binding.xrvContent.setVisibility(View.GONE);
            binding.tvEmpty.setVisibility(View.VISIBLE);
        } else {
            binding.xrvContent.setVisibility(View.VISIBLE);
            binding.tvEmpty.setVisibility(View.GONE);
            // Old rows are cleared first, so the list holds only the latest response.
            adapter.clear();
            adapter.notifyDataSetChanged();

            // After the clear the count is 0, so start is 1.
            int start = adapter.getItemCount() + 1;
            adapter.addItems(detailBean.getData().getIncomeList());
            adapter.notifyItemRangeInserted(start,detailBean.getData().getIncomeList().size());
        }
    }

    private void initView() {
        adapter = new SalesDetailAdapter(this);

        binding.xrvContent.setPullRefreshEnabled(false);
        binding.xrvContent.setLoadingMoreEnabled(false);
        // Vertical scrolling is turned off, along with pull refresh and load more, so all rows
        // show in one pass inside the page.
        binding.xrvContent.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.xrvContent.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener<SalesDetailBean.DataBean.IncomeListBean>() {
            @Override
            public void onItemClick(SalesDetailBean.DataBean.IncomeListBean data, int position) {
                // The entry's first and last week day are converted with Long.valueOf and passed
                // as the range to MonthDetailActivity.
                MonthDetailActivity.start(SalesDetailActivity.this,Long.valueOf(data.getFirstWeekDay()),Long.valueOf(data.getEndWeekDay()));
            }
        });
    }
}
