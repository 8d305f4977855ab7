/*
 * Edits either the nickname (tag 0) or the real name (any other tag) passed in through start. It
 * saves through LoginViewModel and, on success, posts RxBus code 5 so that listeners such as
 * InfoActivity reload.
 */
package com.cylefen.merchants.ui.me;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.cylefen.merchants.R;
import com.cylefen.merchants.base.BaseActivity;
import com.cylefen.merchants.databinding.ActivityModifyNameBinding;
import com.cylefen.merchants.http.rx.RxBus;
import com.cylefen.merchants.http.rx.RxBusBaseMessage;
import com.cylefen.merchants.utils.CommonUtils;
import com.cylefen.merchants.utils.PerfectClickListener;
import com.cylefen.merchants.utils.ProgressUtils;
import com.cylefen.merchants.utils.ZToast;
import com.cylefen.merchants.viewmodel.LoginViewModel;

public class ModifyNameActivity extends BaseActivity<LoginViewModel, ActivityModifyNameBinding> {

    private int nameType = 0;
    private String currentName;

    /**
     * Packs the mode under "tag" and the current value under "name"; initViewModel reads them
     * back, defaulting the tag to 0.
     */
    public static void start(Activity context, int tag, String name) {
        Intent starter = new Intent(context, ModifyNameActivity.class);
        starter.putExtra("tag", tag);
        starter.putExtra("name", name);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_name);

        showContent();
        setRightText("保存");

        initViewModel();
    }

    /**
     * 修改昵称或姓名
     */
    private void initViewModel() {
        nameType = getIntent().getIntExtra("tag", 0);
        // The starting value for the input; on save it is replaced by whatever the user typed.
        currentName = getIntent().getStringExtra("name");

        showSubtitle(nameType == 0 ? "修改昵称" : "修改姓名");
        binding.setNameType(nameType);
        binding.setNameText(currentName);

        baseBinding.tvRight.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                currentName = binding.nameInput.getText().toString();
                // Blank input stops here with a hint that matches the mode, and no request is
                // sent.
                if (TextUtils.isEmpty(currentName)) {
                    ZToast.getInstance().show(nameType == 0 ? "请输入昵称" : "请输入姓名");
                    return;
                }

                CommonUtils.hideKeyboard(ModifyNameActivity.this);
                ProgressUtils.show(ModifyNameActivity.this, 0, false, true);

                // Tag 0 saves a nickname; every other tag saves the real name.
                if (nameType == 0) {
                    viewModel.modifyNickName(currentName).observe(ModifyNameActivity.this, (Observer<Boolean>) result -> onNameModified(result));
                } else {
                    viewModel.modifyName(currentName).observe(ModifyNameActivity.this, (Observer<Boolean>) result -> onNameModified(result));
                }
            }
        });

    }

    public void onNameModified(Boolean hasChanged) {
        ProgressUtils.dismiss();
        // On failure the progress dialog closes, but the screen stays open for another try.
        if (hasChanged != null && hasChanged) {
            ZToast.getInstance().show("修改成功");
            RxBus.getDefault().post(5, new RxBusBaseMessage());
            finish();
        }
    }
}
