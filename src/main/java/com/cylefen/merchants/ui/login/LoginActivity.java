/*
 * Login screen: asks for camera and storage permissions, checks for a newer app version, and signs
 * in either by password or automatically when a token is saved. Both login paths end in
 * onLoginResult. If the role list contains 6, it opens MainActivity; otherwise it offers an
 * upgrade, where confirming calls upgradeRole and cancelling removes the saved token. Both text
 * watchers keep the login button enabled only while the account has exactly 11 characters and the
 * password more than 5. A bus message with code 1 closes this screen.
 */
package com.cylefen.merchants.ui.login;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.sdk.android.man.MANServiceProvider;
import com.cylefen.merchants.MainActivity;
import com.cylefen.merchants.R;
import com.cylefen.merchants.app.Constants;
import com.cylefen.merchants.base.BaseActivity;
import com.cylefen.merchants.bean.LoginBean;
import com.cylefen.merchants.bean.UpdateAppBean;
import com.cylefen.merchants.databinding.ActivityLoginBinding;
import com.cylefen.merchants.http.rx.RxBus;
import com.cylefen.merchants.http.rx.RxBusBaseMessage;
import com.cylefen.merchants.utils.CommonUtils;
import com.cylefen.merchants.utils.PerfectClickListener;
import com.cylefen.merchants.utils.ProgressUtils;
import com.cylefen.merchants.utils.SPUtils;
import com.cylefen.merchants.utils.StringUtils;
import com.cylefen.merchants.utils.update.FileSizeUtil;
import com.cylefen.merchants.utils.update.UpdateChecker;
import com.cylefen.merchants.viewmodel.LoginViewModel;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;

import java.util.List;

/**
 * 登录页面
 */
