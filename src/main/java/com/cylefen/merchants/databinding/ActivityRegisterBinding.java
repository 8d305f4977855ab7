/*
 * Declares typed access to the registration layout's eleven views and two view-model variables,
 * and leaves the binding work to a subclass. The constructor keeps the views that a subclass
 * resolves from the inflated layout. The abstract setters hand over the models whose string fields
 * feed the five edit fields.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.cylefen.merchants.view.ClearEditText;
import com.cylefen.merchants.viewmodel.LoginViewModel;
import com.cylefen.merchants.viewmodel.login.ForgotPwdViewModel;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
    public final android.widget.Button codeButton;
    public final Button registerButton;
    public final CheckBox agreementCheckBox;
    public final ClearEditText phoneEdit;
    public final ClearEditText nameEdit;
    public final ClearEditText verifyCodeEdit;
    public final ClearEditText passwordEdit;
    public final ClearEditText confirmPasswordEdit;
    public final ImageView codeImage;
    public final TextView areaText;
    public final TextView userAgreementText;
    /**
     * Null until a setter runs; while null, the subclass skips reads from and writes to that
     * model's fields, and the views it feeds receive null text.
     */
    protected LoginViewModel mLoginViewModel;
    protected ForgotPwdViewModel mForgotPwdViewModel;

    /**
     * _localFieldCount sets how many observable fields the subclass can watch at once; the views
     * are final and assigned only here.
     */
    protected ActivityRegisterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            Button codeButton, Button registerButton, CheckBox agreementCheckBox, ClearEditText phoneEdit,
            ClearEditText nameEdit, ClearEditText verifyCodeEdit, ClearEditText passwordEdit,
            ClearEditText confirmPasswordEdit, ImageView codeImage, TextView areaText, TextView userAgreementText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeButton = codeButton;
        this.registerButton = registerButton;
        this.agreementCheckBox = agreementCheckBox;
        this.phoneEdit = phoneEdit;
        this.nameEdit = nameEdit;
        this.verifyCodeEdit = verifyCodeEdit;
        this.passwordEdit = passwordEdit;
        this.confirmPasswordEdit = confirmPasswordEdit;
        this.codeImage = codeImage;
        this.areaText = areaText;
        this.userAgreementText = userAgreementText;
    }

    public abstract void setLoginViewModel(LoginViewModel loginViewModel);

    public abstract void setForgotPwdViewModel(ForgotPwdViewModel forgotPwdViewModel);
}
