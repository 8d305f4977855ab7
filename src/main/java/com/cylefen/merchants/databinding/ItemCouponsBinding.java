/*
 * Declares the coupon row binding: twelve views held as public final fields that the protected
 * constructor sets once, plus the coupon entry an implementing class shows after setItem. Screens
 * reach the views through these fields, while the coupon data comes in through setItem.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylefen.merchants.bean.CouponsBean;
import com.cylefen.merchants.view.CircleBarView;

/**
 * Binding of item_coupons.xml for a coupon row.
 * Constructor parameters follow the order the implementation passes them; [n] is the binding slot.
 */
public abstract class ItemCouponsBinding extends ViewDataBinding {
    public final CircleBarView circleBar; // [3]
    public final CircleBarView endedCircleBar; // [4]
    public final ImageView ivStatus; // [14]
    public final LinearLayout llBtn; // [10]
    public final LinearLayout llReceive; // [9]
    public final TextView tvDel; // [11]
    public final TextView tvEffective; // [8]
    public final TextView endTimeView; // [7]
    public final TextView receiveTotalView; // [5]
    public final TextView tvShare; // [13]
    public final TextView tvStart; // [12]
    public final TextView titleView; // [1]

    /**
     * Protected so the implementing subclass can read it while binding; callers set it through
     * setItem.
     */
    protected CouponsBean.DataBean.ListBean item;

    /**
     * localFieldCount goes straight to ViewDataBinding; each view argument lands in the field of
     * the same name, so callers must pass them in this exact order.
     */
    protected ItemCouponsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , CircleBarView circleBar
        , CircleBarView endedCircleBar
        , ImageView ivStatus
        , LinearLayout llBtn
        , LinearLayout llReceive
        , TextView tvDel
        , TextView tvEffective
        , TextView endTimeView
        , TextView receiveTotalView
        , TextView tvShare
        , TextView tvStart
        , TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.circleBar = circleBar;
        this.endedCircleBar = endedCircleBar;
        this.ivStatus = ivStatus;
        this.llBtn = llBtn;
        this.llReceive = llReceive;
        this.tvDel = tvDel;
        this.tvEffective = tvEffective;
        this.endTimeView = endTimeView;
        this.receiveTotalView = receiveTotalView;
        this.tvShare = tvShare;
        this.tvStart = tvStart;
        this.titleView = titleView;
    }

    /**
     * The only entry point for coupon data declared here; the implementing class decides how the
     * views are filled.
     */
    public abstract void setItem(CouponsBean.DataBean.ListBean item);
}
