/*
 * Exposes the layout's two Buttons, btnHome and btnMe, as public fields assigned from the views
 * the subclass passes in, and forwards the root view and observable-slot count to ViewDataBinding.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ActivitySuccessBinding extends ViewDataBinding {
  // bindings
  public final android.widget.Button btnHome;
    public final android.widget.Button btnMe;
  protected ActivitySuccessBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.Button btnHome
            , android.widget.Button btnMe
    ) {
      super(bindingComponent, root, localFieldCount
      );
    this.btnHome = btnHome;
        this.btnMe = btnMe;
  }
}
