/*
 * Shows the merchant's saved bank card or, when none exists, a prompt to add one. onCreate loads
 * the card and wires the click handlers. It then subscribes to RxBus event 14, which
 * AddBankActivity posts after a save, so the card is loaded again. Adding goes straight to
 * AddBankActivity. Editing first goes through GetCodeActivity's phone verification, with the
 * current card passed along.
 */
package com.cylefen.merchants.ui.me;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.cylefen.merchants.R;
import com.cylefen.merchants.base.BaseActivity;
import com.cylefen.merchants.bean.BankBean;
import com.cylefen.merchants.databinding.ActivityBankCardBinding;
import com.cylefen.merchants.http.rx.RxBus;
import com.cylefen.merchants.http.rx.RxBusBaseMessage;
import com.cylefen.merchants.utils.PerfectClickListener;
import com.cylefen.merchants.utils.StringUtils;
import com.cylefen.merchants.viewmodel.BankCardViewModel;

/**
 * 银行卡 信息
 */
public class BankCardActivity extends BaseActivity<BankCardViewModel, ActivityBankCardBinding> {

    /**
     * Holds the last successful load. It starts as an empty bean, so the edit handler has an
     * object to read from before any data arrives.
     */
    private BankBean bankInfo = new BankBean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_card);
        showSubtitle("管理银行卡");
        loadBankCard();
        initListeners();
        initViewModel();
    }

    private void initViewModel() {
        // 银行卡保存后重新加载
        addDisposable(RxBus.getDefault().toObservable(14, RxBusBaseMessage.class).subscribe(this::onRefreshMessage));
    }

    /**
     * The message content is ignored; the event only triggers another load.
     */
    private void onRefreshMessage(RxBusBaseMessage message) throws Exception {
        loadBankCard();
    }

    private void initListeners() {
        binding.tvBankName.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Tapping the help text passes a fixed number string to the call dialog.
                StringUtils.showCallDialog(BankCardActivity.this, "0000-00000000");
            }
        });
        binding.tvBankName.setText(Html.fromHtml(getResources().getString(R.string.bank_mobile)));
        binding.btnSubmit.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // This is add mode: no extra is passed, so AddBankActivity reads null card data.
                startActivity(new Intent(BankCardActivity.this, AddBankActivity.class));
            }
        });
        baseBinding.tvRight.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Editing requires SMS verification first. The current card data is forwarded and
                // reaches AddBankActivity once the code is verified.
                GetCodeActivity.start(BankCardActivity.this, bankInfo.getData());
            }
        });
    }

    private void loadBankCard() {
        viewModel.loadBankCard().observe(BankCardActivity.this, new Observer<BankBean>() {
            @Override
            public void onChanged(BankBean bankBean) {
                showContent();
                // Any non-null data counts as having a card. The card details are shown, the add
                // prompt is hidden, and the toolbar action is labelled for editing.
                if (bankBean != null && bankBean.getData() != null) {
                    bankInfo = bankBean;
                    binding.llCardInfo.setVisibility(View.GONE);
                    binding.llBankInfo.setVisibility(View.VISIBLE);
                    setRightText("修改");
                    binding.setDataBean(bankBean.getData());
                } else {
                    // With no card, the toolbar label is cleared, but the click listener stays and
                    // bankInfo keeps its previous value.
                    binding.llCardInfo.setVisibility(View.VISIBLE);
                    binding.llBankInfo.setVisibility(View.GONE);
                    setRightText("");
                }
            }
        });
    }

}
