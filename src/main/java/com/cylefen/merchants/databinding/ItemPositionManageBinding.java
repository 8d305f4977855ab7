/*
 * Abstract binding for a position row: seven public text views and one variable, item, which is a
 * PositionBean.DataBean.ListBean. A subclass passes the views in through the constructor, which
 * stores each one once, and implements setItem. Unlike the other bindings here, it offers no
 * inflate or bind helper.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.cylefen.merchants.bean.PositionBean;

/**
 * Binding of item_position_manage.xml for a position row.
 * Constructor parameters follow the order the implementation passes them; [n] is the binding slot.
 */
public abstract class ItemPositionManageBinding extends ViewDataBinding {
    public final TextView tvApplyPeople; // [3]
    public final TextView tvContent; // [6]
    public final TextView tvDel; // [9]
    public final TextView tvEditor; // [7]
    public final TextView tvSalary; // [5]
    public final TextView tvStatusText; // [4]
    public final TextView tvUpdate; // [8]

    protected PositionBean.DataBean.ListBean mItem;

    /**
     * Views arrive in alphabetical order of field name, not in slot order, so a subclass must
     * match each slot to its parameter. Swapping two of them still compiles but wires the wrong
     * view.
     */
    protected ItemPositionManageBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView tvApplyPeople
        , TextView tvContent
        , TextView tvDel
        , TextView tvEditor
        , TextView tvSalary
        , TextView tvStatusText
        , TextView tvUpdate) {
        super(bindingComponent, root, localFieldCount);
        this.tvApplyPeople = tvApplyPeople;
        this.tvContent = tvContent;
        this.tvDel = tvDel;
        this.tvEditor = tvEditor;
        this.tvSalary = tvSalary;
        this.tvStatusText = tvStatusText;
        this.tvUpdate = tvUpdate;
    }

    public abstract void setItem(PositionBean.DataBean.ListBean item);
}
