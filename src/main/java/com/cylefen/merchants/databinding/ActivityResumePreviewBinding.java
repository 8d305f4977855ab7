/*
 * Typed binding for the resume preview layout, holding its call button and web view; the static
 * inflate and bind methods create the binding or attach it to an existing view through
 * DataBindingUtil.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.cylefen.merchants.R;
import im.delight.android.webview.AdvancedWebView;

/**
 * Resume page in a web view with a call button below it.
 */
public abstract class ActivityResumePreviewBinding extends ViewDataBinding {

    public final Button btnCall;
    public final AdvancedWebView wvDetail;

    protected ActivityResumePreviewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        Button btnCall,
        AdvancedWebView wvDetail) {
        // The base class is initialised before the two views are stored, and the subclass passes
        // the button first and the web view second.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCall = btnCall;
        this.wvDetail = wvDetail;
    }

    /**
     * attachToRoot decides whether the inflated view joins root.
     */
    public static ActivityResumePreviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_resume_preview, root, attachToRoot);
    }

    public static ActivityResumePreviewBinding bind(View view) {
        return (ActivityResumePreviewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_resume_preview);
    }
}
