/*
 * Declares the main screen's two views, a MagicIndicator and a NoScrollViewPager, with no bound
 * variables; the constructor stores the views its subclass found in the layout.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.cylefen.merchants.view.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityMainBinding extends ViewDataBinding {


    public final MagicIndicator magicIndicator;
    public final NoScrollViewPager viewPager;
    protected ActivityMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , MagicIndicator magicIndicator
        , NoScrollViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }
}
