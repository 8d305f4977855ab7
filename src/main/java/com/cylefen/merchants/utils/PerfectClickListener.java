package com.cylefen.merchants.utils;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that drops a second tap arriving within MIN_CLICK_DELAY_TIME of the last one it
 * passed on, so a double tap does not run an action twice.
 */
public abstract class PerfectClickListener implements View.OnClickListener {

    public static final int MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime;
    private boolean clicked;

    @Override
    public void onClick(View v) {
        long now = SystemClock.uptimeMillis();
        if (!clicked || now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            clicked = true;
            lastClickTime = now;
            onSingleClick(v);
        }
    }

    protected abstract void onSingleClick(View v);
}
