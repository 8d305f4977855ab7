/*
 * Declares the views of a phone-change form and its two view model variables, a LoginViewModel and
 * a ForgotPwdViewModel. The views are the phone, code and password inputs, a send button, a clear
 * image and a title. The constructor only stores the views it receives, and both setters are left
 * to a subclass.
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

public abstract class ActivityModifyMobileBinding extends ViewDataBinding {
  protected LoginViewModel mLoginViewModel;

  protected ForgotPwdViewModel mForgotPwdViewModel;

  public final Button btnSend;

  public final ClearEditText etPhone;

  public final ClearEditText etCode;

  public final ClearEditText etPwd;

  public final ImageView imgClear;

  public final TextView tvTitle;

  protected ActivityModifyMobileBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnSend, ClearEditText etPhone, ClearEditText etCode,
      ClearEditText etPwd, ImageView imgClear, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.etPhone = etPhone;
    this.etCode = etCode;
    this.etPwd = etPwd;
    this.imgClear = imgClear;
    this.tvTitle = tvTitle;
  }

  public abstract void setLoginViewModel(LoginViewModel loginViewModel);

  public abstract void setForgotPwdViewModel(ForgotPwdViewModel forgotPwdViewModel);
}
