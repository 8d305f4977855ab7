/*
 * Exposes the coupon screen's tab indicator, pager, two bottom layouts and an add button. The
 * layout binds no variables, so the screen itself decides which bottom layout to show and handles
 * the button. inflate and bind get the instance through DataBindingUtil with this layout's id.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.cylefen.merchants.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Coupon tabs with the bottom bar for the store's own coupons (add button) or the platform notice.
 */
public abstract class ActivityCouponsBinding extends ViewDataBinding {

    /**
     * Add button; its click handler is set outside the binding.
     */
    public final Button addCouponsButton;
    /**
     * allTypeLayout and otherTypeLayout are the two bottom layouts; nothing in the binding sets
     * their visibility.
     */
    public final LinearLayout allTypeLayout;
    public final MagicIndicator magicIndicator;
    public final LinearLayout otherTypeLayout;
    public final ViewPager viewPager;

    protected ActivityCouponsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        Button addCouponsButton,
        LinearLayout allTypeLayout,
        MagicIndicator magicIndicator,
        LinearLayout otherTypeLayout,
        ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addCouponsButton = addCouponsButton;
        this.allTypeLayout = allTypeLayout;
        this.magicIndicator = magicIndicator;
        this.otherTypeLayout = otherTypeLayout;
        this.viewPager = viewPager;
    }

    public static ActivityCouponsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_coupons, root, attachToRoot);
    }

    public static ActivityCouponsBinding bind(View view) {
        return (ActivityCouponsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_coupons);
    }
}
