/*
 * Exposes the tab indicator and the pager of a shared tab layout so that a screen can connect them
 * itself; the layout has no variables. inflate and bind get the instance through DataBindingUtil
 * using this layout's id, and the constructor fixes both views for the binding's life.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cylefen.merchants.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Shared tab screen: a tab indicator above a pager of fragments.
 */
public abstract class ActivityCommonViewpagerBinding extends ViewDataBinding {

    public final MagicIndicator magicIndicator;
    /**
     * Holds the pages; nothing in the binding sets the pager's adapter or its current page.
     */
    public final ViewPager viewPager;

    protected ActivityCommonViewpagerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        MagicIndicator magicIndicator,
        ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }

    public static ActivityCommonViewpagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_common_viewpager, root, attachToRoot);
    }

    public static ActivityCommonViewpagerBinding bind(View view) {
        return (ActivityCommonViewpagerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_common_viewpager);
    }
}
