/*
 * Keeps five edit fields of the registration layout in step with string fields of two view models,
 * in both directions. executeBindings copies model values into the views, re-reading only what the
 * bits in mDirtyFlags select, while five InverseBindingListener objects write typed text back into
 * the models. Setters and field-change callbacks only raise bits and request a rebind, so views
 * change only inside executeBindings. Four edits are tied to loginViewModel and verifyCodeEdit
 * alone to forgotPwdViewModel; each method touching mDirtyFlags holds the object's lock.
 */
package com.cylefen.merchants.databinding;

import android.view.View;

import com.cylefen.merchants.BR;
import com.cylefen.merchants.R;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of the six views without binding expressions to slots 6 to 11; slots 0 to 5
     * hold the root and the five bound edit fields, giving the 12-slot array.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_code, 6);
        sViewsWithIds.put(R.id.btn_code, 7);
        sViewsWithIds.put(R.id.tv_area, 8);
        sViewsWithIds.put(R.id.cb_state, 9);
        sViewsWithIds.put(R.id.tv_user_agreement, 10);
        sViewsWithIds.put(R.id.btn_register, 11);
    }

    /**
     * Root layout in slot 0, kept so its binding tag can be cleared.
     */
    private final android.widget.LinearLayout mboundView0;
    /**
     * Installed on phoneEdit at the first bind; copies its text into
     * loginViewModel.confirmPassword, and drops the text if the model or that field is null.
     */
    private android.databinding.InverseBindingListener phoneEditandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginViewModel.mConfirmPassword.get()
            //         is loginViewModel.mConfirmPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEdit);
            // localize variables for thread safety
            com.cylefen.merchants.viewmodel.LoginViewModel loginViewModel = mLoginViewModel;
            boolean loginViewModelMConfirmPasswordJavaLangObjectNull = false;
            android.databinding.ObservableField<java.lang.String> loginViewModelMConfirmPassword = null;
            boolean loginViewModelJavaLangObjectNull = false;

            loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            if (loginViewModelJavaLangObjectNull) {
                loginViewModelMConfirmPassword = loginViewModel.confirmPassword;

                loginViewModelMConfirmPasswordJavaLangObjectNull = (loginViewModelMConfirmPassword) != (null);
                if (loginViewModelMConfirmPasswordJavaLangObjectNull) {
                    // Watch slot 4 holds this field, so the write comes back as bit 0x10 and the
                    // next pass re-sets phoneEdit through mask 0xd0.
                    loginViewModelMConfirmPassword.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Installed on nameEdit; writes its text into loginViewModel.verifyCode, watched in slot 0
     * under bit 0x1.
     */
    private android.databinding.InverseBindingListener nameEditandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginViewModel.mVerifyCode.get()
            //         is loginViewModel.mVerifyCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(nameEdit);
            // localize variables for thread safety
            com.cylefen.merchants.viewmodel.LoginViewModel loginViewModel = mLoginViewModel;
            boolean loginViewModelMVerifyCodeJavaLangObjectNull = false;
            android.databinding.ObservableField<java.lang.String> loginViewModelMVerifyCode = null;
            boolean loginViewModelJavaLangObjectNull = false;

            loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            if (loginViewModelJavaLangObjectNull) {
                loginViewModelMVerifyCode = loginViewModel.verifyCode;

                loginViewModelMVerifyCodeJavaLangObjectNull = (loginViewModelMVerifyCode) != (null);
                if (loginViewModelMVerifyCodeJavaLangObjectNull) {
                    loginViewModelMVerifyCode.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Installed on verifyCodeEdit; the only listener that writes into forgotPwdViewModel, storing
     * the text in its verifyCode field (slot 1, bit 0x2).
     */
    private android.databinding.InverseBindingListener verifyCodeEditandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of forgotPwdViewModel.mVerifyCode.get()
            //         is forgotPwdViewModel.mVerifyCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(verifyCodeEdit);
            // localize variables for thread safety
            com.cylefen.merchants.viewmodel.login.ForgotPwdViewModel forgotPwdViewModel = mForgotPwdViewModel;
            android.databinding.ObservableField<java.lang.String> forgotPwdViewModelMVerifyCode = null;
            boolean forgotPwdViewModelMVerifyCodeJavaLangObjectNull = false;
            boolean forgotPwdViewModelJavaLangObjectNull = false;

            forgotPwdViewModelJavaLangObjectNull = (forgotPwdViewModel) != (null);
            if (forgotPwdViewModelJavaLangObjectNull) {
                forgotPwdViewModelMVerifyCode = forgotPwdViewModel.verifyCode;

                forgotPwdViewModelMVerifyCodeJavaLangObjectNull = (forgotPwdViewModelMVerifyCode) != (null);
                if (forgotPwdViewModelMVerifyCodeJavaLangObjectNull) {
                    forgotPwdViewModelMVerifyCode.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Installed on passwordEdit; writes its text into loginViewModel.phone (slot 2, bit 0x4).
     */
    private android.databinding.InverseBindingListener passwordEditandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginViewModel.mPhone.get()
            //         is loginViewModel.mPhone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEdit);
            // localize variables for thread safety
            com.cylefen.merchants.viewmodel.LoginViewModel loginViewModel = mLoginViewModel;
            boolean loginViewModelMPhoneJavaLangObjectNull = false;
            android.databinding.ObservableField<java.lang.String> loginViewModelMPhone = null;
            boolean loginViewModelJavaLangObjectNull = false;

            loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            if (loginViewModelJavaLangObjectNull) {
                loginViewModelMPhone = loginViewModel.phone;

                loginViewModelMPhoneJavaLangObjectNull = (loginViewModelMPhone) != (null);
                if (loginViewModelMPhoneJavaLangObjectNull) {
                    loginViewModelMPhone.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Installed on confirmPasswordEdit; writes its text into loginViewModel.newPassword (slot 3,
     * bit 0x8).
     */
    private android.databinding.InverseBindingListener confirmPasswordEditandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginViewModel.mNewPassword.get()
            //         is loginViewModel.mNewPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(confirmPasswordEdit);
            // localize variables for thread safety
            com.cylefen.merchants.viewmodel.LoginViewModel loginViewModel = mLoginViewModel;
            boolean loginViewModelMNewPasswordJavaLangObjectNull = false;
            android.databinding.ObservableField<java.lang.String> loginViewModelMNewPassword = null;
            boolean loginViewModelJavaLangObjectNull = false;

            loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            if (loginViewModelJavaLangObjectNull) {
                loginViewModelMNewPassword = loginViewModel.newPassword;

                loginViewModelMNewPasswordJavaLangObjectNull = (loginViewModelMNewPassword) != (null);
                if (loginViewModelMNewPasswordJavaLangObjectNull) {
                    loginViewModelMNewPassword.set(callbackArg_0);
                }
            }
        }
    };

    /* dirty flags
        0x1L:  loginViewModel.mVerifyCode
        0x2L:  forgotPwdViewModel.mVerifyCode
        0x4L:  loginViewModel.mPhone
        0x8L:  loginViewModel.mNewPassword
        0x10L: loginViewModel.mConfirmPassword
        0x20L: forgotPwdViewModel
        0x40L: loginViewModel
        0x80L: initial binding
    */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills a 12-slot array: tagged bound views in slots 0 to 5 and id-only views
     * where sViewsWithIds puts them.
     */
    public ActivityRegisterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of watch slots used with updateRegistration. Array slots map to the
        // edits as 1 passwordEdit, 2 verifyCodeEdit, 3 nameEdit, 4 confirmPasswordEdit, 5
        // phoneEdit, passed in the base constructor's parameter order.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[11]
            , (android.widget.CheckBox) bindings[9]
            , (com.cylefen.merchants.view.ClearEditText) bindings[5]
            , (com.cylefen.merchants.view.ClearEditText) bindings[3]
            , (com.cylefen.merchants.view.ClearEditText) bindings[2]
            , (com.cylefen.merchants.view.ClearEditText) bindings[1]
            , (com.cylefen.merchants.view.ClearEditText) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // Layout tags on the bound views only served to place them in the array, so they are
        // cleared; setRootTag then links this binding to the root view.
        this.phoneEdit.setTag(null);
        this.nameEdit.setTag(null);
        this.verifyCodeEdit.setTag(null);
        this.passwordEdit.setTag(null);
        this.confirmPasswordEdit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting value with just 0x80, which each mask in
        // executeBindings contains, so the first pass reads all five fields and installs all five
        // watchers.
        invalidateAll();
    }

    /**
     * Assigns instead of ORing, which drops other pending bits; 0x80 covers them anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True from the time any bit is raised until executeBindings takes and clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.loginViewModel and BR.forgotPwdViewModel are accepted; other ids return false, and a
     * value of the wrong type for an accepted id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableFound = true;
        if (com.cylefen.merchants.BR.loginViewModel == variableId) {
            setLoginViewModel((com.cylefen.merchants.viewmodel.LoginViewModel) variable);
        }
        else if (com.cylefen.merchants.BR.forgotPwdViewModel == variableId) {
            setForgotPwdViewModel((com.cylefen.merchants.viewmodel.login.ForgotPwdViewModel) variable);
        }
        else {
            variableFound = false;
        }
        return variableFound;
    }

    /**
     * Bit 0x40 is in 0xdd and all four of its inner masks. The next pass therefore re-reads
     * verifyCode, phone, newPassword and confirmPassword from the new model, moves watch slots 0,
     * 2, 3 and 4 onto them, and re-sets nameEdit, passwordEdit, confirmPasswordEdit and phoneEdit.
     * With a null model, those four views get null text and the slots are emptied.
     */
    @Override
    public void setLoginViewModel(com.cylefen.merchants.viewmodel.LoginViewModel LoginViewModel) {
        this.mLoginViewModel = LoginViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.loginViewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x20 appears only in mask 0xa2, so a new model here rebinds verifyCodeEdit alone.
     */
    @Override
    public void setForgotPwdViewModel(com.cylefen.merchants.viewmodel.login.ForgotPwdViewModel ForgotPwdViewModel) {
        this.mForgotPwdViewModel = ForgotPwdViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.forgotPwdViewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 loginViewModel.verifyCode, 1
     * forgotPwdViewModel.verifyCode, 2 phone, 3 newPassword, 4 confirmPassword. Returning true
     * makes the base class request a rebind; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoginViewModelMVerifyCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeForgotPwdViewModelMVerifyCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLoginViewModelMPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLoginViewModelMNewPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeLoginViewModelMConfirmPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField.set() reports a change with field id 0, the only id that raises a bit; other
     * ids are ignored and trigger no rebind. The four handlers below follow the same rule for
     * their own bits.
     */
    private boolean onChangeLoginViewModelMVerifyCode(android.databinding.ObservableField<java.lang.String> LoginViewModelMVerifyCode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeForgotPwdViewModelMVerifyCode(android.databinding.ObservableField<java.lang.String> ForgotPwdViewModelMVerifyCode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLoginViewModelMPhone(android.databinding.ObservableField<java.lang.String> LoginViewModelMPhone, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLoginViewModelMNewPassword(android.databinding.ObservableField<java.lang.String> LoginViewModelMNewPassword, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLoginViewModelMConfirmPassword(android.databinding.ObservableField<java.lang.String> LoginViewModelMConfirmPassword, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * For example, typing in confirmPasswordEdit sets newPassword and raises 0x8. In the next pass
     * 0xa2 & 0x8 is 0, so forgotPwdViewModel is not read. 0xdd & 0x8 is nonzero, and of the inner
     * masks only 0xc8 matches, so newPassword alone is re-read and only confirmPasswordEdit gets
     * setText.
     */
    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock lets a change that arrives while views are
        // being set raise a fresh bit and trigger another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value stays null if its branch is skipped or its model or field is null; the
        // setters below use the same masks as the reads, so a view gets null only when its field
        // was really re-read.
        java.lang.String ForgotPwdViewModelMVerifyCodeGet = null;
        com.cylefen.merchants.viewmodel.login.ForgotPwdViewModel forgotPwdViewModel = mForgotPwdViewModel;
        java.lang.String LoginViewModelMVerifyCodeGet = null;
        java.lang.String LoginViewModelMPhoneGet = null;
        java.lang.String LoginViewModelMNewPasswordGet = null;
        java.lang.String LoginViewModelMConfirmPasswordGet = null;
        com.cylefen.merchants.viewmodel.LoginViewModel loginViewModel = mLoginViewModel;
        android.databinding.ObservableField<java.lang.String> loginViewModelMVerifyCode = null;
        android.databinding.ObservableField<java.lang.String> ForgotPwdViewModelMVerifyCode = null;
        android.databinding.ObservableField<java.lang.String> loginViewModelMNewPassword = null;
        android.databinding.ObservableField<java.lang.String> loginViewModelMPhone = null;
        android.databinding.ObservableField<java.lang.String> loginViewModelMConfirmPassword = null;

        // 0xa2 is 0x2 | 0x20 | 0x80: the field's value changed, forgotPwdViewModel was replaced,
        // or this is the first bind.
        if ((dirtyFlags & 0xa2L) != 0) {
            if (forgotPwdViewModel != null) {
                // read forgotPwdViewModel.mVerifyCode
                ForgotPwdViewModelMVerifyCode = forgotPwdViewModel.verifyCode;
            }
            // Moves watch slot 1 to the current field and drops the previous one; a null field
            // leaves the slot empty. The other four updateRegistration calls do the same for slots
            // 0, 2, 3 and 4.
            updateRegistration(1, ForgotPwdViewModelMVerifyCode);
            if (ForgotPwdViewModelMVerifyCode != null) {
                // read forgotPwdViewModel.mVerifyCode.get()
                ForgotPwdViewModelMVerifyCodeGet = ForgotPwdViewModelMVerifyCode.get();
            }
        }
        // 0xdd is the union of the four inner masks, so one test skips all loginViewModel work
        // when neither the model nor any of its four fields changed.
        if ((dirtyFlags & 0xddL) != 0) {
            // 0xc1: verifyCode's value (0x1), a new loginViewModel (0x40) or the first bind
            // (0x80).
            if ((dirtyFlags & 0xc1L) != 0) {
                if (loginViewModel != null) {
                    // read loginViewModel.mVerifyCode
                    loginViewModelMVerifyCode = loginViewModel.verifyCode;
                }
                updateRegistration(0, loginViewModelMVerifyCode);
                if (loginViewModelMVerifyCode != null) {
                    // read loginViewModel.mVerifyCode.get()
                    LoginViewModelMVerifyCodeGet = loginViewModelMVerifyCode.get();
                }
            }
            // 0xc4: phone's value, a new loginViewModel or the first bind.
            if ((dirtyFlags & 0xc4L) != 0) {
                if (loginViewModel != null) {
                    // read loginViewModel.mPhone
                    loginViewModelMPhone = loginViewModel.phone;
                }
                updateRegistration(2, loginViewModelMPhone);
                if (loginViewModelMPhone != null) {
                    // read loginViewModel.mPhone.get()
                    LoginViewModelMPhoneGet = loginViewModelMPhone.get();
                }
            }
            // 0xc8: newPassword's value, a new loginViewModel or the first bind.
            if ((dirtyFlags & 0xc8L) != 0) {
                if (loginViewModel != null) {
                    // read loginViewModel.mNewPassword
                    loginViewModelMNewPassword = loginViewModel.newPassword;
                }
                updateRegistration(3, loginViewModelMNewPassword);
                if (loginViewModelMNewPassword != null) {
                    // read loginViewModel.mNewPassword.get()
                    LoginViewModelMNewPasswordGet = loginViewModelMNewPassword.get();
                }
            }
            // 0xd0: confirmPassword's value, a new loginViewModel or the first bind.
            if ((dirtyFlags & 0xd0L) != 0) {
                if (loginViewModel != null) {
                    // read loginViewModel.mConfirmPassword
                    loginViewModelMConfirmPassword = loginViewModel.confirmPassword;
                }
                updateRegistration(4, loginViewModelMConfirmPassword);
                if (loginViewModelMConfirmPassword != null) {
                    // read loginViewModel.mConfirmPassword.get()
                    LoginViewModelMConfirmPasswordGet = loginViewModelMConfirmPassword.get();
                }
            }
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, LoginViewModelMConfirmPasswordGet);
        }
        // Only invalidateAll sets 0x80, so the watchers are attached on a full invalidation.
        // phoneEdit gets its text above, before its watcher exists, whereas the other four edits
        // are set below, after their watchers are in place.
        if ((dirtyFlags & 0x80L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneEditandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameEditandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.verifyCodeEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, verifyCodeEditandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordEditandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPasswordEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmPasswordEditandroidTextAttrChanged);
        }
        // nameEdit shows loginViewModel.verifyCode, the field its own listener writes to.
        if ((dirtyFlags & 0xc1L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, LoginViewModelMVerifyCodeGet);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.verifyCodeEdit, ForgotPwdViewModelMVerifyCodeGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdit, LoginViewModelMPhoneGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPasswordEdit, LoginViewModelMNewPasswordGet);
        }
    }
}
