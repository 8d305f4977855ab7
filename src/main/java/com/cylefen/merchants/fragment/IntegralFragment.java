/*
 * Lists one status of a store's points-for-cash offers in an XRecyclerView and lets the merchant
 * act on each row. newInstance packs the status and store id into the arguments. onActivityCreated
 * reads them, builds the list, subscribes to RxBus channel 10 and loads through onVisible. Loading
 * goes through IntegralViewModel, whose page counter decides in showIntegrals whether results
 * replace or extend the list. Deleting an offer or changing its status asks for confirmation and
 * calls the view model; on success it posts to channels 4, 7 and 10.
 */
package com.cylefen.merchants.fragment;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.cylefen.merchants.R;
import com.cylefen.merchants.adapter.IntegralAdapter;
import com.cylefen.merchants.base.BaseFragment;
import com.cylefen.merchants.bean.IntegralBean;
import com.cylefen.merchants.databinding.FragmentCommonBinding;
import com.cylefen.merchants.http.rx.RxBus;
import com.cylefen.merchants.http.rx.RxBusBaseMessage;
import com.cylefen.merchants.ui.home.AddIntegralActivity;
import com.cylefen.merchants.ui.home.IntegralDetailActivity;
import com.cylefen.merchants.utils.OnCommonItemClickListener;
import com.cylefen.merchants.utils.ProgressUtils;
import com.cylefen.merchants.viewmodel.IntegralViewModel;
import com.example.xrecyclerview.XRecyclerView;

/**
 * One tab of the store's points-for-cash offers, by status: 2 running, 1 in review, 3 rejected,
 * 4 ended. A row opens its detail, edits the offer, deletes it, or ends a running offer and
 * restarts an ended one. Every tab reloads when a message arrives on RxBus channel 10.
 */
public class IntegralFragment extends BaseFragment<IntegralViewModel, FragmentCommonBinding> {

    private IntegralAdapter adapter;
    /**
     * The status is passed to the view model with each load and stays fixed for the fragment's
     * life.
     */
    private int status;
    private String storeId;
    /**
     * This is set at the end of onActivityCreated. Until then onVisible does nothing, because the
     * adapter and store id are not yet in place.
     */
    private boolean loaded;

    /**
     * Both values go into the arguments bundle, which onActivityCreated reads back.
     */
    public static IntegralFragment newInstance(int status, String storeId) {
        IntegralFragment fragment = new IntegralFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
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
        // The arguments are read without a null check, so the fragment must be created through
        // newInstance.
        status = getArguments().getInt("status");
        storeId = getArguments().getString("storeId");
        initList();
        // Posted after an offer is added, edited, ended, restarted or deleted.
        addDisposable(RxBus.getDefault().toObservable(10, RxBusBaseMessage.class)
                .subscribe(message -> reload()));
        // This is set only after the list and subscription exist. The direct onVisible call covers
        // a tab that is already visible at this point.
        loaded = true;
        onVisible();
    }

    private void initList() {
        adapter = new IntegralAdapter(getActivity());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                reload();
            }

