/*
 * Resolves the views of its layout by id into the base fields and binds no values; executeBindings
 * only clears the dirty bit that invalidateAll set.
 */
package com.cylefen.merchants.databinding;

import com.cylefen.merchants.R;

public class ActivityMoneyMoreBindingImpl extends ActivityMoneyMoreBinding {

    @SuppressWarnings("all")
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("all")
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 7 come from these ids, slot 0 being the root FrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 1);
        sViewsWithIds.put(R.id.tv_num, 2);
        sViewsWithIds.put(R.id.tv_money, 3);
        sViewsWithIds.put(R.id.xrv_common, 4);
        sViewsWithIds.put(R.id.tv_hair_money, 5);
        sViewsWithIds.put(R.id.ll_empty, 6);
        sViewsWithIds.put(R.id.btn_money, 7);
    }

    // views
    @SuppressWarnings("all")
    private final android.widget.FrameLayout mboundView0;

    public ActivityMoneyMoreBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Eight slots: the root plus the seven views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityMoneyMoreBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: moneyButton is slot 7,
        // contentLayout slot 1, emptyLayout slot 6, and so on.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[7]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (com.example.xrecyclerview.XRecyclerView) bindings[4]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 exists; setting it makes hasPendingBindings true until the next pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no callback is ever handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as accepted and nothing is stored.
        boolean variableFound = true;
        return variableFound;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Clearing the flags under the lock is the whole pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
