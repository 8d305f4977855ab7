/*
 * Goods management screen with two pager tabs, "已上架" and "已下架", each hosting a
 * CommodityStateFragment for the store, plus a right-hand "添加" button that opens AddGoodsActivity.
 * setupViews builds the fragments, the pager and the tab strip, and selects the starting tab from
 * the Intent's tag. initViewModel subscribes to RxBus messages with code 12, whose payload carries
 * the two totals. Each such message rebuilds tabCounts and makes the strip recreate its titles,
 * which is how the counts appear beside the tab names.
 */
package com.cylefen.merchants.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cylefen.merchants.R;
import com.cylefen.merchants.adapter.OrderManageVPAdapter;
import com.cylefen.merchants.base.BaseActivity;
import com.cylefen.merchants.base.NoViewModel;
import com.cylefen.merchants.bean.CommodityBean;
import com.cylefen.merchants.databinding.ActivityCommonViewpagerBinding;
import com.cylefen.merchants.fragment.CommodityStateFragment;
import com.cylefen.merchants.http.rx.RxBus;
import com.cylefen.merchants.http.rx.RxBusBaseMessage;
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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class CommodityManageActivity extends BaseActivity<NoViewModel, ActivityCommonViewpagerBinding> {
    public static void start(Activity activity, String storeId, int tag) {
        Intent intent = new Intent(activity, CommodityManageActivity.class);
        intent.putExtra("storeId", storeId);
        intent.putExtra("tag", tag);
        activity.startActivity(intent);
    }
    
    /**
     * Index order must agree across the class: index 0 pairs with fragment status 1 and upTotal,
     * index 1 with status 2 and downTotal.
     */
    private static final String[] tabTitleArray = { "已上架", "已下架"};
    /**
     * Stays empty until the first count message, so titles built before then show no count.
     */
    private List<String> tabCounts = new ArrayList<>();
    private OrderManageVPAdapter pagerAdapter;
    private List<String> tabTitles = Arrays.asList(tabTitleArray);
    private CommonNavigator navigator;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private int tag;
    private String storeId;
    
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_viewpager);
        showContent();
        showSubtitle("商品管理");
        setRightText("添加");
        setupViews();
        initViewModel();
    }
    
    /**
     * Counts are stored in tab order; for example, upTotal 5 and downTotal 2 give "(5)" and "(2)".
     * Notifying the navigator makes it call getTitleView again, which reads the new strings.
     */
    private void updateCounts(CommodityBean.DataBean.GoodsStatusMapBean counts) {
        tabCounts.clear();
        tabCounts.add("(" + counts.getUpTotal() + ")");
        tabCounts.add("(" + counts.getDownTotal() + ")");
        navigator.notifyDataSetChanged();
        pagerAdapter.notifyDataSetChanged();
    }
    
    private void onRxMessage(RxBusBaseMessage message) throws Exception {
        // The message object must be a GoodsStatusMapBean; any other payload fails this cast
        // inside the subscriber.
        updateCounts((CommodityBean.DataBean.GoodsStatusMapBean)message.getObject());
    }
    
    private void initViewModel() {
        // Nothing in this class posts code 12 messages, so the counts change only when such a
        // message arrives from elsewhere.
        addDisposable(RxBus.getDefault().toObservable(12, RxBusBaseMessage.class)
                .subscribe(message -> onRxMessage(message)));
    }
    
    private void setupViews() {
        baseBinding.tvRight.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                AddGoodsActivity.start(CommodityManageActivity.this, storeId, "");
            }
        });
        // storeId is read after the click listener is set, but the listener reads the field only
        // when tapped.
        storeId = getIntent().getStringExtra("storeId");
        tag = getIntent().getIntExtra("tag", 0);
        // Statuses 1 and 2 are handed to the fragments in the same order as the tab titles.
        fragments.add(CommodityStateFragment.newInstance(1, storeId));
        fragments.add(CommodityStateFragment.newInstance(2, storeId));
        pagerAdapter = new OrderManageVPAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(pagerAdapter);
        pagerAdapter.notifyDataSetChanged();
        navigator = new CommonNavigator(this);
        // Adjust mode spreads the two titles evenly across the full width.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return tabTitles == null ? 0 : tabTitles.size();
            }
            
            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 68 dp width set below, instead of
                // following the title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setYOffset(UIUtil.dip2px(context, 0));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 68));
                indicator.setColors(Color.parseColor("#2196f3"));
                return indicator;
            }
            
            @Override
            public IPagerTitleView getTitleView(Context context, final int selectPosition) {
                final CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                final View view = LayoutInflater.from(context).inflate(R.layout.vp_commondity_manage_layout, null);
                final TextView countTextView = view.findViewById(R.id.tv_num);
                final TextView titleTextView = view.findViewById(R.id.tv_title);
                titleTextView.setText(tabTitles.get(selectPosition));
                // The count is filled only once the first count message has arrived; before that,
                // the count view keeps its layout text.
                if(tabCounts.size() > 0) {
                    countTextView.setText(tabCounts.get(selectPosition));
                }
                commonPagerTitleView.setContentView(view);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // Title and count always change colour together. This override sets
                        // colorPrimary and onDeselected sets textTwo.
                        titleTextView.setTextColor(CommodityManageActivity.this.getResources().getColor(R.color.colorPrimary));
                        countTextView.setTextColor(CommodityManageActivity.this.getResources().getColor(R.color.colorPrimary));
                    }
                    
                    @Override
                    public void onLeave(int index, int totalCount, float percent, boolean leftToRight) {
                
                    }
                    
                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleTextView.setTextColor(CommodityManageActivity.this.getResources().getColor(R.color.textTwo));
                        countTextView.setTextColor(CommodityManageActivity.this.getResources().getColor(R.color.textTwo));
                    }
                    
                    @Override
                    public void onEnter(int index, int totalCount, float percent, boolean leftToRight) {
                
                    }
                });
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // selectPosition is captured for each title, so tapping a title moves the
                        // pager to that title's own page.
                        binding.viewPager.setCurrentItem(selectPosition);
                    }
                });
                
                return commonPagerTitleView;
            }
        });
        binding.magicIndicator.setNavigator(navigator);
        // Binding forwards pager scrolls and selections to the indicator, which drives the
        // onSelected and onDeselected colour changes.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
        // Runs after the bind so the indicator follows the starting page; a missing tag extra
        // gives 0, the first tab.
        binding.viewPager.setCurrentItem(tag);
    }
}
