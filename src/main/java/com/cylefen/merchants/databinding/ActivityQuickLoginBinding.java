/*
 * Declares typed access to the quick-login layout's nine views and two view-model variables, and
 * leaves the binding work to a subclass. The constructor keeps the views that a subclass resolves
 * from the inflated layout. The two abstract setters are how a screen hands over the models whose
 * fields feed the text inputs.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.cylefen.merchants.view.ClearEditText;
import com.cylefen.merchants.viewmodel.LoginViewModel;
import com.cylefen.merchants.viewmodel.login.ForgotPwdViewModel;

public abstract class ActivityQuickLoginBinding extends ViewDataBinding {
    public final Button btnLogin;
    public final ClearEditText usernameEdit;
    public final ClearEditText passwordEdit;
    public final ClearEditText verifyCodeEdit;
    public final ImageView codeImage;
    public final TextView getCodeText;
    public final TextView loginText;
    public final TextView promptText;
    public final TextView registerText;
    /**
     * Both models start null and are set only through the setters; while one is null, the subclass
     * skips every read from and write to its fields.
     */
    protected LoginViewModel mLoginViewModel;
    protected ForgotPwdViewModel mForgotPwdViewModel;

    /**
     * _localFieldCount is how many observable fields the subclass may watch at once.
     */
    protected ActivityQuickLoginBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            Button btnLogin, ClearEditText usernameEdit, ClearEditText passwordEdit, ClearEditText verifyCodeEdit,
            ImageView codeImage, TextView getCodeText, TextView loginText, TextView promptText, TextView registerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.usernameEdit = usernameEdit;
        this.passwordEdit = passwordEdit;
        this.verifyCodeEdit = verifyCodeEdit;
        this.codeImage = codeImage;
        this.getCodeText = getCodeText;
        this.loginText = loginText;
        this.promptText = promptText;
        this.registerText = registerText;
    }

    public abstract void setLoginViewModel(LoginViewModel loginViewModel);

    public abstract void setForgotPwdViewModel(ForgotPwdViewModel forgotPwdViewModel);
}
