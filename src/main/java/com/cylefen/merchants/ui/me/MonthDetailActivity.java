/*
 * Lists the store's orders between two dates passed in through start. It requests them from
 * OrderViewModel in pages of 50 and appends each page to MonthDetailAdapter. The page number lives
 * in the view model: page 1 clears the list, and onLoadMore increments it before calling
 * initViewModel again. Tapping a row opens BillDetailActivity for that order.
 */
package com.cylefen.merchants.ui.me;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.cylefen.merchants.R;
import com.cylefen.merchants.adapter.MonthDetailAdapter;
import com.cylefen.merchants.app.Constants;
import com.cylefen.merchants.base.BaseActivity;
import com.cylefen.merchants.base.baseadapter.OnItemClickListener;
import com.cylefen.merchants.bean.OrderListBean;
import com.cylefen.merchants.databinding.ActivityMonthDetailBinding;
import com.cylefen.merchants.utils.SPUtils;
import com.cylefen.merchants.utils.StringUtils;
import com.cylefen.merchants.viewmodel.OrderViewModel;
import com.example.xrecyclerview.XRecyclerView;

import java.util.HashMap;
import java.util.Map;

/**
 * 查看某一时间段内的所有订单明细
 */
public class MonthDetailActivity extends BaseActivity<OrderViewModel, ActivityMonthDetailBinding> {

    private MonthDetailAdapter adapter;
    /**
     * Epoch milliseconds, read from the intent with 0 as the default.
     */
    private Long startDate;
    private Long endDate;

    public static void start(Activity context, Long startDate, Long endDate) {
        Intent intent = new Intent(context, MonthDetailActivity.class);
        intent.putExtra("startDate", startDate);
        intent.putExtra("endDate", endDate);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_month_detail);

        initViews();
        initViewModel();
    }

    private void initViewModel() {
        Map<String, String> map = new HashMap<>();
        // The same query goes out for every page: 50 rows, status "2", the date range formatted by
        // the shared dateFormat, and the stored store id.
        map.put("pageSize", "50");
        map.put("status", "2");
        map.put("startDate", StringUtils.dateFormat.get().format(startDate));
        map.put("endDate", StringUtils.dateFormat.get().format(endDate));
        map.put("storeId", SPUtils.getString(Constants.storeIdKey, ""));

        viewModel
                .loadOrders(map)
                .observe(
                        this,
                        new Observer<OrderListBean>() {
                            @Override
                            public void onChanged(OrderListBean listBean) {
                                // 内容
                                showContent();
                                // A null bean or null data leaves the list and the loading footer
                                // as they are.
                                if (listBean != null && listBean.getData() != null) {
                                    binding.setDataBean(listBean.getData());

                                    // 清空列表
                                    if (viewModel.getPage() == 1) {
                                        binding.recyclerView.setVisibility(View.VISIBLE);
                                        adapter.clear();
                                        adapter.notifyDataSetChanged();
                                    }

                                    // Rows already shown are counted before appending, so only the
                                    // new range is reported to the adapter.
                                    int curSize = adapter.getItemCount();
                                    adapter.addItems(listBean.getData().getList());
                                    adapter.notifyItemRangeInserted(curSize + 1, listBean.getData().getList().size());

                                    // Ends the loading footer so the next load-more can fire.
                                    binding.recyclerView.refreshComplete();
                                }
                            }
                        });
    }

    private void initViews() {
        startDate = getIntent().getLongExtra("startDate", 0);
        endDate = getIntent().getLongExtra("endDate", 0);
        // The title is the start and end dates in the Chinese month-day format, joined by a dash
        // and followed by the word for details.
        showSubtitle(StringUtils.chineseMonthDayFormat.get().format(startDate) + "—" + StringUtils.chineseMonthDayFormat.get().format(endDate) + "明细");

        adapter = new MonthDetailAdapter(this);
        // Vertical scrolling is turned off in the layout manager, so the list itself never
        // scrolls.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Pull-to-refresh is off, so new rows arrive through load-more.
        binding.recyclerView.setPullRefreshEnabled(false);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // pull down refresh
                viewModel.setPage(1);
                initViewModel();
            }

            @Override
            public void onLoadMore() {
                // load more
                viewModel.setPage(viewModel.getPage() + 1);
                // The page is incremented before reloading, e.g. from 1 to 2, so the query fetches
                // the next 50 rows and the observer appends them.
                initViewModel();
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener<OrderListBean.DataBean.ListBean>() {
            // Passes the tapped order row to the bill detail screen.
            @Override
            public void onItemClick(OrderListBean.DataBean.ListBean item, int position) {
                //查看账单详情
                BillDetailActivity.start(MonthDetailActivity.this, item);
            }
        });
    }
}
