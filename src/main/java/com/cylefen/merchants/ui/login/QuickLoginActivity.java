/*
 * Runs an SMS-code login screen: it loads a time-stamped image captcha, requests an SMS code with
 * the typed phone and image code, locks the request button during a countdown, then logs in with
 * the code and routes by the returned roles. Two fields carry values between steps:
 * lastRequestTime links the SMS request to the image on screen, and randNum from the SMS response
 * goes into the login call. The steps run in the order image load, SMS request, login. Until an
 * SMS response arrives, the code field stays disabled and randNum is 0.
 */
package com.cylefen.merchants.ui.login;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.cylefen.merchants.MainActivity;
import com.cylefen.merchants.R;
import com.cylefen.merchants.app.Constants;
import com.cylefen.merchants.base.BaseActivity;
import com.cylefen.merchants.bean.LoginBean;
import com.cylefen.merchants.bean.LookHouseCodeBean;
import com.cylefen.merchants.databinding.ActivityQuickLoginBinding;
import com.cylefen.merchants.utils.CommonUtils;
import com.cylefen.merchants.utils.ImgLoadUtil;
import com.cylefen.merchants.utils.PerfectClickListener;
import com.cylefen.merchants.utils.ProgressUtils;
import com.cylefen.merchants.utils.SPUtils;
import com.cylefen.merchants.utils.ZToast;
import com.cylefen.merchants.viewmodel.LoginViewModel;
import com.cylefen.merchants.viewmodel.login.ForgotPwdViewModel;

public class QuickLoginActivity extends BaseActivity<LoginViewModel, ActivityQuickLoginBinding> {

    /**
     * Set from the last successful SMS response and passed to loginByCode; stays 0 until such a
     * response arrives.
     */
    private int randNum;
    private TimeCount timeCount;
    /**
     * Millisecond timestamp put into the current captcha image URL. It is refreshed on every image
     * reload and sent with each SMS request, so the request uses the timestamp of the image the
     * user sees.
     */
    private long lastRequestTime;

    private ForgotPwdViewModel forgotPwdViewModel;

    /**
     * Locks getCodeText while counting down and shows the remaining seconds; when finished it
     * unlocks the button and shows retry text.
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            binding.getCodeText.setText("重新获取");
            binding.getCodeText.setClickable(true);
            binding.getCodeText.setBackgroundResource(R.drawable.mark_bg);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            binding.getCodeText.setClickable(false);
            binding.getCodeText.setBackgroundResource(R.drawable.button_default_hui_bg);
            // Integer division truncates, so 59,400 ms left shows as 59s.
            binding.getCodeText.setText(millisUntilFinished / 1000 + "s");
        }
    }

    @Override
    protected void onDestroy() {
        // timeCount is only created in onCreate, so the null check covers a destroy before that
        // point. Cancelling stops ticks from writing to the binding after the activity is
        // destroyed.
        if (timeCount != null) {
            timeCount.cancel();
        }
        super.onDestroy();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, QuickLoginActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quick_login);
        showContent();
        hideToolbar();
        forgotPwdViewModel = ViewModelProviders.of(this).get(ForgotPwdViewModel.class);

        binding.setForgotPwdViewModel(forgotPwdViewModel);
        binding.setLoginViewModel(viewModel);
        // Pre-fills the phone observable from the saved mobile value, or an empty string when none
        // was saved.
        viewModel.phone.set(SPUtils.getString(Constants.mobileKey,""));
        // 60 seconds in total, with one tick per second.
        timeCount = new TimeCount(60 * 1000, 1000);

        bindListeners();
    }

    private void bindListeners() {
        // Loads the first captcha image before any listener can request an SMS code, so
        // lastRequestTime is set by the time of the first request.
        initViewModel();
        // Re-enabled only in onSmsCodeReceived, after an SMS response arrives.
        binding.usernameEdit.setEnabled(false);
        binding.getCodeText.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                requestSmsCode();
            }
        });
        binding.codeImage.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Tapping the image reloads it with a fresh timestamp.
                initViewModel();
            }
        });
        binding.btnLogin.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                CommonUtils.hideKeyboard(QuickLoginActivity.this);
                ProgressUtils.show(QuickLoginActivity.this, 0, false, true);
                // Sends randNum from the last SMS response; the progress dialog shown above is
                // dismissed in handleLoginResult.
                viewModel.loginByCode(randNum).observe(QuickLoginActivity.this,
                        (LoginBean result) -> { QuickLoginActivity.this.handleLoginResult(result); });

            }
        });
        binding.passwordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                // Both watchers apply one rule: login is enabled only when passwordEdit holds 11
                // characters and usernameEdit holds 6. Because each watcher also reads the other
                // field, whichever field changes last sets the button state.
                String code = binding.usernameEdit.getText().toString();
                if (TextUtils.isEmpty(s) || s.length()!= 11
                        || TextUtils.isEmpty(code) || code.length()!= 6)
                {
                    binding.btnLogin.setEnabled(false);
                    binding.btnLogin.setTextColor(Color.parseColor("#7abeee"));
                }
                else
                {
                    binding.btnLogin.setEnabled(true);
                    binding.btnLogin.setTextColor(Color.parseColor("#ffffff"));
                }
            }
        });

        binding.usernameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                // Same length rule as the other watcher, checked from this field's side.
                String phone = binding.passwordEdit.getText().toString();
                if (TextUtils.isEmpty(s) || TextUtils.isEmpty(phone) ||
                        phone.length()!= 11 || s.length() !=6)
                {
                    binding.btnLogin.setEnabled(false);
                    binding.btnLogin.setTextColor(Color.parseColor("#f2c4c4"));
                }
                else
                {
                    binding.btnLogin.setEnabled(true);
                    binding.btnLogin.setTextColor(Color.parseColor("#ffffff"));
                }
            }
        });
        binding.loginText.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Opens password login and closes this screen so it does not stay underneath.
                startActivity(new Intent(QuickLoginActivity.this, LoginActivity.class));
                QuickLoginActivity.this.finish();
            }
        });
        binding.registerText.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                RegisterActivity.start(QuickLoginActivity.this);
            }
        });
    }
    private void requestSmsCode() {
        ProgressUtils.show(this, 0, false, true);
        // Stores the typed image code in the view model's imgCode just before the SMS request is
        // made.
        forgotPwdViewModel.imgCode.set(binding.verifyCodeEdit.getText().toString());
        // The phone is read from passwordEdit and sent with lastRequestTime, the timestamp of the
        // image currently shown.
        forgotPwdViewModel.sendSmsCode(binding.passwordEdit.getText().toString(), lastRequestTime,2).observe(this, (LookHouseCodeBean lookHouseCodeBean) -> { QuickLoginActivity.this.onSmsCodeReceived(lookHouseCodeBean); });
    }

    /**
     * Positive dialog action: shows progress and asks the view model to upgrade the role.
     */
    private void confirmUpgrade(MaterialDialog dialog, DialogAction which) {
        ProgressUtils.show(QuickLoginActivity.this, 0, false, true);
        requestRoleUpgrade();
    }

