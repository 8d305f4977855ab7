/*
 * Typed entry point for the item_local_flowlayout layout. inflate creates the views together with
 * their binding through DataBindingUtil, and bind attaches a binding to a view already inflated
 * from that layout. The class stays abstract, and ItemLocalFlowlayoutBindingImpl in this package
 * extends it.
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
 * Tag cell for a flow layout; the layout is registered with the mapper but no screen binds it.
 */
public abstract class ItemLocalFlowlayoutBinding extends ViewDataBinding {

    protected ItemLocalFlowlayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * With attachToRoot true the new view is added to root; with false, root only supplies layout
     * parameters.
     */
    public static ItemLocalFlowlayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_local_flowlayout, root, attachToRoot);
    }

    public static ItemLocalFlowlayoutBinding bind(View view) {
        // The view must have been inflated from item_local_flowlayout for the cast to this type to
        // hold.
        return (ItemLocalFlowlayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_local_flowlayout);
    }
}
