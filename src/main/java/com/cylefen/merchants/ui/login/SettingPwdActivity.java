/*
 * Shows a password screen in one of two modes, read from the launching intent, and titles it for
 * setting or resetting. On submit it sends the mobile, SMS code and randNum that start put into
 * the intent. Only mode 1 issues a request, and onSubmitResult closes the screen on a true result.
 */
package com.cylefen.merchants.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cylefen.merchants.R;
import com.cylefen.merchants.base.BaseActivity;
import com.cylefen.merchants.databinding.ActivitySettingPwdBinding;
import com.cylefen.merchants.utils.CommonUtils;
import com.cylefen.merchants.utils.PerfectClickListener;
import com.cylefen.merchants.utils.ProgressUtils;
import com.cylefen.merchants.viewmodel.login.SettingPwdViewModel;

/**
 * Description: 设置密码 & 重置密码页面
 */
public class SettingPwdActivity extends BaseActivity<SettingPwdViewModel, ActivitySettingPwdBinding> {

    private String smsCode;  // 验证码
    private String mobile;
    /**
     * Comes from the intent; 0 when the extra is absent.
     */
    private int randNum;
    private int mode;   // 0: 设置密码；1:重置密码

    /**
     * tag selects the mode, and the other three values travel as extras that initViewModel reads
     * back.
     */
    public static void start(Context context, int tag, String mobile, String smsCode, int randNum) {
        context.startActivity(new Intent(context, SettingPwdActivity.class).putExtra("tag", tag)
                .putExtra("mobile", mobile).putExtra("smsCode", smsCode).putExtra("randNum", randNum));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_pwd);
        showContent();

        initViewModel();
    }

    private void initViewModel() {
        // A missing tag extra falls back to 0, the set-password mode.
        mode = getIntent().getIntExtra("tag", 0);
        showSubtitle(mode == 0 ?
                "设置密码" : "重置密码");

        // The mode is also given to the layout binding along with the view model.
        binding.setMode(mode);
        binding.setViewModel(viewModel);

        mobile = getIntent().getStringExtra("mobile");
        smsCode = getIntent().getStringExtra("smsCode");
        randNum = getIntent().getIntExtra("randNum", 0);
        binding.btnSubmit.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                CommonUtils.hideKeyboard(SettingPwdActivity.this);
                ProgressUtils.show(SettingPwdActivity.this, 0, false, true);
                // Only mode 1 calls submitPassword; the progress dialog is dismissed in
                // onSubmitResult.
                if (mode == 1) {
                    viewModel.submitPassword(mobile, smsCode, randNum)
                            .observe(SettingPwdActivity.this, (Boolean result) ->
                            { SettingPwdActivity.this.onSubmitResult(result); });
                }
            }
        });
    }

    /**
     * Dismisses progress first. A null or false result keeps the screen open, and only true
     * finishes it.
     */
    public void onSubmitResult(Boolean result) {
        ProgressUtils.dismiss();
        if (result == null) return;
        if (result)
        finish();
    }
}
