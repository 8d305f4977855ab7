package com.cylefen.merchants.app;

import android.os.Environment;

/**
 * Shared keys and addresses. The *Key values are SharedPreferences keys for SPUtils; the rest are
 * server paths and the download directory.
 */
public class Constants {

    // SharedPreferences keys (String values unless noted)
    public static final String tokenKey = "token";
    public static final String mobileKey = "mobile";
    public static final String storeIdKey = "storeId";
    public static final String searchKeyKey = "searchKey";
    public static final String idKey = "id";
    public static final String nameKey = "name";
    public static final String headImgKey = "headImg";
    public static final String villageIdKey = "villageId";
    public static final String provinceKey = "province";
    public static final String cityKey = "city";
    public static final String countyKey = "county";
    public static final String townKey = "town";
    public static final String villageKey = "village";
    public static final String countyIdKey = "countyId";
    public static final String countyMobileKey = "countyMobile";
    public static final String infoJsonKey = "infoJson";
    /** boolean: the coupon rules dialog has not been shown yet */
    public static final String isCouponsKey = "isCoupons";
    /** boolean: the resume preview still has its one reload to do */
    public static final String isMoneyKey = "isMoney";

    /**
     * Prefix of every stored image path: the server returns display URLs as serverUrl + relative
     * path, and the app strips it again to send the relative path back.
     */
    public static final String serverUrl = "http://api.shop.example/img/";

    /**
     * Captcha image, relative to the ".../user/" base; callers append "?time=" + millis, and the
     * same time goes with the SMS request that checks the typed code.
     */
    public static final String imgVerifyPath = "common/imgVerifyCode";

    /** Download directory of the update APK, without a trailing "/". */
    public static final String saveDir = Environment.getExternalStorageDirectory().getPath() + "/merchants/download";

    /** App id the WeChat share registers under. */
    public static final String wxAppId = "wx0000000000000000";
}
