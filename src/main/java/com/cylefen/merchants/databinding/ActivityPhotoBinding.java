/*
 * Holds the photo screen's single RecyclerView as a public field, so screen code can attach its
 * adapter and layout manager; the subclass passes it in through the constructor.
 */
package com.cylefen.merchants.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ActivityPhotoBinding extends ViewDataBinding {


    protected ActivityPhotoBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.v7.widget.RecyclerView imageRecycler
        ) {
        super(bindingComponent, root, localFieldCount);
        this.imageRecycler = imageRecycler;
    }


    // views
    public final android.support.v7.widget.RecyclerView imageRecycler;

}
