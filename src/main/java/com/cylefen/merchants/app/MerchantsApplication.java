package com.cylefen.merchants.app;

import android.app.Application;

import com.alibaba.sdk.android.man.MANServiceProvider;
import com.baidu.mapapi.SDKInitializer;
import com.cylefen.merchants.utils.ZToast;

/**
 * The application object. The static utilities (SPUtils, CommonUtils, ImgLoadUtil) and the view
 * models' error handling take their Context from getInstance().
 */
public class MerchantsApplication extends Application {

    private static MerchantsApplication instance;

    public static MerchantsApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ZToast.getInstance().init(this);
        MANServiceProvider.getService().getMANAnalytics().init(this, getApplicationContext());
        // The map views and the geocoder need the map SDK set up before the first of them is made.
        SDKInitializer.initialize(this);
    }
}
