/*
 * Shows the business day text of a PersonIdBean on the business hours screen. Of the four exposed
 * views only businessDayText is bound; the switch, time layout and time text are merely located by
 * id and left to other code. setPersonId flags the change and requests a rebind, and
 * executeBindings then copies the day string into that text view.
 */
package com.cylefen.merchants.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import com.cylefen.merchants.BR;
import com.cylefen.merchants.R;
import com.cylefen.merchants.bean.PersonIdBean;

public class ActivityBusinessHoursBindingImpl extends ActivityBusinessHoursBinding {

    private static final IncludedLayouts includes = null;
    /**
     * Slots 2 to 4 come from ids; slot 1, businessDayText, is found by its layout tag, which is
     * why it has no entry here.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.switch_choose, 2);
        viewsWithIds.put(R.id.ll_business_time, 3);
        viewsWithIds.put(R.id.tv_business_time, 4);
    }
    private final android.widget.LinearLayout rootLayout;

    public ActivityBusinessHoursBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private ActivityBusinessHoursBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.Switch) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the bound text view and the root carry a tag to clear; the views mapped by id are
        // left alone.
        this.businessDayText.setTag(null);
        setRootTag(root);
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
            // ORed in so that a pending full-rebind bit from invalidateAll survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.personId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are watched, so this never reports a change.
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
        java.lang.String personIdBusinessDay = null;
        com.cylefen.merchants.bean.PersonIdBean personId = mPersonId;

        // With a null bean the day stays null and is still written, so setting a null bean clears
        // the shown day instead of keeping the old one.
        if ((dirtyFlags & 0x3L) != 0) {


                if (personId != null) {
                    // read personId.businessDay
                    personIdBusinessDay = personId.getBusinessDay();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.businessDayText, personIdBusinessDay);
        }
    }
    // bit 0: personId changed, bit 1: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
