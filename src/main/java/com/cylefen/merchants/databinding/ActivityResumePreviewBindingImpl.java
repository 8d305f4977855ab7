/*
 * Concrete binding for the resume preview layout. The id table puts the web view in slot 1 and the
 * call button in slot 2, mapBindings fills a three-slot array with the root at slot 0, and the
 * constructor casts the slots into the base fields. There are no variables or observables, so a
 * rebind only clears the dirty bit.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.cylefen.merchants.R;
import im.delight.android.webview.AdvancedWebView;

public class ActivityResumePreviewBindingImpl extends ActivityResumePreviewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Every view here is found by id; none carries a binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wv_detail, 1);
        sViewsWithIds.put(R.id.btn_call, 2);
    }
    // views
    private final LinearLayout mboundView0;
    // bit 0x1: invalidate all
    private long mDirtyFlags = -1L;

    public ActivityResumePreviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root plus the two ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityResumePreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button comes first in the base constructor, so it is read from bindings[2] even
        // though it is the later id in the table.
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (AdvancedWebView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so after the constructor runs, the initial -1 is
            // replaced by the single invalidate bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No binding expressions: the screen fills these views itself.
    }
}
