/*
 * Declares the row binding for item_collection, with two factories: one inflates the layout and
 * the other attaches to a view already inflated from it. The four public views (time line and
 * three actions) are left for the caller to fill and wire. The applicant list bean set through
 * setListBean drives the name, job and profile texts in the subclass.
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
import com.cylefen.merchants.bean.ApplicantBean;

/**
 * One collected or browsed resume: name, intended job and profile line from the bean; the time
 * line and the three actions (look, call, delete) are filled and wired by the adapter.
 */
public abstract class ItemCollectionBinding extends ViewDataBinding {

    public final TextView delView;
    public final TextView editorView;
    public final TextView lookView;
    public final TextView timeView;

    /**
     * Assigned only through setListBean, which the subclass overrides to also mark itself dirty
     * and schedule a rebind.
     */
    protected ApplicantBean.DataBean.ListBean mListBean;

    protected ItemCollectionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView delView,
        TextView editorView,
        TextView lookView,
        TextView timeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.delView = delView;
        this.editorView = editorView;
        this.lookView = lookView;
        this.timeView = timeView;
    }

    public abstract void setListBean(ApplicantBean.DataBean.ListBean listBean);

    public static ItemCollectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The layout id lets DataBindingUtil pick the matching subclass, and attachToRoot behaves
        // as in LayoutInflater.
        return DataBindingUtil.inflate(inflater, R.layout.item_collection, root, attachToRoot);
    }

    public static ItemCollectionBinding bind(View view) {
        return (ItemCollectionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_collection);
    }
}
