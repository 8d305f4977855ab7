/*
 * Lists a store's goods for one status in a paged XRecyclerView and lets the merchant toggle,
 * delete, edit or refresh the time of each item, or open its integral screens. onActivityCreated
 * subscribes to RxBus code 4, reads status and store id, builds the adapter and listeners, then
 * calls onVisible. Every load path (visibility, refresh, load-more, bus message, time refresh, or
 * a list emptied by an action) sets the page and then calls loadGoods. Each non-empty page posts
 * the goods status map on RxBus code 12. Toggling or deleting an item removes it locally at
 * clickedPosition once the server reports success.
 */
package com.cylefen.merchants.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.cylefen.merchants.R;
import com.cylefen.merchants.adapter.CommodityAdapter;
import com.cylefen.merchants.base.BaseFragment;
import com.cylefen.merchants.bean.CommodityBean;
import com.cylefen.merchants.bean.IntegralBean;
import com.cylefen.merchants.databinding.FragmentCommodityStateBinding;
import com.cylefen.merchants.http.rx.RxBus;
import com.cylefen.merchants.http.rx.RxBusBaseMessage;
import com.cylefen.merchants.ui.home.AddGoodsActivity;
import com.cylefen.merchants.ui.home.AddIntegralActivity;
import com.cylefen.merchants.ui.home.IntegralDetailActivity;
import com.cylefen.merchants.utils.OnCommonItemClickListener;
import com.cylefen.merchants.utils.PerfectClickListener;
import com.cylefen.merchants.utils.ProgressUtils;
import com.cylefen.merchants.viewmodel.CommodityViewModel;
import com.example.xrecyclerview.XRecyclerView;

public class CommodityStateFragment extends BaseFragment<CommodityViewModel,FragmentCommodityStateBinding>{

    private CommodityAdapter commodityAdapter;
    /**
     * Read from the "tag" argument and passed to loadCommodityPage to pick which goods this tab
     * lists.
     */
    private int status;
    /**
     * Set by item click and child click before their dialog opens. toggleStatus and deleteGoods
     * remove the row at this position when the server succeeds.
     */
    private int clickedPosition;
    private String storeId;
    private boolean initialized;

    public static CommodityStateFragment newInstance(int status,String storeId){

        CommodityStateFragment fragment = new CommodityStateFragment();

        Bundle bundle = new Bundle();

        bundle.putInt("tag",status);
        bundle.putString("storeId",storeId);

        fragment.setArguments(bundle);

        return fragment;
    }

    private void initViewModel() {

        // Any code-4 message reloads page 1; its content is ignored.
        addDisposable(RxBus.getDefault().toObservable(4, RxBusBaseMessage.class)
                .subscribe((RxBusBaseMessage message) -> refreshOnMessage(message)));

    }

    private void refreshOnMessage(RxBusBaseMessage message) throws Exception {

        viewModel.setPage(1);
        loadGoods();
    }

    private void loadGoods() {
        viewModel
                .loadCommodityPage(storeId,status)
                .observe(this,(CommodityBean bean)->{

                    showContent();
                    if(bean!=null&&bean.getData().getList().size()>0){

                        // Posted before the page-1 reset, carrying this response's status map to
                        // code-12 subscribers.
                        RxBus.getDefault().post(12,new RxBusBaseMessage(bean.getData().getGoodsStatusMap()));

                        if(viewModel.getPage()==1){

                            binding.recyclerView.setVisibility(View.VISIBLE);
                            binding.emptyLayout.setVisibility(View.GONE);
                            commodityAdapter.clear();
                            commodityAdapter.notifyDataSetChanged();

                        }

                        // start is one past the held count: 8 rows held plus 5 new gives
                        // notifyItemRangeInserted(9, 5).
                        int start = commodityAdapter.getItemCount()+1;
                        commodityAdapter.addItems(bean.getData().getList());
                        commodityAdapter.notifyItemRangeInserted(start,bean.getData().getList().size());
                        binding.recyclerView.refreshComplete();

                    }else{

                        // An empty page 1 swaps the list for emptyLayout and ends the refresh; an
                        // empty later page ends paging.
                        if(viewModel.getPage()==1){

                            binding.recyclerView.setVisibility(View.GONE);
                            binding.emptyLayout.setVisibility(View.VISIBLE);
                            binding.recyclerView.refreshComplete();
                        }else{

                            binding.recyclerView.noMoreLoading();
                        }
                    }

                });
    }

