/*
 * Typed entry point for the item_month_detail layout, carrying one variable, item, which is an
 * order-list row. inflate and bind create or attach the binding through DataBindingUtil. setItem
 * is left to ItemMonthDetailBindingImpl, which stores the row in mItem and schedules a rebind.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cylefen.merchants.R;
import com.cylefen.merchants.bean.OrderListBean;

/**
 * One sale of the month detail: the customer's avatar and nickname, the goods, the time and the
 * amount paid.
 */
public abstract class ItemMonthDetailBinding extends ViewDataBinding {

    /**
     * This is the row last passed to setItem. When it is null, the next pass sets every text view
     * to null.
     */
    protected OrderListBean.DataBean.ListBean mItem;

    protected ItemMonthDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(OrderListBean.DataBean.ListBean item);

    public static ItemMonthDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_month_detail, root, attachToRoot);
    }

    public static ItemMonthDetailBinding bind(View view) {
        return (ItemMonthDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_month_detail);
    }
}
