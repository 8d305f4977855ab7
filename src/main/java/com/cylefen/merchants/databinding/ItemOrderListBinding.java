/*
 * Abstract binding for an order list row. It exposes the row views that callers fill or click
 * directly (the content container, the call-buyer text and the status text) and holds the bound
 * order item. The concrete subclass turns that item into view updates once setItem is called.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylefen.merchants.bean.OrderListBean;

public abstract class ItemOrderListBinding extends ViewDataBinding {
    public final LinearLayout llContent;
    public final TextView tvCallBuy;
    public final TextView tvStatus;
    protected OrderListBean.DataBean.ListBean mItem;

    protected ItemOrderListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                   LinearLayout llContent, TextView tvCallBuy, TextView tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContent = llContent;
        this.tvCallBuy = tvCallBuy;
        this.tvStatus = tvStatus;
    }

    /**
     * The implementation stores the item and schedules a rebind; null is accepted.
     */
    public abstract void setItem(OrderListBean.DataBean.ListBean item);
}
