/*
 * Two-way binding between five EditTexts and five ObservableField<String> members of a
 * BankCardViewModel. Outward, executeBindings reads each field and writes its text when that
 * field's bit, the view-model bit 0x20 or the full-refresh bit 0x40 is set. Inward, one
 * InverseBindingListener per EditText copies typed text into the matching field. Each field is
 * registered as observable slot 0 to 4, so a set() on it reaches onFieldChange, which sets that
 * slot's bit and triggers the next executeBindings. Every method reads and changes dirtyFlags
 * under the object's lock.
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

import com.cylefen.merchants.BR;
import com.cylefen.merchants.R;
import com.cylefen.merchants.viewmodel.BankCardViewModel;

public class ActivityAddBankBindingImpl extends ActivityAddBankBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {    sViewsWithIds = new SparseIntArray();    sViewsWithIds.put(R.id.btn_submit, 6);
    }
    // pending binding bits
    private long dirtyFlags = -1L;
    // views
    private final LinearLayout rootLayout;
    /**
     * EditText slots 1 to 5 pair with fields as follows: etFieldA with cardholderName, etFieldB
     * with cardNumber, etFieldC with bankName, etFieldD with branchName and etFieldE with
     * extraInfo. The letters do not follow observable slot order, in which branchName is slot 0
     * and cardholderName is slot 3.
     */
    private final EditText etFieldA;
    private final EditText etFieldB;
    private final EditText etFieldC;
    private final EditText etFieldD;
    private final EditText etFieldE;
    // Inverse Binding Event Handlers
    private InverseBindingListener listenerFieldA = new InverseBindingListener() {
        @Override
        public void onChange() {
            String bankNumber = TextViewBindingAdapter.getTextString(etFieldA);
            BankCardViewModel viewModel = mViewModel;
            // viewModel != null
            boolean variableSet = viewModel != null;
            boolean viewModelCardholderName = false;
            if (variableSet) {
                ObservableField<String> viewmodel = viewModel.cardholderName;

                viewModelCardholderName = viewmodel != null;
                if (viewModelCardholderName) {
                    // The set() notifies the field's observers, and this binding is one of them
                    // through slot 3. So onFieldDChanged marks 0x8, and a rebind writes the same
                    // text back to etFieldA.
                    viewmodel.set(bankNumber);
                }
            }
        }
    };
    /**
     * Same pattern for etFieldB into cardNumber, observed through slot 1 and bit 0x2.
     */
    private InverseBindingListener listenerFieldB = new InverseBindingListener() {
        @Override
        public void onChange() {
            String bankNumber = TextViewBindingAdapter.getTextString(etFieldB);
            BankCardViewModel viewModel = mViewModel;
            // viewModel != null
            boolean variableSet = viewModel != null;
            boolean viewModelCardNumber = false;
            if (variableSet) {
                ObservableField<String> viewmodel = viewModel.cardNumber;

                viewModelCardNumber = viewmodel != null;
                if (viewModelCardNumber) {
                    viewmodel.set(bankNumber);
                }
            }
        }
    };
    /**
     * Same pattern for etFieldC into bankName, through slot 2 and bit 0x4.
     */
    private InverseBindingListener listenerFieldC = new InverseBindingListener() {
        @Override
        public void onChange() {
            String bankNumber = TextViewBindingAdapter.getTextString(etFieldC);
            BankCardViewModel viewModel = mViewModel;
            // viewModel != null
            boolean variableSet = viewModel != null;
            boolean viewModelBankName = false;
            if (variableSet) {
                ObservableField<String> viewmodel = viewModel.bankName;

                viewModelBankName = viewmodel != null;
                if (viewModelBankName) {
                    viewmodel.set(bankNumber);
                }
            }
        }
    };
    /**
     * etFieldD feeds branchName, which is slot 0 and bit 0x1 despite the D suffix.
     */
    private InverseBindingListener listenerFieldD = new InverseBindingListener() {
        @Override
        public void onChange() {
            String bankNumber = TextViewBindingAdapter.getTextString(etFieldD);
            BankCardViewModel viewModel = mViewModel;
            // viewModel != null
            boolean variableSet = viewModel != null;
            boolean viewModelBranchName = false;
            if (variableSet) {
                ObservableField<String> viewmodel = viewModel.branchName;

                viewModelBranchName = viewmodel != null;
                if (viewModelBranchName) {
                    viewmodel.set(bankNumber);
                }
            }
        }
    };
    /**
     * etFieldE feeds extraInfo, through slot 4 and bit 0x10.
     */
    private InverseBindingListener listenerFieldE = new InverseBindingListener() {
        @Override
        public void onChange() {
            String bankNumber = TextViewBindingAdapter.getTextString(etFieldE);
            BankCardViewModel viewModel = mViewModel;
            // viewModel != null
            boolean variableSet = viewModel != null;
            // viewModel.extraInfo != null
            boolean viewModelExtraInfo = false;
            if (variableSet) {
                ObservableField<String> viewmodel = viewModel.extraInfo;

                viewModelExtraInfo = viewmodel != null;
                if (viewModelExtraInfo) {
                    // viewModel.extraInfo.set((java.lang.String) callbackArg_0)
                    viewmodel.set(bankNumber);
                }
            }
        }
    };

    public ActivityAddBankBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 is the root LinearLayout, 1 to 5 are the EditTexts, and 6 is the submit
        // Button, the only slot with an id entry in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAddBankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, one for each ObservableField watched through
        // updateRegistration.
        super(bindingComponent, root, 5
            , (Button) bindings[6]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.etFieldA = (EditText) bindings[1];
        this.etFieldA.setTag(null);
        this.etFieldB = (EditText) bindings[2];
        this.etFieldB.setTag(null);
        this.etFieldC = (EditText) bindings[3];
        this.etFieldC.setTag(null);
        this.etFieldD = (EditText) bindings[4];
        this.etFieldD.setTag(null);
        this.etFieldE = (EditText) bindings[5];
        this.etFieldE.setTag(null);
        setRootTag(root);
        // Sets 0x40, so the first executeBindings attaches the text watchers and writes every
        // field.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 is the full-refresh bit. It is the only bit that reattaches the five text
            // watchers, and every field mask includes it.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; ids outside 0 to 4 return
        // false and mark nothing.
        switch (localFieldId) {
            case 0 :
                return onFieldAChanged((ObservableField<String>) variable, fieldId);
            case 1 :
                return onFieldBChanged((ObservableField<String>) variable, fieldId);
            case 2 :
                return onFieldCChanged((ObservableField<String>) variable, fieldId);
            case 3 :
                return onFieldDChanged((ObservableField<String>) variable, fieldId);
            case 4 :
                return onFieldEChanged((ObservableField<String>) variable, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is what a whole-object notification such as ObservableField.set() sends, and any
     * other id is ignored. Returning true tells the base class to schedule a rebind.
     */
    private boolean onFieldAChanged(ObservableField<String> ViewModelBranchName, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onFieldBChanged(ObservableField<String> ViewModelCardNumber, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onFieldCChanged(ObservableField<String> ViewModelBankName, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onFieldDChanged(ObservableField<String> ViewModelCardholderName, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    private boolean onFieldEChanged(ObservableField<String> ViewModelExtraInfo, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableFound = true;
        // Only BR.viewModel is accepted; other ids return false and leave mViewModel unchanged.
        if (com.cylefen.merchants.BR.viewModel == variableId) {
            setViewModel((BankCardViewModel) variable);
        }
        else {
            variableFound = false;
        }
        return variableFound;
    }

    @Override
    public void setViewModel(BankCardViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x20 is part of all five field masks, so a new view model refreshes and re-registers
            // every field. It does not reattach the watchers, which read mViewModel themselves.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes dirtyFlags under the lock. A change that arrives while the views are
        // being updated then sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local, so every block in this pass uses the same view model even if
        // setViewModel changes mViewModel during the pass.
        com.cylefen.merchants.viewmodel.BankCardViewModel viewModel = mViewModel;
        // Each value stays null unless its block runs, and setText below is called only under the
        // same mask. So a null here never overwrites a field that was not dirty.
        java.lang.String viewModelCardholderNameGet = null;
        java.lang.String viewModelCardNumberGet = null;
        java.lang.String viewModelBankNameGet = null;
        java.lang.String viewModelBranchNameGet = null;
        java.lang.String viewModelExtraInfoGet = null;

        // 0x7f is the union of all seven bits; if none of them is set, nothing below runs.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x61 is branchName's bit 0x1 plus 0x20 and 0x40. The other masks have the same
            // shape, using 0x2, 0x4, 0x8 and 0x10.
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<String> viewModelBranchName = null;
                if (viewModel != null) {
                    // read viewModel.branchName
                    viewModelBranchName = viewModel.branchName;
                }
                // Registers the current field in slot 0 and replaces the observer on any earlier
                // field. A null field, which comes from a null view model, leaves slot 0
                // unwatched, so changes to an old view model no longer mark this binding.
                updateRegistration(0, viewModelBranchName);
                if (viewModelBranchName != null) {
                    // read viewModel.branchName.get()
                    viewModelBranchNameGet = viewModelBranchName.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<String> viewModelCardNumber = null;
                if (viewModel != null) {
                    // read viewModel.cardNumber
                    viewModelCardNumber = viewModel.cardNumber;
                }
                updateRegistration(1, viewModelCardNumber);
                if (viewModelCardNumber != null) {
                    // read viewModel.cardNumber.get()
                    viewModelCardNumberGet = viewModelCardNumber.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<String> viewModelBankName = null;
                if (viewModel != null) {
                    // read viewModel.bankName
                    viewModelBankName = viewModel.bankName;
                }
                updateRegistration(2, viewModelBankName);
                if (viewModelBankName != null) {
                    // read viewModel.bankName.get()
                    viewModelBankNameGet = viewModelBankName.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField<String> viewModelCardholderName = null;
                if (viewModel != null) {
                    // read viewModel.cardholderName
                    viewModelCardholderName = viewModel.cardholderName;
                }
                updateRegistration(3, viewModelCardholderName);
                if (viewModelCardholderName != null) {
                    // read viewModel.cardholderName.get()
                    viewModelCardholderNameGet = viewModelCardholderName.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableField<String> viewModelExtraInfo = null;
                if (viewModel != null) {
                    // read viewModel.extraInfo
                    viewModelExtraInfo = viewModel.extraInfo;
                }
                updateRegistration(4, viewModelExtraInfo);
                if (viewModelExtraInfo != null) {
                    // read viewModel.extraInfo.get()
                    viewModelExtraInfoGet = viewModelExtraInfo.get();
                }
            }
        }
        // Example: cardNumber.set(x) sets 0x2, so only the 0x62 blocks run and only etFieldB is
        // rewritten. setViewModel sets 0x20, so all five setText calls run.
        if ((dirtyFlags & 0x68L) != 0) {
            // setText leaves the EditText untouched when its text already matches. So text a user
            // has just typed and pushed into the field is not written back, and the cursor stays
            // where it was.
            TextViewBindingAdapter.setText(this.etFieldA, viewModelCardholderNameGet);
        }
        // Runs only on a full refresh. Each call replaces any watcher this binding set before, and
        // each listener reads the current mViewModel when it fires.
        if ((dirtyFlags & 0x40L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etFieldA, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, listenerFieldA);
            TextViewBindingAdapter.setTextWatcher(this.etFieldB, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, listenerFieldB);
            TextViewBindingAdapter.setTextWatcher(this.etFieldC, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, listenerFieldC);
            TextViewBindingAdapter.setTextWatcher(this.etFieldD, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, listenerFieldD);
            TextViewBindingAdapter.setTextWatcher(this.etFieldE, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, listenerFieldE);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.etFieldB, viewModelCardNumberGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.etFieldC, viewModelBankNameGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.etFieldD, viewModelBranchNameGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.etFieldE, viewModelExtraInfoGet);
        }
    }
}
