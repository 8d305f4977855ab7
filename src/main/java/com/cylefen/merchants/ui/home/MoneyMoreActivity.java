/*
 * Lists the store's red-packet payment records page by page, under a header with the total money
 * and the number issued, and opens MoneyDetailActivity for a tapped record. onCreate wires
 * listeners and the list in initViewModel, then runs loadRecords at the view model's current page.
 * A code-7 RxBus message, which MoneyDetailActivity posts when claim counts differ, resets to page
 * 1 and reloads.
 */
package com.cylefen.merchants.ui.home;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.view.View;

import com.cylefen.merchants.R;
import com.cylefen.merchants.adapter.PayRecordAdapter;
import com.cylefen.merchants.app.Constants;
import com.cylefen.merchants.base.BaseActivity;
import com.cylefen.merchants.base.baseadapter.OnItemClickListener;
import com.cylefen.merchants.bean.PayRecordBean;
import com.cylefen.merchants.databinding.ActivityMoneyMoreBinding;
import com.cylefen.merchants.http.rx.RxBus;
import com.cylefen.merchants.http.rx.RxBusBaseMessage;
import com.cylefen.merchants.ui.WebActivity;
import com.cylefen.merchants.utils.PerfectClickListener;
import com.cylefen.merchants.utils.SPUtils;
import com.cylefen.merchants.viewmodel.HairMoneyViewModel;
import com.example.xrecyclerview.XRecyclerView;

/**
 * 店铺红包
 */
public class MoneyMoreActivity extends BaseActivity<HairMoneyViewModel, ActivityMoneyMoreBinding> {
    private PayRecordAdapter recordAdapter;

    private void initViewModel() {
        // Any code-7 message reloads from page 1, so the list picks up claim counts that changed
        // while a detail screen was open; the message content is not read.
        addDisposable(RxBus.getDefault()
                .toObservable(7, RxBusBaseMessage.class)
                .subscribe(o -> {
                    viewModel.setPage(1);
                    loadRecords();
                }));

        baseBinding.tvRight.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                WebActivity.start(MoneyMoreActivity.this, "红包规则说明", "http://m.shop.example/seller_hb_instru?nav=1");
            }
        });

        binding.hairMoneyText.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                startActivity(new Intent(MoneyMoreActivity.this, HairMoneyActivity.class));
            }
        });

        binding.moneyButton.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                startActivity(new Intent(MoneyMoreActivity.this, HairMoneyActivity.class));
            }
        });

        recordAdapter = new PayRecordAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(recordAdapter);

        binding.recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            // pull to refresh
            @Override
            public void onRefresh() {
                viewModel.setPage(1);
                loadRecords();
            }

            // load next page
            @Override
            public void onLoadMore() {
                // Moves one page past the current one, e.g. 1 to 2, before fetching; the observer
                // then appends instead of clearing.
                viewModel.setPage(viewModel.getPage() + 1);
                loadRecords();
            }
        });

        recordAdapter.setOnItemClickListener(new OnItemClickListener<PayRecordBean.DataBean.ListBean>() {
            @Override
            public void onItemClick(PayRecordBean.DataBean.ListBean listBean, int position) {
                // Passes the record's amount, received count, total packet count and id in the
                // order start expects; the id becomes payId for the claim query.
                MoneyDetailActivity.start(MoneyMoreActivity.this, listBean.getBonusAmount(), listBean.getReceiveTotal(), listBean.getF_bonus_total(), listBean.getId());
            }
        });
    }

    private void loadRecords() {
        // Only the store id is passed; the page number is held on the view model, which onRefresh,
        // onLoadMore and the code-7 handler set beforehand.
        viewModel.loadPayRecords(SPUtils.getString(Constants.storeIdKey, "")).observe(this, new Observer<PayRecordBean>() {
            @Override
            public void onChanged(PayRecordBean bean) {
                showContent();

                if (bean != null && bean.getData().getList().size() > 0) {
                    // Header totals come from page 1 only. Page 1 also clears old rows so a
                    // refresh replaces them, and contentLayout is shown again in case an earlier
                    // empty result hid it.
                    if (viewModel.getPage() == 1) {
                        binding.moneyText.setText(Html.fromHtml(getResources().getString(R.string.money_amount, bean.getData().getAllMoney())));
                        binding.numText.setText(Html.fromHtml(getResources().getString(R.string.issue_num, bean.getData().getTotal() + "")));
                        binding.contentLayout.setVisibility(View.VISIBLE);
                        binding.emptyLayout.setVisibility(View.GONE);
                        recordAdapter.clear();
                        recordAdapter.notifyDataSetChanged();
                    }
                    // +1 skips the list header
                    int startPosition = recordAdapter.getItemCount() + 1;
                    recordAdapter.addItems(bean.getData().getList());
                    recordAdapter.notifyItemRangeInserted(startPosition, bean.getData().getList().size());
                    binding.recyclerView.refreshComplete();
                } else {
                    // An empty page 1 swaps the whole content for the empty layout; an empty later
                    // page just stops further load-more.
                    if (viewModel.getPage() == 1) {
                        binding.contentLayout.setVisibility(View.GONE);
                        binding.emptyLayout.setVisibility(View.VISIBLE);
                        binding.recyclerView.refreshComplete();
                    } else {
                        // no more pages
                        binding.recyclerView.noMoreLoading();
                    }

                }

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_money_more);
        showSubtitle("店铺红包");
        setRightText("发放规则");

        initViewModel();
        // Runs after initViewModel so that recordAdapter exists before the observer appends to it.
        loadRecords();
    }
}
