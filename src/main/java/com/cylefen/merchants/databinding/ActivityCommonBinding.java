/*
 * Holds the four views of a shared list layout: a pull-to-refresh list, an empty-state container,
 * its message text and a button. The layout binds no variables, so the screen that uses it fills
 * and shows these views itself. inflate and bind both get the instance through DataBindingUtil
 * with this layout's id.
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
import android.widget.TextView;

import com.cylefen.merchants.R;
import com.example.xrecyclerview.XRecyclerView;

/**
 * Shared list screen: a pull-to-refresh list plus an empty state with a text and an action button.
 */
public abstract class ActivityCommonBinding extends ViewDataBinding {

    /**
     * Action button of the empty state; its label and click handling are set by the screen, not by
     * the binding.
     */
    public final Button btn;
    public final LinearLayout llEmpty;
    public final TextView tvEmpty;
    public final XRecyclerView xrvCommon;

    protected ActivityCommonBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        Button btn,
        LinearLayout llEmpty,
        TextView tvEmpty,
        XRecyclerView xrvCommon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
        this.llEmpty = llEmpty;
        this.tvEmpty = tvEmpty;
        this.xrvCommon = xrvCommon;
    }

    public static ActivityCommonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_common, root, attachToRoot);
    }

    public static ActivityCommonBinding bind(View view) {
        return (ActivityCommonBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_common);
    }
}
