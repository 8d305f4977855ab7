/*
 * Shows a paged list of one store's coupons and lets the merchant open, edit, share, delete or
 * change the status of each one. newInstance stores the list kind (tag) and store id as arguments.
 * onActivityCreated reads them, subscribes to bus messages, wires the list and starts the first
 * load through onVisible. Every load goes through loadCoupons, and handleCoupons uses the view
 * model's current page to decide whether to replace the list, append to it or show the empty
 * state. Delete and status changes show a progress dialog and change the adapter only when the
 * view model reports success.
 */
package com.cylefen.merchants.fragment;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.cylefen.merchants.R;
import com.cylefen.merchants.adapter.CouponsAdapter;
import com.cylefen.merchants.base.BaseFragment;
import com.cylefen.merchants.bean.CouponsBean;
import com.cylefen.merchants.databinding.FragmentCommonBinding;
import com.cylefen.merchants.http.rx.RxBus;
import com.cylefen.merchants.http.rx.RxBusBaseMessage;
import com.cylefen.merchants.ui.home.AddCouponsTotalActivity;
import com.cylefen.merchants.ui.home.CouponsRecordActivity;
import com.cylefen.merchants.utils.OnCommonItemClickListener;
import com.cylefen.merchants.utils.ProgressUtils;
import com.cylefen.merchants.utils.ShareCollection;
import com.cylefen.merchants.viewmodel.CouponsViewModel;
import com.example.xrecyclerview.XRecyclerView;

/**
 * viewModel, binding and userVisible, and the helpers showContent, showLoading and addDisposable,
 * are not declared here and come from BaseFragment.
 */
public class CouponsFragment extends BaseFragment<CouponsViewModel, FragmentCommonBinding> {

    private CouponsAdapter adapter;
    private String storeId;
    /**
     * The list kind, passed to the view model on every load; a value of 0 also makes an empty
     * first page post a bus message.
     */
    private int tag;
    /**
     * Set only after the adapter and listeners exist, so onVisible does nothing if visibility
     * changes before onActivityCreated.
     */
    private boolean loaded;

    /**
     * The arguments must be in place before onActivityCreated, because readArguments reads them
     * there.
     */
    public static CouponsFragment newInstance(int type, String storeId) {
        CouponsFragment fragment = new CouponsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("tag", type);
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
        // readArguments must run first so that tag and storeId are set before any listener or load
        // uses them.
        readArguments();
        initViewModel();
        loaded = true;
        // Covers the case where the fragment became visible while loaded was still false and the
        // earlier onVisible call returned early.
        onVisible();
    }

    private void initViewModel() {
        adapter = new CouponsAdapter(getActivity());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        // Refresh resets to page 1 and load-more advances the page, for example from 2 to 3;
        // handleCoupons then uses that page number to choose between replacing and appending.
        binding.recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                viewModel.setPage(1);
                loadCoupons();
            }

