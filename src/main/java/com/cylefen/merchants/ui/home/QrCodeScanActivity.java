/*
 * Scans QR and CODE_39 codes continuously and sends each result to one of three checks chosen by
 * its text. The scanner is paused on each hit. It resumes when the dialog's positive button is
 * pressed, or in onResume after returning from another screen. Coupon checks and manual code entry
 * use the store id read once from preferences. A message on RxBus channel 10 with code 2 closes
 * the screen. The title opens order management and the next button opens manual code input.
 */
package com.cylefen.merchants.ui.home;

import android.arch.lifecycle.Observer;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.support.v7.app.ActionBar;
import android.view.KeyEvent;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.cylefen.merchants.R;
import com.cylefen.merchants.app.Constants;
import com.cylefen.merchants.base.BaseActivity;
import com.cylefen.merchants.bean.UseCouponsBean;
import com.cylefen.merchants.bean.UseIntegralBean;
import com.cylefen.merchants.databinding.ActivityQrcodeScanBinding;
import com.cylefen.merchants.http.rx.RxBus;
import com.cylefen.merchants.http.rx.RxBusBaseMessage;
import com.cylefen.merchants.utils.PerfectClickListener;
import com.cylefen.merchants.utils.ProgressUtils;
import com.cylefen.merchants.utils.SPUtils;
import com.cylefen.merchants.viewmodel.CouponsViewModel;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.ResultPoint;
import com.google.zxing.client.android.BeepManager;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DefaultDecoderFactory;

import java.util.Arrays;
import java.util.List;

/**
 * 二维码扫描
 */
public class QrCodeScanActivity extends BaseActivity<CouponsViewModel, ActivityQrcodeScanBinding> {

