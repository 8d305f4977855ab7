/*
 * Verifies the account's phone number by SMS before a bank card is edited. The mobile number comes
 * from stored preferences. The user types the image captcha, then sendCode requests an SMS using
 * that text and the timestamp used to load the captcha. A successful send enables the code field,
 * stores the returned randNum and starts a 60 s countdown on the send button. Next submits the
 * mobile number, code and randNum; on success it opens AddBankActivity with the card that was
 * passed in, then closes.
 */
package com.cylefen.merchants.ui.me;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import com.cylefen.merchants.R;
import com.cylefen.merchants.app.Constants;
import com.cylefen.merchants.base.BaseActivity;
import com.cylefen.merchants.bean.BankBean;
import com.cylefen.merchants.bean.LookHouseCodeBean;
import com.cylefen.merchants.databinding.ActivityGetCodeBinding;
import com.cylefen.merchants.utils.ImgLoadUtil;
import com.cylefen.merchants.utils.PerfectClickListener;
import com.cylefen.merchants.utils.ProgressUtils;
import com.cylefen.merchants.utils.SPUtils;
import com.cylefen.merchants.viewmodel.login.ForgotPwdViewModel;

/**
 * 获取手机号验证码
 */
public class GetCodeActivity extends BaseActivity<ForgotPwdViewModel, ActivityGetCodeBinding> {

    /**
     * The value returned with the SMS send and sent back with the verification. It stays 0 until a
     * send succeeds.
     */
    private int randNum;
    /**
     * The timestamp of the current captcha image. The same value appears in the captcha URL and in
     * the SMS request.
     */
    private long lastSendTime;
    /**
     * Countdown for the send button. onDestroy cancels it so that ticks don't update a destroyed
     * screen.
     */
    private TimeCount timer;
    /**
     * The card forwarded to AddBankActivity, or null when none was passed.
     */
    private BankBean.DataBean bankData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_code);
        showContent();
        showSubtitle("验证手机号");
        initViewModel();
    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    private void initViewModel() {
        bankData = (BankBean.DataBean) getIntent().getSerializableExtra("data");
        // Defaults to an empty string when no mobile number is stored.
        binding.tvMobile.setText(SPUtils.getString(Constants.mobileKey, ""));
        binding.setViewModel(viewModel);
        // 60,000 ms in total, ticking every 1,000 ms, so the button counts down in whole seconds
        // from about 60s.
        timer = new TimeCount(60000, 1000);
        loadCaptcha();
        // The code field stays disabled until an SMS has been sent successfully.
        binding.etCode.setEnabled(false);
        binding.btnCode.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                sendCode();
            }
        });
        binding.ivCode.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Tapping the image loads a new captcha with a new timestamp, which also replaces
                // lastSendTime.
                loadCaptcha();
            }
        });
        binding.btnNext.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                submitVerifyCode();
            }
        });
    }

    private void submitVerifyCode() {
        ProgressUtils.show(this, 0, false, true);
        viewModel.verifySmsCode(binding.tvMobile.getText().toString(), binding.etCode.getText().toString(), randNum)
                .observe(GetCodeActivity.this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        ProgressUtils.dismiss();
                        // On failure the screen stays open for another try.
                        if (aBoolean) {
                            AddBankActivity.start(GetCodeActivity.this, bankData);
                            finish();
                        }
                    }
                });
    }

    private void sendCode() {
        ProgressUtils.show(this, 0, false, true);
        // The captcha text typed into etPhone is handed over through the view model's imgCode
        // field, not as an argument.
        viewModel.imgCode.set(binding.etPhone.getText().toString());
        viewModel.sendSmsCode(binding.tvMobile.getText().toString(), lastSendTime, 2).observe(this, this::onCodeSent);
    }

    private void onCodeSent(LookHouseCodeBean codeBean) {
        ProgressUtils.dismiss();
        // A null bean means the send failed: the field stays disabled and the timer is not
        // started.
        if (codeBean != null) {
            binding.etCode.setEnabled(true);
            randNum = codeBean.getData().getRandNum();
            timer.start();
        }
    }

    private void loadCaptcha() {
        lastSendTime = System.currentTimeMillis();
        // The timestamp query parameter gives each load a distinct URL.
        ImgLoadUtil.loadStoreImage(binding.ivCode, "http://api.shop.example/user/" + Constants.imgVerifyPath + "?time=" + lastSendTime);
    }

    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            binding.btnCode.setText("重新获取");
            // Clicks are blocked on every tick and restored only here, when the countdown ends.
            binding.btnCode.setClickable(true);
            binding.btnCode.setBackgroundResource(R.drawable.mark_bg);
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            binding.btnCode.setClickable(false);
            binding.btnCode.setBackgroundResource(R.drawable.button_default_hui_bg);
            binding.btnCode.setText(millisUntilFinished / 1000 + "s");

        }
    }

    /**
     * Puts the card under "data", the key that initViewModel reads.
     */
    public static void start(Activity context, BankBean.DataBean bean) {
        Intent starter = new Intent(context, GetCodeActivity.class);
        starter.putExtra("data", bean);
        context.startActivity(starter);
    }
}
