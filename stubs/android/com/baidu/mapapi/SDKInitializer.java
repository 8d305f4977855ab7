// Stand-in for the Baidu Map SDK (not the SDK): the map stand-in needs no set-up, so initialising
// does nothing.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    public static void initialize(Context context) {
    }
}
