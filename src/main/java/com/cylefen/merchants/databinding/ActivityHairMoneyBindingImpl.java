/*
 * Binds a view model with four observable string fields to a money-entry screen in both
 * directions. executeBindings copies each field into one of four text views, and four inverse
 * listeners copy edited text back into the matching field. Changes are tracked in the bitmask
 * mDirtyFlags: setViewModel, invalidateAll and the onChangeViewModel* handlers set bits under the
 * object's lock and request a rebind, and executeBindings takes and clears the mask, then
 * refreshes only the views whose bits are set. Each field it reads is also registered in a slot
 * (0-3), so later changes to that field come back through onFieldChange.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylefen.merchants.BR;
import com.cylefen.merchants.R;
import com.cylefen.merchants.viewmodel.HairMoneyViewModel;

public class ActivityHairMoneyBindingImpl extends ActivityHairMoneyBinding{
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps layout ids of views with no binding expression to their slot in the bindings array;
     * btn_add lands in slot 5, while the bound views in slots 1-4 are found through their tags
     * instead.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.btn_add, 5);
    }
    /**
     * These are the views from bindings slots 0, 2, 3 and 4. firstTextView, secondEditText and
     * thirdTextView each get their text from one view-model field and send edits back through
     * their own inverse listener.
     */
    private final LinearLayout rootLayout;
    private final TextView firstTextView;
    private final EditText secondEditText;
    private final TextView thirdTextView;
    /**
     * Stores etMoney's current text in viewModel.totalAmount. It does nothing when the view model
     * or that field is null, so edits made before setViewModel are dropped rather than failing.
     * The set notifies slot 2, which marks bit 0x4 and schedules a rebind that writes the same
     * text back; the text adapter skips a view whose text already matches, so the round trip stops
     * there.
     */
    private InverseBindingListener inputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.totalAmount.get()
            //         is viewModel.totalAmount.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etMoney);
            // localize variables for thread safety
            // viewModel.totalAmount != null
            boolean viewModelTotalAmountJavaLangObjectNull = false;
            // viewModel.totalAmount
            ObservableField<String> viewModelTotalAmount = null;
            // viewModel
            HairMoneyViewModel viewModel = ActivityHairMoneyBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTotalAmount = viewModel.totalAmount;

                viewModelTotalAmountJavaLangObjectNull = (viewModelTotalAmount) != (null);
                if (viewModelTotalAmountJavaLangObjectNull) {




                    viewModelTotalAmount.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Works like inputListener, but copies firstTextView's text into totalAmountHint, which
     * reports through slot 1 and dirty bit 0x2.
     */
    private InverseBindingListener firstTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.totalAmountHint.get()
            //         is viewModel.totalAmountHint.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(firstTextView);
            // localize variables for thread safety
            // viewModel.totalAmountHint != null
            boolean viewModelTotalAmountHintJavaLangObjectNull = false;
            // viewModel.totalAmountHint
            ObservableField<String> viewModelTotalAmountHint = null;
            // viewModel
            HairMoneyViewModel viewModel = ActivityHairMoneyBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTotalAmountHint = viewModel.totalAmountHint;

                viewModelTotalAmountHintJavaLangObjectNull = (viewModelTotalAmountHint) != (null);
                if (viewModelTotalAmountHintJavaLangObjectNull) {




                    viewModelTotalAmountHint.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies secondEditText's text into redPacketCount, which reports through slot 0 and dirty bit
     * 0x1; it also does nothing if the view model or the field is null.
     */
    private InverseBindingListener secondTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.redPacketCount.get()
            //         is viewModel.redPacketCount.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(secondEditText);
            // localize variables for thread safety
            // viewModel.redPacketCount != null
            boolean viewModelRedPacketCountJavaLangObjectNull = false;
            // viewModel.redPacketCount
            ObservableField<String> viewModelRedPacketCount = null;
            // viewModel
            HairMoneyViewModel viewModel = ActivityHairMoneyBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRedPacketCount = viewModel.redPacketCount;

                viewModelRedPacketCountJavaLangObjectNull = (viewModelRedPacketCount) != (null);
                if (viewModelRedPacketCountJavaLangObjectNull) {




                    viewModelRedPacketCount.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies thirdTextView's text into amountRangeHint, which reports through slot 3 and dirty bit
     * 0x8; it also does nothing if the view model or the field is null.
     */
    private InverseBindingListener thirdTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.amountRangeHint.get()
            //         is viewModel.amountRangeHint.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(thirdTextView);
            // localize variables for thread safety
            // viewModel.amountRangeHint != null
            boolean viewModelAmountRangeHintJavaLangObjectNull = false;
            // viewModel.amountRangeHint
            ObservableField<String> viewModelAmountRangeHint = null;
            // viewModel
            HairMoneyViewModel viewModel = ActivityHairMoneyBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAmountRangeHint = viewModel.amountRangeHint;

                viewModelAmountRangeHintJavaLangObjectNull = (viewModelAmountRangeHint) != (null);
                if (viewModelAmountRangeHintJavaLangObjectNull) {




                    viewModelAmountRangeHint.set(callbackArg_0);
                }
            }
        }
    };
    // Dirty Flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Collects the layout's views into a six-entry array (root at 0, bound views at 1-4, btn_add
     * at 5) and hands it to the private constructor.
     */
    public ActivityHairMoneyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }
    /**
     * Passes 4 as the number of observable slots, matching the four fields registered in
     * executeBindings. Clearing each bound view's tag removes the marker used to find it.
     * invalidateAll at the end replaces the initial all-ones mask with 0x20, so the first pass
     * fills every view and attaches the text watchers.
     */
    private ActivityHairMoneyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (Button) bindings[5]
            , (EditText) bindings[1]
            );
        this.etMoney.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstTextView = (TextView) bindings[2];
        this.firstTextView.setTag(null);
        this.secondEditText = (EditText) bindings[3];
        this.secondEditText.setTag(null);
        this.thirdTextView = (TextView) bindings[4];
        this.thirdTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit layout of mDirtyFlags: 0x1 redPacketCount, 0x2 totalAmountHint, 0x4 totalAmount, 0x8
     * amountRangeHint, 0x10 view model replaced, 0x20 full refresh. Assigning 0x20 instead of
     * OR-ing loses nothing, because every mask tested in executeBindings includes 0x20.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // requestRebind schedules executeBindings for later instead of running it here, so several
        // changes made before then merge into one pass.
        requestRebind();
    }

    /**
     * Returns true from any change until the next executeBindings clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Accepts only BR.viewModel and casts the value to HairMoneyViewModel; a value of another type
     * throws ClassCastException. Any other id returns false so the caller can tell the variable is
     * unknown.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableFound = true;
        if (com.cylefen.merchants.BR.viewModel == variableId) {
            setViewModel((HairMoneyViewModel) variable);
        }
        else {
            variableFound = false;
        }
        return variableFound;
    }

    /**
     * Bit 0x10 is part of all four field masks, so the next pass re-reads and re-registers every
     * field from the new view model. If null is passed, the four slots are emptied and each view
     * is given null text.
     */
    @Override
    public void setViewModel(HairMoneyViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Receives notifications from observables registered by executeBindings, with slot numbers
     * matching those calls: 0 redPacketCount, 1 totalAmountHint, 2 totalAmount, 3 amountRangeHint.
     * A true result means a dirty bit was set and a rebind is wanted; an unknown slot returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRedPacketCount((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelTotalAmountHint((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelTotalAmount((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelAmountRangeHint((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id an ObservableField reports when its value is set, marks bit 0x1; any
     * other id is ignored and returns false.
     */
    private boolean onChangeViewModelRedPacketCount(ObservableField<String> ViewModelRedPacketCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2 for totalAmountHint under the same fieldId 0 rule.
     */
    private boolean onChangeViewModelTotalAmountHint(ObservableField<String> ViewModelTotalAmountHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4 for totalAmount under the same fieldId 0 rule.
     */
    private boolean onChangeViewModelTotalAmount(ObservableField<String> ViewModelTotalAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8 for amountRangeHint under the same fieldId 0 rule.
     */
    private boolean onChangeViewModelAmountRangeHint(ObservableField<String> ViewModelAmountRangeHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the mask under the lock, so a change arriving during this pass sets a
     * fresh bit and gets its own pass. Example: if only totalAmount changed, the mask is 0x4. Only
     * the 0x34 group runs, only etMoney is updated, and no watchers are reattached because 0x20 is
     * clear.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTotalAmountJavaLangObjectToString = null;
        String viewModelRedPacketCountJavaLangObjectToString = null;
        ObservableField<String> viewModelRedPacketCount = null;
        String viewModelTotalAmountHintJavaLangObjectToString = null;
        ObservableField<String> viewModelTotalAmountHint = null;
        HairMoneyViewModel viewModel = this.viewModel;
        String viewModelAmountRangeHintJavaLangObjectToString = null;
        ObservableField<String> viewModelAmountRangeHint = null;
        ObservableField<String> viewModelTotalAmount = null;

        boolean dirtyCheck;
        // 0x3f is the union of all six bits; every mask below is a subset of it, so with no bit
        // set nothing is read or written.
        dirtyCheck = (dirtyFlags & 0x3fL) != 0;
        if (dirtyCheck) {
            if (((dirtyFlags & 0x31L) != 0)) {
                    if (viewModel != null) {
                        viewModelRedPacketCount = viewModel.redPacketCount;
                    }
                    // Registering in slot 0 replaces whatever observable was there before, so a
                    // field of a replaced view model stops reporting here; passing null empties
                    // the slot.
                    updateRegistration(0, viewModelRedPacketCount);
                    boolean viewModelRedPacketCountJavaLangObjectNull = false;
                    viewModelRedPacketCountJavaLangObjectNull = (viewModelRedPacketCount) != (null);
                    if (viewModelRedPacketCountJavaLangObjectNull) {
                        viewModelRedPacketCountJavaLangObjectToString = viewModelRedPacketCount.get();
                    }
            }
            // dirtyCheck is reused for the totalAmountHint group; the outer branch has already
            // been entered, so overwriting the variable does not affect it.
            dirtyCheck = (dirtyFlags & 0x32L) != 0;
            if (dirtyCheck) {
                    if (viewModel != null) {
                        viewModelTotalAmountHint = viewModel.totalAmountHint;
                    }
                    updateRegistration(1, viewModelTotalAmountHint);
                    boolean viewModelTotalAmountHintJavaLangObjectNull = false;
                    viewModelTotalAmountHintJavaLangObjectNull = (viewModelTotalAmountHint) != (null);
                    if (viewModelTotalAmountHintJavaLangObjectNull) {
                        viewModelTotalAmountHintJavaLangObjectToString = viewModelTotalAmountHint.get();
                    }
            }
            // The groups run in slot order 0, 1, 3, 2; their order does not matter because each
            // reads a different field into its own local.
            if (((dirtyFlags & 0x38L) != 0)) {
                    if (viewModel != null) {
                        viewModelAmountRangeHint = viewModel.amountRangeHint;
                    }
                    updateRegistration(3, viewModelAmountRangeHint);
                    boolean viewModelAmountRangeHintJavaLangObjectNull = false;
                    viewModelAmountRangeHintJavaLangObjectNull = (viewModelAmountRangeHint) != (null);
                    if (viewModelAmountRangeHintJavaLangObjectNull) {
                        viewModelAmountRangeHintJavaLangObjectToString = viewModelAmountRangeHint.get();
                    }
            }
            if (((dirtyFlags & 0x34L) != 0)) {
                    if (viewModel != null) {
                        viewModelTotalAmount = viewModel.totalAmount;
                    }
                    updateRegistration(2, viewModelTotalAmount);
                    boolean viewModelTotalAmountJavaLangObjectNull = false;
                    viewModelTotalAmountJavaLangObjectNull = (viewModelTotalAmount) != (null);
                    if (viewModelTotalAmountJavaLangObjectNull) {
                        viewModelTotalAmountJavaLangObjectToString = viewModelTotalAmount.get();
                    }
            }
        }
        // The view writes use the same masks as the reads, so a view is written only when its
        // field was read in this pass; a null view model or field leaves the string null.
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.etMoney, viewModelTotalAmountJavaLangObjectToString);
        }
        // etMoney's text is set above this block, so its watcher is attached after the first fill.
        // The three views below are filled with their watchers already attached, so their inverse
        // listeners can run during the first full pass.
        if ((dirtyFlags & 0x20L) != 0) {
            // Two-way binding: push text edits back into the view model
            TextViewBindingAdapter.setTextWatcher(this.etMoney, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputListener);
            TextViewBindingAdapter.setTextWatcher(this.firstTextView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, firstTextListener);
            TextViewBindingAdapter.setTextWatcher(this.secondEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, secondTextListener);
            TextViewBindingAdapter.setTextWatcher(this.thirdTextView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, thirdTextListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.firstTextView, viewModelTotalAmountHintJavaLangObjectToString);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.secondEditText, viewModelRedPacketCountJavaLangObjectToString);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.thirdTextView, viewModelAmountRangeHintJavaLangObjectToString);
        }
    }
}
