/*
 * Hosts the points-for-cash promotion screen: four tabs of IntegralFragment, one per activity
 * state, plus a header action that either shows the rules or opens records. The activeTotal extra
 * passed to start chooses the first layout. Zero shows the content area, labels the right-hand
 * text "抵现规则" and opens the rules dialog; any other value shows the empty area and labels it
 * "抵现记录". A bus message with code 10 later switches to the empty area as well. The add button
 * opens CommodityManageActivity for the store.
 */
package com.cylefen.merchants.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.cylefen.merchants.R;
import com.cylefen.merchants.adapter.MainViewPagerAdapter;
import com.cylefen.merchants.app.Constants;
import com.cylefen.merchants.base.BaseActivity;
import com.cylefen.merchants.base.NoViewModel;
import com.cylefen.merchants.databinding.ActivityIntegralBinding;
import com.cylefen.merchants.fragment.IntegralFragment;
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

public class IntegralActivity extends BaseActivity<NoViewModel,ActivityIntegralBinding>{

    /**
     * Tab order comes from this array, so fragments must be added in the same order for each title
     * to sit over the matching fragment.
     */
    private static final String[] TITLES = new String[]{
            "进行中","待审核","未通过","已结束"
    };

    private List<String> titleList = Arrays.asList(TITLES);
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private MainViewPagerAdapter adapter;
    private String storeId;
    /**
     * Defaults to 0 when the extra is missing, which picks the rules branch.
     */
    private int activeTotal;

    public static void start(Activity context,String storeId,int total){
        Intent intent = new Intent(context,IntegralActivity.class);
        intent.putExtra("storeId",storeId);
        intent.putExtra("activeTotal",total);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral);
        showContent();
        showSubtitle("积分抵现优惠活动");
        initView();
        initViewModel();
    }

    private void initViewModel() {
        // Any message on code 10 triggers showRecords; the message body is not read.
        addDisposable(RxBus.getDefault().toObservable(10,RxBusBaseMessage.class)
            .subscribe(this::showRecords));
    }

    /**
     * Shows the same layout as a non-zero activeTotal, but the right-hand label is left as it was.
     */
    private void showRecords(RxBusBaseMessage baseMessage) throws Exception {
        binding.llContent.setVisibility(View.GONE);
        binding.llEmpty.setVisibility(View.VISIBLE);
    }

    private void initView() {

        activeTotal = getIntent().getIntExtra("activeTotal",0);
        if (activeTotal == 0){
            setRightText("抵现规则");
            binding.llContent.setVisibility(View.VISIBLE);
            binding.llEmpty.setVisibility(View.GONE);
            showRulesDialog();
        }else{
            setRightText("抵现记录");
            binding.llContent.setVisibility(View.GONE);
            binding.llEmpty.setVisibility(View.VISIBLE);
        }

        storeId = getIntent().getStringExtra("storeId");

        // Fragment types follow the titles: 2 for "进行中", 1 for "待审核", 3 for "未通过" and 4 for "已结束".
        // The type numbers therefore do not match the tab positions.
        fragments.add(IntegralFragment.newInstance(2,storeId));
        fragments.add(IntegralFragment.newInstance(1,storeId));
        fragments.add(IntegralFragment.newInstance(3,storeId));
        fragments.add(IntegralFragment.newInstance(4,storeId));
        adapter = new MainViewPagerAdapter(getSupportFragmentManager(), fragments, titleList);
        binding.vpContent.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the four titles across the full width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 68dp width set below, rather than at
                // the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setYOffset(UIUtil.dip2px(context, 0D));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3D));
                indicator.setLineWidth(UIUtil.dip2px(context, 68D));
                indicator.setColors(Color.parseColor("#2196f3"));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {

                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(titleList.get(index));
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setNormalColor(Color.parseColor("#666666"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#2196f3"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // index is final, so each title's listener keeps its own tab position;
                        // tapping a title moves the pager to that position.
                        binding.vpContent.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        // Binding forwards pager scroll and selection to the indicator, which keeps swiping and
        // tapping in step.
        ViewPagerHelper.bind(binding.magicIndicator, binding.vpContent);
        binding.btnAdd.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                CommodityManageActivity.start(IntegralActivity.this,storeId,0);
            }
        });
        //抵现记录或规则
        baseBinding.tvRight.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The action is chosen from the label set in initView: "抵现记录" opens
                // OrderManageActivity with type 2, and any other label reopens the rules dialog.
                if (baseBinding.tvRight.getText().equals("抵现记录")){
                    OrderManageActivity.start(IntegralActivity.this,2);
                }else showRulesDialog();
            }
        });
    }

    private void showRulesDialog() {
        // The rules text is the integral_rules string resource, followed by the county mobile
        // number stored in SPUtils and a closing "。". With nothing stored, only the resource and
        // "。" appear.
        new MaterialDialog.Builder(this)
                .positiveText("知道了")
                .title("积分抵现规则")
                .titleGravity(GravityEnum.CENTER)
                .content(getResources().getString(R.string.integral_rules)+SPUtils.getString(Constants.countyMobileKey,"")+"。")
                .onPositive(IntegralActivity::onRulesConfirm)
                .show();
    }

    private static void onRulesConfirm(MaterialDialog dialog, DialogAction which) {

    }
}
