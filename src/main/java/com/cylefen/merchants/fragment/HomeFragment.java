/*
 * Runs the merchant home screen. It loads a home summary through HomeViewModel, binds it to the
 * layout, saves the store id to preferences and then loads that store's sales detail through
 * SalesViewModel. One shared click listener sends each tap to its screen, but first sends the user
 * to the store-opening flow while no store id is known. The fields storeId, homeBean and
 * salesDetail are written by the data callbacks and read by that listener. A swipe refresh or an
 * RxBus message with code 7 runs the home load again.
 */
package com.cylefen.merchants.fragment;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.cylefen.merchants.R;
import com.cylefen.merchants.adapter.HomeAdapter;
import com.cylefen.merchants.app.Constants;
import com.cylefen.merchants.base.BaseFragment;
import com.cylefen.merchants.base.baseadapter.OnItemClickListener;
import com.cylefen.merchants.bean.HomeBean;
import com.cylefen.merchants.bean.SalesDetailBean;
import com.cylefen.merchants.databinding.FragmentHomeBinding;
import com.cylefen.merchants.http.rx.RxBus;
import com.cylefen.merchants.http.rx.RxBusBaseMessage;
import com.cylefen.merchants.ui.home.AddGoodsActivity;
import com.cylefen.merchants.ui.home.CommentsManageActivity;
import com.cylefen.merchants.ui.home.CommodityManageActivity;
import com.cylefen.merchants.ui.home.CouponsActivity;
import com.cylefen.merchants.ui.home.CouponsRecordActivity;
import com.cylefen.merchants.ui.home.InputCodeActivity;
import com.cylefen.merchants.ui.home.IntegralActivity;
import com.cylefen.merchants.ui.home.MoneyDetailActivity;
import com.cylefen.merchants.ui.home.MoneyMoreActivity;
import com.cylefen.merchants.ui.home.OrderManageActivity;
import com.cylefen.merchants.ui.home.PositionManageActivity;
import com.cylefen.merchants.ui.home.QrCodeScanActivity;
import com.cylefen.merchants.ui.home.RecruitmentManageActivity;
import com.cylefen.merchants.ui.home.ResumeManagementActivity;
import com.cylefen.merchants.ui.home.StoreProcessActivity;
import com.cylefen.merchants.ui.me.MonthDetailActivity;
import com.cylefen.merchants.ui.me.SalesDetailActivity;
import com.cylefen.merchants.utils.CommonUtils;
import com.cylefen.merchants.utils.PerfectClickListener;
import com.cylefen.merchants.utils.SPUtils;
import com.cylefen.merchants.utils.StringUtils;
import com.cylefen.merchants.viewmodel.HomeViewModel;
import com.cylefen.merchants.viewmodel.SalesViewModel;
import com.google.zxing.integration.android.IntentIntegrator;

