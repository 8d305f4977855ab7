/*
 * Shows a store's points-for-cash usage records in an XRecyclerView, paged through
 * IntegralViewModel. The store id comes from the arguments set by newInstance. Loading starts once
 * onActivityCreated has built the list, and again on each onVisible while the tab is visible.
 * Pull-to-refresh resets the page to 1 and load-more advances it; showRecords replaces the list on
 * page 1 and appends on later pages.
 */
package com.cylefen.merchants.fragment;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.cylefen.merchants.R;
import com.cylefen.merchants.adapter.IntegralRecordAdapter;
import com.cylefen.merchants.base.BaseFragment;
import com.cylefen.merchants.bean.IntegralRecordBean;
import com.cylefen.merchants.databinding.FragmentCommonBinding;
import com.cylefen.merchants.viewmodel.IntegralViewModel;
import com.example.xrecyclerview.XRecyclerView;

/**
 * Points-for-cash records of a store: who used how many points on which bill, newest first.
 */
public class IntegralRecordFragment extends BaseFragment<IntegralViewModel, FragmentCommonBinding> {

    private IntegralRecordAdapter adapter;
    private String storeId;
    /**
     * This guards onVisible until onActivityCreated has set up the adapter and the store id.
     */
    private boolean loaded;

    public static IntegralRecordFragment newInstance(String storeId) {
        IntegralRecordFragment fragment = new IntegralRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putString("storeId", storeId);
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
        // If the fragment was not made through newInstance, getArguments returns null and this
        // read throws.
        storeId = getArguments().getString("storeId");
        adapter = new IntegralRecordAdapter(getActivity());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                viewModel.setPage(1);
                loadRecords();
            }

            @Override
            public void onLoadMore() {
                // The page advances before the request, so the result is appended rather than
                // replacing the list.
                viewModel.setPage(viewModel.getPage() + 1);
                loadRecords();
            }
        });
        loaded = true;
        onVisible();
    }

    /**
     * The second argument is always an empty string. Results arrive through a LiveData observed
     * with this fragment's lifecycle.
     */
    private void loadRecords() {
        // An empty activeId asks for the records of all the store's offers.
        viewModel.loadIntegralRecords(storeId, "").observe(this, new Observer<IntegralRecordBean>() {
            @Override
            public void onChanged(IntegralRecordBean recordBean) {
                showRecords(recordBean);
            }
        });
    }

    private void showRecords(IntegralRecordBean recordBean) {
        showContent();
        binding.recyclerView.refreshComplete();
        // getData().getList() is assumed to be non-null whenever the bean itself is.
        if (recordBean != null && recordBean.getData().getList().size() > 0) {
            if (viewModel.getPage() == 1) {
                binding.recyclerView.setVisibility(View.VISIBLE);
                adapter.clear();
                adapter.notifyDataSetChanged();
            }
            // New rows are announced from one past the current count, for example from position 21
            // when 20 rows are held.
            int position = adapter.getItemCount() + 1;
            adapter.addItems(recordBean.getData().getList());
            adapter.notifyItemRangeInserted(position, recordBean.getData().getList().size());
        } else if (viewModel.getPage() == 1) {
            adapter.clear();
            adapter.notifyDataSetChanged();
            binding.recyclerView.setVisibility(View.GONE);
            // An empty or null first page clears and hides the list and calls showLoading.
            showLoading();
        } else {
            // An empty later page stops load-more, and the page counter keeps its advanced value.
            binding.recyclerView.noMoreLoading();
        }
    }

    @Override
    protected void onVisible() {
        if (!loaded || !userVisible) {
            return;
        }
        // Every time the tab becomes visible again, the list restarts from page 1.
        viewModel.setPage(1);
        loadRecords();
    }
}
