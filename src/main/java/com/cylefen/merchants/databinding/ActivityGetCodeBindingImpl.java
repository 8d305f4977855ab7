/*
 * Two-way binds the etPhone field to viewModel.verifyCode of a ForgotPwdViewModel; the other views
 * are located by id only. A model swap (bit 0x2), a change in verifyCode (bit 0x1) or the initial
 * bind (bit 0x4) makes executeBindings re-register slot 0 on the current verifyCode and write its
 * value into etPhone. The inverse listener, attached on the initial bind, copies each edit in
 * etPhone back into verifyCode, and that change returns as bit 0x1.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylefen.merchants.BR;
import com.cylefen.merchants.R;
import com.cylefen.merchants.view.ClearEditText;
import com.cylefen.merchants.viewmodel.login.ForgotPwdViewModel;

public class ActivityGetCodeBindingImpl extends ActivityGetCodeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Id-only views fill slots 2 to 6; slot 1 is etPhone and slot 0 the root LinearLayout, so
        // the array has 7 entries.
        sViewsWithIds.put(R.id.tv_mobile, 2);
        sViewsWithIds.put(R.id.iv_code, 3);
        sViewsWithIds.put(R.id.et_code, 4);
        sViewsWithIds.put(R.id.btn_code, 5);
        sViewsWithIds.put(R.id.btn_next, 6);
    }
    // writes the edited text back into viewModel.verifyCode
    private InverseBindingListener phoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhone);
            // viewModel.verifyCode != null
            boolean viewModelVerifyCodeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.verifyCode
            ObservableField<String> viewModelVerifyCode = null;
            // viewModel
            ForgotPwdViewModel viewModel = ActivityGetCodeBindingImpl.this.viewModel;



            // Text typed into etPhone reaches verifyCode only when both the model and that field
            // are non-null.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelVerifyCode = viewModel.verifyCode;

                viewModelVerifyCodeJavaLangObjectNull = (viewModelVerifyCode) != (null);
                if (viewModelVerifyCodeJavaLangObjectNull) {




                    viewModelVerifyCode.set(callbackArg_0);
                }
            }
        }
    };
    // dirty flag bits: 0x1 viewModel.verifyCode, 0x2 viewModel, 0x4 initial bind
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout rootLayout;

    public ActivityGetCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityGetCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot (0) is reserved for verifyCode; bindings[1] becomes etPhone and
        // bindings[4] becomes etCode.
        super(bindingComponent, root, 1
            , (Button) bindings[5]
            , (Button) bindings[6]
            , (ClearEditText) bindings[4]
            , (ClearEditText) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            );
        this.etPhone.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Leaves only 0x4, which falls inside both the 0x7 re-read mask and the watcher check,
            // so the next pass does a full bind.
            mDirtyFlags = 0x4L;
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
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Slot 0 is the verifyCode field registered in executeBindings; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhone((ObservableField<String>) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhone(ObservableField<String> ViewModelPhone, int fieldId) {
        // Only a whole-value change (field id 0) marks bit 0x1 and returns true, which lets the
        // base class schedule a rebind.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableFound = true;
        // Only BR.viewModel is recognised; any other id returns false.
        if (com.cylefen.merchants.BR.viewModel == variableId) {
            setViewModel((ForgotPwdViewModel) variable);
        }
        else {
            variableFound = false;
        }
        return variableFound;
    }

    @Override
    public void setViewModel(ForgotPwdViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 falls in the 0x7 mask, so the next pass reads verifyCode from the new model
            // and moves the slot-0 registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a change arriving mid-pass keeps its bit for
            // the next one.
            mDirtyFlags = 0;
        }
        ForgotPwdViewModel viewModel = this.viewModel;
        ObservableField<String> viewModelVerifyCode = null;
        String viewModelVerifyCodeGet = null;

        // For example, an edit sets 0x1, and 0x1 & 0x7 = 1, so verifyCode is re-read; with a null
        // model or field the registration is removed and etPhone is set to null.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelVerifyCode = viewModel.verifyCode;
            }
            updateRegistration(0, viewModelVerifyCode);
            if (viewModelVerifyCode != null) {
                viewModelVerifyCodeGet = viewModelVerifyCode.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.etPhone, viewModelVerifyCodeGet);
        }
        // The watcher is attached only when 0x4 is set, after construction or invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneandroidTextAttrChanged);
        }
    }
}
