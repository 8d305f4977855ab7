/*
 * Exposes five views of a layout (an add button, two LinearLayout containers, a MagicIndicator and
 * a ViewPager) as public final fields that the constructor fills from values passed by the
 * subclass.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityIntegralBinding extends ViewDataBinding {
    public final Button btnAdd;
    public final MagicIndicator magicIndicator;
    public final LinearLayout llEmpty;
    public final LinearLayout llContent;
    public final ViewPager vpContent;


    /**
     * The parameters list llContent before llEmpty, unlike the field order; the subclass passes
     * bindings[3] and bindings[1] in that order.
     */
    protected ActivityIntegralBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button btnAdd
        , LinearLayout llContent
        , LinearLayout llEmpty
        , MagicIndicator magicIndicator
        , ViewPager vpContent
        ) {
        super(bindingComponent, root, localFieldCount);
        this.btnAdd = btnAdd;
        this.magicIndicator = magicIndicator;
        this.llEmpty = llEmpty;
        this.llContent = llContent;
        this.vpContent = vpContent;
    }
}
