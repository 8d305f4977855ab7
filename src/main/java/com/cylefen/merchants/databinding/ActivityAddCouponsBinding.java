/*
 * Abstract binding base for the add-coupon layout. It exposes ten views as final fields: two
 * ClearEditTexts, two EditTexts, a Switch and five TextViews. It also holds a CouponsViewModel
 * that subclasses receive through setViewModel.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.cylefen.merchants.view.ClearEditText;
import com.cylefen.merchants.viewmodel.CouponsViewModel;

public abstract class ActivityAddCouponsBinding extends ViewDataBinding {

    public final ClearEditText etCouponName;

    public final EditText etCouponValue;

    public final ClearEditText etCouponCode;

    public final EditText etCouponDesc;

    public final Switch switchEnable;

    public final TextView tvStartTime;

    public final TextView tvEndTime;

    public final TextView tvLimit;

    public final TextView tvScope;

    public final TextView tvRemark;

    /**
     * Protected so the subclass can read it when binding; it is null until setViewModel is first
     * called.
     */
    protected CouponsViewModel mViewModel;

    /**
     * Only stores the ten views in argument order, so a subclass must pass them in exactly this
     * order. Swapping two arguments of the same type, such as two of the TextViews, still compiles
     * but binds the wrong view.
     */
    protected ActivityAddCouponsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ClearEditText etCouponName, EditText etCouponValue, ClearEditText etCouponCode
        , EditText etCouponDesc, Switch switchEnable, TextView tvStartTime, TextView tvEndTime
        , TextView tvLimit, TextView tvScope, TextView tvRemark) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCouponName = etCouponName;
        this.etCouponValue = etCouponValue;
        this.etCouponCode = etCouponCode;
        this.etCouponDesc = etCouponDesc;
        this.switchEnable = switchEnable;
        this.tvStartTime = tvStartTime;
        this.tvEndTime = tvEndTime;
        this.tvLimit = tvLimit;
        this.tvScope = tvScope;
        this.tvRemark = tvRemark;
    }

    public abstract void setViewModel(CouponsViewModel viewModel);
}
