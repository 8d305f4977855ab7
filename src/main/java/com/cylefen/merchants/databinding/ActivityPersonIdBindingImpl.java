/*
 * Fills the name and ID-card inputs of the identity screen from a PersonIdBean. The constructor
 * maps six view slots, giving slots 2 and 1 to the inputs and slots 5, 3 and 4 to the three
 * images. setPersonIdBean flags bit 0x1 and invalidateAll sets 0x2, and each requests a rebind.
 * executeBindings clears the flags under the lock and copies the bean's two strings into the
 * inputs. The image views are only exposed; nothing here sets their content.
 */
package com.cylefen.merchants.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.cylefen.merchants.BR;
import com.cylefen.merchants.R;
import com.cylefen.merchants.bean.PersonIdBean;

public class ActivityPersonIdBindingImpl extends ActivityPersonIdBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the three images are id-only. Slots 0 to 2 hold the root and the two bound inputs,
     * giving the count of 6.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_id_positive, 3);
        sViewsWithIds.put(R.id.iv_id_reverse, 4);
        sViewsWithIds.put(R.id.iv_id_handheld, 5);
    }
    // views
    private final com.cylefen.merchants.view.MyNestedScrollView nestedRoot;

    public ActivityPersonIdBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPersonIdBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the parent's: the ID-card input from slot 2 and the name
        // input from slot 1, then the handheld, positive and reverse images from slots 5, 3 and 4.
        super(bindingComponent, root, 0
            , (com.cylefen.merchants.view.ClearEditText) bindings[2]
            , (com.cylefen.merchants.view.ClearEditText) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.idCardInput.setTag(null);
        this.nameInput.setTag(null);
        this.nestedRoot = (com.cylefen.merchants.view.MyNestedScrollView) bindings[0];
        this.nestedRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 overwrites any pending bits and still passes the 0x3 mask, so the next pass
            // rewrites both inputs.
            mDirtyFlags = 0x2L;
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
        boolean variableFound = true;
        // Only personIdBean is accepted; any other id returns false.
        if (com.cylefen.merchants.BR.personIdBean == variableId) {
            setPersonIdBean((PersonIdBean) variable);
        }
        else {
            variableFound = false;
        }
        return variableFound;
    }

    @Override
    public void setPersonIdBean(PersonIdBean PersonIdBean) {
        // Storing null is allowed; the next pass then sets both inputs to null text.
        this.mPersonIdBean = PersonIdBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.personIdBean);
        super.requestRebind();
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Both values stay null when the bean is null.
        String personIdBeanLegalPersonIdCard = null;
        String personIdBeanLegalPersonName = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PersonIdBean personIdBean = mPersonIdBean;
        if ((dirtyFlags & 0x3L) != 0) {

            if (personIdBean != null) {
                personIdBeanLegalPersonIdCard = personIdBean.getLegalPersonIdCard();
                personIdBeanLegalPersonName = personIdBean.getLegalPersonName();
            }
        }
        // setText replaces the inputs' current text with the bean's values, so a rebind after
        // setPersonIdBean or invalidateAll replaces what was typed.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.idCardInput, personIdBeanLegalPersonIdCard);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, personIdBeanLegalPersonName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
