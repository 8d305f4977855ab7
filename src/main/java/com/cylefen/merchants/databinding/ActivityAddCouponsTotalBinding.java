/*
 * Abstract holder for the coupon-total layout: it keeps the totalText and totalInput views given
 * to its constructor plus the CouponsViewModel in mViewModel, and leaves setViewModel to
 * subclasses.
 */
package com.cylefen.merchants.databinding;

public abstract class ActivityAddCouponsTotalBinding extends android.databinding.ViewDataBinding {

    protected com.cylefen.merchants.viewmodel.CouponsViewModel mViewModel;

    public final android.widget.TextView totalText;
    protected ActivityAddCouponsTotalBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView totalText
        , com.cylefen.merchants.view.ClearEditText totalInput
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.totalText = totalText;
        this.totalInput = totalInput;
    }
    public final com.cylefen.merchants.view.ClearEditText totalInput;
    /**
     * ActivityAddCouponsTotalBindingImpl implements this by storing the model, raising a dirty bit
     * and requesting a rebind.
     */
    public abstract void setViewModel(com.cylefen.merchants.viewmodel.CouponsViewModel ViewModel);
}
