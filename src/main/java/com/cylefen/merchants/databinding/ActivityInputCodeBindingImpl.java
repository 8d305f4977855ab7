/*
 * Connects the code-entry layout to its base type without any bound data. Three views are found by
 * id and the root's tag is cleared, while the binding lifecycle methods keep a one-bit mask and
 * update no view.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.cylefen.merchants.R;
import com.cylefen.merchants.view.ClearEditText;
import com.cylefen.merchants.view.DrawableTextView;

public class ActivityInputCodeBindingImpl extends ActivityInputCodeBinding  {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * et_code, tv_scan_code and tv_verify_record go to slots 1-3; slot 0 holds the root.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.et_code, 1);
        viewIds.put(R.id.tv_scan_code, 2);
        viewIds.put(R.id.tv_verify_record, 3);
    }
    private final LinearLayout rootLayout;

    // Dirty Flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityInputCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }
    private ActivityInputCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable slots, which matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (ClearEditText) bindings[1]
            , (DrawableTextView) bindings[2]
            , (DrawableTextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x1 is the only flag. executeBindings clears it, so hasPendingBindings turns false after one
     * pass.
     */
    @Override
    public void invalidateAll() {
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
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for every id, including unknown ones, and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableFound = true;
        return variableFound;
    }

    /**
     * Only takes and clears the mask, since no view depends on data.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
