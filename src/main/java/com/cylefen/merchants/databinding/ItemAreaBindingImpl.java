/*
 * Shows an area's position name in the row's single text view. setArea stores the bean, sets bit
 * 0x1 and requests a rebind. executeBindings takes and clears the flags under this object's lock,
 * then writes tvPosition only when bit 0x1 or 0x2 was set.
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
import com.cylefen.merchants.bean.AreaBean;

public class ItemAreaBindingImpl extends ItemAreaBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view ids are mapped, so mapBindings locates the root and tvPosition in slots 0 and 1
     * without an id table.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // bit 0x1: variable changed, bit 0x2: invalidate all
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout rootLayout;
    private final TextView tvPosition;

    public ItemAreaBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemAreaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPosition = (TextView) bindings[1];
        this.tvPosition.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableFound = true;
        // Returns false for any other id. A value that is not an AreaBean.DataBean fails the cast.
        if (com.cylefen.merchants.BR.area == variableId) {
            setArea((AreaBean.DataBean) variable);
        }
        else {
            variableFound = false;
        }
        return variableFound;
    }

    @Override
    public void setArea(AreaBean.DataBean Area) {
        this.mArea = Area;
        // Uses the same lock as executeBindings, so an area set during a pass is seen by the next
        // pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.area);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String areaPositionName = null;
        AreaBean.DataBean area = mArea;
        long areaDirty = dirtyFlags & 0x3L;
        // The name is read only when something is dirty and the bean is non-null. A null bean
        // leaves the name null, so tvPosition is given null text.
        if (areaDirty != 0 && area != null) {
            areaPositionName = area.getPositionName();
        }
        // When nothing is dirty, tvPosition keeps whatever text the last pass wrote.
        if (areaDirty != 0) {
            TextViewBindingAdapter.setText(this.tvPosition, areaPositionName);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with 0x2 so the next pass rewrites tvPosition.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setArea or invalidateAll call until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
