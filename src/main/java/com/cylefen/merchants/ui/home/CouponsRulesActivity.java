/*
 * Shows one of two fixed rule texts chosen by the "tag" extra: tag 0 gives the coupon rules title
 * and text, and any other value gives the points-deduction title and text.
 */
package com.cylefen.merchants.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cylefen.merchants.R;
import com.cylefen.merchants.base.BaseActivity;
import com.cylefen.merchants.base.NoViewModel;
import com.cylefen.merchants.databinding.ActivityCouponsRulesBinding;

public class CouponsRulesActivity extends BaseActivity<NoViewModel, ActivityCouponsRulesBinding> {

    public static void launch(Activity context,int tag) {
        Intent intent = new Intent(context, CouponsRulesActivity.class);
        intent.putExtra("tag",tag);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupons_rules);
        showContent();
        // The default of 0 means a caller that leaves out tag gets the coupon rules.
        if (getIntent().getIntExtra("tag",0) == 0){
            showSubtitle("优惠券规则说明");
            binding.ruleText.setText(R.string.rules);
        }else {
            showSubtitle("积分抵扣说明");
            binding.ruleText.setText(R.string.integral_rules);
        }
    }
}
