/*
 * Adds or edits the merchant's bank card. start passes an optional card under the "data" extra.
 * When the card is present, initViewModel copies its fields into the view model's observable
 * fields and switches the title to edit mode; otherwise it shows a notice dialog. The submit
 * button validates the input, shows progress and sends either a save or a modify with the card's
 * id. onSaveResult dismisses the progress and, on success, posts RxBus event 14 so the card screen
 * reloads, then closes.
 */
package com.cylefen.merchants.ui.me;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.cylefen.merchants.R;
import com.cylefen.merchants.base.BaseActivity;
import com.cylefen.merchants.bean.BankBean;
import com.cylefen.merchants.databinding.ActivityAddBankBinding;
import com.cylefen.merchants.http.rx.RxBus;
import com.cylefen.merchants.http.rx.RxBusBaseMessage;
import com.cylefen.merchants.utils.PerfectClickListener;
import com.cylefen.merchants.utils.ProgressUtils;
import com.cylefen.merchants.viewmodel.BankCardViewModel;

/**
 * 添加银行卡
 */
public class AddBankActivity extends BaseActivity<BankCardViewModel, ActivityAddBankBinding> {

    /**
     * The card being edited, or null when adding; it decides which request submit sends.
     */
    private BankBean.DataBean bankData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bank);
        showContent();
        showSubtitle("添加银行卡");
        initViewModel();
    }

    public static void start(Activity context, BankBean.DataBean bean) {
        Intent starter = new Intent(context, AddBankActivity.class);
        starter.putExtra("data", bean);
        context.startActivity(starter);
    }

    private void initViewModel() {
        // The extra is absent when the screen is launched with a plain Intent, as BankCardActivity
        // does for adding. That leaves this null and the screen in add mode.
        bankData = (BankBean.DataBean) getIntent().getSerializableExtra("data");
        if (bankData != null) {
            viewModel.cardholderName.set(bankData.getF_name());
            viewModel.bankName.set(bankData.getF_bank());
            viewModel.cardNumber.set(bankData.getF_card_num());
            viewModel.branchName.set(bankData.getF_open_bank());
            viewModel.extraInfo.set(bankData.getF_open_bank_num());
            showSubtitle("修改银行卡");
        } else {
            showSubtitle("添加银行卡");
            // In add mode only, the bank_mobile HTML string is shown as a one-button notice. The
            // positive handler does nothing itself.
            new MaterialDialog.Builder(this).positiveText("知道了").
                    titleGravity(GravityEnum.CENTER)
                    .title("提示")
                    .content(Html.fromHtml(getResources().getString(R.string.bank_mobile)))
                    .onPositive((dialog, which) -> {

                    })
                    .show();
        }
        binding.setViewModel(viewModel);
        binding.btnSubmit.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Nothing is sent while validateInput fails, so no progress dialog is left open.
                if (viewModel.validateInput()) {
                    ProgressUtils.show(AddBankActivity.this, 0, false, true);
                    if (bankData == null) {
                        viewModel.saveBankCard().observe(AddBankActivity.this, AddBankActivity.this::onSaveResult);
                    } else {
                        // Edit mode sends the stored card's id so the server updates that card
                        // rather than creating a new one.
                        viewModel.modifyBankCard(bankData.getId()).observe(AddBankActivity.this, AddBankActivity.this::onSaveResult);
                    }
                }
            }
        });
    }

    private void onSaveResult(Boolean result) {
        ProgressUtils.dismiss();
        // On a false result the screen stays open with the entered values. The progress is
        // dismissed in both cases.
        if (result) {
            // 通知银行卡页面刷新
            RxBus.getDefault().post(14, new RxBusBaseMessage());
            finish();
        }
    }
}
