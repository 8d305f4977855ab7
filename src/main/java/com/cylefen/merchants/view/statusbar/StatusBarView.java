/*
 * A plain View subclass whose only member is the Context constructor.
 */
package com.cylefen.merchants.view.statusbar;

import android.content.Context;
import android.view.View;

public class StatusBarView extends View {

    public StatusBarView(Context context) {
        super(context);
    }
}
