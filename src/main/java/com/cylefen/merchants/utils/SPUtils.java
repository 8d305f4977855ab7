/*
 * Reads and writes string and boolean values in one private SharedPreferences file, looked up
 * through the application instance on every call. Writes use apply(), so the new value is visible
 * to the getters at once while the disk write happens later.
 */
package com.cylefen.merchants.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.cylefen.merchants.app.MerchantsApplication;

/**
 * The app's one SharedPreferences file. Keys are the Constants.*Key values.
 */
public class SPUtils {

    private static final String FILE_NAME = "merchants";

    /**
     * Not cached here, but the platform returns the same SharedPreferences object for the same
     * file name, so each call sees the same data.
     */
    private static SharedPreferences prefs() {
        return MerchantsApplication.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static void remove(String key) {
        prefs().edit().remove(key).apply();
    }
}
