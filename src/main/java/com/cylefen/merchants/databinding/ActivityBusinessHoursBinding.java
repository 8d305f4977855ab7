/*
 * Abstract base for the business hours screen binding. It holds the PersonIdBean being shown and
 * exposes four views found by id as public final fields for callers to use directly, while
 * subclasses implement setPersonId.
 */
package com.cylefen.merchants.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.cylefen.merchants.bean.PersonIdBean;

public abstract class ActivityBusinessHoursBinding extends ViewDataBinding {
    /**
     * Read by the subclass during each binding pass, where only its business day value reaches a
     * view.
     */
    protected PersonIdBean mPersonId;
    public final android.widget.LinearLayout businessTimeLayout;
    public final android.widget.Switch switchChoose;
    public final android.widget.TextView businessDayText;
    public final android.widget.TextView businessTimeText;

    protected ActivityBusinessHoursBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout businessTimeLayout
        , android.widget.Switch switchChoose
        , android.widget.TextView businessDayText
        , android.widget.TextView businessTimeText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.businessTimeLayout = businessTimeLayout;
        this.switchChoose = switchChoose;
        this.businessDayText = businessDayText;
        this.businessTimeText = businessTimeText;
    }
    public abstract void setPersonId(PersonIdBean PersonId);
}
