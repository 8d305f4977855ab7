/*
 * Binds the login inputs to a LoginViewModel in both directions: viewModel.phone feeds etAccount,
 * viewModel.newPassword feeds etPassword, and typing in either input writes the text back into the
 * same ObservableField. setViewModel sets bit 0x4, a change in either observed field sets 0x1 or
 * 0x2 through onFieldChange, and invalidateAll sets 0x8. executeBindings clears these bits under
 * the lock, re-registers the current fields in listener slots 0 and 1, copies their values into
 * the inputs and, on a full invalidate only, attaches the text watchers that drive the two inverse
 * listeners.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylefen.merchants.BR;
import com.cylefen.merchants.R;
import com.cylefen.merchants.view.ClearEditText;
import com.cylefen.merchants.viewmodel.LoginViewModel;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 3 to 7; the root and the two inputs take slots 0 to 2 by
        // binding tag.
        sViewsWithIds.put(R.id.tv_forgot_pwd, 3);
        sViewsWithIds.put(R.id.tv_prompt, 4);
        sViewsWithIds.put(R.id.btn_login, 5);
        sViewsWithIds.put(R.id.tv_quick_login, 6);
        sViewsWithIds.put(R.id.tv_register, 7);
    }
    // views
    private final LinearLayout mboundView0;

    public ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches viewModel.phone and slot 1 watches
        // viewModel.newPassword, matching the dispatch in onFieldChange.
        super(bindingComponent, root, 2
            , (Button) bindings[5]
            , (ClearEditText) bindings[1]
            , (ClearEditText) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        this.etAccount.setTag(null);
        this.etPassword.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x8, so the first pass both fills the inputs and attaches the watchers. The
        // inverse listener fields already exist here, because field initializers run before this
        // constructor body.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.viewModel is accepted; anything else returns false.
        if (com.cylefen.merchants.BR.viewModel == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableFound = false;
        }
        return variableFound;
    }

    @Override
    public void setViewModel(LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration; any other
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhone((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelNewPassword((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhone(ObservableField<String> ViewModelPhone, int fieldId) {
        // ObservableField reports a change of its value with field id 0. Only then is bit 0x1 set
        // and true returned, which makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPassword(ObservableField<String> ViewModelNewPassword, int fieldId) {
        // Follows the same rule as the phone handler, but for the password field and using bit
        // 0x2.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginViewModel viewModel = mViewModel;
        String viewModelPhone = null;
        String viewModelNewPassword = null;
        ObservableField<String> viewModelPhone1 = null;
        ObservableField<String> viewModelNewPassword1 = null;

        // 0xf is the union of all four bits. Below, 0xd (0x1|0x4|0x8) selects the phone work and
        // 0xe (0x2|0x4|0x8) the password work, so a phone change alone leaves the password input
        // untouched.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            viewModelPhone1 = viewModel.phone;
                        }
                        // Registers the current phone field in slot 0 even when it is null, which
                        // drops the listener on a field that belonged to a replaced view model.
                        updateRegistration(0, viewModelPhone1);


                        if (viewModelPhone1 != null) {
                            // A null view model or field leaves the text null. Example: after
                            // setViewModel, bit 0x4 makes both 0xd and 0xe nonzero, so both fields
                            // are read here and below.
                            viewModelPhone = viewModelPhone1.get();
                        }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            viewModelNewPassword1 = viewModel.newPassword;
                        }
                        updateRegistration(1, viewModelNewPassword1);


                        if (viewModelNewPassword1 != null) {
                            viewModelNewPassword = viewModelNewPassword1.get();
                        }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Writing back the value that the inverse listener just stored does not loop, because
            // TextViewBindingAdapter.setText returns early when the text is unchanged.
            TextViewBindingAdapter.setText(this.etAccount, viewModelPhone);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Bit 0x8 is set only by invalidateAll, so the watchers are attached on the first pass
            // and after each full invalidate, not on every value change.
            TextViewBindingAdapter.setTextWatcher(this.etAccount, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etAccountandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPassword, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.etPassword, viewModelNewPassword);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
        /**
         * Runs when etAccount's text changes. It reads the text as a String and sets it on the
         * view model's phone field, which then raises bit 0x1 through slot 0. With no view model
         * or no phone field, the typed text is dropped.
         */
        private InverseBindingListener etAccountandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.phone.get()
                //         is viewModel.phone.set((java.lang.String) callbackArg_0)
                String callbackArg_0 = TextViewBindingAdapter.getTextString(etAccount);
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.phone
                ObservableField<String> viewModelPhone = null;
                // viewModel
                LoginViewModel viewModel = mViewModel;
                // viewModel.phone != null
                boolean viewModelPhoneJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelPhone = viewModel.phone;

                    viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                    if (viewModelPhoneJavaLangObjectNull) {

                        viewModelPhone.set(callbackArg_0);
                    }
                }
            }
        };
        /**
         * Applies the same write-back for etPassword into viewModel.newPassword, which then raises
         * bit 0x2 through slot 1.
         */
        private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.newPassword.get()
                //         is viewModel.newPassword.set((java.lang.String) callbackArg_0)
                String callbackArg_0 = TextViewBindingAdapter.getTextString(etPassword);
                // localize variables for thread safety
                // viewModel.newPassword
                ObservableField<String> viewModelNewPassword = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                LoginViewModel viewModel = mViewModel;
                // viewModel.newPassword != null
                boolean viewModelNewPasswordJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelNewPassword = viewModel.newPassword;

                    viewModelNewPasswordJavaLangObjectNull = (viewModelNewPassword) != (null);
                    if (viewModelNewPasswordJavaLangObjectNull) {

                        viewModelNewPassword.set(callbackArg_0);
                    }
                }
            }
        };
    /* flag mapping
        flag 0 (0x1L): viewModel.phone
        flag 1 (0x2L): viewModel.newPassword
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
