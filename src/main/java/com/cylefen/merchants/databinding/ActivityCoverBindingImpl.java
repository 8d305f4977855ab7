/*
 * Binds a layout whose only tracked views are a MyNestedScrollView root and an ImageView, with no
 * variables and no observable fields. The constructor maps the inflated views into a two-slot
 * array and hands the image to ActivityCoverBinding. It then calls invalidateAll, so the dirty
 * flags hold only the initial-bind bit. executeBindings later just takes and clears those flags,
 * because there is nothing to copy into the views.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.cylefen.merchants.R;
import com.cylefen.merchants.view.MyNestedScrollView;

public class ActivityCoverBindingImpl extends ActivityCoverBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the ImageView with id iv in slot 1 of the array mapBindings builds; slot 0 holds
        // the root scroll view.
        sViewsWithIds.put(R.id.iv, 1);
    }
    // dirty flag bits: 0x1 initial bind
    private long mDirtyFlags = -1L;
    // views
    private final MyNestedScrollView scrollView;

    public ActivityCoverBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityCoverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.scrollView = (MyNestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        // Narrows the flags from all bits set to the initial-bind bit and schedules a rebind, so
        // hasPendingBindings reports true until executeBindings runs.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableFound = true;
        // Returns true for every id and stores nothing.
        return variableFound;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
