/*
 * Shows the store-opening intro; its next button starts StorePerfectActivity and finishes this
 * screen, so going back from the form does not return here.
 */
package com.cylefen.merchants.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cylefen.merchants.R;
import com.cylefen.merchants.base.BaseActivity;
import com.cylefen.merchants.base.NoViewModel;
import com.cylefen.merchants.databinding.ActivityStoreProcessBinding;
import com.cylefen.merchants.utils.PerfectClickListener;

public class StoreProcessActivity  extends BaseActivity<NoViewModel, ActivityStoreProcessBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_process);
        showContent();
        showSubtitle("开店入驻");
        binding.btnNext.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                startActivity(new Intent(StoreProcessActivity.this, StorePerfectActivity.class));
                finish();
            }
        });
    }
}
