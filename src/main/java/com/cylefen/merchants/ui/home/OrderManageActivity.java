/*
 * Builds an order screen with four tabbed OrderListFragment pages (all, to use, completed,
 * refunded) under a MagicIndicator tab bar, with a search box in the title bar. The tab labels
 * show per-status counts taken from the first code-11 RxBus message, whose object is an
 * OrderListBean.DataBean. Searching stores the keyword under Constants.searchKeyKey and broadcasts
 * it with code 13. onCreate runs initViews before initViewModel, so the navigator and pager
 * adapter exist before any counts message can reach updateCounts. The tab shown first comes from
 * the "tag" extra.
 */
package com.cylefen.merchants.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cylefen.merchants.R;
import com.cylefen.merchants.adapter.OrderManageVPAdapter;
import com.cylefen.merchants.app.Constants;
import com.cylefen.merchants.base.BaseActivity;
import com.cylefen.merchants.base.NoViewModel;
import com.cylefen.merchants.bean.OrderListBean;
import com.cylefen.merchants.databinding.ActivityCommonViewpagerBinding;
import com.cylefen.merchants.fragment.OrderListFragment;
import com.cylefen.merchants.http.rx.RxBus;
import com.cylefen.merchants.http.rx.RxBusBaseMessage;
import com.cylefen.merchants.utils.PerfectClickListener;
import com.cylefen.merchants.utils.SPUtils;
import com.cylefen.merchants.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class OrderManageActivity extends BaseActivity<NoViewModel, ActivityCommonViewpagerBinding> {
    private CommonNavigator navigator;
    private List<String> titleList;
    /**
     * Holds one "(n)" label per tab, in the same order as tabTitles; it stays empty until the
     * first counts message arrives.
     */
    private List<String> tabCounts;
    private OrderManageVPAdapter pagerAdapter;
    private ArrayList<Fragment> fragments;
    /**
     * Cleared by the first code-11 message, so later messages leave the tab counts unchanged.
     */
    private boolean pendingInitialLoad = true;
    /**
     * Current search box text, set in onTextChanged and cleared when search is cancelled; it is
     * null until the field is first edited.
     */
    private String searchKeyword;

    private static final String[] tabTitles = {"全部", "待使用", "已完成", "已退款"};

    public OrderManageActivity() {
        this.titleList = Arrays.asList(tabTitles);
        this.tabCounts = new ArrayList<>();
        this.fragments = new ArrayList<>();
    }

    /**
     * tab is a page index into tabTitles, 0 to 3, read back from the "tag" extra at the end of
     * initViews.
     */
    public static void start(Activity activity, int tab) {
        Intent intent = new Intent(activity, OrderManageActivity.class);
        intent.putExtra("tag", tab);
        activity.startActivity(intent);
    }

    /**
     * Rebuilds all four count labels in tab order, e.g. 12 orders in all gives "(12)" on the first
     * tab. Notifying the navigator lets the tab bar pick up the new labels.
     */
    private void updateCounts(OrderListBean.DataBean data) {
        tabCounts.clear();
        tabCounts.add("(" + data.getOrderAllNum() + ")");
        tabCounts.add("(" + data.getOrderUnUseNum() + ")");
        tabCounts.add("(" + data.getOrderUseNum() + ")");
        tabCounts.add("(" + data.getOrderRefundNum() + ")");

        navigator.notifyDataSetChanged();
        pagerAdapter.notifyDataSetChanged();
    }

    private void initViewModel() {
        addDisposable(RxBus.getDefault()
                .toObservable(11, RxBusBaseMessage.class)
                .subscribe(message -> {
                    // The cast expects every code-11 message to carry the order counts object.
                    OrderListBean.DataBean data = (OrderListBean.DataBean) message.getObject();
                    if (pendingInitialLoad) { // only the first counts message updates the tabs
                        pendingInitialLoad = false;
                        updateCounts(data);
                    }
                }));
    }

    private void initViews() {
        // Clears any keyword stored by an earlier search before the list pages are created.
        SPUtils.putString(Constants.searchKeyKey, "");
        baseBinding.ivRight.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                setSearchMode(true);
            }
        });

        baseBinding.tvSearch.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                StringUtils.hideKeyboard(OrderManageActivity.this, v);
                // The button reads 取消 whenever the field is empty, so pressing it then leaves
                // search mode and broadcasts an empty keyword; otherwise the typed keyword is
                // stored and posted with code 13.
                if (baseBinding.tvSearch.getText().toString().equals("取消")) {
                    setSearchMode(false);
                    searchKeyword = "";
                }
                SPUtils.putString(Constants.searchKeyKey, searchKeyword);
                RxBus.getDefault().post(13, new RxBusBaseMessage(searchKeyword));
            }
        });

        baseBinding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                searchKeyword = baseBinding.etContent.getText().toString();
                // Switches the button between cancel for an empty field and confirm for typed
                // text, which decides what the click handler does.
                if (TextUtils.isEmpty(searchKeyword)) {
                    baseBinding.tvSearch.setText("取消");
                } else {
                    baseBinding.tvSearch.setText("确定");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Page order must match tabTitles, since the tab bar and the pager share indices: an empty
        // argument for all orders, then "1", "2" and "3" for the three status tabs.
        fragments.add(OrderListFragment.newInstance(""));
        fragments.add(OrderListFragment.newInstance("1"));
        fragments.add(OrderListFragment.newInstance("2"));
        fragments.add(OrderListFragment.newInstance("3"));
        pagerAdapter = new OrderManageVPAdapter(getSupportFragmentManager(), fragments);

        binding.viewPager.setAdapter(pagerAdapter);
        pagerAdapter.notifyDataSetChanged();

        navigator = new CommonNavigator(this);
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // exact line width
                indicator.setMode(2);
                indicator.setYOffset(UIUtil.dip2px(context, 0));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 68));
                indicator.setColors(Color.parseColor("#2196f3"));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                final CommonPagerTitleView titleView = new CommonPagerTitleView(context);
                View itemView = LayoutInflater.from(context).inflate(R.layout.vp_order_manage_layout, null);
                final TextView numView = itemView.findViewById(R.id.tv_num);
                final TextView titleTextView = itemView.findViewById(R.id.tv_title);
                titleTextView.setText(titleList.get(index));
                // Before the first counts message, tabCounts is empty and the count text stays as
                // inflated. After updateCounts it has one entry per title, so index stays in
                // range.
                if (tabCounts.size() > 0) {
                    numView.setText(tabCounts.get(index));
                }

                titleView.setContentView(itemView);
                // Title and count always share one colour: colorPrimary when selected and textTwo
                // otherwise.
                titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    // tab selected
                    @Override
                    public void onSelected(int index, int totalCount) {
                        titleTextView.setTextColor(getResources().getColor(R.color.colorPrimary));
                        numView.setTextColor(getResources().getColor(R.color.colorPrimary));
                    }

                    // tab deselected
                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleTextView.setTextColor(getResources().getColor(R.color.textTwo));
                        numView.setTextColor(getResources().getColor(R.color.textTwo));
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }
                });

                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is this tab's own position, captured for the view, so a tap moves
                        // the pager to the matching page; ViewPagerHelper below keeps the
                        // indicator following swipes.
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }
        });

        binding.magicIndicator.setNavigator(navigator);
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
        // Opens the tab requested through start, or the first tab when no extra was given.
        binding.viewPager.setCurrentItem(getIntent().getIntExtra("tag", 0));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_viewpager);
        showSubtitle("订单管理");
        setRightIcon(R.mipmap.ic_search);
        showContent();
        initViews();
        initViewModel();
    }
}
