// Stand-in for Alibaba Mobile Analytics (not the SDK): nothing is sent anywhere; calls are only
// written to the log.
package com.alibaba.sdk.android.man;

import android.app.Application;
import android.content.Context;
import android.util.Log;

public class MANAnalytics {
    private static final String TAG = "MANAnalytics";

    MANAnalytics() {
    }

    public void init(Application application, Context context) {
        Log.d(TAG, "init");
    }

    public void updateUserAccount(String userNick, String userId) {
        Log.d(TAG, "updateUserAccount " + userNick + " " + userId);
    }
}
