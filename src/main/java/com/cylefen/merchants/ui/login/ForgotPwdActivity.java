/*
 * First step of password recovery: the user enters a phone number, an image captcha and an SMS
 * code, then moves on to set a new password. loadCaptchaImage stamps requestTime and loads the
 * captcha image with that stamp. requestSmsCode sends the phone number and the same stamp through
 * the view model, along with the typed captcha text it has already stored there. When the reply
 * carries data, randNum is kept and a 60-second countdown locks the code button. Next passes the
 * phone number, the view model's verifyCode and randNum to SettingPwdActivity, then closes this
 * screen.
 */
package com.cylefen.merchants.ui.login;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import com.cylefen.merchants.R;
import com.cylefen.merchants.app.Constants;
import com.cylefen.merchants.base.BaseActivity;
import com.cylefen.merchants.bean.LookHouseCodeBean;
import com.cylefen.merchants.databinding.ActivityForgotPwdBinding;
import com.cylefen.merchants.utils.CommonUtils;
import com.cylefen.merchants.utils.ImgLoadUtil;
import com.cylefen.merchants.utils.PerfectClickListener;
import com.cylefen.merchants.utils.ProgressUtils;
import com.cylefen.merchants.utils.ZToast;
import com.cylefen.merchants.viewmodel.login.ForgotPwdViewModel;

public class ForgotPwdActivity extends BaseActivity<ForgotPwdViewModel, ActivityForgotPwdBinding> {

    /**
     * Set only by loadCaptchaImage, so the stamp sent with an SMS request always matches the
     * captcha image loaded most recently.
     */
    private long requestTime;
    /**
     * Stays 0 until an SMS reply with data arrives, and is forwarded unchanged to the next screen.
     */
    private int randNum;
    //声明CountDownTime 对象
    private TimeCount countDownTimer;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ForgotPwdActivity.class));
    }

    /**
     * The progress dialog is dismissed in every case. A null bean or null data leaves randNum
     * unchanged, the timer stopped and the button clickable.
     */
    private void onCodeReceived(LookHouseCodeBean bean) {
        ProgressUtils.dismiss();
        if (null != bean && bean.getData() != null) {
            randNum = bean.getData().getRandNum();
            // The countdown starts only after a successful reply, so a failed request does not
            // lock the button.
            countDownTimer.start();//启动定时器
            ZToast.getInstance().show(bean.getMsg());
        }
    }

    /**
     * 点击事件
     */
    private void bindListeners() {
        // Loads the first captcha right away, so requestTime is set before the code button can be
        // pressed.
        loadCaptchaImage();

        binding.btnCode.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                requestSmsCode();
            }
        });

        binding.ivCode.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Tapping the image loads a fresh captcha and replaces requestTime with the new
                // stamp.
                loadCaptchaImage();
            }
        });
        binding.btnNext.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                CommonUtils.hideKeyboard(ForgotPwdActivity.this);
                // The second step (重置密码) takes the new password with the mobile, SMS code and randNum.
                SettingPwdActivity.start(ForgotPwdActivity.this, 1, binding.etPhone.getText().toString(), viewModel.verifyCode.get(), randNum);
                // Closing here means going back from the new-password screen does not return to
                // this one.
                finish();
            }
        });
    }

    private void requestSmsCode() {
        ProgressUtils.show(this, 0, false, true);
        // The typed captcha text is stored in the view model before the SMS request is made.
        viewModel.imgCode.set(binding.etCode.getText().toString());
        viewModel.sendSmsCode(binding.etPhone.getText().toString(), requestTime, 2).observe(this, new Observer<LookHouseCodeBean>() {
            @Override
            public void onChanged(LookHouseCodeBean bean) {
                onCodeReceived(bean);
            }
        });
    }

    /**
     * Dismisses progress and closes the screen only on TRUE; null or false leaves the user here.
     */
    public void onVerified(Boolean isPasswordReset) {
        ProgressUtils.dismiss();
        if (isPasswordReset != null && isPasswordReset) {
            finish();
        }
    }

    public void loadCaptchaImage() {
        // A new millisecond stamp each time, also added to the URL, so every load requests a
        // distinct address.
        requestTime = System.currentTimeMillis();
        ImgLoadUtil.loadStoreImage(binding.ivCode, "http://api.shop.example/user/" + Constants.imgVerifyPath + "?time=" + requestTime);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_pwd);
        showContent();
        showSubtitle("密码找回");

        binding.setViewModel(viewModel);
        // 60,000 ms in total with a tick every 1,000 ms. A tick at 42,500 ms remaining shows
        // "42s".
        countDownTimer = new TimeCount(60000, 1000);
        bindListeners();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops later ticks or onFinish from touching the binding of a destroyed
        // screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * An inner (non-static) class so that it can reach the activity's binding.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            binding.btnCode.setText("重新获取");
            binding.btnCode.setClickable(true);
            binding.btnCode.setBackgroundResource(R.drawable.mark_bg);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // The button is disabled and greyed on every tick, and onFinish restores its label,
            // background and clickability.
            binding.btnCode.setClickable(false);
            binding.btnCode.setBackgroundResource(R.drawable.button_default_hui_bg);
            binding.btnCode.setText(millisUntilFinished / 1000 + "s");
        }
    }
}
