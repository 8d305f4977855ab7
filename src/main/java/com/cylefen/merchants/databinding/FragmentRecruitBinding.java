/*
 * Base binding type for the recruit fragment layout. It exposes the tvEmpty text view and the
 * xrvCommon XRecyclerView as final fields, set once at construction, and declares no bound
 * variables.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.example.xrecyclerview.XRecyclerView;

public abstract class FragmentRecruitBinding extends ViewDataBinding {

    public final TextView tvEmpty;
    public final XRecyclerView xrvCommon;
    protected FragmentRecruitBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView tvEmpty, XRecyclerView xrvCommon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvEmpty = tvEmpty;
        this.xrvCommon = xrvCommon;
    }

}
