/*
 * Abstract binding for a payment record row. It exposes the content text view to callers and holds
 * the bound record item, which the concrete subclass turns into view text after setItem.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.cylefen.merchants.bean.PayRecordBean;

public abstract class ItemPayRecordBinding extends ViewDataBinding {
    public final TextView tvContent;
    protected PayRecordBean.DataBean.ListBean mItem;

    protected ItemPayRecordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                   TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
    }

    public abstract void setItem(PayRecordBean.DataBean.ListBean item);
}
