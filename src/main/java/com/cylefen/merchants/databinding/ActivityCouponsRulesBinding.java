/*
 * Exposes the single rules text view of a scrolling rules layout. The layout has no variables, so
 * the screen sets the text itself after getting the binding through inflate or bind, both of which
 * use DataBindingUtil with this layout's id.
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

/**
 * Rules text screen; the activity chooses which rules text to show.
 */
public abstract class ActivityCouponsRulesBinding extends ViewDataBinding {

    /**
     * Written only by the screen; the binding never changes this view.
     */
    public final TextView ruleText;

    protected ActivityCouponsRulesBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView ruleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ruleText = ruleText;
    }

    public static ActivityCouponsRulesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_coupons_rules, root, attachToRoot);
    }

    public static ActivityCouponsRulesBinding bind(View view) {
        return (ActivityCouponsRulesBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_coupons_rules);
    }
}
