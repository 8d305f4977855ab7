/*
 * Adds more copies to an existing coupon that arrives as the serializable "listBean" extra, which
 * must be present because initViewModel reads it straight away. The right title-bar action needs a
 * count in the bound couponCode field and then submits it through addCouponTotal with the coupon's
 * id. On success the new total is posted over RxBus with code 9 and the screen closes.
 */
package com.cylefen.merchants.ui.home;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.cylefen.merchants.R;
import com.cylefen.merchants.base.BaseActivity;
import com.cylefen.merchants.bean.CouponsBean;
import com.cylefen.merchants.databinding.ActivityAddCouponsTotalBinding;
import com.cylefen.merchants.http.rx.RxBus;
import com.cylefen.merchants.http.rx.RxBusBaseMessage;
import com.cylefen.merchants.utils.CommonUtils;
import com.cylefen.merchants.utils.PerfectClickListener;
import com.cylefen.merchants.utils.ProgressUtils;
import com.cylefen.merchants.utils.ZToast;
import com.cylefen.merchants.viewmodel.CouponsViewModel;

public class AddCouponsTotalActivity extends BaseActivity<CouponsViewModel, ActivityAddCouponsTotalBinding> {

    /**
     * The coupon being extended; its id and current total are used when submitting.
     */
    private CouponsBean.DataBean.ListBean listBean;

    private void initViewModel() {
        listBean = (CouponsBean.DataBean.ListBean) getIntent().getSerializableExtra("listBean");
        binding.setViewModel(viewModel);
        // Shows the coupon's F_title in the bound fullAmount field.
        viewModel.fullAmount.set(listBean.getF_title());
        baseBinding.tvRight.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Only emptiness is checked before submitting.
                if (TextUtils.isEmpty(viewModel.couponCode.get())) {
                    ZToast.getInstance().show("请输入添加的张数");
                } else {
                    submitCoupons();
                }
            }
        });
    }

    private void submitCoupons() {
        CommonUtils.hideKeyboard(this);
        // The progress dialog is dismissed in the observer whether or not the request succeeds.
        ProgressUtils.show(AddCouponsTotalActivity.this, 0, false, true);
        viewModel.addCouponTotal(listBean.getId()).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isSuccess) {
                ProgressUtils.dismiss();
                if (isSuccess) {
                    // The posted count is the old total plus the entered amount; for example, a
                    // total of 50 and an entry of "10" posts 60.
                    int newCount = listBean.getF_all_total() + Integer.parseInt(viewModel.couponCode.get());
                    RxBus.getDefault().post(9, new RxBusBaseMessage(1, newCount));
                    finish();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_coupons_total);
        showContent();
        showSubtitle("优惠券");
        setRightText("完成");
        initViewModel();
    }
}
