/*
 * Puts a PersonIdBean's license company and license number into two editable inputs on the
 * business license screen. setPersonId stores the bean, sets dirty bit 0 and requests a rebind.
 * executeBindings then snapshots the flags, reads both strings and writes them with
 * TextViewBindingAdapter. The license image is only located by id and is never bound here.
 */
package com.cylefen.merchants.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import com.cylefen.merchants.BR;
import com.cylefen.merchants.R;
import com.cylefen.merchants.bean.PersonIdBean;

public class ActivityBusinessLicenseBindingImpl extends ActivityBusinessLicenseBinding {

    private static final IncludedLayouts includes = null;
    /**
     * Only the image in slot 3 is found by id; slots 1 and 2 are the bound inputs, and slot 0 is
     * the scroll view root.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv, 3);
    }
    private final com.cylefen.merchants.view.MyNestedScrollView scrollView;

    public ActivityBusinessLicenseBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private ActivityBusinessLicenseBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to companyEdit and slot 1 to licenseNumEdit, following the superclass
        // parameter order rather than slot order.
        super(bindingComponent, root, 0
            , (com.cylefen.merchants.view.ClearEditText) bindings[2]
            , (com.cylefen.merchants.view.ClearEditText) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.companyEdit.setTag(null);
        this.licenseNumEdit.setTag(null);
        this.scrollView = (com.cylefen.merchants.view.MyNestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        // The first pass therefore runs with no bean and writes null into both inputs.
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
        // Any set bit means a rebind is still owed.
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
        // Only the personId id is routed to setPersonId; any other id returns false.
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
        // Bit 0 marks the bean as changed and is ORed in so an outstanding full rebind is kept.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.personId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String personIdBusinessLicenseCompany = null;
        java.lang.String personIdBusinessLicenseNum = null;
        com.cylefen.merchants.bean.PersonIdBean personId = mPersonId;

        if ((dirtyFlags & 0x3L) != 0) {


                if (personId != null) {
                    // read personId.businessLicenseCompany
                    personIdBusinessLicenseCompany = personId.getBusinessLicenseCompany();
                    // read personId.businessLicenseNum
                    personIdBusinessLicenseNum = personId.getBusinessLicenseNum();
                }
        }
        // Each pass with either flag set rewrites both inputs from the bean, replacing anything
        // typed into them since the last pass.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.companyEdit, personIdBusinessLicenseCompany);
            TextViewBindingAdapter.setText(this.licenseNumEdit, personIdBusinessLicenseNum);
        }
    }
    // bit 0: personId changed, bit 1: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
