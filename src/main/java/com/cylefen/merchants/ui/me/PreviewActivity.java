/*
 * Shows a preview of the current merchant's own store page. onCreate reads the store id from
 * SPUtils and an optional points offer from the launching intent, then asks the view model for the
 * merchant detail. When it arrives, showDetail fills the banner, description, tags and points
 * text, builds the two tabs and wires the share button. The store id must be read before
 * loadDetail runs, because the detail request, the share counter and the goods tab all use it. A
 * separate RxBus subscription for event code 8 installs a drag callback on the app bar.
 */
package com.cylefen.merchants.ui.me;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.cylefen.merchants.R;
import com.cylefen.merchants.adapter.MainViewPagerAdapter;
import com.cylefen.merchants.app.Constants;
import com.cylefen.merchants.base.BaseActivity;
import com.cylefen.merchants.bean.MerchantsDetailBean;
import com.cylefen.merchants.bean.MerchantsDetailBean.DataBean.ImgListBean;
import com.cylefen.merchants.bean.MerchantsDetailBean.DataBean.ScoreActiveBean;
import com.cylefen.merchants.databinding.ActivityPreviewBinding;
import com.cylefen.merchants.fragment.CommodityFragment;
import com.cylefen.merchants.fragment.RecruitFragment;
import com.cylefen.merchants.http.rx.RxBus;
import com.cylefen.merchants.http.rx.RxBusBaseMessage;
import com.cylefen.merchants.utils.GlideImageLoader;
import com.cylefen.merchants.utils.PerfectClickListener;
import com.cylefen.merchants.utils.ProgressUtils;
import com.cylefen.merchants.utils.SPUtils;
import com.cylefen.merchants.utils.ShareCollection;
import com.cylefen.merchants.viewmodel.StoreDetailViewModel;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 店铺预览
 */
public class PreviewActivity extends BaseActivity<StoreDetailViewModel, ActivityPreviewBinding> {

    private MainViewPagerAdapter pagerAdapter;
    /**
     * Whether the description is shown in full; starts false, so the first tap on the toggle
     * expands it, and each tap flips it.
     */
    private boolean expanded;
    /**
     * Banner image paths, filled by setupBanner in the order of the detail's image list.
     */
    private List<String> imagePaths = new ArrayList<>();

    private String userId = "";    //发布者用户id
    /**
     * Empty until onCreate reads it from SPUtils; it stays empty if no store id is saved.
     */
    private String storeId = "";
    /**
     * The navigator adapter's getCount reads this field, so it returns the list that setupTabs
     * assigned last.
     */
    private List<String> tabTitles = new ArrayList<>();
    private ArrayList<Fragment> tabFragments = new ArrayList<>();
    /**
     * Replaced in onCreate by the intent extra, which is null when the activity was started
     * without one; showDetail checks for null.
     */
    private ScoreActiveBean scoreActive = new ScoreActiveBean();

    /**
     * Puts the offer under the key "bean", which onCreate reads back with getSerializableExtra and
     * casts to ScoreActiveBean.
     */
    public static void start(Activity activity, ScoreActiveBean scoreActive) {
        Intent intent = new Intent(activity, PreviewActivity.class);
        intent.putExtra("bean", scoreActive);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
        showSubtitle("店铺预览");
        setRightIcon(R.mipmap.ic_share);
        storeId = SPUtils.getString(Constants.storeIdKey, "");
        scoreActive = (ScoreActiveBean) getIntent().getSerializableExtra("bean");
        // The detail request is started before the RxBus subscription is set up.
        loadDetail();
        initViewModel();
    }

    private void initViewModel() {
        // Only messages sent with code 8 reach disableAppBarDrag; the subscription is handed to
        // addDisposable.
        addDisposable(RxBus.getDefault().toObservable(8, RxBusBaseMessage.class)
                .subscribe(message -> disableAppBarDrag(message)));
    }

    @SuppressLint("SetTextI18n")
    //加载商家信息
    private void loadDetail() {
        viewModel.loadMerchantDetail(storeId).observe(this, detail -> {
            showDetail(detail);
        });
    }

