/*
 * Declares the binding for the bank card layout. It holds a submit button, two info containers and
 * a bank name text view as public final fields set by the constructor, plus one BankBean.DataBean
 * variable kept in mDataBean for a subclass to read.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylefen.merchants.bean.BankBean;

public abstract class ActivityBankCardBinding extends ViewDataBinding {
    public final Button btnSubmit;
    public final LinearLayout llBankInfo;
    public final LinearLayout llCardInfo;
    public final TextView tvBankName;
    protected BankBean.DataBean mDataBean;
    protected ActivityBankCardBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            ,  Button btnSubmit,  LinearLayout llBankInfo,  LinearLayout llCardInfo,  TextView tvBankName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.llBankInfo = llBankInfo;
        this.llCardInfo = llCardInfo;
        this.tvBankName = tvBankName;
    }
    /**
     * Left abstract so a subclass supplies how setting the bean updates the views.
     */
    public abstract void setDataBean(BankBean.DataBean dataBean);
}
