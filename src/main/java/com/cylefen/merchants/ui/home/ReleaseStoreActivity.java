/*
 * Shows the merchant-details layout with a subtitle and visible content, declaring no view model
 * or binding types and adding no interaction.
 */
package com.cylefen.merchants.ui.home;

import android.os.Bundle;

import com.cylefen.merchants.R;
import com.cylefen.merchants.base.BaseActivity;

/**
 * 完善商家信息
 */
public class ReleaseStoreActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_store);
        showSubtitle("完善商家");// 完善商家信息
        showContent();
    }
}
