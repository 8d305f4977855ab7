// Stand-in for Alibaba Mobile Analytics (not the SDK): hands out the one analytics service.
package com.alibaba.sdk.android.man;

public class MANServiceProvider {
    private static final MANService SERVICE = new MANService();

    public static MANService getService() {
        return SERVICE;
    }
}
