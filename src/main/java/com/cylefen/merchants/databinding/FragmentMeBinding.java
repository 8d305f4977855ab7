/*
 * Declares the view references and the user-info variable for the profile screen binding, and
 * leaves the binding logic to a concrete subclass. The constructor passes the binding component,
 * the root view and the local field count to ViewDataBinding, then stores each view it receives in
 * a public final field so callers can reach the views directly. setUserInfo is the single abstract
 * hook, and mUserInfo holds the value that the subclass binds.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylefen.merchants.bean.UserInfoBean;
import com.cylefen.merchants.view.CircleImageView;

public abstract class FragmentMeBinding extends ViewDataBinding {
    public final Button btnPreview;
    public final LinearLayout llInfo;
    public final ImageView ivAudit;
    public final CircleImageView ivHead;
    public final LinearLayout llAbout;
    public final LinearLayout llAccountSecurity;
    public final LinearLayout llAccounts;
    public final LinearLayout llFeedback;
    public final RelativeLayout rlInfo;
    public final LinearLayout llRegisterAgreement;
    public final LinearLayout llStoreInfo;
    public final TextView tvNickName;

    /**
     * Assigned by the subclass's setUserInfo and read during its binding pass.
     */
    protected UserInfoBean.DataBean mUserInfo;

    /**
     * Views arrive already located and cast. A subclass must pass them in exactly this parameter
     * order.
     */
    protected FragmentMeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button btnPreview
        , LinearLayout llInfo
        , ImageView ivAudit
        , CircleImageView ivHead
        , LinearLayout llAbout
        , LinearLayout llAccountSecurity
        , LinearLayout llAccounts
        , LinearLayout llFeedback
        , RelativeLayout rlInfo
        , LinearLayout llRegisterAgreement
        , LinearLayout llStoreInfo
        , TextView tvNickName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPreview = btnPreview;
        this.llInfo = llInfo;
        this.ivAudit = ivAudit;
        this.ivHead = ivHead;
        this.llAbout = llAbout;
        this.llAccountSecurity = llAccountSecurity;
        this.llAccounts = llAccounts;
        this.llFeedback = llFeedback;
        this.rlInfo = rlInfo;
        this.llRegisterAgreement = llRegisterAgreement;
        this.llStoreInfo = llStoreInfo;
        this.tvNickName = tvNickName;
    }
    public abstract void setUserInfo(UserInfoBean.DataBean userInfo);
}
