/*
 * Builds the main screen: a three-page ViewPager of fragments under a tab strip whose icons and
 * text color follow the selected page. A bus subscription either sends the user to login or jumps
 * to the third page. An update check starts UpdateChecker when the server reports a newer version.
 * onCreate runs these setup steps in a fixed order after the content view is shown. The tab data
 * lives in parallel arrays and lists that getTitleView indexes by the same position.
 */
package com.cylefen.merchants;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cylefen.merchants.adapter.MainViewPagerAdapter;
import com.cylefen.merchants.app.Constants;
import com.cylefen.merchants.base.BaseActivity;
import com.cylefen.merchants.bean.UpdateAppBean;
import com.cylefen.merchants.databinding.ActivityMainBinding;
import com.cylefen.merchants.fragment.HomeFragment;
import com.cylefen.merchants.fragment.MeFragment;
import com.cylefen.merchants.fragment.MessageFragment;
import com.cylefen.merchants.http.rx.RxBus;
import com.cylefen.merchants.http.rx.RxBusBaseMessage;
import com.cylefen.merchants.ui.login.LoginActivity;
import com.cylefen.merchants.utils.StringUtils;
import com.cylefen.merchants.utils.update.FileSizeUtil;
import com.cylefen.merchants.utils.update.UpdateChecker;
import com.cylefen.merchants.viewmodel.LoginViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class MainActivity extends BaseActivity<LoginViewModel, ActivityMainBinding> {
    /**
     * Tab titles in page order. titleList wraps this array, and its size sets how many titles the
     * navigator creates, so it must match the length of both icon arrays and of the fragment list.
     */
    private static final String[] tabTitles = new String[]{
            "首页",
            "消息",
            "我的"};
    private List<String> titleList = Arrays.asList(tabTitles);
    /**
     * Icon for a tab while its page is selected, indexed by tab position; normalIcons holds the
     * unselected icon at the same index.
     */
    private static final int[] selectedIcons = {R.mipmap.ic_home_on, R.mipmap.ic_message_on, R.mipmap.ic_me_on};
    private static final int[] normalIcons = {R.mipmap.ic_home_normal, R.mipmap.ic_message_normal, R.mipmap.ic_me_normal};
    /**
     * Pages in the same order as tabTitles; filled once in initTabs.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private MainViewPagerAdapter pagerAdapter;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // fitsSystemWindows keeps the layout below the status bar. The bar is tinted with the
        // primary color, and dark font is off, so its icons are light.
        immersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.colorPrimary)
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        showContent();
        hideToolbar();
        initPlaceholder();
        // Tabs are set up before the bus subscription, so a message that jumps to a page finds the
        // pager already holding its adapter.
        initTabs();
        subscribeBusMessages();
        checkAppUpdate();
    }

    private void initPlaceholder() {
    }

    private void initTabs() {
        fragments.add(HomeFragment.newInstance());
        fragments.add(MessageFragment.newInstance());
        fragments.add(MeFragment.newInstance());
        // The adapter receives the same fragment list and titles, so page i shows fragments.get(i)
        // under titleList.get(i).
        pagerAdapter = new MainViewPagerAdapter(getSupportFragmentManager(), fragments, titleList);
        binding.viewPager.setAdapter(pagerAdapter);
        pagerAdapter.notifyDataSetChanged();

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles evenly across the strip's width instead of letting the
        // strip scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                // Each title is a custom layout of an icon plus text and starts in the unselected
                // look; the change listener below swaps icon and color when the navigator reports
                // a selection change.
                final CommonPagerTitleView pagerTitleView = new CommonPagerTitleView(context);
                View customLayout = LayoutInflater.from(context).inflate(R.layout.vp_title_layout, null);
                final ImageView img = customLayout.findViewById(R.id.iv_img);
                final TextView title = customLayout.findViewById(R.id.tv_title);
                img.setImageResource(normalIcons[position]);
                title.setText(titleList.get(position));
                pagerTitleView.setContentView(customLayout);
                pagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // The index passed in equals this view's position, so selectedIcons[index]
                        // is the icon for this tab.
                        title.setTextColor(getResources().getColor(R.color.colorPrimary));
                        img.setImageResource(selectedIcons[index]);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        title.setTextColor(getResources().getColor(R.color.textTwo));
                        img.setImageResource(normalIcons[index]);
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }
                });
                // Tapping a title jumps straight to its page without the slide animation.
                // ViewPagerHelper.bind then carries the page change to the navigator, which fires
                // onSelected and onDeselected.
                pagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.viewPager.setCurrentItem(position, false);
                    }
                });
                return pagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null draws no indicator, so selection shows only through icon and text
                // color.
                return null;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }

    private void subscribeBusMessages() {
        // Listens for RxBusBaseMessage posts under code 6; the subscription is handed to
        // addDisposable rather than kept in a field.
        addDisposable(RxBus.getDefault().toObservable(6, RxBusBaseMessage.class)
                .subscribe(msg -> handleBusMessage(msg)));
    }

    private void handleBusMessage(RxBusBaseMessage msg) throws Exception {
        // Code 1 opens the login screen and finishes this activity, so back does not return here;
        // every other code switches to index 2, the third tab, without animation.
        if (msg.getCode() == 1) {
            LoginActivity.start(this);
            finish();
        } else {
            binding.viewPager.setCurrentItem(2, false);
        }
    }

    private void checkAppUpdate() {
        // The two string arguments are passed through to the view model unchanged.
        viewModel.checkAppUpdate("2", "4")
                .observe(this, new Observer<UpdateAppBean>() {
                    @Override
                    public void onChanged(UpdateAppBean updateAppBean) {
                        handleUpdate(updateAppBean);
                    }

                    private void handleUpdate(UpdateAppBean bean) {
                        showContent();
                        // An update starts only when the response and its data are present and the
                        // server's version number is strictly greater than the installed version
                        // code. For example, server 12 against installed 11 starts it, while 11
                        // against 11 does nothing. showContent runs on every response, null ones
                        // included.
                        if (bean != null && bean.getData() != null && bean.getData().getF_version_num() > StringUtils.getVersionCode(MainActivity.this)) {
                            // Constants.saveDir is emptied before UpdateChecker is built and given
                            // the new app info.
                            FileSizeUtil.clearDir(Constants.saveDir, true);
                            UpdateChecker checker = new UpdateChecker(MainActivity.this);
                            checker.setAppInfo(bean.getData());
                            checker.checkUpdate();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
