/*
 * Shows the order returned by a successful QR verification, bound from the OrderMapBean extra, and
 * offers three exits: back, view orders and scan again. Back posts on RxBus and then finishes; the
 * other two start new screens and leave this one open underneath.
 */
package com.cylefen.merchants.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cylefen.merchants.R;
import com.cylefen.merchants.base.BaseActivity;
import com.cylefen.merchants.base.NoViewModel;
import com.cylefen.merchants.bean.UseIntegralBean;
import com.cylefen.merchants.databinding.ActivityCodeSuccessBinding;
import com.cylefen.merchants.http.rx.RxBus;
import com.cylefen.merchants.http.rx.RxBusBaseMessage;
import com.cylefen.merchants.utils.PerfectClickListener;
import com.google.zxing.integration.android.IntentIntegrator;

/**
 * 二维码验证通过
 */
public class CodeSuccessActivity extends BaseActivity<NoViewModel, ActivityCodeSuccessBinding> {

    /**
     * Read from the data extra; if the extra is absent this is null and is handed to the binding
     * as it is.
     */
    private UseIntegralBean.DataBean.OrderMapBean orderMap;

    public static void start(Activity activity, UseIntegralBean.DataBean.OrderMapBean orderMap) {
        Intent starter = new Intent(activity, CodeSuccessActivity.class);
        starter.putExtra("data", orderMap);
        activity.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_code_success);
        showSubtitle("扫码成功");
        setRightIcon(R.mipmap.ic_qr_code);
        showContent();

        orderMap = (UseIntegralBean.DataBean.OrderMapBean) getIntent().getSerializableExtra("data");
        binding.setOrderMap(orderMap);

        //返回
        binding.returnButton.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Posts on RxBus code 10 with message code 2 and payload 0 before closing, so a
                // listener on that code learns the screen was left by the back button.
                RxBus.getDefault().post(10, new RxBusBaseMessage(2, 0));
                finish();
            }
        });
        //查看订单
        binding.lookButton.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // OrderManageActivity receives 2 as its start argument; what the value selects is
                // decided there.
                OrderManageActivity.start(CodeSuccessActivity.this, 2);
            }
        });
        //重新扫码
        baseBinding.ivRight.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Starts a new ZXing scan with beep on and camera id 0, using QrCodeScanActivity
                // as the scanner screen, launched from this activity.
                IntentIntegrator intentIntegrator = new IntentIntegrator(CodeSuccessActivity.this);
                intentIntegrator.setPrompt("请扫描二维码");
                intentIntegrator.setCameraId(0);
                intentIntegrator.setBeepEnabled(true);
                intentIntegrator.setCaptureActivity(QrCodeScanActivity.class);
                intentIntegrator.initiateScan();
            }
        });
    }
}