public class HomeFragment extends BaseFragment<HomeViewModel, FragmentHomeBinding> {
    /**
     * Stays null until a home response with data arrives. It is refreshed on each such response
     * and also written to preferences under Constants.storeIdKey.
     */
    private String storeId;
    /**
     * Taken from the score info's active id whenever a home response carries score info.
     */
    private String activeId;
    private String currentDate = StringUtils.getCurrentYearMonth();
    /**
     * The current year-month string split at each hyphen.
     */
    private String[] dateParts = currentDate.split("-");
    /**
     * The last home response whose data was non-null; the money and integral taps read values from
     * it.
     */
    private HomeBean homeBean;
    private SalesViewModel salesViewModel;
    /**
     * Assigned only when a sales response and its data are both non-null, so a failed or empty
     * response leaves the previous value.
     */
    private SalesDetailBean salesDetail;
    private HomeAdapter homeAdapter;
    /**
     * 点击监听
     */
    private PerfectClickListener clickListener = new PerfectClickListener() {
        @Override
        protected void onSingleClick(View view) {
            if (TextUtils.isEmpty(storeId)) {
                startActivity(new Intent(getActivity(), StoreProcessActivity.class));
                return;
            }
            switch (view.getId()) {
                case R.id.ll_sales_detail:
                    startActivity(new Intent(getActivity(), SalesDetailActivity.class));
                    break;
                case R.id.ll_this_week:
                    // The week rows open MonthDetailActivity only after sales have loaded and the
                    // income string parses to a nonzero number. For example, "0" or "0.00" parses
                    // to 0.0, so the tap does nothing.
                    if(salesDetail == null || Double.valueOf(salesDetail.getData().getCurrentWeekMap().getIncome()) == 0){
                        return;
                    }
                    MonthDetailActivity.start(getActivity(), salesDetail.getData().getCurrentWeekMap().getFirstWeekDay(), salesDetail.getData().getCurrentWeekMap().getEndWeekDay());
                    break;
                case R.id.ll_last_week:
                    if(salesDetail == null || Double.valueOf(salesDetail.getData().getLastWeekMap().getIncome()) == 0){
                        return;
                    }
                    MonthDetailActivity.start(getActivity(), salesDetail.getData().getLastWeekMap().getFirstWeekDay(), salesDetail.getData().getLastWeekMap().getEndWeekDay());
                    break;
                case R.id.tv_money_more:
                    startActivity(new Intent(getActivity(), MoneyMoreActivity.class));
                    break;
                case R.id.tv_open_positions:
                    startActivity(new Intent(getActivity(), PositionManageActivity.class));
                    break;
                case R.id.tv_recruitment_manage:
                    startActivity(new Intent(getActivity(), RecruitmentManageActivity.class));
                    break;
                case R.id.tv_resume_management:
                    startActivity(new Intent(getActivity(), ResumeManagementActivity.class));
                    break;
                case R.id.ll_position_management:
                    startActivity(new Intent(getActivity(), PositionManageActivity.class));
                    break;
                case R.id.ll_collection_resume:
                    startActivity(new Intent(getActivity(), ResumeManagementActivity.class));
                    break;
                case R.id.ll_received_resume:
                    startActivity(new Intent(getActivity(), ResumeManagementActivity.class));
                    break;
                // The shelf row and both commodity entries pass 0 as the last argument; the
                // off-shelves row passes 1.
                case R.id.ll_shelf:
                case R.id.tv_commodity_manage:
                case R.id.tv_commodity_manage_more:
                    CommodityManageActivity.start(getActivity(), storeId, 0);
                    break;
                case R.id.ll_off_shelves:
                    CommodityManageActivity.start(getActivity(), storeId, 1);
                    break;
                case R.id.tv_comments_management:
                    CommentsManageActivity.start(getActivity(), storeId);
                    break;
                case R.id.ll_add_goods:
                    AddGoodsActivity.start(getActivity(), storeId, "");
                    break;
                case R.id.tv_has_money:
                case R.id.tv_remaining_money:
                case R.id.tv_has_hair_money:
                    // Shows a one-button notice dialog; its positive handler, onDialogAction, has
                    // an empty body.
                    new MaterialDialog.Builder(getActivity())
                            .positiveText("我知道了")
                            .content("显示的红包为最近发放红包")
                            .onPositive((dialog, action) -> onDialogAction(dialog, action)).show();
                    break;
                case R.id.ll_hair_money: //累计发放
                case R.id.ll_has_money: //可发放的现金红包
                case R.id.ll_remaining_money://剩余可发总红包
                    // storeId becomes non-empty only in the same callback that assigns homeBean,
                    // so homeBean is already set once the storeId guard above has passed.
                    MoneyDetailActivity.start(getActivity(), homeBean.getData().getBonusAmount(), homeBean.getData().getReceiveTotal(), homeBean.getData().getBonusTotal(), homeBean.getData().getLastPayId());
                    break;
                case R.id.tv_hair_money:
                    startActivity(new Intent(getActivity(), MoneyMoreActivity.class));
                    break;
                case R.id.tv_coupons_more:
                case R.id.tv_preferential:
                    CouponsActivity.start(getActivity(), storeId);
                    break;
                case R.id.tv_order_manage:
                case R.id.tv_order_manage_more:
                case R.id.ll_all_order:
                    // The int selects the order screen's starting state: 0 for the order entries
                    // and the all-orders row, 1, 2 and 3 for the three status rows. The integral
                    // content row shares 2 with the used-order row.
                    OrderManageActivity.start(getActivity(), 0);
                    break;
                case R.id.ll_no_use_order:
                    OrderManageActivity.start(getActivity(), 1);
                    break;
                case R.id.ll_use_order:
                case R.id.ll_integral_content:
                    OrderManageActivity.start(getActivity(), 2);
                    break;
                case R.id.ll_refund_order:
                    OrderManageActivity.start(getActivity(), 3);
                    break;
                case R.id.tv_integral:
                case R.id.tv_integral_more:
                case R.id.ll_integral_deduction:
                    // Passes the store id together with activeTotal from the last home data.
                    IntegralActivity.start(getActivity(), storeId, homeBean.getData().getActiveTotal());
                    break;
                case R.id.tv_scan_code:
                    // The integrator is built on the host activity, so the scan result goes back
                    // to that activity's onActivityResult rather than to this fragment.
                    // QrCodeScanActivity replaces the library's default capture screen.
                    IntentIntegrator integrator = new IntentIntegrator(getActivity());
                    integrator.setPrompt("请扫描二维码");
                    integrator.setCameraId(0);
                    integrator.setBeepEnabled(true);
                    integrator.setCaptureActivity(QrCodeScanActivity.class);
                    integrator.initiateScan();
                    break;
                case R.id.tv_input_code:
                    InputCodeActivity.start(getActivity(), storeId);
                    break;
                default:
            }
        }

        // Body is empty.
        private void onDialogAction(MaterialDialog dialog, DialogAction action) {

        }
    };

