/*
 * Declares the XRecyclerView of a month detail screen and a protected OrderListBean.DataBean
 * variable. Subclasses implement setDataBean to store the bean there, and the constructor keeps
 * the recycler view as given.
 */
package com.cylefen.merchants.databinding;

import com.cylefen.merchants.bean.OrderListBean;

public abstract class ActivityMonthDetailBinding extends android.databinding.ViewDataBinding {
    // views
    public final com.example.xrecyclerview.XRecyclerView recyclerView;
    // variables
    protected OrderListBean.DataBean dataBean;

    protected ActivityMonthDetailBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount,
                                         com.example.xrecyclerview.XRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setDataBean(OrderListBean.DataBean dataBean);

}
