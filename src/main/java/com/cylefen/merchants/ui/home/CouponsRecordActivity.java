/*
 * Shows a coupon's records in two tabs, "已领取" (claimed) and "已使用" (used). onCreate sets the layout
 * and title, then initViewModel reads the store and coupon ids from the intent, builds one
 * CouponsRecordFragment per tab and hands them to the view pager through MainViewPagerAdapter. A
 * CommonNavigator built from titleList draws the tab strip, and ViewPagerHelper links strip and
 * pager so that swipes and tab taps stay in step. titleList and fragments must keep the same
 * order, because a tab position indexes both.
 */
package com.cylefen.merchants.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.cylefen.merchants.R;
import com.cylefen.merchants.adapter.MainViewPagerAdapter;
import com.cylefen.merchants.base.BaseActivity;
import com.cylefen.merchants.base.NoViewModel;
import com.cylefen.merchants.databinding.ActivityCommonViewpagerBinding;
import com.cylefen.merchants.fragment.CouponsRecordFragment;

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

/**
 *
 * @Describe：优惠劵使用记录
 *
 */

public class CouponsRecordActivity extends BaseActivity<NoViewModel, ActivityCommonViewpagerBinding> {

    public static void launch(Activity context, String storeId, long couponsId) {
        Intent intent = new Intent(context, CouponsRecordActivity.class);
        intent.putExtra("storeId", storeId);
        intent.putExtra("couponsId", couponsId);
        context.startActivity(intent);
    }

    /**
     * Index 0 pairs with the fragment created first (-1) and index 1 with the second (2);
     * reordering one list without the other mislabels the pages.
     */
    private static final String[] tabTitles = {"已领取", "已使用"};
    private List<String> titleList = Arrays.asList(tabTitles);
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private MainViewPagerAdapter pagerAdapter;
    private String storeId;
    private long couponsId;

    private void initViewModel() {
        storeId = getIntent().getStringExtra("storeId");
        // A missing coupon id falls back to 0, which the fragments then receive as the string "0".
        couponsId = getIntent().getLongExtra("couponsId", 0);
        // The two fragments differ only in their first argument, -1 for the first tab and 2 for
        // the second; both get the same store id, coupon id and final 1.
        fragments.add(CouponsRecordFragment.newInstance(-1, storeId, String.valueOf(couponsId), 1));
        fragments.add(CouponsRecordFragment.newInstance(2, storeId, String.valueOf(couponsId), 1));

        pagerAdapter = new MainViewPagerAdapter(getSupportFragmentManager(), fragments, titleList);
        binding.viewPager.setAdapter(pagerAdapter);
        pagerAdapter.notifyDataSetChanged();

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the two titles evenly across the strip instead of letting it scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // Returns 0 tabs if titleList were null; with the fixed array it is always 2.
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                indicator.setYOffset(UIUtil.dip2px(context, 0));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                // The underline has a fixed 68dp width and 3dp corner radius, converted to pixels
                // for this context, so it does not follow the title text width.
                indicator.setLineWidth(UIUtil.dip2px(context, 68));
                indicator.setColors(Color.parseColor("#2196f3"));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                titleView.setText(titleList.get(position));
                titleView.setTextSize(14);
                titleView.setNormalColor(Color.parseColor("#666666"));
                titleView.setSelectedColor(Color.parseColor("#2196f3"));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is captured per title view, so tapping the second title moves
                        // the pager to page 1, the fragment created second.
                        binding.viewPager.setCurrentItem(position);
                    }
                });
                return titleView;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        // Binding after setNavigator lets pager scroll and page changes move the indicator line.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_viewpager);
        showContent();
        showSubtitle("领取记录");
        initViewModel();
    }
}
