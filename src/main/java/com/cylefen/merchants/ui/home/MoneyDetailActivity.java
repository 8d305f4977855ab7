/*
 * Shows one red-packet payment: its amount, how many of its packets were claimed, and a paged list
 * of the claim records. start packs four values into the intent, and onCreate sets up the list
 * before bindIntentData reads them back. A zero amount shows only the empty text; otherwise
 * loadBonusList fetches claims for the stored store id and payId. Refresh and load-more change the
 * page held on the shared HairMoneyViewModel before each fetch, and the observer reads that page
 * to decide whether to replace or append rows.
 */
package com.cylefen.merchants.ui.home;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.view.View;

import com.cylefen.merchants.R;
import com.cylefen.merchants.adapter.BonusReceiveAdapter;
import com.cylefen.merchants.app.Constants;
import com.cylefen.merchants.base.BaseActivity;
import com.cylefen.merchants.bean.BonusReceiveBean;
import com.cylefen.merchants.databinding.ActivityMoneyDetailBinding;
import com.cylefen.merchants.http.rx.RxBus;
import com.cylefen.merchants.http.rx.RxBusBaseMessage;
import com.cylefen.merchants.utils.PerfectClickListener;
import com.cylefen.merchants.utils.SPUtils;
import com.cylefen.merchants.viewmodel.HairMoneyViewModel;
import com.example.xrecyclerview.XRecyclerView;

/**
 * 红包详情
 */
public class MoneyDetailActivity extends BaseActivity<HairMoneyViewModel, ActivityMoneyDetailBinding> {
    private BonusReceiveAdapter bonusAdapter;
    private int amount;  // 红包金额
    /**
     * Compared with the server total in loadBonusList to tell whether claims changed after the
     * caller's list was loaded.
     */
    private int receiveTotal; // 领取人数
    private int bonusTotal; // 红包总数
    private String payId;

    /**
     * The extra keys here must match the ones read back in bindIntentData; payId is what
     * loadBonusList sends to loadBonusReceives.
     */
    public static void start(Activity activity, int amount, int receiveTotal, int bonusTotal, String payId) {
        Intent intent = new Intent(activity, MoneyDetailActivity.class);
        intent.putExtra("amount", amount);
        intent.putExtra("receiveTotal", receiveTotal);
        intent.putExtra("bonusTotal", bonusTotal);
        intent.putExtra("payId", payId);
        activity.startActivity(intent);
    }

    /**
     * Must run before bindIntentData, because a non-zero amount starts loadBonusList, whose
     * observer writes into bonusAdapter.
     */
    private void initViewModel() {
        bonusAdapter = new BonusReceiveAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(bonusAdapter);

        binding.recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            // pull to refresh
            @Override
            public void onRefresh() {
                viewModel.setPage(1);
                loadBonusList();
            }

            // load next page
            @Override
            public void onLoadMore() {
                // Advances from the current page, e.g. page 2 becomes 3; loadBonusList passes no
                // page number itself, so the page is held only on the view model.
                viewModel.setPage(viewModel.getPage() + 1);
                loadBonusList();
            }
        });
    }

    private void bindIntentData() {
        amount = getIntent().getIntExtra("amount", 0);
        receiveTotal = getIntent().getIntExtra("receiveTotal", 0);
        bonusTotal = getIntent().getIntExtra("bonusTotal", 0);
        payId = getIntent().getStringExtra("payId");
        // Missing extras also read as 0, so a zero amount shows only the empty text and skips the
        // request; no observer will run, so showContent is called here directly.
        if (amount == 0) {
            showContent();
            binding.contentLayout.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.GONE);
            binding.emptyText.setVisibility(View.VISIBLE);
        } else {
            binding.amountText.setText(Html.fromHtml(getResources().getString(R.string.amount, amount + "")));
            // Shows claimed over total, e.g. 3 received of 10 packets gives "3/10".
            binding.numText.setText(Html.fromHtml(getResources().getString(R.string.money_num, receiveTotal + "/" + bonusTotal)));
            loadBonusList();
        }

        // The right-hand title text, set to 发红包 in onCreate, opens HairMoneyActivity to send a new
        // packet.
        baseBinding.tvRight.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                startActivity(new Intent(MoneyDetailActivity.this, HairMoneyActivity.class));
            }
        });
    }

    /**
     * Each call observes a fresh LiveData from loadBonusReceives, keyed by the stored store id and this
     * payId. A null bean or an empty list counts as no data.
     */
    private void loadBonusList() {
        viewModel.loadBonusReceives(SPUtils.getString(Constants.storeIdKey, ""), payId).observe(this, new Observer<BonusReceiveBean>() {
            @Override
            public void onChanged(BonusReceiveBean bean) {
                showContent();
                if (bean != null && bean.getData().getList().size() > 0) {
                    // A server total that differs from the count passed in by the caller posts
                    // code 7; MoneyMoreActivity listens on 7 and reloads its records from page 1.
                    // The counts shown on this screen stay as passed in.
                    if (receiveTotal != bean.getData().getTotal()) {
                        RxBus.getDefault().post(7, new RxBusBaseMessage());
                    }
                    // Page 1, from the first load or a pull-to-refresh, replaces the rows instead
                    // of appending, and shows the list again in case an earlier empty result hid
                    // it.
                    if (viewModel.getPage() == 1) {
                        binding.recyclerView.setVisibility(View.VISIBLE);
                        binding.emptyText.setVisibility(View.GONE);
                        bonusAdapter.clear();
                        bonusAdapter.notifyDataSetChanged();
                    }
                    // +1 skips the list header
                    int startPosition = bonusAdapter.getItemCount() + 1;
                    bonusAdapter.addItems(bean.getData().getList());
                    bonusAdapter.notifyItemRangeInserted(startPosition, bean.getData().getList().size());
                    binding.recyclerView.refreshComplete();
                } else {
                    // No rows on page 1 means no claims at all; no rows on a later page means the
                    // previous page was the last.
                    if (viewModel.getPage() == 1) {
                        binding.recyclerView.setVisibility(View.GONE);
                        binding.emptyText.setVisibility(View.VISIBLE);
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
        setContentView(R.layout.activity_money_detail);
        showSubtitle("红包详情");
        setRightText("发红包");
        initViewModel();
        bindIntentData();
    }
}