            @Override
            public void onLoadMore() {
                viewModel.setPage(viewModel.getPage() + 1);
                loadCoupons();
            }
        });
        adapter.setOnItemClickListener(new OnCommonItemClickListener<CouponsBean.DataBean.ListBean>() {
            @Override
            public void onItemClick(CouponsBean.DataBean.ListBean item, int position) {
                CouponsRecordActivity.launch(getActivity(), storeId, item.getId());
            }

            @Override
            public void onItemLongClick(CouponsBean.DataBean.ListBean item, int position) {
                // A long press opens AddCouponsTotalActivity with the tapped coupon passed as the
                // listBean extra.
                startActivity(new Intent(getActivity(), AddCouponsTotalActivity.class).putExtra("listBean", item));
            }

            @Override
            public void onItemChildClick(CouponsBean.DataBean.ListBean item, int position) {
                deleteCoupon(item.getId(), position);
            }

            @Override
            public void onItemChildLongClick(CouponsBean.DataBean.ListBean bean, int position) {
                ShareCollection.share(getActivity(), bean.getF_title(), bean.getWapImg(), bean.getWapUrl(), "您的优选汇好友赠送您一张优惠券，请您领取");
            }

            @Override
            public void onItemSelected(CouponsBean.DataBean.ListBean item, int position) {
                // The dialog text depends on whether the coupon's activity status is 0; either
                // way, a positive press leads to updateStatus for the same item and position.
                MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity())
                        .positiveText("确定").negativeText("取消");
                String content;
                if (item.getActivityStatus() == 0) {
                    content = "点击开始发放，优惠券将提前在店铺展示";
                } else {
                    content = "结束发放优惠券后将不能恢复";
                }
                builder.title(content)
                        .onPositive((dialog, which) -> confirmStatusChange(item, position, dialog, which))
                        .show();
            }
        });
    }

    private void confirmStatusChange(CouponsBean.DataBean.ListBean item, int position, MaterialDialog dialog, DialogAction which) {
        updateStatus(item, position);
    }

    /**
     * The position is the one captured at click time. The item is removed only after the view
     * model reports success, so the list is unchanged on failure.
     */
    private void deleteCoupon(long id, int position) {
        ProgressUtils.show(getActivity(), 0, false, true);
        viewModel.removeCoupon(id)
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(@Nullable Boolean success) {
                        ProgressUtils.dismiss();
                        if (success) {
                            adapter.removeItem(position);
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    private void readArguments() {
        tag = getArguments().getInt("tag");
        storeId = getArguments().getString("storeId");

        // Subscribes to the same bus channel that handleCoupons posts to, and hands the
        // subscription to addDisposable.
        addDisposable(RxBus.getDefault()
                .toObservable(9, RxBusBaseMessage.class)
                .subscribe(this::handleBusMessage));
    }

    private void handleBusMessage(RxBusBaseMessage message) throws Exception {
        // Code 1 asks for a full reload from page 1, the same path a pull-to-refresh takes.
        if (message.getCode() == 1) {
            viewModel.setPage(1);
            loadCoupons();
        } else if (message.getCode() == 2) {
            // The parsed position is not used further.
            Integer.parseInt(String.valueOf(message.getObject()));
        }
    }

    private void loadCoupons() {
        viewModel.loadCoupons(tag, storeId).observe(this, this::handleCoupons);
    }

    /**
     * Example: if page 1 returns 10 items, the adapter is cleared and then holds those 10; if page
     * 3 returns 10, they are appended after the items already shown. A null or empty result on
     * page 1 hides the list and shows the loading state; on a later page it only tells the list
     * there is no more data.
     */
    private void handleCoupons(CouponsBean couponsBean) {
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

                // Only the tag 0 list announces an empty first page to other bus subscribers.
                if (tag == 0) {
                    RxBus.getDefault().post(9, new RxBusBaseMessage(0, 0));
                }
            } else {
                binding.recyclerView.noMoreLoading();
            }
        }
    }

    /**
     * The new status is 1 when the current status is 0 and 2 for any other value; for example, 0
     * becomes 1 and 1 becomes 2.
     */
    private void updateStatus(CouponsBean.DataBean.ListBean bean, int position) {
        ProgressUtils.show(getActivity(), 0, false, true);
        viewModel.updateCouponStatus(bean.getId(), bean.getActivityStatus() == 0 ? 1 : 2).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean success) {
                ProgressUtils.dismiss();
                if (success) {
                    // Notifies subscribers on a separate bus channel, then writes the new status
                    // into the local item at the saved position and redraws, without fetching the
                    // list again.
                    RxBus.getDefault().post(7, new RxBusBaseMessage());
                    adapter.getItems().get(position).setActivityStatus(bean.getActivityStatus() == 0 ? 1 : 2);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected void onVisible() {
        // Both conditions are needed: loaded means the views and adapter exist, and userVisible
        // means the page is shown.
        if (!loaded || !userVisible) {
            return;
        }

        // This runs on the main thread 150 ms later. It starts again from page 1, so a visibility
        // change after paging replaces the list instead of appending the last page again.
        binding.recyclerView.postDelayed(() -> {
            viewModel.setPage(1);
            loadCoupons();
        }, 150);
    }
}