    /**
     * 消息订阅回调函数
     */
    private void onRxMessage(RxBusBaseMessage rxBusBaseMessage) throws Exception {
        loadHomeData();
    }

    /**
     * Each call registers another observer, owned by this fragment, on the LiveData returned for
     * the given store. Only a response with non-null data updates salesDetail and the sales
     * binding.
     */
    private void observeSales(String storeId) {
        salesViewModel.loadSalesDetail(storeId).observe(this, new Observer<SalesDetailBean>() {
            @Override
            public void onChanged(SalesDetailBean registerData) {
                if (null != registerData && null != registerData.getData()) {
                    salesDetail = registerData;
                    binding.setSalesDetailData(registerData.getData());
                }
            }
        });
    }

    /**
     * Takes no arguments; all data is fetched after the activity is created.
     */
    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // initViews must finish before the first home data callback runs, because that callback
        // uses homeAdapter and, through observeSales, salesViewModel. The LiveData owner is this
        // fragment, which is not yet started here, so delivery waits until after initViews.
        super.onActivityCreated(savedInstanceState);
        bindClickListeners();
        subscribeRxBus();
        loadHomeData();
        initViews();
    }

    private void initViews() {
        // Scoped to the host activity through ViewModelProviders.of(getActivity()), so other
        // fragments of that activity get the same SalesViewModel instance.
        salesViewModel = ViewModelProviders.of(getActivity()).get(SalesViewModel.class);
        homeAdapter = new HomeAdapter(getActivity());
        // Vertical scrolling is turned off so the coupon list lays out inside the page and does
        // not scroll on its own.
        binding.xrvCoupons.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The list's own pull-to-refresh and load-more are disabled; the outer SwipeRefreshLayout
        // drives refresh instead.
        binding.xrvCoupons.setPullRefreshEnabled(false);
        binding.xrvCoupons.setLoadingMoreEnabled(false);
        binding.xrvCoupons.setAdapter(homeAdapter);
        homeAdapter.setOnItemClickListener(new OnItemClickListener<HomeBean.DataBean.CouponsInfoBean.ListBean>() {
            @Override
            public void onItemClick(HomeBean.DataBean.CouponsInfoBean.ListBean listBean, int position) {
                // Opens the coupon record screen for this store with the tapped coupon's id.
                CouponsRecordActivity.launch(getActivity(), storeId, listBean.getId());
            }
        });
    }

    /**
     * 订阅消息
     */
    private void subscribeRxBus() {
        // Listens on the default RxBus for code 7 only. The Disposable is handed to the base class
        // through addDisposable.
        addDisposable(RxBus.getDefault()
                .toObservable(7, RxBusBaseMessage.class)
                .subscribe(rxBusBaseMessage -> onRxMessage(rxBusBaseMessage)));
    }

    /**
     * Each call attaches another observer to the LiveData from viewModel.loadHomeData.
     */
    private void loadHomeData() {
        // The observer is tied to this fragment's lifecycle. Every refresh and
        // every bus message calls this again.
        viewModel.loadHomeData().observe(this, new Observer<HomeBean>() {
            @Override
            public void onChanged(HomeBean homeBean) {
                // Called before the null check, so the page leaves its loading state even when the
                // response is empty.
                showContent();
                // Stops the spinner when this load came from a swipe.
                if (binding.srl.isRefreshing()) {
                    binding.srl.setRefreshing(false);
                }
                if (homeBean != null && null != homeBean.getData()) {
                    binding.setHomeData(homeBean.getData());
                    // storeId is stored in the field and in preferences, and only then used to
                    // load sales, so the click listener stops redirecting once this callback has
                    // run.
                    storeId = homeBean.getData().getStoreId();
                    SPUtils.putString(Constants.storeIdKey, storeId);
                    observeSales(storeId);
                    HomeFragment.this.homeBean = homeBean;
                    // The adapter is cleared on every non-empty response so that a reload does not
                    // append coupons to the old ones.
                    homeAdapter.clear();
                    if (homeBean.getData().getCouponsInfo() != null) {
                        // With coupon info and a total above zero, the coupon entry block is
                        // hidden and the list is filled. With no coupon info at all, the block is
                        // shown.
                        if (homeBean.getData().getCouponsInfo().getTotal() > 0) {
                            binding.llCouponsManage.setVisibility(View.GONE);
                            homeAdapter.addItems(homeBean.getData().getCouponsInfo().getList());
                            homeAdapter.notifyDataSetChanged();
                        }
                    } else {
                        binding.llCouponsManage.setVisibility(View.VISIBLE);
                    }
                    // Score info present hides the integral entry block and fills the count text;
                    // absent, the block is shown.
                    if (homeBean.getData().getScoreInfo() != null) { //活动积分
                        binding.llIntegralManage.setVisibility(View.GONE);
                        activeId = homeBean.getData().getScoreInfo().getF_active_id();
                        // The total is turned into a string by concatenation, placed into the
                        // integral_num resource, and the resulting markup is rendered with
                        // Html.fromHtml.
                        binding.tvNum.setText(Html.fromHtml(getResources().getString(R.string.integral_num, homeBean.getData().getScoreInfo().getTotal() + "")));
                    } else {
                        binding.llIntegralManage.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Binds an empty DataBean so the layout falls back to blank values. storeId
                    // and homeBean keep whatever an earlier response set.
                    binding.setHomeData(new HomeBean.DataBean());
                }
            }
        });
    }

    /**
     * Sets the refresh colour and wires the swipe gesture to loadHomeData. The open-store button
     * always opens StoreProcessActivity, whatever storeId holds. All other listed views share
     * clickListener, which tells them apart by view id.
     */
    private void bindClickListeners() {
        binding.srl.setColorSchemeColors(CommonUtils.getColor(R.color.colorAccent));
        binding.srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadHomeData();
            }
        });
        binding.btnOpenStore.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View view) {
                startActivity(new Intent(getActivity(), StoreProcessActivity.class));
            }
        });
        binding.tvScanCode.setOnClickListener(clickListener);
        binding.tvInputCode.setOnClickListener(clickListener);
        binding.llAddGoods.setOnClickListener(clickListener);
        binding.tvHairMoney.setOnClickListener(clickListener);
        binding.tvOpenPositions.setOnClickListener(clickListener);
        binding.tvResumeManagement.setOnClickListener(clickListener);
        binding.tvCommodityManageMore.setOnClickListener(clickListener);
        binding.llShelf.setOnClickListener(clickListener);
        binding.llOffShelves.setOnClickListener(clickListener);
        binding.llOffShelves.setOnClickListener(clickListener);
        binding.tvMoneyMore.setOnClickListener(clickListener);
        binding.llHasMoney.setOnClickListener(clickListener);
        binding.tvHasMoney.setOnClickListener(clickListener);
        binding.llRemainingMoney.setOnClickListener(clickListener);
        binding.tvRemainingMoney.setOnClickListener(clickListener);
        binding.llHairMoney.setOnClickListener(clickListener);
        binding.tvHasHairMoney.setOnClickListener(clickListener);
        binding.tvRecruitmentManage.setOnClickListener(clickListener);
        binding.llPositionManagement.setOnClickListener(clickListener);
        binding.llReceivedResume.setOnClickListener(clickListener);
        binding.llCollectionResume.setOnClickListener(clickListener);
        binding.tvPreferential.setOnClickListener(clickListener);
        binding.tvCommentsManagement.setOnClickListener(clickListener);
        binding.tvIntegral.setOnClickListener(clickListener);
        binding.tvIntegralMore.setOnClickListener(clickListener);
        binding.tvCouponsMore.setOnClickListener(clickListener);
        binding.llIntegralContent.setOnClickListener(clickListener);
        binding.tvCommodityManage.setOnClickListener(clickListener);
        binding.tvOrderManage.setOnClickListener(clickListener);
        binding.tvOrderManageMore.setOnClickListener(clickListener);
        binding.llAllOrder.setOnClickListener(clickListener);
        binding.llNoUseOrder.setOnClickListener(clickListener);
        binding.llUseOrder.setOnClickListener(clickListener);
        binding.llRefundOrder.setOnClickListener(clickListener);
        binding.llIntegralDeduction.setOnClickListener(clickListener);
        // The sales row opens SalesDetailActivity; the two week rows depend on salesDetail being
        // loaded.
        binding.llSalesDetail.setOnClickListener(clickListener);
        binding.llThisWeek.setOnClickListener(clickListener);
        binding.llLastWeek.setOnClickListener(clickListener);
    }
}
