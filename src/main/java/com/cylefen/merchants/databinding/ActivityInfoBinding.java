/*
 * Declares a profile screen binding: public final fields for seven views that the constructor
 * stores, a LoginViewModel field, and an abstract setViewModel that a subclass implements to store
 * it and trigger a refresh.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylefen.merchants.viewmodel.LoginViewModel;

public abstract class ActivityInfoBinding extends ViewDataBinding {
    /**
     * Read by the subclass's executeBindings and inverse listeners, and assigned only through
     * setViewModel.
     */
    protected LoginViewModel mViewModel;
    public final Button btnExitLogin;
    public final ImageView ivAvatar;
    public final LinearLayout llModifyMobile;
    public final LinearLayout llModifyPwd;
    public final TextView tvMobile;
    public final TextView tvFirstValue;
    public final TextView tvSecondValue;


    /**
     * localFieldCount is passed through as the number of observable slots the subclass will
     * register.
     */
    protected ActivityInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button btnExitLogin
        , ImageView ivAvatar
        , LinearLayout llModifyMobile
        , LinearLayout llModifyPwd
        , TextView tvMobile
        , TextView tvFirstValue
        , TextView tvSecondValue
        ) {
        super(bindingComponent, root, localFieldCount);
        this.btnExitLogin = btnExitLogin;
        this.ivAvatar = ivAvatar;
        this.llModifyMobile = llModifyMobile;
        this.llModifyPwd = llModifyPwd;
        this.tvMobile = tvMobile;
        this.tvFirstValue = tvFirstValue;
        this.tvSecondValue = tvSecondValue;
    }
    public abstract void setViewModel(LoginViewModel viewModel);
}
