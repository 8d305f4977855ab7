/*
 * Declares the login screen's views and its LoginViewModel variable: the account and password
 * inputs, the login button and four text views. The constructor only stores the views it receives.
 * setViewModel is left to a subclass, which decides how the view model's fields reach the inputs.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cylefen.merchants.view.ClearEditText;
import com.cylefen.merchants.viewmodel.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  protected LoginViewModel mViewModel;

  public final Button btnLogin;

  public final ClearEditText etAccount;

  public final ClearEditText etPassword;

  public final TextView tvForgotPwd;

  public final TextView tvPrompt;

  public final TextView tvQuickLogin;

  public final TextView tvRegister;

  protected ActivityLoginBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnLogin, ClearEditText etAccount, ClearEditText etPassword,
      TextView tvForgotPwd, TextView tvPrompt, TextView tvQuickLogin, TextView tvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.tvForgotPwd = tvForgotPwd;
    this.tvPrompt = tvPrompt;
    this.tvQuickLogin = tvQuickLogin;
    this.tvRegister = tvRegister;
  }

  /**
   * An implementation stores the view model and schedules a rebind so the inputs pick up its
   * values.
   */
  public abstract void setViewModel(LoginViewModel viewModel);
}
