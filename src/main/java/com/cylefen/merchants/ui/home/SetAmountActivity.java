/*
 * Takes a consumption amount for one user and submits it as a point-use request from the store.
 * onCreate runs initViews, which reads the user id, the stored store id and binds the view model,
 * and then initViewModel, which listens on RxBus event 10. Each non-empty edit of the amount asks
 * the view model to refresh the score and money figures. The confirm button submits through
 * useIntegral: status 1 opens CodeSuccessActivity with the returned order map, and any other
 * status shows the server message in a dialog. An RxBus message with code 2 closes the screen.
 */
package com.cylefen.merchants.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.cylefen.merchants.R;
import com.cylefen.merchants.app.Constants;
import com.cylefen.merchants.base.BaseActivity;
import com.cylefen.merchants.databinding.ActivitySetAmountBinding;
import com.cylefen.merchants.http.rx.RxBus;
import com.cylefen.merchants.http.rx.RxBusBaseMessage;
import com.cylefen.merchants.utils.PerfectClickListener;
import com.cylefen.merchants.utils.ProgressUtils;
import com.cylefen.merchants.utils.SPUtils;
import com.cylefen.merchants.utils.ZToast;
import com.cylefen.merchants.viewmodel.IntegralViewModel;

/**
 * 设置金额
 */

public class SetAmountActivity extends BaseActivity<IntegralViewModel, ActivitySetAmountBinding> {

    /**
     * token actually holds the stored store id; it is the value passed to both
     * refreshScoreAndMoney and useIntegral.
     */
    private String userId, token;

    /**
     * userId is the customer's id read from their user code by the scanner.
     */
    public static void start(Activity activity, String userId) {
        Intent intent = new Intent(activity, SetAmountActivity.class);
        intent.putExtra("userId", userId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_amount);
        showContent();
        showSubtitle("设置金额");
        setRightText("确定");
        initViews();
        initViewModel();
    }

    private void initViewModel() {
        // Only RxBus event type 10 is received here, and the subscription is registered through
        // addDisposable.
        addDisposable(RxBus.getDefault().toObservable(10, RxBusBaseMessage.class)
                .subscribe(message -> handleRxMessage(message)));
    }

    private void initViews() {
        userId = getIntent().getStringExtra("userId");
        token = SPUtils.getString(Constants.storeIdKey, "");
        binding.setViewModel(viewModel);
        baseBinding.tvRight.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Submitting is refused while the bound amount field is empty.
                if (TextUtils.isEmpty(viewModel.scoreToUse.get())){
                    ZToast.getInstance().show("请输入消费总金额");
                    return;
                }
                submitAmount();
            }
        });

        binding.etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit that leaves a non-empty amount shows the progress dialog and issues a
                // fresh refresh request, so typing "120" triggers three requests.
                if (!TextUtils.isEmpty(viewModel.scoreToUse.get())) {
                    ProgressUtils.show(SetAmountActivity.this, 0, false, true);
                    viewModel.refreshScoreAndMoney(token);
                }
            }
        });

    }

    private void submitAmount() {
        ProgressUtils.show(SetAmountActivity.this, 0, false, true);
        viewModel.useIntegral(token, userId).observe(this, useIntegralBean -> {
            ProgressUtils.dismiss();
            // A null response or null data only dismisses the progress dialog, with no message to
            // the user.
            if (useIntegralBean!=null&&useIntegralBean.getData()!=null){
                if (useIntegralBean.getStatus() == 1) {
                    CodeSuccessActivity.start(this, useIntegralBean.getData().getOrderMap());
                } else {
                    showErrorDialog(useIntegralBean.getMsg());
                }
            }
        });
    }

    private void handleRxMessage(RxBusBaseMessage message) throws Exception {
        // Messages with other codes are ignored.
        if (message.getCode() == 2) {
            finish();
        }
    }

    private void closeOnConfirm(MaterialDialog dialog, DialogAction which) {
        finish();
    }

    private static void ignoreDialogAction(MaterialDialog dialog, DialogAction which) {
    }

    private void showErrorDialog(String str) {
        // The negative button closes the screen, while the positive button only closes the dialog
        // and leaves the amount open for another try.
        new MaterialDialog.Builder(this).positiveText("确定").negativeText("取消")
                .content(str).onNegative((dialog, action) -> closeOnConfirm(dialog, action)).onPositive((dialog, action) -> ignoreDialogAction(dialog, action)).show();
    }
}
