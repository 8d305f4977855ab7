/*
 * Exposes two buttons, two ClearEditText fields, an ImageView and a TextView as public final
 * views. It uses ForgotPwdViewModel as its variable, which subclasses set through setViewModel.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.cylefen.merchants.view.ClearEditText;
import com.cylefen.merchants.viewmodel.login.ForgotPwdViewModel;

public abstract class ActivityGetCodeBinding extends ViewDataBinding {
    // bindings
    public final Button btnCode;
    public final Button btnNext;
    public final ClearEditText etCode;
    public final ClearEditText etPhone;
    public final ImageView ivCode;
    public final TextView tvMobile;
    // variables
    protected ForgotPwdViewModel viewModel;

    /**
     * Parameters follow the order the subclass uses when it casts each view out of its mapped
     * array.
     */
    protected ActivityGetCodeBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , Button btnCode
        , Button btnNext
        , ClearEditText etCode
        , ClearEditText etPhone
        , ImageView ivCode
        , TextView tvMobile
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.btnCode = btnCode;
        this.btnNext = btnNext;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.ivCode = ivCode;
        this.tvMobile = tvMobile;
    }

    public abstract void setViewModel(ForgotPwdViewModel viewModel);
}
