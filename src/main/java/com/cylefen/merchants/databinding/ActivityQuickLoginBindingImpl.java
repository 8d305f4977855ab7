/*
 * Keeps three edit fields of the quick-login layout in step with string fields of two view models,
 * in both directions. Model values reach the views in executeBindings, which re-reads and sets
 * only what the bits in mDirtyFlags select. Typed text goes back through three
 * InverseBindingListener objects that write into the models. Setters and field-change callbacks
 * only raise bits and ask for a rebind, so views change only inside executeBindings. Each method
 * that reads or changes mDirtyFlags does so while holding the object's lock.
 */
package com.cylefen.merchants.databinding;

import android.view.View;

import com.cylefen.merchants.BR;
import com.cylefen.merchants.R;

public class ActivityQuickLoginBindingImpl extends ActivityQuickLoginBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to slots 4 to 9 of the bindings
     * array; slots 0 to 3 go to the root and the three bound edit fields.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_code, 4);
        sViewsWithIds.put(R.id.tv_get_code, 5);
        sViewsWithIds.put(R.id.tv_prompt, 6);
        sViewsWithIds.put(R.id.btn_login, 7);
        sViewsWithIds.put(R.id.tv_login, 8);
        sViewsWithIds.put(R.id.tv_register, 9);
    }

    /**
     * The root layout, slot 0, kept only so its binding tag can be cleared.
     */
    private final android.widget.LinearLayout mboundView0;
    /**
     * Installed on usernameEdit at the first bind; copies its text into loginViewModel.verifyCode,
     * and drops the text when the model or that field is null.
     */
    private android.databinding.InverseBindingListener usernameEditandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginViewModel.mVerifyCode.get()
            //         is loginViewModel.mVerifyCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(usernameEdit);
            // localize variables for thread safety
            com.cylefen.merchants.viewmodel.LoginViewModel loginViewModel = mLoginViewModel;
            android.databinding.ObservableField<java.lang.String> loginViewModelMVerifyCode = null;
            boolean loginViewModelMVerifyCodeJavaLangObjectNull = false;
            boolean loginViewModelJavaLangObjectNull = false;

            loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            if (loginViewModelJavaLangObjectNull) {
                loginViewModelMVerifyCode = loginViewModel.verifyCode;

                loginViewModelMVerifyCodeJavaLangObjectNull = (loginViewModelMVerifyCode) != (null);
                if (loginViewModelMVerifyCodeJavaLangObjectNull) {
                    // Once executeBindings has registered this field in slot 0, set() comes back
                    // through onFieldChange as bit 0x1, so the next pass pushes the stored value
                    // into usernameEdit again.
                    loginViewModelMVerifyCode.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies verifyCodeEdit's (the picture code's) text into forgotPwdViewModel.mVerifyCode, with the same null handling.
     */
    private android.databinding.InverseBindingListener passwordEditandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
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
                    // Once this field is registered in slot 1, this write raises bit 0x2 and a
                    // later pass re-sets verifyCodeEdit.
                    forgotPwdViewModelMVerifyCode.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies passwordEdit's (the phone's) text into loginViewModel.mPhone, with the same null handling.
     */
    private android.databinding.InverseBindingListener verifyCodeEditandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginViewModel.mPhone.get()
            //         is loginViewModel.mPhone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEdit);
            // localize variables for thread safety
            com.cylefen.merchants.viewmodel.LoginViewModel loginViewModel = mLoginViewModel;
            android.databinding.ObservableField<java.lang.String> loginViewModelMPhone = null;
            boolean loginViewModelMPhoneJavaLangObjectNull = false;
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

    /* dirty flags
        0x1L:  loginViewModel.mVerifyCode
        0x2L:  forgotPwdViewModel.mVerifyCode
        0x4L:  loginViewModel.mPhone
        0x8L:  forgotPwdViewModel
        0x10L: loginViewModel
        0x20L: initial binding
    */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree into a 10-slot array, placing tagged bound views in
     * slots 0 to 3 and the id-only views at the slots sViewsWithIds gives.
     */
    public ActivityQuickLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityQuickLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 matches the three watch slots used with updateRegistration; array slots 1, 2 and 3
        // hold verifyCodeEdit, passwordEdit and usernameEdit, passed in the base constructor's
        // parameter order.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[7]
            , (com.cylefen.merchants.view.ClearEditText) bindings[3]
            , (com.cylefen.merchants.view.ClearEditText) bindings[2]
            , (com.cylefen.merchants.view.ClearEditText) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // The layout tags on bound views serve only to place them in the array, so they are
        // cleared here; setRootTag then ties this binding to the root view.
        this.usernameEdit.setTag(null);
        this.passwordEdit.setTag(null);
        this.verifyCodeEdit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with just 0x20; since each mask in executeBindings
        // contains 0x20, the first pass reads all three fields and installs the watchers.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, which drops other pending bits; that loses nothing because 0x20
     * selects every branch of executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True from the moment a setter or field change raises a bit until executeBindings takes and
     * clears the flags.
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
     * Accepts only BR.loginViewModel and BR.forgotPwdViewModel and returns false for any other id;
     * a value of the wrong type for an accepted id fails the cast with ClassCastException.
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
     * Bit 0x10 lies in 0x35, 0x31 and 0x34, so the next pass re-reads verifyCode and phone from
     * the new model, moves watch slots 0 and 2 onto them, and re-sets usernameEdit and
     * passwordEdit. With a null model, both views get null text and both slots are emptied.
     */
    @Override
    public void setLoginViewModel(com.cylefen.merchants.viewmodel.LoginViewModel LoginViewModel) {
        this.mLoginViewModel = LoginViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.loginViewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x8 appears only in mask 0x2a, so replacing this model rebinds verifyCodeEdit and leaves
     * the other two edits alone.
     */
    @Override
    public void setForgotPwdViewModel(com.cylefen.merchants.viewmodel.login.ForgotPwdViewModel ForgotPwdViewModel) {
        this.mForgotPwdViewModel = ForgotPwdViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.forgotPwdViewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 is loginViewModel.verifyCode, 1 is
     * forgotPwdViewModel.verifyCode, 2 is loginViewModel.phone. A true result makes the base class
     * request a rebind; unknown slots return false.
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
        }
        return false;
    }
    /**
     * ObservableField.set() reports the change with field id 0, the only id that raises a bit
     * here; any other id is ignored and causes no rebind.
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

    /**
     * Applies only the parts selected by the dirty bits. For example, typing in passwordEdit
     * sets mPhone, raising 0x4. Only the 0x35 and 0x34 branches then run, and the other two edits
     * are not rewritten.
     */
    @Override
    protected void executeBindings() {
        // Taking the flags and zeroing them under the lock means a change that arrives while views
        // are being set raises a fresh bit and triggers another pass, instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values stay null when their branch doesn't run or a model or field is null; the text
        // setters below are guarded by the same masks, so a null only reaches a view when its
        // field was actually re-read.
        java.lang.String ForgotPwdViewModelMVerifyCodeGet = null;
        com.cylefen.merchants.viewmodel.login.ForgotPwdViewModel forgotPwdViewModel = mForgotPwdViewModel;
        java.lang.String LoginViewModelMPhoneGet = null;
        java.lang.String LoginViewModelMVerifyCodeGet = null;
        com.cylefen.merchants.viewmodel.LoginViewModel loginViewModel = mLoginViewModel;
        android.databinding.ObservableField<java.lang.String> loginViewModelMPhone = null;
        android.databinding.ObservableField<java.lang.String> ForgotPwdViewModelMVerifyCode = null;
        android.databinding.ObservableField<java.lang.String> loginViewModelMVerifyCode = null;

        // 0x2a is 0x2 | 0x8 | 0x20: the field's value changed, the model was replaced, or this is
        // the first bind.
        if ((dirtyFlags & 0x2aL) != 0) {
            if (forgotPwdViewModel != null) {
                // read forgotPwdViewModel.mVerifyCode
                ForgotPwdViewModelMVerifyCode = forgotPwdViewModel.verifyCode;
            }
            // Moves watch slot 1 onto the current field and drops the old one; with a null field
            // the slot is left empty.
            updateRegistration(1, ForgotPwdViewModelMVerifyCode);
            if (ForgotPwdViewModelMVerifyCode != null) {
                // read forgotPwdViewModel.mVerifyCode.get()
                ForgotPwdViewModelMVerifyCodeGet = ForgotPwdViewModelMVerifyCode.get();
            }
        }
        // 0x35 is the union of the two inner masks, so one test skips all loginViewModel reads
        // when neither a field nor the model changed.
        if ((dirtyFlags & 0x35L) != 0) {
            // 0x31 is 0x1 | 0x10 | 0x20: verifyCode's value, the model, or the first bind.
            if ((dirtyFlags & 0x31L) != 0) {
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
            // 0x34 is 0x4 | 0x10 | 0x20: phone's value, the model, or the first bind.
            if ((dirtyFlags & 0x34L) != 0) {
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
        }
        if ((dirtyFlags & 0x31L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.usernameEdit, LoginViewModelMVerifyCodeGet);
        }
        // Only invalidateAll sets 0x20, so the watchers are installed on a full invalidation.
        // usernameEdit receives its text above, before its watcher exists, while verifyCodeEdit
        // and passwordEdit are set below, after theirs are attached.
        if ((dirtyFlags & 0x20L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.usernameEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, usernameEditandroidTextAttrChanged);
            // Each listener reads the view it is attached to: verifyCodeEdit feeds
            // forgotPwdViewModel.verifyCode and passwordEdit feeds loginViewModel.phone.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.verifyCodeEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordEditandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, verifyCodeEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.verifyCodeEdit, ForgotPwdViewModelMVerifyCodeGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdit, LoginViewModelMPhoneGet);
        }
    }
}
