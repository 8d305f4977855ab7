/*
 * Abstract binding for R.layout.fragment_common that holds a single XRecyclerView set by the
 * concrete subclass. inflate creates the view tree and binding together. bind wraps an already
 * inflated view of the same layout using the default component.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cylefen.merchants.R;
import com.example.xrecyclerview.XRecyclerView;

/**
 * Shared list fragment: one pull-to-refresh list.
 */
public abstract class FragmentCommonBinding extends ViewDataBinding {

    public final XRecyclerView recyclerView;

    protected FragmentCommonBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        XRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public static FragmentCommonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false and root is non-null, root is still used for layout
        // parameters but the view is not added to it.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_common, root, attachToRoot);
    }

    public static FragmentCommonBinding bind(View view) {
        return (FragmentCommonBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_common);
    }
}
