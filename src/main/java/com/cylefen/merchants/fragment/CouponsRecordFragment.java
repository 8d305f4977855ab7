/*
 * Shows a paged list of received-coupon records, filtered by status, type, store and coupon id.
 * newInstance stores those four values as arguments. onActivityCreated reads them, sets up the
 * list, marks the fragment loaded and starts the first page through onVisible. Pull-to-refresh,
 * load-more and visibility changes all go through loadRecords, and handleRecords uses the view
 * model's page number to replace the list, append to it or show the empty state.
 */
package com.cylefen.merchants.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.cylefen.merchants.R;
import com.cylefen.merchants.adapter.CouponsRecordAdapter;
import com.cylefen.merchants.base.BaseFragment;
import com.cylefen.merchants.bean.CouponsReceiveBean;
import com.cylefen.merchants.databinding.FragmentCommonBinding;
import com.cylefen.merchants.viewmodel.CouponsViewModel;
import com.example.xrecyclerview.XRecyclerView;

/**
 * viewModel, binding, userVisible, showContent and showLoading come from BaseFragment; the view
 * model type is the same one the coupon list uses.
 */
public class CouponsRecordFragment extends BaseFragment<CouponsViewModel, FragmentCommonBinding> {

    private CouponsRecordAdapter adapter;
    private String storeId;
    private String couponsId;
    /**
     * Filter value passed unchanged to loadReceivedCoupons on every load.
     */
    private int status;
    /**
     * Filter value passed unchanged to loadReceivedCoupons on every load.
     */
    private int type;
    /**
     * Keeps onVisible from loading until the adapter and listeners exist.
     */
    private boolean loaded;

    public static CouponsRecordFragment newInstance(int status, String storeId, String couponsId, int type) {
        CouponsRecordFragment fragment = new CouponsRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        bundle.putInt("type", type);
        bundle.putString("storeId", storeId);
        bundle.putString("couponsId", couponsId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_common;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Arguments are read first so the filters are set before any listener can trigger a load.
        readArguments();
        initViewModel();
        loaded = true;
        onVisible();
    }

    private void initViewModel() {
        adapter = new CouponsRecordAdapter(getActivity());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        // Refresh resets to page 1 and load-more advances the page; handleRecords reads that page
        // to choose between replacing and appending.
        binding.recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                viewModel.setPage(1);
                loadRecords();
            }

            @Override
            public void onLoadMore() {
                viewModel.setPage(viewModel.getPage() + 1);
                loadRecords();
            }
        });
    }

    private void readArguments() {
        assert getArguments() != null;
        status = getArguments().getInt("status");
        type = getArguments().getInt("type");
        storeId = getArguments().getString("storeId");
        couponsId = getArguments().getString("couponsId");
    }

    private void loadRecords() {
        viewModel.loadReceivedCoupons(status, storeId, couponsId, type).observe(this, this::handleRecords);
    }

    /**
     * Follows the same paging rules as the coupon list: page 1 with results clears and refills,
     * page 2 or later appends, an empty or null page 1 hides the list and shows loading, and an
     * empty later page ends load-more.
     */
    private void handleRecords(CouponsReceiveBean couponsBean) {
        showContent();
        if (couponsBean != null && couponsBean.getData().getList().size() > 0) {
            if (viewModel.getPage() == 1) {
                binding.recyclerView.setVisibility(View.VISIBLE);
                adapter.clear();
                adapter.notifyDataSetChanged();
            }
            int position = adapter.getItemCount() + 1;
            adapter.addItems(couponsBean.getData().getList());
            adapter.notifyItemRangeInserted(position, couponsBean.getData().getList().size());
            binding.recyclerView.refreshComplete();
        } else {
            if (viewModel.getPage() == 1) {
                binding.recyclerView.setVisibility(View.GONE);
                showLoading();
                binding.recyclerView.refreshComplete();
            } else {
                binding.recyclerView.noMoreLoading();
            }
        }
    }

    @Override
    protected void onVisible() {
        if (!loaded || !userVisible) {
            return;
        }
        // Unlike the coupon list, the page is reset at once instead of inside the delayed call.
        viewModel.setPage(1);

        // Loads page 1 again on the main thread 150 ms later.
        binding.recyclerView.postDelayed(() -> loadRecords(), 150);
    }
}
