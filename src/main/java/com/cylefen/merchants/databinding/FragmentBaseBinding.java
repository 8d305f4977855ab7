package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Views of the shared fragment layout: the container that holds each fragment's own layout and
 * the empty-state text laid over it.
 */
public abstract class FragmentBaseBinding extends ViewDataBinding {
    // bindings
    public final RelativeLayout container;
    public final TextView tvEmpty;

    protected FragmentBaseBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , RelativeLayout container
        , TextView tvEmpty
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.container = container;
        this.tvEmpty = tvEmpty;
    }

}
