/*
 * Exposes two buttons, five ClearEditText fields and an ImageView as public final views, and holds
 * the ForgotPwdViewModel that subclasses set through setViewModel.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.cylefen.merchants.view.ClearEditText;
import com.cylefen.merchants.viewmodel.login.ForgotPwdViewModel;

public abstract class ActivityForgotPwdBinding extends ViewDataBinding {
    // bindings
    public final Button btnCode;
    public final Button btnNext;
    public final ClearEditText etConfirmPassword;
    public final ClearEditText etCode;
    public final ClearEditText etVerifyCode;
    public final ClearEditText etPassword;
    public final ClearEditText etPhone;
    public final ImageView ivCode;
    // variables
    protected ForgotPwdViewModel viewModel;

    /**
     * Views arrive in this parameter order from the subclass, which picks each one out of its
     * mapped array by index. That call must keep the same order, or views land in the wrong
     * fields.
     */
    protected ActivityForgotPwdBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , Button btnCode
        , Button btnNext
        , ClearEditText etConfirmPassword
        , ClearEditText etCode
        , ClearEditText etVerifyCode
        , ClearEditText etPassword
        , ClearEditText etPhone
        , ImageView ivCode
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.btnCode = btnCode;
        this.btnNext = btnNext;
        this.etConfirmPassword = etConfirmPassword;
        this.etCode = etCode;
        this.etVerifyCode = etVerifyCode;
        this.etPassword = etPassword;
        this.etPhone = etPhone;
        this.ivCode = ivCode;
    }

    public abstract void setViewModel(ForgotPwdViewModel viewModel);
}
