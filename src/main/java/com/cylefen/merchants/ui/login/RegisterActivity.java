/*
 * Runs account registration. It shows a captcha image, requests an SMS code with the typed phone
 * and image code, and offers an area picker that records the chosen area id. The register button
 * is gated by view model validation and the agreement checkbox. As on the quick-login screen,
 * lastRequestTime and the randNum from the SMS response link the steps, and the name field stays
 * disabled until that response arrives. On success it posts an RxBus message, opens the main
 * screen and then the store process screen, and closes itself.
 */
package com.cylefen.merchants.ui.login;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import com.cylefen.merchants.MainActivity;
import com.cylefen.merchants.R;
import com.cylefen.merchants.app.Constants;
import com.cylefen.merchants.base.BaseActivity;
import com.cylefen.merchants.bean.LookHouseCodeBean;
import com.cylefen.merchants.databinding.ActivityRegisterBinding;
import com.cylefen.merchants.http.rx.RxBus;
import com.cylefen.merchants.http.rx.RxBusBaseMessage;
import com.cylefen.merchants.ui.WebActivity;
import com.cylefen.merchants.ui.home.StoreProcessActivity;
import com.cylefen.merchants.utils.ImgLoadUtil;
import com.cylefen.merchants.utils.PerfectClickListener;
import com.cylefen.merchants.utils.ProgressUtils;
import com.cylefen.merchants.utils.ZToast;
import com.cylefen.merchants.view.dialog.AreaDialog;
import com.cylefen.merchants.viewmodel.LoginViewModel;
import com.cylefen.merchants.viewmodel.login.ForgotPwdViewModel;

public class RegisterActivity extends BaseActivity<LoginViewModel, ActivityRegisterBinding> {

    /**
     * Set from the last SMS response and passed to registerAccount; 0 if no response has been
     * received.
     */
    private int randNum;
    private TimeCount timeCount;
    private long lastRequestTime;

    private ForgotPwdViewModel forgotPwdViewModel;

    /**
     * Countdown bound to codeButton: the button stays unclickable with a seconds label while
     * ticking, then shows retry text and becomes clickable again.
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            binding.codeButton.setText("重新获取");
            binding.codeButton.setClickable(true);
            binding.codeButton.setBackgroundResource(R.drawable.mark_bg);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            binding.codeButton.setClickable(false);
            binding.codeButton.setBackgroundResource(R.drawable.button_default_hui_bg);
            binding.codeButton.setText(millisUntilFinished / 1000 + "s");
        }
    }
    public static void start(Context context) {
        context.startActivity(new Intent(context, RegisterActivity.class));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        showContent();
        showSubtitle("注册账号");
        setRightText("我有账号");
        forgotPwdViewModel = ViewModelProviders.of(this).get(ForgotPwdViewModel.class);

        binding.setForgotPwdViewModel(forgotPwdViewModel);
        binding.setLoginViewModel(viewModel);
        // 60 second countdown with 1 second ticks.
        timeCount = new TimeCount(60 * 1000, 1000);

        bindListeners();
    }
    private void bindListeners() {
        // Loads the captcha before the listeners are attached, so lastRequestTime is set for the
        // first SMS request.
        initViewModel();
        binding.userAgreementText.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                WebActivity.start(RegisterActivity.this,"用户协议",
                                  "http://m.shop.example/user_help_agreement?nav=1");
            }
        });
        // Enabled only in onSmsCodeReceived.
        binding.nameEdit.setEnabled(false);
        binding.codeButton.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                requestSmsCode();
            }
        });
        binding.codeImage.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                initViewModel();
            }
        });
        // The right-hand toolbar text set in onCreate opens login and closes this screen.
        baseBinding.tvRight.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                LoginActivity.start(RegisterActivity.this);
                RegisterActivity.this.finish();
            }
        });
        binding.areaText.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                showAreaDialog(new AreaDialog.AreaDialogListener() {
                    @Override
                    public void onAreaSelected(View v, String areaValue, String areaId, String city, String county) {
                        binding.areaText.setText(areaValue);
                        // The label shows areaValue, while the selected id is handed to setPositionId.
                        viewModel.setPositionId(areaId);
                    }
                });
            }
        });
        binding.registerButton.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {

                // Validation runs first, then the agreement check, and only then is progress
                // shown, so rejected input never leaves a progress dialog open.
                if (!viewModel.validateRegisterInput()) return;
                    if (!binding.agreementCheckBox.isChecked()) {
                        ZToast.getInstance().show("请选择用户协议！");
                        return;
                    }
                ProgressUtils.show(RegisterActivity.this, 0, false, true);
                viewModel.registerAccount(randNum).observe(RegisterActivity.this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean registerSuccess) {
                        ProgressUtils.dismiss();
                        if (registerSuccess) {
                            ZToast.getInstance().show("注册成功");
                            // Posts an empty RxBusBaseMessage under code 1 before any navigation.
                            RxBus.getDefault().post(1, new RxBusBaseMessage());
                            // MainActivity starts first and StoreProcessActivity second, so the
                            // store process screen is on top and going back reaches the main
                            // screen.
                            startActivity(new Intent(RegisterActivity.this, MainActivity.class));
                            startActivity(new Intent(RegisterActivity.this, StoreProcessActivity.class));
                            finish();
                        }
                    }
                });
            }
        });
    }

    private void requestSmsCode() {
        ProgressUtils.show(this, 0, false, true);
        forgotPwdViewModel.imgCode.set(binding.verifyCodeEdit.getText().toString());
        // The phone comes from passwordEdit, and the request carries the lastRequestTime of the
        // displayed image.
        forgotPwdViewModel.sendSmsCode(binding.passwordEdit.getText().toString(), lastRequestTime,1).observe(this, (LookHouseCodeBean lookHouseCodeBean) -> { RegisterActivity.this.onSmsCodeReceived(lookHouseCodeBean); });
    }

    /**
     * On a null response nothing changes and the countdown is not started, which allows an
     * immediate retry.
     */
    private void onSmsCodeReceived(LookHouseCodeBean lookHouseCodeBean) {
        ProgressUtils.dismiss();
        if (lookHouseCodeBean != null) {
            binding.nameEdit.setEnabled(true);
            randNum = lookHouseCodeBean.getData().getRandNum();
            timeCount.start();
        }
    }

    @Override
    protected void onDestroy() {
        // timeCount is assigned in onCreate, and cancelling it here stops ticks after the activity
        // is destroyed.
        timeCount.cancel();
        super.onDestroy();
    }

    private void showAreaDialog(AreaDialog.AreaDialogListener areaDialogListener) {
        AreaDialog areaDialog = new AreaDialog(this,
                R.style.transparentFrameWindowStyle,
                areaDialogListener);
        // Skips showing while the activity is finishing, because a dialog cannot attach to a
        // closing window.
        if (!isFinishing()) {
            areaDialog.show();
        }
    }
    /**
     * Refreshes lastRequestTime and reloads the captcha with that time as a query parameter;
     * codeImage taps call this again.
     */
    public void initViewModel() {
        lastRequestTime = System.currentTimeMillis();
        ImgLoadUtil.loadStoreImage(binding.codeImage, "http://api.shop.example/user/" + Constants.imgVerifyPath + "?time=" + lastRequestTime);
    }
}
