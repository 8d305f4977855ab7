/*
 * Typed binding for the sales detail layout that exposes only the list and the empty text. The
 * header figures are bound from a SalesDetailBean.DataBean that callers pass through setDataBean,
 * and the subclass supplies how that is handled. Static inflate and bind create the binding or
 * attach it through DataBindingUtil.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cylefen.merchants.R;
import com.cylefen.merchants.bean.SalesDetailBean;
import com.example.xrecyclerview.XRecyclerView;

/**
 * Sales detail: a header with the total, this week's and last week's income and the sales count,
 * then the list of weeks (or an empty text).
 */
public abstract class ActivitySalesDetailBinding extends ViewDataBinding {

    public final TextView tvEmpty;
    public final XRecyclerView xrvContent;

    /**
     * No code in this class writes it, so it stays null until the subclass's setDataBean stores a
     * bean.
     */
    protected SalesDetailBean.DataBean mDataBean;

    protected ActivitySalesDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView tvEmpty,
        XRecyclerView xrvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvEmpty = tvEmpty;
        this.xrvContent = xrvContent;
    }

    public abstract void setDataBean(SalesDetailBean.DataBean dataBean);

    public static ActivitySalesDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_sales_detail, root, attachToRoot);
    }

    public static ActivitySalesDetailBinding bind(View view) {
        // The cast relies on the binding made for this layout id being of this type.
        return (ActivitySalesDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_sales_detail);
    }
}
