/*
 * Abstract binding for item_img, with static helpers to inflate the layout or bind an existing
 * view through DataBindingUtil's default component.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cylefen.merchants.R;

/**
 * Image cell; the layout is registered with the mapper but no screen binds it.
 */
public abstract class ItemImgBinding extends ViewDataBinding {

    protected ItemImgBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemImgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot controls whether the inflated view is added to root; the generated class is
        // chosen from the layout id.
        return DataBindingUtil.inflate(inflater, R.layout.item_img, root, attachToRoot);
    }

    public static ItemImgBinding bind(View view) {
        return (ItemImgBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_img);
    }
}
