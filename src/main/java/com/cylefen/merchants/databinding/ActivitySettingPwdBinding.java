/*
 * Abstract binding for the set-password layout that stores the submit button and the two password
 * inputs as final fields. The concrete subclass supplies these views to the constructor. It also
 * implements the two setters that take a display mode and a SettingPwdViewModel.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;

import com.cylefen.merchants.view.ClearEditText;
import com.cylefen.merchants.viewmodel.login.SettingPwdViewModel;

/**
 * Binding of activity_setting_pwd.xml for the set-password screen.
 * Constructor parameters follow the order the implementation passes them; [n] is the binding slot.
 */
public abstract class ActivitySettingPwdBinding extends ViewDataBinding {
    public final Button btnSubmit; // [3]
    public final ClearEditText etPassword; // [2]
    public final ClearEditText etConfirmPassword; // [1]

    protected Integer mMode;
    protected SettingPwdViewModel mViewModel;

    /**
     * Views arrive in slot order 3, 2, 1. Both inputs are ClearEditText, so swapping the last two
     * arguments would still compile but would mix up the password and its confirmation.
     */
    protected ActivitySettingPwdBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button btnSubmit
        , ClearEditText etPassword
        , ClearEditText etConfirmPassword) {
        super(bindingComponent, root, localFieldCount);
        this.btnSubmit = btnSubmit;
        this.etPassword = etPassword;
        this.etConfirmPassword = etConfirmPassword;
    }

    /**
     * The parameter is a boxed Integer, so callers can pass null.
     */
    public abstract void setMode(Integer mode);

    public abstract void setViewModel(SettingPwdViewModel viewModel);
}
