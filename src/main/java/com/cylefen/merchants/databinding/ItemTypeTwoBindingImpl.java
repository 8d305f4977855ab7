/*
 * Writes the name of a TypeBean.DataBean into a two-view item. Both views are located through the
 * layout's binding tags, the root at slot 0 and the name text at slot 1, so no id map is needed.
 * setDataBean ORs in 0x1 and invalidateAll sets 0x2. executeBindings takes and clears the flags
 * under the lock and sets the name, null if no bean is present, when either bit is set.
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

public class ItemTypeTwoBindingImpl extends ItemTypeTwoBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        // Null because neither view is looked up by id.
        viewsWithIds = null;
    }

    // create long for data-bind
    private long dirtyFlags = -1;

    public ItemTypeTwoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root layout and the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
    }

    private ItemTypeTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]
        );

        // Clears the binding tags after the views are captured in fields.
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
            // Bit 0x1 records the bean change until executeBindings clears the flags.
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
        TypeBean.DataBean bean;
        String name = null;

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
            // Replaces the flags with 0x2, which the 0x3 mask in executeBindings still matches.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // dirty flags
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any flag bit remains, including the initial -1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
