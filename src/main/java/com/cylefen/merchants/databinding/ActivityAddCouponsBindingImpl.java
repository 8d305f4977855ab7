/*
 * Keeps six string fields of a CouponsViewModel and six text views in step in both directions.
 * Three things set bits in mDirtyFlags and schedule a rebind: swapping the view model, a change in
 * one of the observed fields, or a full invalidation. executeBindings then snapshots and clears
 * those bits. It re-reads and re-registers only the fields whose masks match, and pushes their
 * values into the views. Typing in a view runs its inverse listener, which writes the text back
 * into the paired field; that field's change notice returns through onFieldChange as a new dirty
 * bit, and every touch of mDirtyFlags holds the binding's own lock.
 */
package com.cylefen.merchants.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.cylefen.merchants.BR;
import com.cylefen.merchants.R;

/**
 * Going by what executeBindings and the listeners read and write, the pairs are: etCouponName with
 * usageRules, etCouponValue with thresholdAmount, etCouponCode with couponCount, etCouponDesc with
 * reduceAmount, tvEndTime with endTime, and tvRemark with startTime.
 */
public class ActivityAddCouponsBindingImpl extends ActivityAddCouponsBinding {

    /**
     * There are no included layouts, so mapBindings builds no nested bindings for this layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression are found by id and put in slots 7 to 10
        // of the bindings array; slots 0 to 6 are filled from the views' binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_num, 7);
        sViewsWithIds.put(R.id.tv_query, 8);
        sViewsWithIds.put(R.id.switch_choose, 9);
        sViewsWithIds.put(R.id.tv_coupons_preview, 10);
    }
    // views
    private final com.cylefen.merchants.view.MyNestedScrollView mboundView0;

    /**
     * Walks the root's view hierarchy once into an 11-slot array (the root in slot 0 plus ten
     * views) and hands that array to the private constructor.
     */
    public ActivityAddCouponsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Casts the mapped slots into the superclass's typed view fields. The 6 passed on is the
     * number of observables this binding may register, matching local ids 0 to 5 in onFieldChange.
     */
    private ActivityAddCouponsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (com.cylefen.merchants.view.ClearEditText) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (com.cylefen.merchants.view.ClearEditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.Switch) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags that mapBindings used to find these views, now that they are
        // resolved.
        this.etCouponName.setTag(null);
        this.etCouponValue.setTag(null);
        this.etCouponCode.setTag(null);
        this.etCouponDesc.setTag(null);
        this.mboundView0 = (com.cylefen.merchants.view.MyNestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvRemark.setTag(null);
        // Marks the root so the binding can later be looked up from its root view.
        setRootTag(root);
        // Instance field initialisers (the all-ones mDirtyFlags and the six listeners) have
        // already run at this point. So invalidateAll replaces all-ones with 0x80, and the first
        // pass both fills the views and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone causes a full rebind because every mask tested in executeBindings
                // contains it (for example 0x80 & 0xc1 = 0x80). It is also the only bit that
                // attaches the text watchers.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings for later instead of running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means the views are behind the model, including a bit raised while an
            // earlier pass was running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableFound = true;
        // Only BR.viewModel is accepted; any other id returns false to say the layout has no such
        // variable. A value of the wrong type fails at the cast with ClassCastException.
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
        // The model is stored before the bit is raised, so the next pass reads the new object. Bit
        // 0x40 matches every field mask, so all six fields are re-read from the new model and
        // re-registered, which moves the listeners off the old model's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding object that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings, so case n answers
        // for the field registered as n. Unknown ids return false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReduceAmount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelStartTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUsageRules((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelThresholdAmount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelEndTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCouponCount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object notice an ObservableField sends when set. Only that notice
     * raises bit 0x1 and returns true, which makes the base class schedule a rebind; any other
     * field id is ignored.
     */
    private boolean onChangeViewModelReduceAmount(android.databinding.ObservableField<java.lang.String> ViewModelReduceAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A startTime change raises 0x2, which on the next pass matches only mask 0xc2, so only
     * tvRemark is refreshed.
     */
    private boolean onChangeViewModelStartTime(android.databinding.ObservableField<java.lang.String> ViewModelStartTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A usageRules change raises 0x4, which matches only mask 0xc4 and refreshes etCouponName.
     */
    private boolean onChangeViewModelUsageRules(android.databinding.ObservableField<java.lang.String> ViewModelUsageRules, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A thresholdAmount change raises 0x8, which matches only mask 0xc8 and refreshes
     * etCouponValue.
     */
    private boolean onChangeViewModelThresholdAmount(android.databinding.ObservableField<java.lang.String> ViewModelThresholdAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * An endTime change raises 0x10, which matches only mask 0xd0 and refreshes tvEndTime.
     */
    private boolean onChangeViewModelEndTime(android.databinding.ObservableField<java.lang.String> ViewModelEndTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * A couponCount change raises 0x20, which matches only mask 0xe0 and refreshes etCouponCode.
     */
    private boolean onChangeViewModelCouponCount(android.databinding.ObservableField<java.lang.String> ViewModelCouponCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock. A field change that arrives while the views are being
        // updated then sets a fresh bit that survives for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelReduceAmountGet = null;
        java.lang.String viewModelStartTimeGet = null;
        java.lang.String viewModelUsageRulesGet = null;
        // Read once into a local so that a setViewModel from another thread cannot swap the model
        // halfway through this pass.
        com.cylefen.merchants.viewmodel.CouponsViewModel viewModel = this.mViewModel;
        java.lang.String viewModelThresholdAmountGet = null;
        java.lang.String viewModelEndTimeGet = null;
        java.lang.String viewModelCouponCountGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelReduceAmount = null;
        android.databinding.ObservableField<java.lang.String> viewModelStartTime = null;
        android.databinding.ObservableField<java.lang.String> viewModelUsageRules = null;
        android.databinding.ObservableField<java.lang.String> viewModelThresholdAmount = null;
        android.databinding.ObservableField<java.lang.String> viewModelEndTime = null;
        android.databinding.ObservableField<java.lang.String> viewModelCouponCount = null;

        // 0xff covers all eight flags; if none is set there is nothing to read.
        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0xc1 is reduceAmount's own bit plus the view-model and full-invalidation bits.
            // Example: a reduceAmount edit alone leaves dirtyFlags = 0x1, which matches here but
            // not 0xc2, 0xc4, 0xc8, 0xd0 or 0xe0, so only this field is read and only etCouponDesc
            // is updated.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reduceAmount
                        viewModelReduceAmount = viewModel.reduceAmount;
                    }
                    // Registers on the current field under local id 0 so its changes reach
                    // onFieldChange case 0. With a null view model the argument is null, which
                    // drops any earlier registration for id 0.
                    updateRegistration(0, viewModelReduceAmount);


                    // A null view model or a null field leaves the value null, so the paired view
                    // is given null text.
                    if (viewModelReduceAmount != null) {
                        // read viewModel.reduceAmount.get()
                        viewModelReduceAmountGet = viewModelReduceAmount.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.startTime
                        viewModelStartTime = viewModel.startTime;
                    }
                    // Id 1 here must match case 1 in onFieldChange, or startTime changes would be
                    // read as another field's.
                    updateRegistration(1, viewModelStartTime);


                    if (viewModelStartTime != null) {
                        // read viewModel.startTime.get()
                        viewModelStartTimeGet = viewModelStartTime.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.usageRules
                        viewModelUsageRules = viewModel.usageRules;
                    }
                    // Registered as id 2, which maps back to bit 0x4 through
                    // onChangeViewModelUsageRules.
                    updateRegistration(2, viewModelUsageRules);


                    if (viewModelUsageRules != null) {
                        // read viewModel.usageRules.get()
                        viewModelUsageRulesGet = viewModelUsageRules.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.thresholdAmount
                        viewModelThresholdAmount = viewModel.thresholdAmount;
                    }
                    // Registered as id 3, which maps back to bit 0x8.
                    updateRegistration(3, viewModelThresholdAmount);


                    if (viewModelThresholdAmount != null) {
                        // read viewModel.thresholdAmount.get()
                        viewModelThresholdAmountGet = viewModelThresholdAmount.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.endTime
                        viewModelEndTime = viewModel.endTime;
                    }
                    // Registered as id 4, which maps back to bit 0x10.
                    updateRegistration(4, viewModelEndTime);


                    if (viewModelEndTime != null) {
                        // read viewModel.endTime.get()
                        viewModelEndTimeGet = viewModelEndTime.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.couponCount
                        viewModelCouponCount = viewModel.couponCount;
                    }
                    // Registered as id 5, which maps back to bit 0x20; that is the last of the six
                    // observable slots given to the superclass.
                    updateRegistration(5, viewModelCouponCount);


                    if (viewModelCouponCount != null) {
                        // read viewModel.couponCount.get()
                        viewModelCouponCountGet = viewModelCouponCount.get();
                    }
            }
        }
        // Each view is written only under the same mask that read its value above. So a value left
        // null because its block was skipped is never pushed into a view.
        if ((dirtyFlags & 0xc4L) != 0) {
            // TextViewBindingAdapter.setText leaves the view untouched when the text is unchanged.
            // That ends the round trip when a listener's own write comes back as a field change.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etCouponName, viewModelUsageRulesGet);
        }
        // Watchers are attached only on a full invalidation (bit 0x80), not after setViewModel.
        // The listeners read mViewModel each time they fire, so a new model needs no re-attaching.
        if ((dirtyFlags & 0x80L) != 0) {
            // Only the last argument, the inverse listener, is set; it fires when the view's text
            // changes and copies that text into the paired field.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCouponName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCouponValue, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, remarkListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCouponCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emojiListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCouponDesc, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, priceListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvEndTime, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvRemark, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleListener);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etCouponValue, viewModelThresholdAmountGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etCouponCode, viewModelCouponCountGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etCouponDesc, viewModelReduceAmountGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, viewModelEndTimeGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, viewModelStartTimeGet);
        }
    }
    // Listener Stub Implementations
    private android.databinding.InverseBindingListener nameListener = new android.databinding.InverseBindingListener() {
        // Copies etCouponName's text into usageRules. If the view model or usageRules is null,
        // nothing is written, so an edit made before a model is set is kept in no field.
        @Override
        public void onChange() {
            // Inverse of viewModel.usageRules.get()
            //         is viewModel.usageRules.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etCouponName);
            // localize variables for thread safety
            // viewModel
            com.cylefen.merchants.viewmodel.CouponsViewModel viewModel = ActivityAddCouponsBindingImpl.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.usageRules
            android.databinding.ObservableField<java.lang.String> viewModelUsageRules = null;
            // viewModel.usageRules != null
            boolean viewModelUsageRulesJavaLangObjectNull = false;



            // The model was copied into a local above, so both null checks and the write act on
            // the same object even if setViewModel runs meanwhile.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUsageRules = viewModel.usageRules;
                viewModelUsageRulesJavaLangObjectNull = (viewModelUsageRules) != (null);
                if (viewModelUsageRulesJavaLangObjectNull) {




                    // set notifies the field's observers, this binding among them through
                    // onFieldChange case 2, so bit 0x4 is raised and another rebind follows.
                    viewModelUsageRules.set(callbackArg_0);
                }
            }
        }
    };
    private android.databinding.InverseBindingListener titleListener = new android.databinding.InverseBindingListener() {
        // Copies tvRemark's text into startTime, skipping the write when the model or the field is
        // null.
        @Override
        public void onChange() {
            // Inverse of viewModel.startTime.get()
            //         is viewModel.startTime.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvRemark);
            // localize variables for thread safety
            // viewModel.startTime
            android.databinding.ObservableField<java.lang.String> viewModelStartTime = null;
            // viewModel.startTime != null
            boolean viewModelStartTimeJavaLangObjectNull = false;
            // viewModel
            com.cylefen.merchants.viewmodel.CouponsViewModel viewModel = ActivityAddCouponsBindingImpl.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelStartTime = viewModel.startTime;
                viewModelStartTimeJavaLangObjectNull = (viewModelStartTime) != (null);
                if (viewModelStartTimeJavaLangObjectNull) {




                    // The resulting notice comes back as bit 0x2, and the rebind it triggers
                    // leaves tvRemark as is because its text already matches.
                    viewModelStartTime.set(callbackArg_0);
                }
            }
        }
    };
    private android.databinding.InverseBindingListener remarkListener = new android.databinding.InverseBindingListener() {
        // Copies etCouponValue's text into thresholdAmount, skipping the write when the model or
        // the field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.thresholdAmount.get()
            //         is viewModel.thresholdAmount.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etCouponValue);
            // localize variables for thread safety
            // viewModel.thresholdAmount
            android.databinding.ObservableField<java.lang.String> viewModelThresholdAmount = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.thresholdAmount != null
            boolean viewModelThresholdAmountJavaLangObjectNull = false;
            // viewModel
            com.cylefen.merchants.viewmodel.CouponsViewModel viewModel = ActivityAddCouponsBindingImpl.this.mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelThresholdAmount = viewModel.thresholdAmount;
                viewModelThresholdAmountJavaLangObjectNull = (viewModelThresholdAmount) != (null);
                if (viewModelThresholdAmountJavaLangObjectNull) {




                    viewModelThresholdAmount.set(callbackArg_0);
                }
            }
        }
    };
    private android.databinding.InverseBindingListener emojiListener = new android.databinding.InverseBindingListener() {
        // Copies etCouponCode's text into couponCount, skipping the write when the model or the
        // field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.couponCount.get()
            //         is viewModel.couponCount.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etCouponCode);
            // localize variables for thread safety
            // viewModel
            com.cylefen.merchants.viewmodel.CouponsViewModel viewModel = ActivityAddCouponsBindingImpl.this.mViewModel;
            // viewModel.couponCount
            android.databinding.ObservableField<java.lang.String> viewModelCouponCount = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.couponCount != null
            boolean viewModelCouponCountJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCouponCount = viewModel.couponCount;
                viewModelCouponCountJavaLangObjectNull = (viewModelCouponCount) != (null);
                if (viewModelCouponCountJavaLangObjectNull) {




                    viewModelCouponCount.set(callbackArg_0);
                }
            }
        }
    };
    private android.databinding.InverseBindingListener priceListener = new android.databinding.InverseBindingListener() {
        // Copies etCouponDesc's text into reduceAmount, skipping the write when the model or the
        // field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.reduceAmount.get()
            //         is viewModel.reduceAmount.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etCouponDesc);
            // localize variables for thread safety
            // viewModel.reduceAmount
            android.databinding.ObservableField<java.lang.String> viewModelReduceAmount = null;
            // viewModel.reduceAmount != null
            boolean viewModelReduceAmountJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.cylefen.merchants.viewmodel.CouponsViewModel viewModel = ActivityAddCouponsBindingImpl.this.mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelReduceAmount = viewModel.reduceAmount;
                viewModelReduceAmountJavaLangObjectNull = (viewModelReduceAmount) != (null);
                if (viewModelReduceAmountJavaLangObjectNull) {




                    viewModelReduceAmount.set(callbackArg_0);
                }
            }
        }
    };
    private android.databinding.InverseBindingListener codeListener = new android.databinding.InverseBindingListener() {
        // Copies tvEndTime's text into endTime, skipping the write when the model or the field is
        // null.
        @Override
        public void onChange() {
            // Inverse of viewModel.endTime.get()
            //         is viewModel.endTime.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvEndTime);
            // localize variables for thread safety
            // viewModel
            com.cylefen.merchants.viewmodel.CouponsViewModel viewModel = ActivityAddCouponsBindingImpl.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.endTime != null
            boolean viewModelEndTimeJavaLangObjectNull = false;
            // viewModel.endTime
            android.databinding.ObservableField<java.lang.String> viewModelEndTime = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEndTime = viewModel.endTime;
                viewModelEndTimeJavaLangObjectNull = (viewModelEndTime) != (null);
                if (viewModelEndTimeJavaLangObjectNull) {




                    viewModelEndTime.set(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.reduceAmount
        flag 1 (0x2L): viewModel.startTime
        flag 2 (0x4L): viewModel.usageRules
        flag 3 (0x8L): viewModel.thresholdAmount
        flag 4 (0x10L): viewModel.endTime
        flag 5 (0x20L): viewModel.couponCount
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
