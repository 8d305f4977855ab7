/*
 * Keeps two string fields of a CouponsViewModel two-way bound to two views: fullAmount with
 * totalText and couponCode with totalInput. setViewModel, a field change or invalidateAll raises
 * bits in mDirtyFlags and schedules executeBindings. That pass snapshots and clears the bits under
 * the lock, re-reads and re-registers the matching fields and sets the view text. Edits in either
 * view reach the field through its inverse listener, and the field's change notice returns as a
 * dirty bit through onFieldChange.
 */
package com.cylefen.merchants.databinding;

import com.cylefen.merchants.BR;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityAddCouponsTotalBindingImpl extends ActivityAddCouponsTotalBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no id-only views, all three slots (root, totalText, totalInput) are located through
        // binding tags.
        sViewsWithIds = null;
    }
    // views
    private final com.cylefen.merchants.view.MyNestedScrollView mboundView0;

    public ActivityAddCouponsTotalBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the root scroll view in slot 0, then the two views in slots 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAddCouponsTotalBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observables this binding may register, matching local ids 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (com.cylefen.merchants.view.ClearEditText) bindings[2]
            );
        this.totalText.setTag(null);
        this.totalInput.setTag(null);
        this.mboundView0 = (com.cylefen.merchants.view.MyNestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The all-ones initial value of mDirtyFlags has already been set by the field initialiser;
        // invalidateAll replaces it with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is contained in both field masks (0xd and 0xe) and is the only bit that
                // attaches the text watchers, so one bit gives a full first pass.
                mDirtyFlags = 0x8L;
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
        // Any id other than BR.viewModel returns false, and a value of the wrong type fails at the
        // cast.
        if (com.cylefen.merchants.BR.viewModel == variableId) {
            setViewModel((com.cylefen.merchants.viewmodel.CouponsViewModel) variable);
        }
        else {
            variableFound = false;
        }
        return variableFound;
    }

    @Override
    public void setViewModel(com.cylefen.merchants.viewmodel.CouponsViewModel ViewModel) {
        // Bit 0x4 is contained in both 0xd and 0xe, so a new model makes both fields be re-read
        // and re-registered on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the field registered under id 0 (fullAmount), case 1 the one under id 1
        // (couponCode); other ids schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFullAmount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCouponCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only the whole-object notice (fieldId 0) raises bit 0x1 and returns true to request a
     * rebind.
     */
    private boolean onChangeViewModelFullAmount(android.databinding.ObservableField<java.lang.String> ViewModelFullAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A couponCode change raises 0x2, which matches only mask 0xe, so only totalInput is
     * refreshed.
     */
    private boolean onChangeViewModelCouponCode(android.databinding.ObservableField<java.lang.String> ViewModelCouponCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits together under the lock keeps a change that lands during
        // this pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFullAmountGet = null;
        com.cylefen.merchants.viewmodel.CouponsViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelFullAmount = null;
        java.lang.String viewModelCouponCodeGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelCouponCode = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x8 | 0x4 | 0x1. Example: a fullAmount change alone gives 0x1, which matches
            // here (0x1 & 0xd = 0x1) but not 0xe (0x1 & 0xe = 0), so totalInput is left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fullAmount
                        viewModelFullAmount = viewModel.fullAmount;
                    }
                    // A null view model makes this null, which drops any earlier registration
                    // under id 0.
                    updateRegistration(0, viewModelFullAmount);


                    if (viewModelFullAmount != null) {
                        // read viewModel.fullAmount.get()
                        viewModelFullAmountGet = viewModelFullAmount.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.couponCode
                        viewModelCouponCode = viewModel.couponCode;
                    }
                    updateRegistration(1, viewModelCouponCode);


                    if (viewModelCouponCode != null) {
                        // read viewModel.couponCode.get()
                        viewModelCouponCodeGet = viewModelCouponCode.get();
                    }
            }
        }
        // Written only under the same mask that read it, so a value left null by a skipped block
        // is never pushed into the view.
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, viewModelFullAmountGet);
        }
        // The watchers are attached once per full invalidation; the listeners read mViewModel when
        // they fire, so a model swap does not need them re-attached.
        if ((dirtyFlags & 0x8L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.totalText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, totalTextListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.totalInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, totalInputListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.totalInput, viewModelCouponCodeGet);
        }
    }
    // Listener Stub Implementations
    private android.databinding.InverseBindingListener totalTextListener = new android.databinding.InverseBindingListener() {
        // Copies totalText's text into fullAmount. Nothing is written if the model or the field is
        // null.
        @Override
        public void onChange() {
            // Inverse of viewModel.fullAmount.get()
            //         is viewModel.fullAmount.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(totalText);
            // localize variables for thread safety
            // viewModel
            com.cylefen.merchants.viewmodel.CouponsViewModel viewModel = ActivityAddCouponsTotalBindingImpl.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.fullAmount != null
            boolean viewModelFullAmountJavaLangObjectNull = false;
            // viewModel.fullAmount
            android.databinding.ObservableField<java.lang.String> viewModelFullAmount = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFullAmount = viewModel.fullAmount;
                viewModelFullAmountJavaLangObjectNull = (viewModelFullAmount) != (null);
                if (viewModelFullAmountJavaLangObjectNull) {




                    // set sends fieldId 0, which onFieldChange turns into bit 0x1 and a rebind;
                    // setText then finds the same text and leaves the view unchanged.
                    viewModelFullAmount.set(callbackArg_0);
                }
            }
        }
    };
    private android.databinding.InverseBindingListener totalInputListener = new android.databinding.InverseBindingListener() {
        // Copies totalInput's text into couponCode, skipping the write when the model or the field
        // is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.couponCode.get()
            //         is viewModel.couponCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(totalInput);
            // localize variables for thread safety
            // viewModel
            com.cylefen.merchants.viewmodel.CouponsViewModel viewModel = ActivityAddCouponsTotalBindingImpl.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.couponCode != null
            boolean viewModelCouponCodeJavaLangObjectNull = false;
            // viewModel.couponCode
            android.databinding.ObservableField<java.lang.String> viewModelCouponCode = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCouponCode = viewModel.couponCode;
                viewModelCouponCodeJavaLangObjectNull = (viewModelCouponCode) != (null);
                if (viewModelCouponCodeJavaLangObjectNull) {




                    viewModelCouponCode.set(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.fullAmount
        flag 1 (0x2L): viewModel.couponCode
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
