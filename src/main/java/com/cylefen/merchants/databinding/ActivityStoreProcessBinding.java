/*
 * Exposes the layout's one Button, btnNext, as a public field and forwards the root view and
 * observable-slot count to ViewDataBinding.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ActivityStoreProcessBinding extends ViewDataBinding {
  // bindings
  public final android.widget.Button btnNext;
  protected ActivityStoreProcessBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.Button btnNext
    ) {
      super(bindingComponent, root, localFieldCount
      );
    // Set once from the view the subclass casts out of its mapped slot.
    this.btnNext = btnNext;
  }
}
