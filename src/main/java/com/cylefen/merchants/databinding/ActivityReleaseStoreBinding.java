/*
 * Typed binding for a layout that declares no views or variables, so the class only adds static
 * ways to create the binding or attach it to a view.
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
 * Placeholder page shown under the title bar; it has no views of its own.
 */
public abstract class ActivityReleaseStoreBinding extends ViewDataBinding {

    protected ActivityReleaseStoreBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Inflates the layout through DataBindingUtil, which builds the binding registered for that
     * layout id; attachToRoot decides whether the new view is added to root.
     */
    public static ActivityReleaseStoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_release_store, root, attachToRoot);
    }

    public static ActivityReleaseStoreBinding bind(View view) {
        return (ActivityReleaseStoreBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_release_store);
    }
}
