/*
 * Screen for sending a red packet, with its layout bound to HairMoneyViewModel. Typing an amount
 * reloads the rules once the amount reaches the view model's minimum. Submitting asks the view
 * model for WeChat payment data and hands it to WXTools.pay while a progress dialog is shown. A
 * bus message with code 7 closes the screen, and its subscription is registered through
 * addDisposable.
 */
package com.cylefen.merchants.ui.home;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.cylefen.merchants.R;
import com.cylefen.merchants.base.BaseActivity;
import com.cylefen.merchants.bean.RulesBean;
import com.cylefen.merchants.bean.WXPayInfo;
import com.cylefen.merchants.databinding.ActivityHairMoneyBinding;
import com.cylefen.merchants.http.rx.RxBus;
import com.cylefen.merchants.http.rx.RxBusBaseMessage;
import com.cylefen.merchants.utils.CommonUtils;
import com.cylefen.merchants.utils.PerfectClickListener;
import com.cylefen.merchants.utils.ProgressUtils;
import com.cylefen.merchants.viewmodel.HairMoneyViewModel;
import com.cylefen.merchants.wxapi.WXTools;

/**
 * 发红包界面
 */
public class HairMoneyActivity extends BaseActivity<HairMoneyViewModel, ActivityHairMoneyBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hair_money);
        showSubtitle("发红包");
        initView();
        initViewModel();
    }

    private void initViewModel() {

        // The rule data itself is not read here; its arrival only switches the screen from loading
        // to content.
        viewModel.loadRules().observe(this, new Observer<RulesBean>() {
            @Override
            public void onChanged(RulesBean bean) {
                HairMoneyActivity.this.showContent();
            }
        });
    }

    private void initView() {
        //注册消息监听
        addDisposable(RxBus.getDefault().toObservable(7, RxBusBaseMessage.class)
            .subscribe(this::onRxMessage));

        binding.setViewModel(viewModel);

        binding.btnSubmit.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The keyboard is hidden and the progress dialog shown before the request. The
                // observer dismisses the dialog whatever the result, and a null info starts no
                // payment.
                CommonUtils.hideKeyboard(HairMoneyActivity.this);
                ProgressUtils.show(HairMoneyActivity.this, 0, false, true);
                viewModel.requestWxPay().observe(HairMoneyActivity.this, new Observer<WXPayInfo>() {
                    @Override
                    public void onChanged(WXPayInfo info) {
                        ProgressUtils.dismiss();
                        if (info != null) {
                            WXTools.pay(HairMoneyActivity.this, info.getData());
                        }
                    }
                });
            }
        });

        // Each edit re-checks the whole amount, so the rules can be reloaded once per keystroke
        // while the amount stays at or above the minimum.
        binding.etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = binding.etMoney.getText().toString();
                // Empty input, or an amount below minPayAmount, clears both hints. With a
                // minimum of 10, "9" clears them and "10" reloads the rules.
                if (TextUtils.isEmpty(str) || Integer.valueOf(str)<viewModel.minPayAmount.get()){
                    viewModel.redPacketCount.set("");
                    viewModel.amountRangeHint.set("");
                }else initViewModel();
            }
        });
    }

    /**
     * Any message arriving on code 7 finishes the activity; its contents are ignored.
     */
    private void onRxMessage(RxBusBaseMessage baseMessage) throws Exception {
        finish();
    }
}
