/*
 * Keeps three EditText fields in two-way sync with loginViewModel.oldPassword, newPassword and
 * confirmPassword. setLoginViewModel and the observable-field callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings snapshots and clears the bits, re-reads the
 * affected fields, registers each as observed slot 0, 1 or 2, and writes its text into the
 * matching EditText. In the other direction, the three InverseBindingListener fields are attached
 * as text watchers on the first pass and copy what the user types back into those same fields.
 */
package com.cylefen.merchants.databinding;

import android.databinding.InverseBindingListener;

import com.cylefen.merchants.BR;
import com.cylefen.merchants.R;
import com.cylefen.merchants.viewmodel.LoginViewModel;

public class ActivityModifyPwdBindingImpl extends ActivityModifyPwdBinding {

    @SuppressWarnings("all")
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("all")
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Only the submit button is found by id; it takes slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_submit, 4);
    }

    // views
    @SuppressWarnings("all")
    private final android.widget.LinearLayout mboundView0;
    @SuppressWarnings("all")
    private final android.widget.EditText mboundView1;
    @SuppressWarnings("all")
    private final android.widget.EditText mboundView2;
    @SuppressWarnings("all")
    private final android.widget.EditText mboundView3;

    public ActivityModifyPwdBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Five slots: 0 is the root, 1 to 3 are the old, new and confirm password fields, and 4 is
        // the button from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityModifyPwdBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 3 is the number of observed field slots, one per password field, matching the cases of
        // onFieldChange.
        super(bindingComponent, root, 3
                , (android.widget.Button) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the invalidate bit 0x10, so the
        // first pass reads every field and attaches the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every read mask in executeBindings contains 0x10, so one invalidate refreshes all
            // three fields.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A non-zero value means a change has been recorded but not yet written to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than loginViewModel returns false.
        boolean variableFound = true;
        if (com.cylefen.merchants.BR.loginViewModel == variableId) {
            setLoginViewModel((LoginViewModel) variable);
        }
        else {
            variableFound = false;
        }
        return variableFound;
    }

    @Override
    public void setLoginViewModel(LoginViewModel LoginViewModel) {
        this.loginViewModel = LoginViewModel;
        synchronized (this) {
            // Bit 0x8 is inside masks 0x19, 0x1a and 0x1c, so a new model refreshes all three
            // fields; for instance flags 0x8 give 0x8 & 0x19 = 0x8.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.loginViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow executeBindings: 0 is the old password, 1 the new password, 2 the
        // confirmation; other slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeLoginViewModelOldPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeLoginViewModelNewPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeLoginViewModelConfirmPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoginViewModelOldPassword(android.databinding.ObservableField<java.lang.String> LoginViewModelOldPassword, int fieldId) {
        // Only fieldId 0 sets bit 0x1; other property ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoginViewModelNewPassword(android.databinding.ObservableField<java.lang.String> LoginViewModelNewPassword, int fieldId) {
        // Same rule for the new password, bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoginViewModelConfirmPassword(android.databinding.ObservableField<java.lang.String> LoginViewModelConfirmPassword, int fieldId) {
        // Same rule for the confirmation, bit 0x4.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing together under the lock keeps changes that arrive during this pass
        // for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String loginViewModelOldPasswordGet = null;
        java.lang.String loginViewModelNewPasswordGet = null;
        java.lang.String loginViewModelConfirmPasswordGet = null;
        // Copied once so all three reads below use the same model even if the setter runs
        // meanwhile.
        com.cylefen.merchants.viewmodel.LoginViewModel loginViewModel = this.loginViewModel;

        // 0x1f covers all five bits.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is invalidate, model replaced, or old password changed.
            if ((dirtyFlags & 0x19L) != 0) {
                // read loginViewModel.oldPassword.get()
                android.databinding.ObservableField<java.lang.String> loginViewModelOldPassword = null;
                if (loginViewModel != null) {
                    loginViewModelOldPassword = loginViewModel.oldPassword;
                }
                // Registration happens before the null check, so a model without this field leaves
                // the slot holding null and the EditText is given null text.
                updateRegistration(0, loginViewModelOldPassword);
                if (loginViewModelOldPassword != null) {
                    loginViewModelOldPasswordGet = loginViewModelOldPassword.get();
                }
            }

            // 0x1a is invalidate, model replaced, or new password changed.
            if ((dirtyFlags & 0x1aL) != 0) {
                // read loginViewModel.newPassword.get()
                android.databinding.ObservableField<java.lang.String> loginViewModelNewPassword = null;
                if (loginViewModel != null) {
                    loginViewModelNewPassword = loginViewModel.newPassword;
                }
                updateRegistration(1, loginViewModelNewPassword);
                if (loginViewModelNewPassword != null) {
                    loginViewModelNewPasswordGet = loginViewModelNewPassword.get();
                }
            }

            // 0x1c is invalidate, model replaced, or confirmation changed; a change to
            // confirmPassword alone gives flags 0x4, which matches only this mask, so the other
            // two fields are neither read nor rewritten.
            if ((dirtyFlags & 0x1cL) != 0) {
                // read loginViewModel.confirmPassword.get()
                android.databinding.ObservableField<java.lang.String> loginViewModelConfirmPassword = null;
                if (loginViewModel != null) {
                    loginViewModelConfirmPassword = loginViewModel.confirmPassword;
                }
                updateRegistration(2, loginViewModelConfirmPassword);
                if (loginViewModelConfirmPassword != null) {
                    loginViewModelConfirmPasswordGet = loginViewModelConfirmPassword.get();
                }
            }
        }

        if ((dirtyFlags & 0x19L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, loginViewModelOldPasswordGet);
        }
        // Bit 0x10 is set only by invalidateAll, so the watchers are installed on the first pass
        // and not on each field change.
        if ((dirtyFlags & 0x10L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, oldPwdListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, newPwdListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, confirmPwdListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, loginViewModelNewPasswordGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, loginViewModelConfirmPasswordGet);
        }
    }
    // Listener Stub Implementations
    private InverseBindingListener oldPwdListener = new InverseBindingListener() {
        // Copies the text of mboundView1 into loginViewModel.oldPassword; since that field is
        // registered as slot 0, the write comes back through onChangeLoginViewModelOldPassword and
        // marks bit 0x1.
        @Override
        public void onChange() {
            // Inverse of loginViewModel.oldPassword.get()
            //         is loginViewModel.oldPassword.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // loginViewModel
            LoginViewModel loginViewModel = ActivityModifyPwdBindingImpl.this.loginViewModel;
            // loginViewModel.oldPassword != null
            boolean oldPasswordJavaLangObjectNull = false;
            // loginViewModel.oldPassword
            android.databinding.ObservableField<java.lang.String> oldPassword = null;

            // Without a model or an oldPassword field the typed text is dropped.
            if ((loginViewModel) != (null)) {
                oldPassword = loginViewModel.oldPassword;

                oldPasswordJavaLangObjectNull = (oldPassword) != (null);
                if (oldPasswordJavaLangObjectNull) {
                    oldPassword.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * Copies the text of mboundView2 into loginViewModel.newPassword, under the same null checks
     * as the old-password listener.
     */
    private InverseBindingListener newPwdListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginViewModel.newPassword.get()
            //         is loginViewModel.newPassword.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // loginViewModel.newPassword != null
            boolean newPasswordJavaLangObjectNull = false;
            // loginViewModel.newPassword
            android.databinding.ObservableField<java.lang.String> newPassword = null;
            // loginViewModel
            LoginViewModel loginViewModel = ActivityModifyPwdBindingImpl.this.loginViewModel;

            if ((loginViewModel) != (null)) {
                newPassword = loginViewModel.newPassword;

                newPasswordJavaLangObjectNull = (newPassword) != (null);
                if (newPasswordJavaLangObjectNull) {
                    newPassword.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * Copies the text of mboundView3 into loginViewModel.confirmPassword; a null model or field
     * drops the text.
     */
    private InverseBindingListener confirmPwdListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginViewModel.confirmPassword.get()
            //         is loginViewModel.confirmPassword.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // loginViewModel.confirmPassword != null
            boolean confirmPasswordJavaLangObjectNull = false;
            // loginViewModel
            LoginViewModel loginViewModel = ActivityModifyPwdBindingImpl.this.loginViewModel;
            // loginViewModel.confirmPassword
            android.databinding.ObservableField<java.lang.String> confirmPassword = null;

            if ((loginViewModel) != (null)) {
                confirmPassword = loginViewModel.confirmPassword;

                confirmPasswordJavaLangObjectNull = (confirmPassword) != (null);
                if (confirmPasswordJavaLangObjectNull) {
                    confirmPassword.set(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginViewModel.oldPassword
        flag 1 (0x2L): loginViewModel.newPassword
        flag 2 (0x4L): loginViewModel.confirmPassword
        flag 3 (0x8L): loginViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
