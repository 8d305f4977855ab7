package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

/**
 * Binding of activity_cover.xml for the cover screen: the cover image (@id/iv).
 * Constructor parameters follow the order the implementation passes them; [n] is the binding slot.
 */
public abstract class ActivityCoverBinding extends ViewDataBinding {
    public final ImageView coverImage; // [1]

    protected ActivityCoverBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView coverImage) {
        super(bindingComponent, root, localFieldCount);
        this.coverImage = coverImage;
    }
}