    private String storeId;
    private BeepManager beepManager;
    /**
     * 返回的二维码
     */
    private String scannedCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcode_scan);
        showContent();
        hideToolbar();
        initToolbar();
        // 门店id
        storeId = SPUtils.getString(Constants.storeIdKey, "");
        // The decoder is limited to these two formats, which keeps other barcode types from
        // triggering the callback.
        List<BarcodeFormat> formats = Arrays.asList(BarcodeFormat.QR_CODE, BarcodeFormat.CODE_39);
        binding.barcodeView.getBarcodeView().setDecoderFactory(new DefaultDecoderFactory(formats));
        binding.barcodeView.initializeFromIntent(getIntent());
        // Continuous decoding calls barcodeCallback on every successful decode until the view is
        // paused.
        binding.barcodeView.decodeContinuous(barcodeCallback);
        // 扫码成功蜂鸣器
        beepManager = new BeepManager(this);
        // 点击解析订单
        binding.titleText.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                OrderManageActivity.start(QrCodeScanActivity.this, 2);
            }
        });
        // 下一步
        binding.nextButton.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                InputCodeActivity.start(QrCodeScanActivity.this, storeId);
            }
        });
        // 初始化viewModel
        initViewModel();
    }

    /**
     * 初始化viewModel
     */
    private void initViewModel() {
        // 监听RxBus
        addDisposable(RxBus.getDefault().toObservable(10, RxBusBaseMessage.class).subscribe(QrCodeScanActivity.this::handleFinishMessage));
    }

    /**
     * 关闭页面的消息
     */
    private void handleFinishMessage(RxBusBaseMessage message) throws Exception {
        // Messages on this channel with any other code are ignored.
        if (message.getCode() == 2) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 回调
     */
    private BarcodeCallback barcodeCallback = new BarcodeCallback() {
        @Override
        public void barcodeResult(BarcodeResult result) {
            // A result without text leaves the scanner running and changes nothing.
            if (result.getText() == null) {
                return;
            }
            // The code is kept in a field and shown as status text; the scanner pauses so no new
            // result arrives while a request or dialog is open.
            scannedCode = result.getText();
            binding.barcodeView.setStatusText(result.getText());
            // 暂停扫描
            binding.barcodeView.pause();
            // The kind of code is chosen only by its length. A 15-character code goes to the
            // integral check, a 12-character code goes to useCoupon with storeId, other digits are a
            // customer's user code (SetAmountActivity), and anything else opens the retry dialog.
            if (scannedCode.length() == 15) {
                // 积分  验证码
                verifyIntegralCode(scannedCode);
            } else if (scannedCode.length() == 12) {//优惠券
                verifyCoupon(scannedCode);
            } else if (TextUtils.isDigitsOnly(scannedCode)) {//用户码：输入消费金额抵扣积分
                // Any all-digit code that is neither 15 nor 12 characters long ends here, for
                // example 12345678. The scanner stays paused, and onResume restarts it when the
                // user comes back.
                SetAmountActivity.start(QrCodeScanActivity.this, scannedCode);
            } else {
                showMessage("二维码不存在是否再次验证？");
            }
            // 播放声音和震动
            beepManager.playBeepSoundAndVibrate();
        }

        @Override
        public void possibleResultPoints(List<ResultPoint> resultPoints) {

        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The barcode view gets the first chance at key events; only keys it does not handle fall
        // through to the default handling.
        return binding.barcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The camera follows the activity lifecycle, which also restarts scanning after any screen
        // opened from a scan result is closed.
        binding.barcodeView.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.barcodeView.pause();
    }

    private void verifyCoupon(String scannedCode) {
        // 核验优惠券
        ProgressUtils.show(this, 0, false, true);
        // Any non-null reply has its message shown in the dialog, success or not; a null reply
        // shows nothing and leaves the scanner paused.
        viewModel.useCoupon(storeId, scannedCode).observe(QrCodeScanActivity.this, new Observer<UseCouponsBean>() {
            @Override
            public void onChanged(UseCouponsBean useIntegralBean) {
                ProgressUtils.dismiss();
                if (null != useIntegralBean) {
                    showMessage(useIntegralBean.getMsg());
                }
            }
        });
    }

    /**
     * 显示信息
     */
    private void showMessage(String message) {
        // In this dialog the negative button closes the screen and the positive button resumes
        // scanning.
        MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(this)
                .positiveText("确定")
                .negativeText("取消")
                .content(message)
                .onNegative((dialog, action) -> {
                    onConfirmExit(dialog, action);
                })
                .onPositive((dialog, action) -> {
                    onCancelScan(dialog, action);
                });
        dialogBuilder.show();
    }

    /**
     * 核验码
     */
    private void verifyIntegralCode(String scannedCode) {
        // 积分  核验码
        ProgressUtils.show(this, 0, false, true);
        viewModel.useIntegralByOrder(scannedCode).observe(QrCodeScanActivity.this, new Observer<UseIntegralBean>() {
            @Override
            public void onChanged(UseIntegralBean useIntegralBean) {
                ProgressUtils.dismiss();
                if (null != useIntegralBean) {
                    // Success needs both a data object and status 1; the order map is then passed
                    // on to the success screen, and every other reply shows its message.
                    if (null != useIntegralBean.getData() && useIntegralBean.getStatus() == 1) {//成功
                        CodeSuccessActivity.start(QrCodeScanActivity.this, useIntegralBean.getData().getOrderMap());
                    } else {
                        showMessage(useIntegralBean.getMsg());
                    }
                }
            }
        });
    }

    private void onCancelScan(MaterialDialog dialog, DialogAction action) {
        // 继续扫描
        binding.barcodeView.resume();
    }

    private void onConfirmExit(MaterialDialog dialog, DialogAction action) {
        finish();
    }

    @Override
    protected void initToolbar() {
        // The custom toolbar from this layout replaces the base one hidden in onCreate, with no
        // title and a back icon.
        setSupportActionBar(binding.toolBar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.mipmap.ic_back);

        }
        binding.toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 返回按钮
                if (Build.VERSION.SDK_INT >= 21) {//适配android 5.0
                    QrCodeScanActivity.this.finishAfterTransition();// 带有转场动画的销毁
                } else {
                    onBackPressed();
                }
            }
        });
    }
}