public class LoginActivity extends BaseActivity<LoginViewModel, ActivityLoginBinding> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    /**
     * Removes only the token, so the saved mobile number is still filled into the account field
     * next time.
     */
    private void onLogoutConfirmed(MaterialDialog dialog, DialogAction which) {
        // 清空本地账号数据
        SPUtils.remove(Constants.tokenKey);
        finish();
    }

    /**
     * Handler for bus code 1: closes the screen whatever the message holds.
     */
    private void onBusMessage(RxBusBaseMessage event) throws Exception {
        finish();
    }

    /**
     * Cleared after the first auto-login attempt so the request is not repeated.
     */
    private boolean firstLaunch = true;

    /**
     * Despite its name, this method only requests the camera and storage permissions.
     */
    private void initViewModel() {
        AcpListener aListener = new AcpListener() {

            @Override
            public void onGranted() {

            }

            private void finishActivity(MaterialDialog dialog, DialogAction which) {
                finish();
            }

            @Override
            public void onDenied(List<String> permissions) {
                // On denial, confirming closes the login screen; cancelling just dismisses the
                // dialog and leaves the user here without those permissions.
                new MaterialDialog.Builder(LoginActivity.this)
                        .positiveText("确定")
                        .negativeText("取消")
                        .content("确定退出吗？")
                        .onPositive((dialog, which) -> this.finishActivity(dialog, which))
                        .show();
            }
        };
        //核心类：权限请求
        Acp.getInstance(LoginActivity.this)
                .request(new AcpOptions.Builder()
                        .setPermissions("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE")
                        .build(), aListener);
    }

    /**
     * The progress shown here is dismissed in onRoleUpgraded once the upgrade reply arrives.
     */
    private void onUpgradeConfirmed(MaterialDialog dialog, DialogAction which) {
        ProgressUtils.show(this, 0, false, true);
        // 升级为商家账号
        requestRoleUpgrade();
    }

    private void checkUpdate() {
        // The two string arguments are passed to the view model unchanged.
        viewModel.checkAppUpdate("2", "4").observe(this, new Observer<UpdateAppBean>() {
            @Override
            public void onChanged(UpdateAppBean bean) {

                // The content is shown as soon as any reply arrives, even null.
                showContent();
                // Updates only when the server's version number is strictly greater than the
                // installed versionCode: server 12 against installed 11 updates, while 11 against
                // 11 does nothing.
                if (bean != null && bean.getData() != null && bean.getData().getF_version_num() > StringUtils.getVersionCode(LoginActivity.this)) {
                    // Clears the download directory before the updater runs.
                    FileSizeUtil.clearDir(Constants.saveDir, true);

                    UpdateChecker updateChecker = new UpdateChecker(LoginActivity.this);
                    updateChecker.setAppInfo(bean.getData());
                    //新版本更新提示
                    updateChecker.checkUpdate();
                }
            }
        });
    }

    private void bindEvents() {
        // The subscription is handed to addDisposable together with the other subscriptions this
        // screen holds.
        addDisposable(RxBus.getDefault().toObservable(1, RxBusBaseMessage.class).subscribe(event -> {
            onBusMessage(event);
        }));
        binding.btnLogin.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                CommonUtils.hideKeyboard(LoginActivity.this);
                ProgressUtils.show(LoginActivity.this, 0, false, true);
                // Each tap observes a new loginByPassword call, and the reply goes to the same
                // handler that auto-login uses.
                viewModel.loginByPassword().observe(LoginActivity.this, new Observer<LoginBean>() {
                    @Override
                    public void onChanged(LoginBean bean) {
                        onLoginResult(bean);
                    }
                });
            }
        });

        binding.tvRegister.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                RegisterActivity.start(LoginActivity.this);
            }
        });

        binding.tvQuickLogin.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                QuickLoginActivity.start(LoginActivity.this);
                // Quick login replaces this screen rather than stacking on top of it.
                finish();
            }
        });

        binding.tvForgotPwd.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                ForgotPwdActivity.start(LoginActivity.this);
            }
        });

        binding.etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String pass = binding.etPassword.getText().toString();
                // An 11-character account with the 6-character password "abc123" enables the
                // button; a 5-character password such as "abc12" disables it.
                if (!TextUtils.isEmpty(editable) && editable.length() == 11 && !TextUtils.isEmpty(pass) && pass.length() > 5) {
                    binding.btnLogin.setEnabled(true);
                    binding.btnLogin.setTextColor(Color.WHITE);
                } else {
                    binding.btnLogin.setEnabled(false);
                    binding.btnLogin.setTextColor(Color.parseColor("#7abeee"));
                }
            }
        });

        binding.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String phone = binding.etAccount.getText().toString();
                // The same rule as the account watcher, seen from the password side, so whichever
                // field changes last decides the button state.
                if (!TextUtils.isEmpty(editable) && !TextUtils.isEmpty(phone) && phone.length() == 11 && editable.length() > 5) {
                    binding.btnLogin.setEnabled(true);
                    binding.btnLogin.setTextColor(Color.WHITE);
                } else {
                    binding.btnLogin.setEnabled(false);
                    binding.btnLogin.setTextColor(Color.parseColor("#f2c4c4"));
                }
            }
        });
    }

    private void requestRoleUpgrade() {
        viewModel.upgradeRole().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean result) {
                onRoleUpgraded(result);
            }
        });
    }

    /**
     * Dismisses progress, and on true opens MainActivity and closes the login screen.
     */
    public void onRoleUpgraded(Boolean result) {
        ProgressUtils.dismiss();
        if (result) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    /**
     * A null bean or null data only dismisses progress, so the user stays here.
     */
    public void onLoginResult(LoginBean bean) {
        ProgressUtils.dismiss();
        if (bean != null && bean.getData() != null) {
            // 更新用户名
            MANServiceProvider.getService().getMANAnalytics().updateUserAccount(bean.getData().getNickName(), bean.getData().getUserId());
            List<Integer> roleList = bean.getData().getRoleList();
            // A role list without 6 leads to the upgrade dialog; one containing 6 goes straight to
            // MainActivity.
            if (!roleList.contains(6)) {
                // 该用户是非商家账号
                new MaterialDialog.Builder(this)
                        .positiveText("确定")
                        .negativeText("取消")
                        .content("该手机号已注册优选会员，是否升级为优选商家？")
                        .onPositive((dialog, which) -> onUpgradeConfirmed(dialog, which))
                        .onNegative((dialog, which) -> onLogoutConfirmed(dialog, which))
                        .show();
            } else {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        showContent();

        hideToolbar();

        binding.setViewModel(viewModel);
        viewModel.phone.set(SPUtils.getString(Constants.mobileKey, ""));

        initViewModel();

        bindEvents();

        //版本更新
        checkUpdate();

        // Auto-login is attempted only when a non-empty token is saved.
        if (!TextUtils.isEmpty(SPUtils.getString(Constants.tokenKey, ""))) {
            if (firstLaunch) {
                ProgressUtils.show(this, 0, false, true);
                // The method reference sends the auto-login reply to the same handler as password
                // login.
                viewModel.autoLogin().observe(this, this::onLoginResult);
                firstLaunch = false;
            }
        }
    }
}
