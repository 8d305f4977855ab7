/*
 * Hosts three resume tabs in a ViewPager with a MagicIndicator tab bar, plus a toolbar action that
 * opens the resume library screen. Fragments and titles are matched by list index, so fragments
 * must be added in the same order as tabTitleArray. The navigator supplies a title view per index
 * and one underline indicator. ViewPagerHelper keeps the indicator in step with swipes, while
 * title clicks move the pager.
 */
package com.cylefen.merchants.ui.home;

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
import com.cylefen.merchants.fragment.CollectionResumeFragment;
import com.cylefen.merchants.fragment.ReceivedResumeFragment;
import com.cylefen.merchants.utils.PerfectClickListener;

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
 * <pre>
 *     desc   : 简历管理页面
 * </pre>
 */
public class ResumeManagementActivity extends BaseActivity<NoViewModel, ActivityCommonViewpagerBinding> {

    /**
     * Tab labels in display order; index i labels fragments.get(i), and their count drives the
     * navigator's getCount.
     */
    private static final String[] tabTitleArray = {"收到的简历", "收藏的简历", "浏览的简历"};

    private List<String> tabTitleList = Arrays.asList(tabTitleArray);

    private MainViewPagerAdapter pagerAdapter;
    /**
     * Filled once in initViewModel; the order of adds is the tab order.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_viewpager);
        // This screen has no loading phase, so content is shown at once.
        showContent();
        showSubtitle("简历管理");
        setRightText("简历库");

        initViewModel();
    }

    private void initViewModel() {
        // The right-hand toolbar text, labelled through setRightText, opens ResumeActivity.
        baseBinding.tvRight.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                startActivity(new Intent(ResumeManagementActivity.this,ResumeActivity.class));
            }
        });
        fragments.add(ReceivedResumeFragment.newInstance());
        // The second and third tabs both use CollectionResumeFragment, told apart only by the int
        // passed to newInstance.
        fragments.add(CollectionResumeFragment.newInstance(2));
        fragments.add(CollectionResumeFragment.newInstance(1));

        pagerAdapter = new MainViewPagerAdapter(getSupportFragmentManager(), fragments, tabTitleList);
        binding.viewPager.setAdapter(this.pagerAdapter);
        pagerAdapter.notifyDataSetChanged();

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the three titles across the full width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitleList == null ? 0 : tabTitleList.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed width set below, 68dp, with 3dp
                // rounded ends and no vertical offset.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setYOffset(UIUtil.dip2px(context, 0));
                linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 3));
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 68));
                linePagerIndicator.setColors(Color.parseColor("#2196f3"));
                return linePagerIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                titleView.setText(tabTitleList.get(index));
                titleView.setTextSize(14);
                titleView.setNormalColor(Color.parseColor("#666666"));
                titleView.setSelectedColor(Color.parseColor("#2196f3"));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is final, so each title's listener jumps to its own tab.
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        // Binding forwards pager scroll and selection to the indicator so the underline and title
        // colors follow swipes.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);

    }
}
