/*
 * Abstract base for the bill detail screen binding that holds the order list entry being shown;
 * subclasses implement setListBean to store it and refresh the views.
 */
package com.cylefen.merchants.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ActivityBillDetailBinding extends ViewDataBinding {
    protected com.cylefen.merchants.bean.OrderListBean.DataBean.ListBean mListBean;

    protected ActivityBillDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setListBean(com.cylefen.merchants.bean.OrderListBean.DataBean.ListBean ListBean);
}
