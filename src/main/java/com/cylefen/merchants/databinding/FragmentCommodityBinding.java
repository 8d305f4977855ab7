/*
 * Abstract binding for R.layout.fragment_commodity that exposes an XRecyclerView and a TextView as
 * final fields set by the concrete subclass. The inflate helper builds the layout and its binding
 * together. The bind helper wraps a view already inflated from that layout.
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
import com.example.xrecyclerview.XRecyclerView;

/**
 * Goods grid of a store preview with its empty text.
 */
public abstract class FragmentCommodityBinding extends ViewDataBinding {

    public final TextView emptyText;
    public final XRecyclerView recyclerView;

    protected FragmentCommodityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView emptyText,
        XRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyText = emptyText;
        this.recyclerView = recyclerView;
    }

    public static FragmentCommodityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_commodity, root, attachToRoot);
    }

    public static FragmentCommodityBinding bind(View view) {
        // Uses the default component, so the binding gets whatever
        // DataBindingUtil.setDefaultComponent last installed. The layout id lets the library pick
        // the matching binding class.
        return (FragmentCommodityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_commodity);
    }
}
