/*
 * Abstract binding for one points-redemption row. It exposes no view fields, only the entry to
 * show, and has static helpers to inflate item_integral_record or bind an existing view through
 * the default component.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cylefen.merchants.R;
import com.cylefen.merchants.bean.IntegralRecordBean;

/**
 * One points redemption: the customer's avatar and nickname, the time, the amount spent and the
 * points and cash deducted.
 */
public abstract class ItemIntegralRecordBinding extends ViewDataBinding {

    /**
     * Protected so the implementing class can read it while binding.
     */
    protected IntegralRecordBean.DataBean.ListBean mItem;

    /**
     * There are no view parameters because every view of this row is held privately by
     * ItemIntegralRecordBindingImpl.
     */
    protected ItemIntegralRecordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(IntegralRecordBean.DataBean.ListBean item);

    /**
     * DataBindingUtil picks the generated class from the layout id; attachToRoot decides whether
     * the view joins root.
     */
    public static ItemIntegralRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_integral_record, root, attachToRoot);
    }

    public static ItemIntegralRecordBinding bind(View view) {
        return (ItemIntegralRecordBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_integral_record);
    }
}
