/*
 * Shows one coupon's details by loading the store's merchant detail through the view model and
 * adding the coupon title, rules and time that launch passed as intent extras. initViewModel reads
 * the store id from the same intent, and its observer writes the three coupon fields onto the
 * loaded data before binding it, so the layout gets store data and coupon text in one bean. The
 * back arrow only finishes the activity.
 */
package com.cylefen.merchants.ui.home;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.cylefen.merchants.R;
import com.cylefen.merchants.base.BaseActivity;
import com.cylefen.merchants.bean.MerchantsDetailBean;
import com.cylefen.merchants.databinding.ActivityCouponsDetailBinding;
import com.cylefen.merchants.utils.PerfectClickListener;
import com.cylefen.merchants.viewmodel.StoreDetailViewModel;

public class CouponsDetailActivity extends BaseActivity<StoreDetailViewModel, ActivityCouponsDetailBinding> {

    /**
     * The extra keys written here must match the ones the observer reads back; the rules argument
     * comes second in the signature but is stored last.
     */
    public static void launch(Activity context, String storeId, String couponsTitle, String couponsRules, String couponsTime) {
        Intent intent = new Intent(context, CouponsDetailActivity.class);
        intent.putExtra("storeId", storeId);
        intent.putExtra("couponsTitle", couponsTitle);
        intent.putExtra("couponsTime", couponsTime);
        intent.putExtra("couponsRules", couponsRules);
        context.startActivity(intent);
    }

    private void initViewModel() {
        String storeId = getIntent().getStringExtra("storeId");
        viewModel.loadMerchantDetail(storeId).observe(this, new Observer<MerchantsDetailBean>() {
            @Override
            public void onChanged(@Nullable MerchantsDetailBean merchantsDetailBean) {
                // showContent runs before the data check, so it is reached even when getData()
                // returns null and nothing gets bound.
                showContent();
                if (merchantsDetailBean.getData() != null) {
                    // The coupon fields come only from the intent, never from the server response,
                    // and are set before setDataBean so the binding reads them together with the
                    // store data.
                    merchantsDetailBean.getData().setCouponsRules(getIntent().getStringExtra("couponsRules"));
                    merchantsDetailBean.getData().setCouponsTitle(getIntent().getStringExtra("couponsTitle"));
                    merchantsDetailBean.getData().setCouponsTime(getIntent().getStringExtra("couponsTime"));
                    binding.setDataBean(merchantsDetailBean.getData());
                }
            }
        });
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.colorPrimary).statusBarDarkFont(false).init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupons_detail);
        hideToolbar();
        // initViewModel is called after setContentView because its observer writes to binding.
        initViewModel();
        binding.ivBack.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View view) {
                finish();
            }
        });
    }
}
