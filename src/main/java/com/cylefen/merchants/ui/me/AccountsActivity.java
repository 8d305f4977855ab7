/*
 * Shows the account funds screen. onCreate sets the layout and a right-hand toolbar action,
 * registers an observer on the view model's accounts LiveData, then builds the list. The observer
 * binds the returned data, shows the latest settlement amount, and either refills the adapter with
 * the record list or shows the empty view. A null response or null data shows the error state
 * instead. The toolbar action opens the bank card screen.
 */
package com.cylefen.merchants.ui.me;

import android.annotation.SuppressLint;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.cylefen.merchants.R;
import com.cylefen.merchants.adapter.AccountsAdapter;
import com.cylefen.merchants.base.BaseActivity;
import com.cylefen.merchants.bean.AccountsBean;
import com.cylefen.merchants.databinding.ActivityAccountsBinding;
import com.cylefen.merchants.utils.PerfectClickListener;
import com.cylefen.merchants.viewmodel.AccountsViewModel;

/**
 * 账户资金
 */
public class AccountsActivity extends BaseActivity<AccountsViewModel, ActivityAccountsBinding> {

    /**
     * Created in initRecyclerView and refilled by the accounts observer on each emission.
     */
    private AccountsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accounts);
        showSubtitle("账户资金");
        setRightText("管理银行卡");
        initViewModel();
        initRecyclerView();
    }

    private void initViewModel() {
        // The observer is registered before initRecyclerView creates the adapter. This works
        // because LiveData delivers only once the activity is at least started, which is after
        // onCreate has returned.
        viewModel.loadAccounts().observe(this, new Observer<AccountsBean>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onChanged(AccountsBean accountsBean) {
                showContent();
                if (accountsBean != null && accountsBean.getData() != null) {
                    binding.setData(accountsBean.getData());
                    // Until a settlement has arrived the list is empty and the layout's 0.00 stays.
                    if (!accountsBean.getData().getLatestArrival().isEmpty()) {
                        binding.tvLastMoney.setText(accountsBean.getData().getLatestArrival().get(0).getF_transfer_money());
                    }
                    // Each emission replaces the list rather than appending to it. Clearing first
                    // stops a repeated emission from adding duplicate rows.
                    if (accountsBean.getData().getRecordList().size() > 0) {
                        binding.tvEmpty.setVisibility(View.GONE);
                        binding.xrvContent.setVisibility(View.VISIBLE);
                        adapter.clear();
                        adapter.notifyDataSetChanged();
                        // The insert range starts one past the current item count. With an adapter
                        // emptied by clear this is 1, so 3 records notify positions 1 to 3.
                        int position = adapter.getItemCount() + 1;
                        adapter.addItems(accountsBean.getData().getRecordList());
                        adapter.notifyItemRangeInserted(position, accountsBean.getData().getRecordList().size());
                        binding.xrvContent.refreshComplete();
                    } else {
                        binding.tvEmpty.setVisibility(View.VISIBLE);
                        binding.xrvContent.setVisibility(View.GONE);
                    }
                } else {
                    // A null bean or null data is treated as a failed load.
                    showError();
                }
            }
        });
    }

    private void initRecyclerView() {
        // The toolbar's right text, set in onCreate, opens bank card management.
        baseBinding.tvRight.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                startActivity(new Intent(AccountsActivity.this, BankCardActivity.class));
            }
        });
        adapter = new AccountsAdapter(AccountsActivity.this);
        // Pull-to-refresh and load-more are both off, so only the accounts observer fills the
        // list.
        binding.xrvContent.setPullRefreshEnabled(false);
        binding.xrvContent.setLoadingMoreEnabled(false);
        binding.xrvContent.setLayoutManager(new LinearLayoutManager(AccountsActivity.this));
        binding.xrvContent.setAdapter(adapter);
    }
}
