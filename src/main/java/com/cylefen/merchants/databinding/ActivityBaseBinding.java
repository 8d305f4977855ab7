/*
 * Declares typed references to the views of the shared base layout, handed in once through the
 * protected constructor by a subclass that maps them from the inflated hierarchy. Screens then
 * reach the title bar, search box, right-hand action, error view and loading stub through these
 * final fields. As the fields never change after construction, they always point at the views of
 * the layout that was first inflated.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylefen.merchants.view.ContainsEmojiEditText;

/**
 * Views of the shared base layout: the title bar (title, search bar, right text and icon), the
 * container that holds each screen's own layout, the error view and the loading stub.
 */
public abstract class ActivityBaseBinding extends ViewDataBinding {
    // bindings
    public final RelativeLayout container;
    public final ContainsEmojiEditText etContent;
    public final ImageView imgErr;
    public final ImageView ivRight;
    public final LinearLayout llErrorRefresh;
    public final LinearLayout rootLayout;
    public final LinearLayout llSearch;
    public final Toolbar toolBar;
    public final TextView tvRight;
    public final TextView tvSearch;
    public final TextView tvTitle;
    /**
     * A ViewStubProxy rather than a view: its getRoot() is null until the stub is inflated, so
     * check isInflated() before reaching into the loading layout.
     */
    public final ViewStubProxy vsLoading;

    protected ActivityBaseBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , RelativeLayout container
        , ContainsEmojiEditText etContent
        , ImageView imgErr
        , ImageView ivRight
        , LinearLayout llErrorRefresh
        , LinearLayout rootLayout
        , LinearLayout llSearch
        , Toolbar toolBar
        , TextView tvRight
        , TextView tvSearch
        , TextView tvTitle
        , ViewStubProxy vsLoading
        ) {
        // The base class receives the root and the count of observed fields first; the view fields
        // are then assigned once and stay final.
        super(bindingComponent, root_, localFieldCount);
        this.container = container;
        this.etContent = etContent;
        this.imgErr = imgErr;
        this.ivRight = ivRight;
        this.llErrorRefresh = llErrorRefresh;
        this.rootLayout = rootLayout;
        this.llSearch = llSearch;
        this.toolBar = toolBar;
        this.tvRight = tvRight;
        this.tvSearch = tvSearch;
        this.tvTitle = tvTitle;
        this.vsLoading = vsLoading;
    }

}
