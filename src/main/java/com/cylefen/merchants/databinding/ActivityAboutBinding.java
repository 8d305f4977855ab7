/*
 * Abstract binding base that exposes one view, the version-name TextView, which the constructor
 * stores in a final field so subclasses fill it once and callers read it directly.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class ActivityAboutBinding extends ViewDataBinding {
    public final TextView tvVersionName;

    protected ActivityAboutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView tvVersionName) {
        super(bindingComponent, root, localFieldCount);
        this.tvVersionName = tvVersionName;
    }

}
