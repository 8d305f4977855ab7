/*
 * Shows the name of a TypeBean.DataBean in a two-view item. No ids are registered, so mapBindings
 * finds the root at slot 0 and the name text at slot 1 through the layout's binding tags.
 * setDataBean sets flag 0x1 and invalidateAll sets 0x2. executeBindings snapshots and clears the
 * flags under the lock and writes the name when either bit is set, passing null when no bean is
 * present.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylefen.merchants.BR;
import com.cylefen.merchants.bean.TypeBean;

public class ItemTypeOneBindingImpl extends ItemTypeOneBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        // Null because both views are found by binding tag and none by id.
        viewsWithIds = null;
    }

    // create long for data-bind
    private long dirtyFlags = -1;

    public ItemTypeOneBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root layout and the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
    }

    private ItemTypeOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]
        );

        // Clears the binding tags once both views are held in fields.
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);

        setRootTag(root);
        invalidateAll();

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableFound = true;
        if (com.cylefen.merchants.BR.dataBean == variableId) {
            setDataBean((TypeBean.DataBean) variable);
        }
        else {
            variableFound = false;
        }
        return variableFound;
    }

    // get&set
    @Override
    public void setDataBean(TypeBean.DataBean DataBean) {
        this.dataBean = DataBean;
        synchronized (this) {
            // Bit 0x1 marks the bean as changed. executeBindings clears it along with every other
            // bit.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dataBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // executes the pending bindings
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String name = null;
        TypeBean.DataBean bean;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        bean = dataBean;

        // get value
        if ((dirtyFlags & 0x3L) != 0) {

            if (bean != null) {

                name = bean.getName();
            }
        }
        // set value
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, name);
        }

    }

    // marks all bindings dirty
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x2, overwriting the initial -1 and any pending 0x1.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // dirty flags
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