    private void disableAppBarDrag(RxBusBaseMessage message) throws Exception {
        // The behavior comes from the app bar's CoordinatorLayout params; when none is attached,
        // the method returns and nothing changes.
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) binding.abl.getLayoutParams()).getBehavior();
        if (behavior == null) {
            return;
        }
        // The callback returns true for every check, so the app bar accepts drags; the message
        // content is not read.
        behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(AppBarLayout appBarLayout) {
                return true;
            }
        });
    }

    private void showDetail(MerchantsDetailBean detail) {
        // showContent runs before the null check, so the content view is shown even when the
        // response has no data.
        showContent();
        if (detail == null || detail.getData() == null) {
            return;
        }
        // An offer with money 0 counts as no offer; any other intent offer replaces the server's
        // list with a one-item list holding only that offer.
        if (scoreActive != null && scoreActive.getMoney() != 0) {
            List<ScoreActiveBean> scoreActiveBeanList = new ArrayList<>();
            scoreActiveBeanList.add(scoreActive);
            detail.getData().setScoreActive(scoreActiveBeanList);
        }
        // The data is bound first so layout bindings see it before the banner, text and tags are
        // set up.
        binding.setDetailBean(detail.getData());
        setupBanner(detail.getData().getImgList());
        setupDescription(detail.getData().getContent());
        setupTags(detail.getData().getTypeName(), detail.getData().getFeatures());
        userId = String.valueOf(detail.getData().getUserId());
        if (detail.getData().getScoreActive().size() > 0) {
            // With score 100 and money 10 this reads "100积分可抵扣10元人民币"; only the first offer in the
            // list is shown.
            binding.tvIntegral.setText(detail.getData().getScoreActive().get(0).getScore() + "积分可抵扣" + detail.getData().getScoreActive().get(0).getMoney() + "元人民币");
        }

        //设置Tab
        setupTabs();

        // The listener captures this detail, so a later showDetail call replaces it with one that
        // shares the newer data.
        baseBinding.ivRight.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The dialog stays up until onShareResult dismisses it when the count request
                // reports back.
                ProgressUtils.show(PreviewActivity.this, 0, false, true);
                // The share count is raised on every click. The share sheet opens only when the
                // result is true. The progress dialog is dismissed either way.
                viewModel.increaseShareNum(storeId).observe(PreviewActivity.this, counted -> {
                    onShareResult(detail, counted);
                });
            }

            private void onShareResult(MerchantsDetailBean detail, Boolean shouldShare) {
                ProgressUtils.dismiss();
                if (shouldShare)
                    ShareCollection.share(PreviewActivity.this, detail.getData().getTitle(), detail.getData().getWapImg(), detail.getData().getWapUrl(), detail.getData().getContent());
            }
        });
    }

    private void setupDescription(String content) {
        binding.tvContent.setText(content);
        // Collapsed text is limited to three lines, matching the line-count check in the layout
        // listener.
        binding.tvContent.setTextMaxLine(3);
        binding.tvContent.setTextSize(15);
        binding.tvContent.setTextLineSpacingExtra(5);
        // The full line count is known only after layout, so the check waits for it; the listener
        // removes itself, so the toggle's visibility is decided once.
        binding.tvContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (binding.tvContent.getLineCount() > 3) {
                    binding.llDownUp.setVisibility(View.VISIBLE);
                } else {
                    binding.llDownUp.setVisibility(View.GONE);
                }
                binding.tvContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        binding.llDownUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Expands or collapses the text and swaps the label and arrow icon to offer the
                // opposite action next time.
                if (!expanded) {
                    binding.tvContent.expand();
                    binding.tvLook.setText("收  起 ");
                    binding.downUp.setImageResource(R.mipmap.ic_up_pic);
                } else {
                    binding.tvContent.collapse();
                    binding.tvLook.setText("查看全部");
                    binding.downUp.setImageResource(R.mipmap.ic_down_pic);
                }
                expanded = !expanded;
            }
        });
    }

    private void setupTags(String typeName, String features) {
        final LayoutInflater inflater = LayoutInflater.from(this);
        List<String> tagList = new ArrayList<>();
        // The type name is always the first tag; "A,B" as features gives the tags [typeName, A,
        // B].
        tagList.add(typeName);
        if (!TextUtils.isEmpty(features)) {
            // The tag layout is made visible here only; with empty features, the adapter is still
            // set, holding the type name alone.
            binding.flowlayout.setVisibility(View.VISIBLE);
            Collections.addAll(tagList, features.split(","));
        }
        binding.flowlayout.setAdapter(new TagAdapter<String>(tagList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Inflated with attachToRoot false, so the returned view is placed by the flow
                // layout rather than added here.
                TextView tv = (TextView) inflater.inflate(R.layout.item_preview_flowlayout,
                        binding.flowlayout, false);
                tv.setText(s);
                return tv;
            }
        });
    }

    private void setupBanner(List<ImgListBean> imgList) {
        for (ImgListBean img : imgList) {
            imagePaths.add(img.getShowImgPath());
        }
        binding.banner.setImages(imagePaths).setImageLoader(new GlideImageLoader()).start();
    }

    /**
     * 设置Tab信息
     */
    private void setupTabs() {

        // Titles and fragments are rebuilt in matching order, so index 0 is the store's goods and
        // index 1 is recruiting.
        tabTitles = new ArrayList<>();
        tabFragments.clear();
        //Tab 本店商品
        tabTitles.add("本店商品");
        // The goods tab is created with the store id read in onCreate.
        tabFragments.add(CommodityFragment.newInstance(storeId));

        //Tab 本店招聘
        tabTitles.add("本店招聘");
        tabFragments.add(RecruitFragment.newInstance());

        pagerAdapter = new MainViewPagerAdapter(getSupportFragmentManager(), tabFragments, tabTitles);
        binding.vpContent.setAdapter(pagerAdapter);
        pagerAdapter.notifyDataSetChanged();
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the two titles evenly across the navigator's width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles == null ? 0 : tabTitles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // MODE_EXACTLY keeps the underline a fixed 65 dp wide, whatever the title width.
                indicator.setLineWidth(UIUtil.dip2px(context, 65));
                indicator.setColors(Color.parseColor("#e64c40"));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(tabTitles.get(index));
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setNormalColor(Color.parseColor("#666666"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#000000"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a title switches the pager; the bind call at the end keeps the
                        // indicator in step with swipes.
                        binding.vpContent.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }
        });
        binding.tabLayout.setNavigator(commonNavigator);
        ViewPagerHelper.bind(binding.tabLayout, binding.vpContent);
    }

}