    private void initViews() {

        binding.addButton.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {

                AddGoodsActivity.start(getActivity(),storeId,"");
            }
        });

        // Read here, before onActivityCreated calls onVisible, so the first loadGoods has them.
        status = getArguments().getInt("tag");
        storeId = getArguments().getString("storeId");
        commodityAdapter = new CommodityAdapter(getActivity());

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(commodityAdapter);
        binding.recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

                viewModel.setPage(1);

                loadGoods();
            }

            @Override
            public void onLoadMore() {

                viewModel.setPage(viewModel.getPage()+1);

                loadGoods();
            }
        });

        commodityAdapter.setOnItemClickListener(new OnCommonItemClickListener<CommodityBean.DataBean.ListBean>() {
            @Override
            public void onItemClick(CommodityBean.DataBean.ListBean data, int position) {

                clickedPosition = position;
                showToggleDialog(data.getId(),data.getF_status());

            }

            @Override
            public void onItemLongClick(CommodityBean.DataBean.ListBean data, int position) {

                // Active status 1 or 2 blocks editing: the dialog only offers the integral detail
                // screen. Any other value opens AddGoodsActivity with the item id for editing.
                if(data.getActiveStatus() == 2||data.getActiveStatus()==1){
                    new MaterialDialog.Builder(getActivity())
                            .positiveText("去结束")
                            .negativeText("取消")
                            .content("当前商品有抵扣活动，需要结束后才能编辑！")
                            .onPositive((dialog, which) -> openIntegralDetail(data, dialog, which))
                            .show();
                }else{
                    AddGoodsActivity.start(getActivity(),data.getF_store_id(),data.getId());
                }
            }

            private void openIntegralDetail(CommodityBean.DataBean.ListBean data, MaterialDialog dialog, DialogAction which) {

                IntegralDetailActivity.start(getActivity(),data.getId());
            }

            @Override
            public void onItemSelected(CommodityBean.DataBean.ListBean data, int position) {

                // With isHaveActive 0, a new integral bean is filled from this good's id, store,
                // title and price and passed to AddIntegralActivity. Otherwise the existing detail
                // screen opens.
                if(data.getIsHaveActive()==0){

                    IntegralBean.DataBean.ListBean bean = new IntegralBean.DataBean.ListBean();
                    bean.setF_good_id(data.getId());
                    bean.setF_store_id(data.getF_store_id());
                    bean.setGoodTitle(data.getF_title());
                    bean.setGoodPrice(data.getF_price());
                    AddIntegralActivity.start(getActivity(),bean);
                }else{

                    IntegralDetailActivity.start(getActivity(),data.getId());
                }
            }

            @Override
            public void onItemChildClick(CommodityBean.DataBean.ListBean data, int position) {

                clickedPosition = position;
                confirmDelete(data.getId());
            }

            @Override
            public void onItemChildLongClick(CommodityBean.DataBean.ListBean data, int position) {

                ProgressUtils.show(getActivity(), 0, false, true);
                // On success the whole list reloads from page 1 instead of patching one row. A
                // false result only hides the progress dialog.
                viewModel.refreshCommodityTime(data.getId()).observe(getActivity(),(Boolean flag)->{

                    ProgressUtils.dismiss();
                    if(flag){

                        viewModel.setPage(1);
                        loadGoods();
                    }
                });
            }
        });
    }

    private void confirmDelete(String id) {

        new MaterialDialog.Builder(getActivity())
                .positiveText("删除")
                .negativeText("取消")
                .content("确认删除该条信息？")
                .onPositive((dialog, which) -> deleteGoods(id, dialog, which))
                .show();

    }

    private void showToggleDialog(String id,int status) {

        // The prompt wording depends on whether status is 1.
        new MaterialDialog.Builder(getActivity())
                .positiveText("确定")
                .negativeText("取消")
                .content("确认"+(status==1?"下架":"上架")+"该条信息？")
                .onPositive((dialog, which) -> toggleStatus(id, status, dialog, which))
                .show();

    }

    private void toggleStatus(String id, int status, MaterialDialog dialog, DialogAction which) {

        ProgressUtils.show(getActivity(), 0, false, true);
        // Status 1 is sent as 2 and any other value as 1; for example, current 2 sends 1. On
        // success the row leaves this list, and page 1 is reloaded if none remain.
        viewModel.updateCommodityStatus(id,status==1?2:1).observe(getActivity(),(Boolean flag)->{

            ProgressUtils.dismiss();
            if(flag){
                commodityAdapter.removeItem(clickedPosition);
                commodityAdapter.notifyDataSetChanged();
                if(commodityAdapter.getItemCount()==0){
                    viewModel.setPage(1);
                    loadGoods();
                }
            }
        });
    }

    private void deleteGoods(String id, MaterialDialog dialog, DialogAction which) {

        ProgressUtils.show(getActivity(), 0, false, true);
        // Same success handling as toggleStatus: remove the row at clickedPosition and reload page
        // 1 when the list is empty.
        viewModel.removeCommodity(id).observe(getActivity(),(Boolean flag)->{

            ProgressUtils.dismiss();
            if(flag){
                commodityAdapter.removeItem(clickedPosition);
                commodityAdapter.notifyDataSetChanged();
                if(commodityAdapter.getItemCount()==0){
                    viewModel.setPage(1);
                    loadGoods();
                }
            }
        });
    }

    @Override
    protected void onVisible() {
        // Loads only after onActivityCreated and while userVisible, running 150 ms later.
        if (initialized && userVisible) {
            viewModel.setPage(1);
            binding.recyclerView.postDelayed(() -> loadGoods(), 150);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_commodity_state;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initViewModel();
        initViews();

        // Set before onVisible so an already visible tab loads immediately.
        initialized = true;
        onVisible();
    }

}
