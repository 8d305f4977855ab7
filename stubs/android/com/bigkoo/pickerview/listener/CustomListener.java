// Stand-in for Android-PickerView (not the library): called with the inflated custom top layout
// so the app can wire its own title, cancel and confirm views.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