            @Override
            public void onLoadMore() {
                // The page moves forward before the request, so showIntegrals appends because the
                // page is no longer 1.
                viewModel.setPage(viewModel.getPage() + 1);
                loadIntegrals();
            }
        });
        adapter.setItemClickListener(new OnCommonItemClickListener<IntegralBean.DataBean.ListBean>() {
            @Override
            public void onItemClick(IntegralBean.DataBean.ListBean item, int position) {
                // 详情
                IntegralDetailActivity.start(getActivity(), item.getF_good_id());
            }

            @Override
            public void onItemLongClick(IntegralBean.DataBean.ListBean item, int position) {
                // 编辑
                AddIntegralActivity.start(getActivity(), item);
            }

            @Override
            public void onItemChildLongClick(IntegralBean.DataBean.ListBean item, int position) {
                // 删除
                confirmDelete(item);
            }

            @Override
            public void onItemChildClick(IntegralBean.DataBean.ListBean item, int position) {
                // A long press on the row also deletes.
                confirmDelete(item);
            }

            @Override
            public void onItemSelected(IntegralBean.DataBean.ListBean item, int position) {
                // 结束活动 for a running offer, 重新开始 for an ended one.
                confirmStatusChange(item);
            }
        });
    }

    private void reload() {
        // Resetting to page 1 makes the next result replace the list instead of appending to it.
        viewModel.setPage(1);
        loadIntegrals();
    }

    private void loadIntegrals() {
        // Each load adds an observer, tied to this fragment's lifecycle, to the LiveData the view
        // model returns.
        viewModel.loadIntegrals(storeId, status).observe(this, new Observer<IntegralBean>() {
            @Override
            public void onChanged(IntegralBean integralBean) {
                showIntegrals(integralBean);
            }
        });
    }

    private void showIntegrals(IntegralBean integralBean) {
        showContent();
        binding.recyclerView.refreshComplete();
        // getData().getList() is assumed to be non-null whenever the bean itself is.
        if (integralBean != null && integralBean.getData().getList().size() > 0) {
            if (viewModel.getPage() == 1) {
                binding.recyclerView.setVisibility(View.VISIBLE);
                adapter.clear();
                adapter.notifyDataSetChanged();
            }
            // The insert position is one past the current count: with 10 rows held and 10 new
            // ones, the range is announced from 11 for 10 rows.
            int position = adapter.getItemCount() + 1;
            adapter.addItems(integralBean.getData().getList());
            adapter.notifyItemRangeInserted(position, integralBean.getData().getList().size());
        } else if (viewModel.getPage() == 1) {
            // No offer in this state: the list empties and the empty text shows.
            adapter.clear();
            adapter.notifyDataSetChanged();
            binding.recyclerView.setVisibility(View.GONE);
            // On an empty or null first page the list is cleared and hidden, and the base
            // fragment's showLoading is called.
            showLoading();
        } else {
            // An empty or null later page ends paging; the rows already shown stay, and the page
            // counter keeps its advanced value.
            binding.recyclerView.noMoreLoading();
        }
    }

    private void confirmDelete(IntegralBean.DataBean.ListBean item) {
        new MaterialDialog.Builder(getActivity())
                .content("确定删除该积分抵现活动吗？")
                .positiveText("确定")
                .negativeText("取消")
                .onPositive((dialog, which) -> {
                    ProgressUtils.show(getActivity(), 0, false, true);
                    // The delete sends only the row's id; the status change also sends the store
                    // id.
                    viewModel.removeIntegral(item.getId()).observe(this, this::onActionDone);
                })
                .show();
    }

    private void confirmStatusChange(IntegralBean.DataBean.ListBean item) {
        // Only status 2 counts as running and becomes 4; any other status, including 1 and 3, is
        // sent as 2.
        final boolean running = item.getF_status() == 2;
        new MaterialDialog.Builder(getActivity())
                .content(running ? "确定结束该积分抵现活动吗？" : "确定重新开始该积分抵现活动吗？")
                .positiveText("确定")
                .negativeText("取消")
                .onPositive((dialog, which) -> {
                    ProgressUtils.show(getActivity(), 0, false, true);
                    // Worked case: a row with f_status 2 gets the ending prompt and sends 4, while
                    // a row with f_status 4 gets the restart prompt and sends 2.
                    viewModel.changeIntegralStatus(storeId, item.getId(), running ? 4 : 2).observe(this, this::onActionDone);
                })
                .show();
    }

    /**
     * After a delete or a status change: on success the goods list, the home figures and every
     * offer tab refresh.
     */
    private void onActionDone(Boolean success) {
        // The progress shown in the dialog handler is dismissed whether or not the call succeeded.
        ProgressUtils.dismiss();
        if (success) {
            RxBus.getDefault().post(4, new RxBusBaseMessage());
            RxBus.getDefault().post(7, new RxBusBaseMessage());
            // Channel 10 also reaches this fragment's own subscription, so the current tab reloads
            // from page 1.
            RxBus.getDefault().post(10, new RxBusBaseMessage(1, 0));
        }
    }

    @Override
    protected void onVisible() {
        // userVisible comes from the base fragment. Each call that gets past this check restarts
        // the list from page 1.
        if (!loaded || !userVisible) {
            return;
        }
        reload();
    }
}
