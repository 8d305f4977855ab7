/*
 * Shows the about screen: it sets the layout, switches from the loading state to the content view,
 * sets the title, and writes the app's version name, after a fixed prefix, into the version label.
 */
package com.cylefen.merchants.ui.me;

import android.os.Bundle;

import com.cylefen.merchants.R;
import com.cylefen.merchants.base.BaseActivity;
import com.cylefen.merchants.base.NoViewModel;
import com.cylefen.merchants.databinding.ActivityAboutBinding;
import com.cylefen.merchants.utils.StringUtils;

/**
 * 关于我们
 */
public class AboutActivity extends BaseActivity<NoViewModel, ActivityAboutBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        showContent();
        showSubtitle("关于我们");
        binding.tvVersionName.setText("商家版V" + StringUtils.getVersionName(this));
    }

}
