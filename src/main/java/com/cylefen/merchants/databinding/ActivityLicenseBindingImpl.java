/*
 * Shows the operating-license company and number of a PersonIdBean in the two inputs, in one
 * direction only. No text watchers are attached, so edits are not written back to the bean.
 * setPersonId stores the bean and flags a rebind, and executeBindings copies both strings when bit
 * 0x1 or 0x2 is set.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.cylefen.merchants.BR;
import com.cylefen.merchants.R;
import com.cylefen.merchants.bean.PersonIdBean;
import com.cylefen.merchants.view.ClearEditText;
import com.cylefen.merchants.view.MyNestedScrollView;

public class ActivityLicenseBindingImpl extends ActivityLicenseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only ivScan is found by id and lands in slot 3; the scroll view and the two inputs take
        // slots 0 to 2 by binding tag.
        sViewsWithIds.put(R.id.iv, 3);
    }
    // views
    private final MyNestedScrollView mboundView0;

    public ActivityLicenseBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityLicenseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the company input and slot 1 is the number input, passed in the order the
        // superclass constructor takes them.
        super(bindingComponent, root, 0
            , (ClearEditText) bindings[2]
            , (ClearEditText) bindings[1]
            , (ImageView) bindings[3]
            );
        this.inputCompany.setTag(null);
        this.inputNumber.setTag(null);
        this.mboundView0 = (MyNestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules a pass, so both inputs are set from a null bean until a
        // PersonIdBean arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (com.cylefen.merchants.BR.personId == variableId) {
            setPersonId((PersonIdBean) variable);
        }
        else {
            variableFound = false;
        }
        return variableFound;
    }

    @Override
    public void setPersonId(PersonIdBean PersonId) {
        this.mPersonId = PersonId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.personId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String operatingLicenseNum = null;
        String operatingLicenseCompany = null;
        PersonIdBean personId = this.mPersonId;

        // A null personId leaves both strings null, and those nulls are what the inputs receive.
        if ((dirtyFlags & 0x3L) != 0) {
                if (personId != null) {
                    // read personId.operatingLicenseCompany
                    operatingLicenseCompany = personId.getOperatingLicenseCompany();
                    // read personId.operatingLicenseNum
                    operatingLicenseNum = personId.getOperatingLicenseNum();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.inputCompany, operatingLicenseCompany);
            TextViewBindingAdapter.setText(this.inputNumber, operatingLicenseNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): personId
        flag 1 (0x2L): null
    flag mapping end*/
}
