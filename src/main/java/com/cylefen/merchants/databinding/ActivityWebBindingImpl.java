/*
 * Concrete binding for the web screen layout. Its public constructor has mapBindings walk the
 * inflated tree into a two-slot array. It passes the AdvancedWebView from slot 1 to the superclass
 * and keeps the root from slot 0. The layout has no expressions and no observed fields. The dirty
 * flag is set after construction or invalidateAll and cleared by executeBindings, which touches no
 * views.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import com.cylefen.merchants.R;

import im.delight.android.webview.AdvancedWebView;

public class ActivityWebBindingImpl extends ActivityWebBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The web view (slot 1) is found by id; the root takes slot 0. Nothing is bound.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wv_content, 1);
    }
    // views
    private final ViewGroup mboundView0;
    /**
     * The value -1 sets every bit, so the binding counts as pending from creation. The
     * constructor's invalidateAll then narrows the flag to 0x1.
     */
    private long mDirtyFlags = -1;

    public ActivityWebBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count of 2 is the root slot plus the single entry in sViewsWithIds. It must grow
        // together with any id added there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AdvancedWebView) bindings[1]
            );
        this.mboundView0 = (ViewGroup) bindings[0];
        // Removes the layout marker tag from the root before setRootTag ties this binding to the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The lock keeps this write and the clear in executeBindings from interleaving.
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
        boolean variableFound = true;
        return variableFound;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset, because no bound view needs updating.
            mDirtyFlags = 0;
        }
    }
}
