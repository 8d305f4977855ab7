/*
 * Typed entry point for the item_multi_select layout. It exposes the name view tvName and one
 * variable, item, which is a TypeBean.DataBean. inflate and bind go through DataBindingUtil, and
 * ItemMultiSelectBindingImpl stores the entry and derives the name text and colours from it.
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
import com.cylefen.merchants.bean.TypeBean;

/**
 * One choice of the multi-select dialog: the entry's name, drawn as selected while its flag is set.
 */
public abstract class ItemMultiSelectBinding extends ViewDataBinding {

    /**
     * The subclass constructor passes this in from binding slot 1, and it is never reassigned.
     */
    public final TextView tvName;

    /**
     * This is the entry last given to setItem; its name and flag drive tvName.
     */
    protected TypeBean.DataBean mItem;

    protected ItemMultiSelectBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
    }

    public abstract void setItem(TypeBean.DataBean item);

    public static ItemMultiSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_multi_select, root, attachToRoot);
    }

    public static ItemMultiSelectBinding bind(View view) {
        return (ItemMultiSelectBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_multi_select);
    }
}
