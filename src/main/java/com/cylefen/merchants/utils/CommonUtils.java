/*
 * Static helpers that hide the soft keyboard, resolve colours against the application context, and
 * hash text with MD5 into lowercase hex.
 */
package com.cylefen.merchants.utils;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.cylefen.merchants.app.MerchantsApplication;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class CommonUtils {

    /**
     * Hides the soft keyboard of the activity's focused view (or its window).
     */
    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // The decor view stands in when nothing has focus, so there is always a window token
            // to pass.
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static int getColor(@ColorRes int colorRes) {
        // Uses the application instance, so callers need no Context of their own.
        return ContextCompat.getColor(MerchantsApplication.getInstance(), colorRes);
    }

    /**
     * MD5 of the UTF-8 bytes as 32 lowercase hex digits; passwords are sent this way.
     */
    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff turns the signed byte into 0 to 255, so byte -1 prints as "ff"
                // and byte 10 as "0a", always two digits.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Rethrown as an unchecked exception so callers need not catch it.
            throw new IllegalStateException(e);
        }
    }
}
