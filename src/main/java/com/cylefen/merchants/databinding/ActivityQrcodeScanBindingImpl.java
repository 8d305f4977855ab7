/*
 * Maps the scan screen's FrameLayout root and five id-only views into a six-slot array and binds
 * no data. The constructor hands five slots to the parent, keeps the root and marks the binding
 * dirty. executeBindings only clears the flags, so a rebind changes no view.
 */
package com.cylefen.merchants.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.cylefen.merchants.R;

public class ActivityQrcodeScanBindingImpl extends ActivityQrcodeScanBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.dbv_custom, 1);
        sViewsWithIds.put(R.id.tool_bar, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_right, 4);
        // These five entries fill slots 1 to 5, and slot 0 is the root, which gives the count of 6
        // passed to mapBindings.
        sViewsWithIds.put(R.id.btn_next, 5);
    }
    // views
    private final android.widget.FrameLayout frameRoot;

    public ActivityQrcodeScanBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityQrcodeScanBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameters receive slots 5, 1, 2, 4 and 3 in that order, so renumbering
        // sViewsWithIds changes which view each public field holds.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (com.journeyapps.barcodescanner.DecoratedBarcodeView) bindings[1]
            , (android.support.v7.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.frameRoot = (android.widget.FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // One bit is enough because no variable exists. It keeps hasPendingBindings true until the
        // next pass.
        synchronized(this) {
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
    protected boolean onFieldChange(int index, Object localFieldObj, int fieldId) {
        switch (index) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and returns true for any id.
        boolean variableFound = true;
        return variableFound;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the whole pass; no view is written.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
