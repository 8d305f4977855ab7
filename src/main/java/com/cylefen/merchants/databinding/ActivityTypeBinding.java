/*
 * Exposes the layout's two RecyclerViews, rvOne and rvTwo, as public fields and forwards the root
 * view and observable-slot count to ViewDataBinding.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ActivityTypeBinding extends ViewDataBinding {
  // bindings
  public final android.support.v7.widget.RecyclerView rvOne;
    public final android.support.v7.widget.RecyclerView rvTwo;
  protected ActivityTypeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.v7.widget.RecyclerView rvOne
            , android.support.v7.widget.RecyclerView rvTwo
    ) {
      super(bindingComponent, root, localFieldCount
      );
    // Assigned once here from the views the subclass has cast.
    this.rvOne = rvOne;
        this.rvTwo = rvTwo;
  }
}
