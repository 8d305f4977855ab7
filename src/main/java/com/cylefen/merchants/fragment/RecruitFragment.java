/*
 * Shows open positions in a list that grows through load-more, with pull-to-refresh turned off.
 * Each load sends fixed filters to the view model, whose page counter chooses the page; becoming
 * visible resets that counter to one. When page one comes back empty, the list is hidden and a
 * separate empty-state view is shown instead.
 */
package com.cylefen.merchants.fragment;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.cylefen.merchants.R;
import com.cylefen.merchants.adapter.RecruitAdapter;
import com.cylefen.merchants.base.BaseFragment;
import com.cylefen.merchants.bean.PositionBean;
import com.cylefen.merchants.databinding.FragmentRecruitBinding;
import com.cylefen.merchants.viewmodel.OpenPositionsViewModel;
import com.example.xrecyclerview.XRecyclerView;

import java.util.HashMap;
import java.util.Map;

public class RecruitFragment extends BaseFragment<OpenPositionsViewModel, FragmentRecruitBinding> {

    private boolean isCreated;
    private RecruitAdapter adapter;

    public static Fragment newInstance() {
        RecruitFragment recruitFragment = new RecruitFragment();
        recruitFragment.setArguments(new Bundle());
        return recruitFragment;
    }

    private void initView() {
        adapter = new RecruitAdapter(getActivity());
        binding.xrvCommon.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.xrvCommon.setAdapter(adapter);
        binding.xrvCommon.setPullRefreshEnabled(false);
        binding.xrvCommon.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {  //下拉刷新
                viewModel.setPage(1);
                loadPositions();
            }

            @Override
            public void onLoadMore() { //上拉加载更多
                viewModel.setPage(viewModel.getPage() + 1);
                loadPositions();
            }
        });
    }

    /**
     * The filter values are the same on every call; only the view model's page differs between
     * requests.
     */
    private void loadPositions() {
        Map<String, String> params = new HashMap<>();
        params.put("isDel", "0");
        params.put("flag", "1");
        params.put("status", "1");
        viewModel.loadPositions(params).observe(this, new Observer<PositionBean>() {
            @Override
            public void onChanged(@Nullable PositionBean positionBean) {
                showContent();
                // A non-empty page one shows the list again and hides the empty-state view, then
                // replaces the old rows.
                if (positionBean != null && positionBean.getData().getList().size() > 0) {
                    if (viewModel.getPage() == 1) {
                        binding.xrvCommon.setVisibility(View.VISIBLE);
                        binding.tvEmpty.setVisibility(View.GONE);
                        adapter.clear();
                        adapter.notifyDataSetChanged();
                    }
                    // The inserted range starts one past the current count. For example, with 10
                    // rows held and 10 new ones, items 11 to 20 are reported.
                    int startIndex = adapter.getItemCount() + 1;
                    adapter.addItems(positionBean.getData().getList());
                    adapter.notifyItemRangeInserted(startIndex, positionBean.getData().getList().size());
                    binding.xrvCommon.refreshComplete();
                } else {
                    // Page one with no rows shows tvEmpty instead of the list; later pages with no
                    // rows stop load-more.
                    if (viewModel.getPage() == 1) {
                        binding.xrvCommon.setVisibility(View.GONE);
                        binding.tvEmpty.setVisibility(View.VISIBLE);
                    } else {
                        binding.xrvCommon.noMoreLoading();
                    }

                }
            }
        });
    }


    @Override
    protected void onVisible() {
        // Reloads page one after a 150 ms post on the list whenever the created fragment becomes
        // visible.
        if (isCreated && userVisible) {
            viewModel.setPage(1);
            binding.xrvCommon.postDelayed(() -> loadPositions(), 150);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recruit;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        // Set before onVisible so that the first visible call actually loads.
        isCreated = true;
        onVisible();
    }
}
