/*
 * Confirmation screen with its toolbar hidden, opened after StorePerfectActivity submits
 * successfully. Both buttons close it. The second one first posts under RxBus code 6 a message
 * holding code 0 and an empty string, for any listener on that code.
 */
package com.cylefen.merchants.ui.home;

import android.os.Bundle;
import android.view.View;

import com.cylefen.merchants.R;
import com.cylefen.merchants.base.BaseActivity;
import com.cylefen.merchants.base.NoViewModel;
import com.cylefen.merchants.databinding.ActivitySuccessBinding;
import com.cylefen.merchants.http.rx.RxBus;
import com.cylefen.merchants.http.rx.RxBusBaseMessage;
import com.cylefen.merchants.utils.PerfectClickListener;

public class SuccessActivity extends BaseActivity<NoViewModel, ActivitySuccessBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_success);
        showContent();
        hideToolbar();
        binding.btnHome.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
        binding.btnMe.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                RxBus.getDefault().post(6, new RxBusBaseMessage(0, ""));
                finish();
            }
        });
    }
}
