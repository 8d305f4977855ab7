/*
 * Declares the submit button and the login view model that a password-change screen binds. The
 * subclass implements setLoginViewModel to store the model and trigger a refresh of the views.
 */
package com.cylefen.merchants.databinding;

import com.cylefen.merchants.viewmodel.LoginViewModel;

public abstract class ActivityModifyPwdBinding extends android.databinding.ViewDataBinding {
    // views
    public final android.widget.Button submitButton;
    // variables
    protected LoginViewModel loginViewModel;

    protected ActivityModifyPwdBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount,
                                       android.widget.Button submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
    }

    public abstract void setLoginViewModel(LoginViewModel loginViewModel);

}
