/*
 * Lets a merchant verify a code that is typed in or scanned. The right-hand "完成" button sorts the
 * trimmed code by length: 15 characters go to useIntegralByOrder, 12 go to useCoupon with the
 * store id kept in SPUtils, and any other length shows a failure dialog at once. A successful
 * points verification opens CodeSuccessActivity with the returned order map. Other outcomes show
 * the server message in a dialog whose positive button clears the input and whose negative button
 * finishes the screen. Scanning goes through IntentIntegrator, with QrCodeScanActivity as the
 * capture screen.
 */
package com.cylefen.merchants.ui.home;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.cylefen.merchants.R;
import com.cylefen.merchants.app.Constants;
import com.cylefen.merchants.base.BaseActivity;
import com.cylefen.merchants.bean.UseCouponsBean;
import com.cylefen.merchants.bean.UseIntegralBean;
import com.cylefen.merchants.databinding.ActivityInputCodeBinding;
import com.cylefen.merchants.utils.PerfectClickListener;
import com.cylefen.merchants.utils.ProgressUtils;
import com.cylefen.merchants.utils.SPUtils;
import com.cylefen.merchants.utils.ZToast;
import com.cylefen.merchants.viewmodel.CouponsViewModel;
import com.google.zxing.integration.android.IntentIntegrator;

/**
 * 输入验证码界面
 */
public class InputCodeActivity extends BaseActivity<CouponsViewModel, ActivityInputCodeBinding> {

    /**
     * Read from SPUtils under Constants.storeIdKey, defaulting to an empty string. This value,
     * rather than an intent extra, is what verifyCouponCode sends.
     */
    private String cachedStoreId;

    public static void start(Activity context,String storeId){
        Intent intent = new Intent(context, InputCodeActivity.class);
        intent.putExtra("storeId",storeId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_code);
        // Content is shown right away, since nothing on this screen waits on a first load.
        showContent();
        showSubtitle("验证码");
        setRightText("完成");
        initViewModel();
    }

    private void initViewModel() {

        cachedStoreId = SPUtils.getString(Constants.storeIdKey,"");

        // All three clickable views share one PerfectClickListener, which tells them apart by view
        // id.
        baseBinding.tvRight.setOnClickListener(clickListener);
        binding.tvScanCode.setOnClickListener(clickListener);
        binding.tvVerifyRecord.setOnClickListener(clickListener);
    }

    private PerfectClickListener clickListener = new PerfectClickListener() {
        @Override
        protected void onSingleClick(View v) {
            switch (v.getId()){
                case R.id.tv_right:
                    final String code = binding.etCode.getText().toString().trim();
                    // code is trimmed, so input made only of whitespace is rejected here too.
                    if (TextUtils.isEmpty(code)){
                        ZToast.getInstance().show("请输入积分验证码");
                        return;
                    }
                    // For example, a 12-character code goes to coupon verification, while a
                    // 13-character code gets the failure dialog without any request being sent.
                    if (code.length() == 15){   //积分验证码15位
                        //积分核销
                        verifyIntegralCode(code);
                    }else if (code.length() == 12){    //优惠券验证码12位
                        verifyCouponCode(code);
                    }else {
                        showMessageDialog("验证失败？");
                    }
                    break;
                case R.id.tv_scan_code:
                    //二维码扫描
                    IntentIntegrator integrator = new IntentIntegrator(InputCodeActivity.this);
                    integrator.setPrompt("请扫描二维码");
                    integrator.setCameraId(0);
                    integrator.setBeepEnabled(true);
                    integrator.setCaptureActivity(QrCodeScanActivity.class);
                    integrator.initiateScan();
                    break;
                case R.id.tv_verify_record:
                    //积分核销记录
                    startActivity(new Intent(InputCodeActivity.this, VerifyRecordActivity.class));
                    break;
            }
        }
    };

    private void verifyIntegralCode(String code) {
        ProgressUtils.show(this, 0, false, true);
        viewModel.useIntegralByOrder(code).observe(this, new Observer<UseIntegralBean>() {
            @Override
            public void onChanged(UseIntegralBean bean) {
                ProgressUtils.dismiss();
                // Success needs status 1 and non-null data. Any other non-null response shows its
                // msg, and a null response only dismisses the progress dialog.
                if (bean != null && bean.getData() != null && bean.getStatus() == 1){
                    CodeSuccessActivity.start(InputCodeActivity.this,bean.getData().getOrderMap());
                }else if (bean != null) showMessageDialog(bean.getMsg());
            }
        });
    }

    private void verifyCouponCode(String code) {
        ProgressUtils.show(this, 0, false, true);
        viewModel.useCoupon(cachedStoreId,code).observe(this, new Observer<UseCouponsBean>() {
            @Override
            public void onChanged(UseCouponsBean bean) {
                ProgressUtils.dismiss();
                // Coupon results are shown by message only, with no check of status, so every
                // non-null response lands in the same dialog.
                if (bean != null){
                    showMessageDialog(bean.getMsg());
                }
            }
        });
    }

    private void showMessageDialog(String msg) {
        new MaterialDialog.Builder(this)
                .positiveText("确定").negativeText("取消")
                .content(msg)
                .onNegative(this::closeOnConfirm)
                .onPositive(this::clearInput)
                .show();
    }

    /**
     * Only the text is cleared; cachedStoreId and the listeners stay as they are, so a new code
     * can be entered straight away.
     */
    private void clearInput(MaterialDialog dialog, DialogAction which) {
        binding.etCode.setText("");
    }
    private void closeOnConfirm(MaterialDialog dialog, DialogAction which) {
        finish();
    }
}
