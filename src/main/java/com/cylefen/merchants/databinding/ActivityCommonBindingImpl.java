/*
 * Wires the shared list layout's views into the base binding without any binding expressions. The
 * constructor maps five slots by id, hands slots 1 to 4 to the base class and keeps the root. The
 * dirty flag exists only so that hasPendingBindings reports true until the first executeBindings
 * clears it.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylefen.merchants.R;
import com.example.xrecyclerview.XRecyclerView;

public class ActivityCommonBindingImpl extends ActivityCommonBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Every view here is found by id; none carries a binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.xrv_common, 1);
        sViewsWithIds.put(R.id.ll_empty, 2);
        sViewsWithIds.put(R.id.tv_empty, 3);
        sViewsWithIds.put(R.id.btn, 4);
    }
    // views
    private final FrameLayout mboundView0;
    // bit 0x1: invalidate all
    private long mDirtyFlags = -1L;

    public ActivityCommonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: slot 0 is the root FrameLayout and slots 1 to 4 are the ids in the table
        // above, so the count must grow if a view is added to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the views in its own order (button, empty layout, empty text,
        // list), which differs from the slot order.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (XRecyclerView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Construction ends with the flag set, so the first scheduled pass runs and clears it.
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
