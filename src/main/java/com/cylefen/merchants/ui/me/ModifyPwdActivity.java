/*
 * Submits a password change through LoginViewModel and closes the screen once the change succeeds.
 */
package com.cylefen.merchants.ui.me;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.view.View;

import com.cylefen.merchants.R;
import com.cylefen.merchants.base.BaseActivity;
import com.cylefen.merchants.databinding.ActivityModifyPwdBinding;
import com.cylefen.merchants.utils.PerfectClickListener;
import com.cylefen.merchants.utils.ProgressUtils;
import com.cylefen.merchants.utils.ZToast;
import com.cylefen.merchants.viewmodel.LoginViewModel;

public class ModifyPwdActivity extends BaseActivity<LoginViewModel, ActivityModifyPwdBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_pwd);
        showContent();
        showSubtitle("修改密码");


        // changePassword takes no arguments, so the values it sends come from the view model the
        // layout is bound to here.
        binding.setLoginViewModel(viewModel);

        binding.submitButton.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                ProgressUtils.show(ModifyPwdActivity.this, 0, false, true);

                viewModel.changePassword()
                        .observe(ModifyPwdActivity.this, new Observer<Boolean>() {
                            @Override
                            public void onChanged(Boolean hasChanged) {
                                // The progress dialog shown on click is closed for every result.
                                ProgressUtils.dismiss();

                                // On false the screen stays open, so the user can correct the
                                // input and submit again.
                                if (hasChanged) {
                                    ZToast.getInstance().show("修改成功");
                                    finish();
                                }
                            }
                        });
            }
        });

    }


}
