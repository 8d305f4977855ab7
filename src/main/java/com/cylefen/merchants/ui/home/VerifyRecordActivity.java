/*
 * Shows the saved store's verification records in a two-page pager: coupon records first, then
 * points-for-cash records. onCreate sets the layout and subtitle, then initViewModel builds both
 * fragments and hands them to a pager adapter with the tab titles. It then builds a MagicIndicator
 * navigator whose titles and underline track the pager. Titles and fragments are matched by list
 * index, so the order of both must stay the same.
 */
package com.cylefen.merchants.ui.home;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.cylefen.merchants.R;
import com.cylefen.merchants.adapter.MainViewPagerAdapter;
import com.cylefen.merchants.app.Constants;
import com.cylefen.merchants.base.BaseActivity;
import com.cylefen.merchants.databinding.ActivityCommonViewpagerBinding;
import com.cylefen.merchants.fragment.CouponsRecordFragment;
import com.cylefen.merchants.fragment.IntegralRecordFragment;
import com.cylefen.merchants.utils.SPUtils;
import com.cylefen.merchants.viewmodel.CouponsViewModel;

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
 * 验证记录
 */
public class VerifyRecordActivity extends BaseActivity<CouponsViewModel, ActivityCommonViewpagerBinding> {
    /**
     * Tab labels in page order: index 0 is the coupon tab and index 1 is the points tab.
     */
    private static final String[] tabTitles = {"优惠券", "积分抵现"};
    private MainViewPagerAdapter pagerAdapter;
    /**
     * Arrays.asList returns a fixed-size view of tabTitles, so items cannot be added or removed.
     * Its size sets how many titles the navigator draws.
     */
    private List<String> titles = Arrays.asList(tabTitles);//tab名称列表
    /**
     * Filled in initViewModel before the adapter is built, so both pages exist when the pager is
     * attached.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    private void initViewModel() {

        // Falls back to an empty string when no store id is saved, and both fragments then receive
        // that empty id.
        String storeId = SPUtils.getString(Constants.storeIdKey, "");

        // Must be added first so it lines up with the first title. The arguments are passed
        // through to the fragment factory unchanged.
        fragments.add(CouponsRecordFragment.newInstance(2, storeId, "", 2));//优惠券
        fragments.add(IntegralRecordFragment.newInstance(storeId));

        // The adapter receives the fragment list and the titles list together, so a page and its
        // label share an index.
        pagerAdapter = new MainViewPagerAdapter(getSupportFragmentManager(), fragments, titles);
        binding.viewPager.setAdapter(pagerAdapter);
        pagerAdapter.notifyDataSetChanged();

        final CommonNavigator navigator = new CommonNavigator(this);
        // Adjust mode spreads the titles evenly across the full width instead of letting them
        // scroll.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null list gives zero tabs rather than throwing.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 68dp width set below, whatever the
                // width of the title text.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setYOffset(UIUtil.dip2px(context, 0));                                                  //线条距tab下方的距离
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));                                              //设置矩形圆角大小
                indicator.setLineWidth(UIUtil.dip2px(context, 68));                                               //线条的宽度
                indicator.setColors(Color.parseColor("#2196f3"));                                                 //线条的颜色
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setNormalColor(Color.parseColor("#666666"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#2196f3"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The index is captured per title, so tapping the second title moves the
                        // pager to page 1.
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }
        });
        //把indicator和viewPager进行绑定
        binding.magicIndicator.setNavigator(navigator);
        // After this bind, swiping the pager moves the underline and selected colour. Together
        // with the click listener above, the indicator and pager stay in sync both ways.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_viewpager);
        showSubtitle("验证记录");
        showContent();
        // Runs last, after the layout and subtitle are in place.
        initViewModel();
    }
}
