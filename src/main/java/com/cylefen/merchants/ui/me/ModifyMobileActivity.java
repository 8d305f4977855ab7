/*
 * Changes the account's mobile number in two steps. The user types an image captcha to request an
 * SMS code, then submits the change with the randNum that request returned. initViewModel stamps
 * each captcha image with captchaTime, and requestVerifyCode sends that same time, so the typed
 * captcha can be matched to the image shown. A 60-second TimeCount locks the request button
 * between requests, and a successful change saves the number locally and posts RxBus code 5 before
 * closing.
 */
package com.cylefen.merchants.ui.me;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import com.cylefen.merchants.R;
import com.cylefen.merchants.app.Constants;
import com.cylefen.merchants.base.BaseActivity;
import com.cylefen.merchants.bean.LookHouseCodeBean;
import com.cylefen.merchants.databinding.ActivityModifyMobileBinding;
import com.cylefen.merchants.http.rx.RxBus;
import com.cylefen.merchants.http.rx.RxBusBaseMessage;
import com.cylefen.merchants.utils.CommonUtils;
import com.cylefen.merchants.utils.ImgLoadUtil;
import com.cylefen.merchants.utils.PerfectClickListener;
import com.cylefen.merchants.utils.ProgressUtils;
import com.cylefen.merchants.utils.SPUtils;
import com.cylefen.merchants.utils.ZToast;
import com.cylefen.merchants.viewmodel.LoginViewModel;
import com.cylefen.merchants.viewmodel.login.ForgotPwdViewModel;

public class ModifyMobileActivity extends BaseActivity<LoginViewModel, ActivityModifyMobileBinding> {

    private ForgotPwdViewModel forgotPwdViewModel;
    private TimeCount timeCount;
    private long captchaTime;
    /**
     * Stays 0 until an SMS request succeeds; btnSend submits whatever value it holds.
     */
    private int randNum;// 获取短信后返回值

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_mobile);
        showSubtitle("修改手机号");
        showContent();

        // 初始化 ForgotPwdViewModel 对象
        forgotPwdViewModel = ViewModelProviders.of(this).get(ForgotPwdViewModel.class);
        binding.setForgotPwdViewModel(forgotPwdViewModel);

        binding.setLoginViewModel(viewModel);

        //手机号赋值
        viewModel.phone.set(SPUtils.getString(Constants.mobileKey, ""));

        // 60000 ms with a tick every 1000 ms gives a 60-second lock on the request button.
        timeCount = new TimeCount(60000, 1000);

        setupViews();
    }

    @Override
    protected void onDestroy() {
        if (timeCount != null) {
            // Cancelled so that no tick or finish callback touches the binding after the screen is
            // gone.
            timeCount.cancel();
        }
        super.onDestroy();
    }


    private void setupViews() {

        initViewModel();
        // The code field stays disabled until a code has been requested successfully.
        binding.etPwd.setEnabled(false);
        //获取验证码
        binding.tvTitle.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                requestVerifyCode();
            }
        });
        //刷新图片验证码
        binding.imgClear.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Reloads the captcha with a new timestamp, which also replaces captchaTime for
                // the next SMS request.
                initViewModel();
            }
        });
        // 完成
        binding.btnSend.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                CommonUtils.hideKeyboard(ModifyMobileActivity.this);
                ProgressUtils.show(ModifyMobileActivity.this, 0, false, true);

                // modifyMobile receives the randNum from the last SMS request; the progress dialog
                // is closed in onMobileModified.
                viewModel.modifyMobile(randNum).observe(ModifyMobileActivity.this, (Observer<Boolean>) result -> onMobileModified(result));
            }
        });
    }


    private void requestVerifyCode() {
        ProgressUtils.show(ModifyMobileActivity.this, 0, false, true);
        // The typed captcha is copied into the view model first, since sendSmsCode's arguments are
        // the phone, the captcha time and 1, but not the captcha text.
        forgotPwdViewModel.imgCode.set(binding.etCode.getText().toString());
        forgotPwdViewModel.sendSmsCode(binding.etPhone.getText().toString(), captchaTime, 1)
                .observe(this, bean -> {
                    //校验验证码
                    onVerifyCodeReceived(bean);
                });
    }

    private void onVerifyCodeReceived(LookHouseCodeBean bean) {
        ProgressUtils.dismiss();
        // A null bean leaves the field disabled and the timer idle, so the user can retry at once.
        if (bean != null) {
            binding.etPwd.setEnabled(true);
            randNum = bean.getData().getRandNum();
            timeCount.start();

        }
    }


    /**
     * An inner class rather than a static one, so its callbacks can update the binding's tvTitle.
     */
    class TimeCount extends CountDownTimer {
        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // When time runs out, the button becomes clickable again and is relabelled for another
            // request.
            binding.tvTitle.setText("重新获取");
            binding.tvTitle.setClickable(true);
            binding.tvTitle.setBackgroundResource(R.drawable.mark_bg);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            binding.tvTitle.setClickable(false);
            binding.tvTitle.setBackgroundResource(R.drawable.button_default_hui_bg);
            // Shows whole seconds left, e.g. 45300 ms left shows "45s".
            binding.tvTitle.setText(millisUntilFinished / 1000 + "s");
        }
    }

    public void onMobileModified(Boolean hasChanged) {
        ProgressUtils.dismiss();
        if (hasChanged != null && hasChanged) {
            ZToast.getInstance().show("修改成功");
            // Stores the number currently in viewModel.phone, so the next visit starts with it.
            SPUtils.putString(Constants.mobileKey, viewModel.phone.get());

            RxBus.getDefault().post(5, new RxBusBaseMessage());

            finish();
        }
    }

    /**
     * 初始化图片验证码
     */
    public void initViewModel() {
        // Each refresh builds a new query value, so a new image is fetched instead of a cached
        // one.
        captchaTime = System.currentTimeMillis();
        ImgLoadUtil.loadStoreImage(binding.imgClear, "http://api.merchant.example/user/" + Constants.imgVerifyPath + "?time=" + captchaTime);
    }

}
