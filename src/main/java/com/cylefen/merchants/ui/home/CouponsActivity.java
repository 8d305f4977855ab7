/*
 * Coupon list screen with three pager tabs, "全部", "进行中" and "已结束", each a CouponsFragment built
 * with type 0, 1 or 2 for the store. RxBus messages with code 9 set pageType from their code.
 * pageType decides the right-hand button's text and target, and which of two layouts is visible.
 * The add-coupon button, and the right-hand button when pageType is not 0, both open
 * AddCouponsActivity for the same store.
 */
package com.cylefen.merchants.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.cylefen.merchants.R;
import com.cylefen.merchants.adapter.MainViewPagerAdapter;
import com.cylefen.merchants.app.Constants;
import com.cylefen.merchants.base.BaseActivity;
import com.cylefen.merchants.base.NoViewModel;
import com.cylefen.merchants.databinding.ActivityCouponsBinding;
import com.cylefen.merchants.fragment.CouponsFragment;
import com.cylefen.merchants.http.rx.RxBus;
import com.cylefen.merchants.http.rx.RxBusBaseMessage;
import com.cylefen.merchants.utils.PerfectClickListener;
import com.cylefen.merchants.utils.SPUtils;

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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class CouponsActivity extends BaseActivity<NoViewModel, ActivityCouponsBinding> {
    
    public static void start(Activity activity, String storeId) {
        Intent intent = new Intent(activity, CouponsActivity.class);
        intent.putExtra("storeId", storeId);
        activity.startActivity(intent);
    }
    
    private static final String[] tabTitleArray = { "全部", "进行中", "已结束"};
    private MainViewPagerAdapter pagerAdapter;
    private List<String> tabTitles = Arrays.asList(tabTitleArray);
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private String storeId;
    /**
     * Starts at 1, so before any code 9 message arrives the right-hand button reads "添加" and opens
     * the add screen.
     */
    private int pageType = 1;
    /**
     * Guards the rules dialog for this instance only; the SPUtils flag under
     * Constants.isCouponsKey is the guard kept across launches.
     */
    private boolean rulesDialogPending = true;
    
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupons);
        showContent();
        showSubtitle("优惠券");
        setRightText("添加");
        setupViews();
        initViewModel();
    }
    
    private void onTypeMessage(RxBusBaseMessage message) throws Exception {
        // The message's code, not its object, carries the page type: 0 selects the all-types
        // layout, and any other value selects the other layout.
        pageType = message.getCode();
        setRightText(pageType == 0 ? "发放规则" : "添加");
        binding.otherTypeLayout.setVisibility(pageType == 0 ? View.GONE : View.VISIBLE);
        binding.allTypeLayout.setVisibility(pageType == 0 ? View.VISIBLE : View.GONE);
        if(pageType == 0) {
            // the rules dialog is shown only once
            if(rulesDialogPending && SPUtils.getBoolean(Constants.isCouponsKey, true)) {
                SPUtils.putBoolean(Constants.isCouponsKey, false);
                rulesDialogPending = false;
                new MaterialDialog.Builder(this)
                        .positiveText("知道了")
                        .title("发放说明")
                        .content(R.string.rules)
                        .onPositive((dialog, action) -> {
                        })
                        .show();
            }
        }
    }
    
    private void initViewModel() {
        // pageType changes only through these code 9 messages; nothing in this class posts one.
        addDisposable(RxBus.getDefault().toObservable(9, RxBusBaseMessage.class)
                .subscribe(message -> onTypeMessage(message)));
    }
    
    private void setupViews() {
        storeId = getIntent().getStringExtra("storeId");
        baseBinding.tvRight.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The same button changes role with pageType: when it is 0 the button opens
                // CouponsRulesActivity with 0, and otherwise the add screen.
                if(pageType == 0) {
                    CouponsRulesActivity.launch(CouponsActivity.this, 0);
                } else {
                    AddCouponsActivity.start(CouponsActivity.this, storeId);
                }
            }
        });
        binding.addCouponsButton.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                AddCouponsActivity.start(CouponsActivity.this, storeId);
            }
        });
        // Fragment types 0, 1 and 2 line up with the three titles by index.
        fragments.add(CouponsFragment.newInstance(0, storeId));
        fragments.add(CouponsFragment.newInstance(1, storeId));
        fragments.add(CouponsFragment.newInstance(2, storeId));
        // This adapter also receives the titles, in the same order as the fragments.
        pagerAdapter = new MainViewPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        binding.viewPager.setAdapter(pagerAdapter);
        pagerAdapter.notifyDataSetChanged();
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
    
            @Override
            public int getCount() {
                return tabTitles == null ? 0 : tabTitles.size();
            }
    
            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The indicator is a rounded line of fixed 68 dp width, in the same blue as the
                // selected title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setYOffset(UIUtil.dip2px(context, 0));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 68));
                indicator.setColors(Color.parseColor("#2196f3"));
                return indicator;
            }
    
            @Override
            public IPagerTitleView getTitleView(Context context, final int selectPosition) {
                // The title switches between the grey normal colour and the blue selected colour
                // as its tab gains or loses selection.
                SimplePagerTitleView pagerTitleView = new SimplePagerTitleView(context);
                pagerTitleView.setText(tabTitles.get(selectPosition));
                pagerTitleView.setTextSize(14);
                pagerTitleView.setNormalColor(Color.parseColor("#666666"));
                pagerTitleView.setSelectedColor(Color.parseColor("#2196f3"));
                pagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager to that title's page, and
                        // ViewPagerHelper keeps the strip in step with swipes.
                        binding.viewPager.setCurrentItem(selectPosition);
                    }
                });
        
                return pagerTitleView;
            }
        });
        binding.magicIndicator.setNavigator(navigator);
        // No starting page is set, so the pager opens on the first tab, "全部".
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }
}
