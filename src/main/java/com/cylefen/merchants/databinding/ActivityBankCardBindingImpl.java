/*
 * Binds one BankBean.DataBean record onto four text views of a bank card screen and tracks when
 * that record needs redrawing. The constructor locates every view through mapBindings, hands the
 * id-bearing views to the superclass, keeps the four bound text views privately, and marks
 * everything dirty. setDataBean or setVariable stores the record, sets a dirty bit and asks for a
 * rebind. executeBindings later reads the record once, passes F_name and F_card_num through
 * StringUtils, and writes all four texts. mDirtyFlags, guarded by locking on this, is the only
 * state the two paths share.
 */
package com.cylefen.merchants.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import com.cylefen.merchants.BR;
import com.cylefen.merchants.R;
import com.cylefen.merchants.utils.StringUtils;

public class ActivityBankCardBindingImpl extends ActivityBankCardBinding {

    private static final IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the bindings array; slots 5 to 8 are reached by id, while
     * slots 0 to 4 are found through their layout tags.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ll_empty, 5);
        viewsWithIds.put(R.id.btn_add, 6);
        viewsWithIds.put(R.id.ll_bank_info, 7);
        viewsWithIds.put(R.id.tv_call_phone, 8);
    }
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView bankText;
    private final android.widget.TextView openBankText;
    private final android.widget.TextView nameText;
    private final android.widget.TextView cardNumText;

    public ActivityBankCardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 9 is the total slot count, one per index 0 through 8 that the private constructor
        // reads back.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    private ActivityBankCardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // Slot 0 is the root LinearLayout; clearing each tag after mapping removes the marker
        // mapBindings used to locate the view.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bankText = (android.widget.TextView) bindings[1];
        this.bankText.setTag(null);
        this.openBankText = (android.widget.TextView) bindings[2];
        this.openBankText.setTag(null);
        this.nameText = (android.widget.TextView) bindings[3];
        this.nameText.setTag(null);
        this.cardNumText = (android.widget.TextView) bindings[4];
        this.cardNumText.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit, so the first pass fills every text even before any
        // record is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because bit 1 alone already passes the 0x3 test in
                // executeBindings and makes any pending bit 0 redundant.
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
        // Only the dataBean variable id is accepted; any other id returns false and leaves the
        // state untouched.
        if (com.cylefen.merchants.BR.dataBean == variableId) {
            setDataBean((com.cylefen.merchants.bean.BankBean.DataBean) variable);
        }
        else {
            variableFound = false;
        }
        return variableFound;
    }

    @Override
    public void setDataBean(com.cylefen.merchants.bean.BankBean.DataBean DataBean) {
        // The field is written before the flag is set under the lock, so executeBindings, which
        // reads mDataBean after taking the flags, sees the new record.
        this.mDataBean = DataBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dataBean);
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
        java.lang.String dataBeanF_open_bank = null;
        java.lang.String f_bank = null;
        java.lang.String dataBeanF_card_num = null;
        java.lang.String dataBeanF_name = null;
        java.lang.String dataBeanNameString = null;
        java.lang.String cardNumStringMaskBankCarddataBeanF_card_num = null;
        com.cylefen.merchants.bean.BankBean.DataBean dataBean = mDataBean;

        // Mask 0x3 covers bit 0 (record changed) and bit 1 (full rebind), and either one
        // recomputes all four values. Example: right after construction the flags are 0x2, so this
        // runs with a null record, and the four getter values stay null while the two StringUtils
        // calls receive null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (dataBean != null) {
                    // read dataBean.F_open_bank
                    dataBeanF_open_bank = dataBean.getF_open_bank();
                    // read dataBean.F_bank
                    f_bank = dataBean.getF_bank();
                    // read dataBean.F_card_num
                    dataBeanF_card_num = dataBean.getF_card_num();
                    // read dataBean.F_name
                    dataBeanF_name = dataBean.getF_name();
                }


                // read StringUtils.getMaskedName(dataBean.F_name)
                dataBeanNameString = StringUtils.getMaskedName(dataBeanF_name);
                // read StringUtils.maskBankCard(dataBean.F_card_num)
                cardNumStringMaskBankCarddataBeanF_card_num = StringUtils.maskBankCard(dataBeanF_card_num);
        }
        // The same mask gates the writes, so values reach the views only in a pass that also
        // computed them.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.bankText, f_bank);
            TextViewBindingAdapter.setText(this.openBankText, dataBeanF_open_bank);
            TextViewBindingAdapter.setText(this.nameText, dataBeanNameString);
            TextViewBindingAdapter.setText(this.cardNumText, cardNumStringMaskBankCarddataBeanF_card_num);
        }
    }
    // bit 0: dataBean changed, bit 1: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
