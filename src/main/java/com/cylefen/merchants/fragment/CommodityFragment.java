/*
 * Shows one store's goods in a two-column grid, paging through
 * CommodityViewModel.loadCommodityPage with the status argument fixed at 1. Loading starts only
 * from onVisible, after onActivityCreated has read the store id and built the adapter. Load-more
 * sets the next page and repeats the same request; pull-to-refresh is turned off. Each non-empty
 * page also posts an empty RxBus message with code 8.
 */
package com.cylefen.merchants.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.cylefen.merchants.R;
import com.cylefen.merchants.adapter.GoodsAdapter;
import com.cylefen.merchants.base.BaseFragment;
import com.cylefen.merchants.bean.CommodityBean;
import com.cylefen.merchants.databinding.FragmentCommodityBinding;
import com.cylefen.merchants.http.rx.RxBus;
import com.cylefen.merchants.http.rx.RxBusBaseMessage;
import com.cylefen.merchants.viewmodel.CommodityViewModel;
import com.example.xrecyclerview.XRecyclerView;

public class CommodityFragment extends BaseFragment<CommodityViewModel,FragmentCommodityBinding>{

    private GoodsAdapter goodsAdapter;
    /**
     * Read from the "id" argument in initViews. It must be set before any load, which holds
     * because onActivityCreated calls initViews before onVisible.
     */
    private String storeId;
    private boolean initialized;

    public static Fragment newInstance(String id){

        CommodityFragment fragment = new CommodityFragment();

        Bundle bundle = new Bundle();

        bundle.putString("id",id);

        fragment.setArguments(bundle);

        return fragment;
    }

    private void initViewModel() {

        // Performs the page request itself. Each call adds a new observer, and the page comes from
        // the setPage call made just before.
        viewModel
                .loadCommodityPage(storeId,1)
                .observe(this,(CommodityBean bean)->{

                    showContent();
                    // A null bean or empty list shows emptyText instead of the grid on page 1; on
                    // later pages it ends load-more.
                    if(bean!=null&&bean.getData().getList().size()>0){

                        if(viewModel.getPage()==1){

                            binding.recyclerView.setVisibility(View.VISIBLE);
                            binding.emptyText.setVisibility(View.GONE);
                            goodsAdapter.clear();
                            goodsAdapter.notifyDataSetChanged();
                        }

                        RxBus.getDefault().post(8, new RxBusBaseMessage());

                        // start is one past the current row count: 6 goods shown and 6 arriving
                        // gives notifyItemRangeInserted(7, 6).
                        int start = goodsAdapter.getItemCount()+1;
                        goodsAdapter.addItems(bean.getData().getList());
                        goodsAdapter.notifyItemRangeInserted(start,bean.getData().getList().size());
                        binding.recyclerView.refreshComplete();

                    }else{

                        if(viewModel.getPage()==1){

                            binding.recyclerView.setVisibility(View.GONE);
                            binding.emptyText.setVisibility(View.VISIBLE);
                        }else{

                            binding.recyclerView.noMoreLoading();
                        }

                    }
                });
    }

    private void initViews() {

        storeId = getArguments().getString("id");
        goodsAdapter = new GoodsAdapter(getActivity());

        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),2));
        binding.recyclerView.setPullRefreshEnabled(false);
        binding.recyclerView.setAdapter(goodsAdapter);
        binding.recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

                viewModel.setPage(1);
                initViewModel();
            }

            @Override
            public void onLoadMore() {

                viewModel.setPage(viewModel.getPage()+1);
                initViewModel();
            }
        });
    }

    @Override
    protected void onVisible() {

        // Reloads from page 1, 150 ms later on the grid's queue, each time the fragment becomes
        // visible after setup.
        if (initialized && userVisible) {
            viewModel.setPage(1);
            binding.recyclerView.postDelayed(()->initViewModel(), 150);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_commodity;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initViews();
        initialized = true;
        onVisible();
    }
}
