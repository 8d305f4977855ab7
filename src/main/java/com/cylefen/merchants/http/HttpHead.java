/*
 * Keeps one static Context that setContext replaces on each call.
 */
package com.cylefen.merchants.http;

import android.content.Context;

class HttpHead {

    private static Context context;

   public static void setContext(Context context1){
        context=context1;
    }

}
