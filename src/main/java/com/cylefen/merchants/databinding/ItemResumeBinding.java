/*
 * Abstract binding for a resume row that exposes no views to callers, only the bound resume item;
 * all view updates happen in the concrete subclass after setItem.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.cylefen.merchants.bean.ResumeBean;

public abstract class ItemResumeBinding extends ViewDataBinding {
    protected ResumeBean.DataBean.ListBean mItem;

    protected ItemResumeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(ResumeBean.DataBean.ListBean item);
}
