/*
 * Abstract base for the code success screen binding; it holds the OrderMapBean whose figures are
 * shown, exposes the look and return buttons as public fields, and leaves setOrderMap to
 * subclasses.
 */
package com.cylefen.merchants.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.cylefen.merchants.bean.UseIntegralBean;

public abstract class ActivityCodeSuccessBinding extends ViewDataBinding {
    protected UseIntegralBean.DataBean.OrderMapBean mOrderMap;
    public final android.widget.Button lookButton;
    public final android.widget.Button returnButton;

    protected ActivityCodeSuccessBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.Button lookButton
        , android.widget.Button returnButton
        ) {
        super(bindingComponent, root, localFieldCount);
        this.lookButton = lookButton;
        this.returnButton = returnButton;
    }
    public abstract void setOrderMap(UseIntegralBean.DataBean.OrderMapBean OrderMap);
}
