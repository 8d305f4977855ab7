/*
 * Holds the code-entry screen's input field and two text views as public final fields; the
 * constructor only stores them and passes localFieldCount through.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.cylefen.merchants.view.ClearEditText;
import com.cylefen.merchants.view.DrawableTextView;

public abstract class ActivityInputCodeBinding extends ViewDataBinding {
    public final ClearEditText etCode;
    public final DrawableTextView tvScanCode;
    public final DrawableTextView tvVerifyRecord;


    /**
     * The three views come from the subclass's bindings array, at slots 1 to 3.
     */
    protected ActivityInputCodeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ClearEditText etCode
        , DrawableTextView tvScanCode
        , DrawableTextView tvVerifyRecord
        ) {
        super(bindingComponent, root, localFieldCount);
        this.etCode = etCode;
        this.tvScanCode = tvScanCode;
        this.tvVerifyRecord = tvVerifyRecord;
    }
}
