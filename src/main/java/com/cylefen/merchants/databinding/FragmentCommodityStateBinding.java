/*
 * Abstract binding for R.layout.fragment_commodity_state that exposes a Button, a LinearLayout and
 * an XRecyclerView as final fields set by the concrete subclass. Callers get an instance through
 * inflate, which creates the view tree and binding in one step. They can also use bind, which
 * wraps an existing view of that layout using the default component.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.cylefen.merchants.R;
import com.example.xrecyclerview.XRecyclerView;

/**
 * Goods list of one status with an empty state that offers adding goods.
 */
public abstract class FragmentCommodityStateBinding extends ViewDataBinding {

    public final Button addButton;
    public final LinearLayout emptyLayout;
    public final XRecyclerView recyclerView;

    /**
     * The parameters run addButton, emptyLayout, recyclerView. This is the reverse of their slots
     * 3, 2, 1 in the concrete subclass, so callers must follow parameter order.
     */
    protected FragmentCommodityStateBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        Button addButton,
        LinearLayout emptyLayout,
        XRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
    }

    public static FragmentCommodityStateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_commodity_state, root, attachToRoot);
    }

    public static FragmentCommodityStateBinding bind(View view) {
        // The cast succeeds only when the library maps this layout id to a subclass of this type.
        return (FragmentCommodityStateBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_commodity_state);
    }
}
