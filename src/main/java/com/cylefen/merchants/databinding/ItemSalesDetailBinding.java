/*
 * Abstract binding for one income entry in a sales detail list. It exposes the income title and
 * income value text views and holds the bound income item. setItem is left to the concrete
 * subclass, which decides how the item reaches those two views.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.cylefen.merchants.bean.SalesDetailBean;

public abstract class ItemSalesDetailBinding extends ViewDataBinding {
    public final TextView tvIncomeTitle;
    public final TextView tvIncomeValue;
    protected SalesDetailBean.DataBean.IncomeListBean mItem;

    protected ItemSalesDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                     TextView tvIncomeTitle, TextView tvIncomeValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvIncomeTitle = tvIncomeTitle;
        this.tvIncomeValue = tvIncomeValue;
    }

    public abstract void setItem(SalesDetailBean.DataBean.IncomeListBean item);
}
