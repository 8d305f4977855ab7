/*
 * Concrete binding for the flow-layout cell, whose whole layout is one TextView in binding slot 0.
 * It holds no variables and no expressions. setVariable refuses every id and executeBindings only
 * clears the dirty flag, so the view's content is left to whoever holds the view.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public class ItemLocalFlowlayoutBindingImpl extends ItemLocalFlowlayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    private final TextView mboundView0;
    // bit 0x1: invalidate all
    private long mDirtyFlags = -1L;

    public ItemLocalFlowlayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot is collected: the root TextView, found through its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemLocalFlowlayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (TextView) bindings[0];
        // Clearing the binding tag frees the view's tag once the view has been collected.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so one executeBindings pass still runs before the first frame.
        invalidateAll();
    }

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
            // This stays true from construction until the first pass, because invalidateAll sets
            // bit 0x1.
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
            // There is nothing to write, so clearing the flag is the whole pass, and
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
        // No binding expressions: the screen fills these views itself.
    }
}
