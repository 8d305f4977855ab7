/*
 * Shows a paged list of orders for one order status. The status comes from the fragment arguments.
 * Each load sends the status, the page size, the stored store id and the stored search key to the
 * view model, whose current page decides which page comes back. Pull-to-refresh, a bus message
 * with code 13 and becoming visible all go back to page one, while load-more moves to the next
 * page. Each result is merged into the adapter and its data is posted on the bus with code 11.
 */
package com.cylefen.merchants.fragment;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.cylefen.merchants.R;
import com.cylefen.merchants.adapter.OrderListAdapter;
import com.cylefen.merchants.app.Constants;
import com.cylefen.merchants.base.BaseFragment;
import com.cylefen.merchants.bean.OrderListBean;
import com.cylefen.merchants.databinding.FragmentCommonBinding;
import com.cylefen.merchants.http.rx.RxBus;
import com.cylefen.merchants.http.rx.RxBusBaseMessage;
import com.cylefen.merchants.ui.home.OrderDetailActivity;
import com.cylefen.merchants.utils.OnCommonItemClickListener;
import com.cylefen.merchants.utils.SPUtils;
import com.cylefen.merchants.utils.StringUtils;
import com.cylefen.merchants.viewmodel.OrderViewModel;
import com.example.xrecyclerview.XRecyclerView;

import java.util.HashMap;
import java.util.Map;

public class OrderListFragment extends BaseFragment<OrderViewModel, FragmentCommonBinding> {

    private OrderListAdapter adapter;
    /**
     * Set once initView has built the adapter; onVisible loads nothing until it is true, since the
     * load callback uses the binding and adapter.
     */
    private boolean isCreated;
    /**
     * Read from the "status" argument that newInstance stores, and sent unchanged with every load.
     */
    private String status;
    private String searchKey = "";

    public OrderListFragment() {
    }

    public static OrderListFragment newInstance(String status) {
        OrderListFragment orderListFragment = new OrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        orderListFragment.setArguments(bundle);
        return orderListFragment;
    }

    /**
     * Handles bus code 13: keeps the message object as text, goes back to page one and reloads.
     * loadOrders itself reads searchKey from stored preferences before it builds the request.
     */
    private void onOrderMessage(RxBusBaseMessage rxBaseMessage) throws Exception {
        searchKey = String.valueOf(rxBaseMessage.getObject());
        viewModel.setPage(1);
        loadOrders();
    }

    private void subscribeRxBus() {
        // Listens only to messages posted with code 13.
        addDisposable(RxBus.getDefault().toObservable(13, RxBusBaseMessage.class).subscribe(this::onOrderMessage));
    }

    /**
     * Requests the view model's current page, so callers set the page first: 1 for refresh,
     * visibility or search, and page + 1 for load-more.
     */
    private void loadOrders() {
        searchKey = SPUtils.getString(Constants.searchKeyKey, "");
        Map<String, String> params = new HashMap<>();
        params.put("pageSize", String.valueOf(viewModel.pageSize));
        params.put("status", status);
        params.put("storeId", SPUtils.getString(Constants.storeIdKey, ""));
        params.put("searchKey", searchKey);
        viewModel.loadOrders(params).observe(this, new Observer<OrderListBean>() {
            @Override
            public void onChanged(@Nullable OrderListBean orderListBean) {
                showContent();
                if (orderListBean != null && orderListBean.getData() != null) {
                    // An empty list always ends load-more; on page one it also hides the list and
                    // shows the base fragment's loading state.
                    if (orderListBean.getData().getList().size() == 0) {
                        binding.recyclerView.noMoreLoading();
                        if (viewModel.page == 1) {
                            binding.recyclerView.setVisibility(View.GONE);
                            showLoading();
                            binding.recyclerView.refreshComplete();
                        }
                    } else {
                        // Page one replaces earlier rows, so the adapter is cleared before the new
                        // rows are added.
                        if (viewModel.getPage() == 1) {
                            binding.recyclerView.setVisibility(View.VISIBLE);
                            adapter.clear();
                            adapter.notifyDataSetChanged();
                        }
                        // The inserted range starts one past the current count. For example, with
                        // 10 rows held and 10 new ones, items 11 to 20 are reported.
                        int startIndex = adapter.getItemCount() + 1;
                        adapter.addItems(orderListBean.getData().getList());
                        adapter.notifyItemRangeInserted(startIndex, orderListBean.getData().getList().size());
                        binding.recyclerView.refreshComplete();
                    }
                    // Posted for every result with non-null data, empty or not, so listeners on
                    // code 11 see each page's data.
                    RxBus.getDefault().post(11, new RxBusBaseMessage(0, orderListBean.getData()));
                } else {
                    // A null result or null data counts as nothing more: page one hides the list,
                    // and later pages stop load-more.
                    if (viewModel.getPage() == 1) {
                        binding.recyclerView.setVisibility(View.GONE);
                        showLoading();
                        binding.recyclerView.refreshComplete();
                    } else {
                        binding.recyclerView.noMoreLoading();
                    }
                }
            }
        });
    }

    private void initView() {
        status = getArguments().getString("status");
        adapter = new OrderListAdapter(getActivity());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {  //下拉刷新
                viewModel.setPage(1);
                loadOrders();
            }

            @Override
            public void onLoadMore() { //上拉加载更多
                viewModel.setPage(viewModel.getPage() + 1);
                loadOrders();
            }
        });
        // Only selection and long press act. Selection opens the order detail, and long press
        // offers to call the order's user mobile number.
        adapter.setItemClickListener(new OnCommonItemClickListener<OrderListBean.DataBean.ListBean>() {
            @Override
            public void onItemSelected(OrderListBean.DataBean.ListBean listBean, int position) {
                OrderDetailActivity.start(OrderListFragment.this.getActivity(), listBean);
            }

            @Override
            public void onItemClick(OrderListBean.DataBean.ListBean listBean, int position) {

            }

            @Override
            public void onItemChildClick(OrderListBean.DataBean.ListBean listBean, int position) {

            }

            @Override
            public void onItemLongClick(OrderListBean.DataBean.ListBean listBean, int position) {
                StringUtils.showCallDialog(getActivity(), listBean.getUserMobile());
            }

            @Override
            public void onItemChildLongClick(OrderListBean.DataBean.ListBean listBean, int position) {

            }
        });
    }

    @Override
    protected void onVisible() {
        // Reloads from page one each time the created fragment becomes visible. The 150 ms post
        // runs the load later on the recycler view's queue rather than inside this callback.
        if (isCreated && userVisible) {
            viewModel.setPage(1);
            binding.recyclerView.postDelayed(() -> loadOrders(), 150);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_common;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        // Set after initView, so that onVisible below and any later visibility change find the
        // adapter ready.
        isCreated = true;
        subscribeRxBus();
        onVisible();
    }
}
