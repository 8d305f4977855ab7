/*
 * Binds a sales-detail list item layout. The public constructor walks the inflated view tree once
 * through mapBindings, passes the two id-mapped text views to the superclass, then marks the
 * binding dirty so a first rebind is scheduled. setVariable routes the item variable to setItem,
 * which stores it. The dirty-flag field is the only state shared by invalidateAll, executeBindings
 * and hasPendingBindings, and each of them touches it under this object's lock.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylefen.merchants.R;
import com.cylefen.merchants.bean.SalesDetailBean;

public class ItemSalesDetailBindingImpl extends ItemSalesDetailBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps layout view ids to slots in the array that mapBindings fills. The title lands in slot 1
     * and the detail in slot 2, and the private constructor reads them back in that order.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_title, 1);
        viewsWithIds.put(R.id.tv_detail, 2);
    }

    // views
    private final LinearLayout rootLayout;

    // create long for data-bind
    private long dirtyFlags = -1;

    public ItemSalesDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count of 3 covers the root at slot 0 plus the two id-mapped views at slots 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    private ItemSalesDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );

        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that the mapping step used to locate the root view.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Sets the flags to 2 and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableFound = true;
        // Only the item variable id is accepted. Any other id leaves the binding unchanged and
        // returns false.
        if (com.cylefen.merchants.BR.item == variableId) {
            setItem((com.cylefen.merchants.bean.SalesDetailBean.DataBean.IncomeListBean) variable);
        }
        else {
            variableFound = false;
        }
        return variableFound;
    }

    // get&set
    @Override
    public void setItem(com.cylefen.merchants.bean.SalesDetailBean.DataBean.IncomeListBean item) {
        this.mItem = item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // executes the pending bindings
    @Override
    protected void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Reads and clears the flags in one locked step, so a bit set by another thread after
            // the snapshot remains for the next pass.
            this.dirtyFlags = 0;
        }

    }

    // marks all bindings dirty
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    // dirty flags
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