    // 用户选择不升级时清除本地保存的值并退出
    private void clearSessionAndFinish(MaterialDialog dialog, DialogAction which) {
        SPUtils.remove(Constants.tokenKey);
        finish();
    }
    private void requestRoleUpgrade() {

        viewModel.upgradeRole().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean upgraded) {
                // The progress dialog is dismissed on every result, but only a true result opens
                // the main screen and closes this one.
                ProgressUtils.dismiss();
                if (upgraded) {
                    startActivity(new Intent(QuickLoginActivity.this, MainActivity.class));
                    QuickLoginActivity.this.finish();
                }
            }
        });
    }
    /**
     * A null response leaves the code field disabled and does not start the countdown, so the user
     * can request again at once.
     */
    private void onSmsCodeReceived(LookHouseCodeBean lookHouseCodeBean) {
        ProgressUtils.dismiss();
        if (lookHouseCodeBean != null) {
            binding.usernameEdit.setEnabled(true);
            randNum = lookHouseCodeBean.getData().getRandNum();
            timeCount.start();
        }
    }
    /**
     * Role 6 is checked first, so a list with both 6 and 5 goes straight to the main screen. With
     * 5 but not 6, the user is asked about upgrading. Any other list ends with a toast and no
     * navigation.
     */
    public void handleLoginResult(LoginBean data) {
        ProgressUtils.dismiss();
        if (data == null || data.getData() == null)
            return;
        if (data.getData().getRoleList().contains(6))
        {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
        else if (data.getData().getRoleList().contains(5)) {
            new MaterialDialog
                    .Builder(this)
                    .positiveText("确定")
                    .negativeText("取消")
                    .content("该手机号已注册邻里购会员，是否升级为邻里购商家？")
                    .onPositive((dialog, which) -> confirmUpgrade(dialog, which))
                    .onNegative((dialog, which) -> clearSessionAndFinish(dialog, which))
                    .show();
        } else {
            ZToast.getInstance().show("您无权登录此平台");
        }
    }
    public void initViewModel() {
        // Each reload uses a new timestamp, which gives the image URL a distinct query and is the
        // value later sent with the SMS request.
        lastRequestTime = System.currentTimeMillis();
        ImgLoadUtil.loadStoreImage(binding.codeImage, "http://api.shop.example/user/" + Constants.imgVerifyPath + "?time=" + lastRequestTime);
    }
}
