/*
 * Abstract binding base for a layout that exposes four views, three TextViews and an
 * XRecyclerView. It also holds a data variable that subclasses receive through setData.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.cylefen.merchants.bean.AccountsBean;
import com.example.xrecyclerview.XRecyclerView;

public abstract class ActivityAccountsBinding extends ViewDataBinding {

    public final TextView tvEmpty;

    public final TextView tvLastMoney;

    public final TextView tvLastMonth;

    public final XRecyclerView xrvContent;

    /**
     * Protected so the subclass can read it when rebinding. It is null until setData is called and
     * may be set back to null.
     */
    protected AccountsBean.DataBean mData;

    protected ActivityAccountsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView tvEmpty, TextView tvLastMoney, TextView tvLastMonth, XRecyclerView xrvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvEmpty = tvEmpty;
        this.tvLastMoney = tvLastMoney;
        this.tvLastMonth = tvLastMonth;
        this.xrvContent = xrvContent;
    }

    public abstract void setData(AccountsBean.DataBean data);
}
