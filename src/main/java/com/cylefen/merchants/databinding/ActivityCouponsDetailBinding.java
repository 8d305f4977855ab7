/*
 * Declares the coupon detail layout's back button and a detail bean whose fields the subclass
 * writes into the other texts. Callers create the binding through inflate or bind, then call
 * setDataBean when the store detail arrives. Passing null leaves the labels blank.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cylefen.merchants.R;
import com.cylefen.merchants.bean.MerchantsDetailBean;

/**
 * Coupon detail page with its own back button (the title bar is hidden): the coupon title, time
 * and rules, then the store it belongs to.
 */
public abstract class ActivityCouponsDetailBinding extends ViewDataBinding {

    /**
     * The only public view. The binding sets no click handler on it, so the screen has to attach
     * one.
     */
    public final ImageView ivBack;

    protected MerchantsDetailBean.DataBean mDataBean;

    protected ActivityCouponsDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
    }

    public abstract void setDataBean(MerchantsDetailBean.DataBean dataBean);

    public static ActivityCouponsDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_coupons_detail, root, attachToRoot);
    }

    public static ActivityCouponsDetailBinding bind(View view) {
        return (ActivityCouponsDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_coupons_detail);
    }
}
