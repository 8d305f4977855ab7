/*
 * Lets the user write a remark for the delivery whose id arrives in the deliverId extra, and sends
 * it through ResumeViewModel.saveRemark. The finish button rejects empty text and shows progress.
 * On success it posts event 2 with the remark text and closes; a failed save leaves the screen
 * open. A watcher keeps the 50-character counter in step with the text.
 */
package com.cylefen.merchants.ui.home;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.cylefen.merchants.R;
import com.cylefen.merchants.base.BaseActivity;
import com.cylefen.merchants.databinding.ActivityAddRemarkBinding;
import com.cylefen.merchants.http.rx.RxBus;
import com.cylefen.merchants.http.rx.RxBusBaseMessage;
import com.cylefen.merchants.utils.CommonUtils;
import com.cylefen.merchants.utils.PerfectClickListener;
import com.cylefen.merchants.utils.ProgressUtils;
import com.cylefen.merchants.utils.ZToast;
import com.cylefen.merchants.viewmodel.ResumeViewModel;

/**
 * 添加备注
 */
public class AddRemarkActivity extends BaseActivity<ResumeViewModel,ActivityAddRemarkBinding> {
    public static void start(Activity activity,String deliverId) {
        Intent intent = new Intent(activity, AddRemarkActivity.class);
        // Read back in the submit handler in onCreate when the remark is saved.
        intent.putExtra("deliverId",deliverId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_remark);
        showContent();
        showSubtitle("编辑备注");
        setRightText("完成");
        baseBinding.tvRight.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                CommonUtils.hideKeyboard(AddRemarkActivity.this);
                // The text is sent as typed; only a fully empty field is refused.
                String content =  binding.etContent.getText().toString();
                if(TextUtils.isEmpty(content)){
                    ZToast.getInstance().show("请输入备注");
                    return;
                }
                ProgressUtils.show(AddRemarkActivity.this, 0, false, true) ;
                // The remark is sent through saveRemark with the deliverId and the text.
                viewModel.saveRemark(getIntent().getStringExtra("deliverId"),content).observe(AddRemarkActivity.this, new Observer<Boolean>() {
                    @Override
                    public void onChanged( Boolean bean) {
                        // Progress closes on every result, and only true finishes the screen.
                        ProgressUtils.dismiss();
                        if(bean){
                            // The event carries 1 and the saved text for subscribers of code 2.
                            RxBus.getDefault().post(2, new RxBusBaseMessage(1, content));
                            finish();
                        }
                    }
                });

            }
        });

        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter reads length/50, e.g. 12/50.
                binding.tvNum.setText(editable.length() + "/" +"50");
            }
        });
    }

}
