/*
 * Binds a screen with three edit fields to two view models in both directions: etPhone shows
 * loginViewModel.phone, etCode shows forgotPwdViewModel.verifyCode, and etPwd shows
 * loginViewModel.verifyCode. Setters and observable-field callbacks only set bits in mDirtyFlags
 * and ask for a rebind. executeBindings later snapshots and clears those bits, re-reads just the
 * affected fields, registers them as observed slots 0 to 2, and pushes their text into the views.
 * Typing flows back the other way through the three InverseBindingListener fields, which write the
 * edited text into the same ObservableField the view was filled from.
 */
package com.cylefen.merchants.databinding;

import android.databinding.InverseBindingListener;

import com.cylefen.merchants.BR;
import com.cylefen.merchants.R;
import com.cylefen.merchants.viewmodel.LoginViewModel;
import com.cylefen.merchants.viewmodel.login.ForgotPwdViewModel;

public class ActivityModifyMobileBindingImpl extends ActivityModifyMobileBinding {

    @SuppressWarnings("all")
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("all")
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps the ids of views that have no binding expression to their slots in the bindings
        // array: the image, the get-code text and the submit button take slots 4, 5 and 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_code, 4);
        sViewsWithIds.put(R.id.tv_get_code, 5);
        sViewsWithIds.put(R.id.btn_submit, 6);
    }

    // views
    @SuppressWarnings("all")
    private final android.widget.LinearLayout mboundView0;

    public ActivityModifyMobileBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Seven slots cover index 0 for the root layout, 1 to 3 for the phone, code and password
        // fields, and 4 to 6 from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityModifyMobileBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 3 passed on is the number of observed field slots, matching cases 0, 1 and 2 in
        // onFieldChange; the view arguments are cast out of the slots in the order the base
        // constructor expects.
        super(bindingComponent, root, 3
                , (android.widget.Button) bindings[6]
                , (com.cylefen.merchants.view.ClearEditText) bindings[3]
                , (com.cylefen.merchants.view.ClearEditText) bindings[2]
                , (com.cylefen.merchants.view.ClearEditText) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        // The tags of the three edit fields and the root layout are cleared once the views have
        // been captured into fields.
        this.etPhone.setTag(null);
        this.etCode.setTag(null);
        this.etPwd.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overrides the all-ones starting value of mDirtyFlags with just the invalidate bit, so
        // the first pass reads every field and attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the invalidate bit; every read mask in executeBindings includes it, so one
            // pass refreshes all three fields and the 0x20 check attaches the watchers.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a setter or field change has not yet been applied to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any variable id other than the two view models, leaving the binding
        // unchanged.
        boolean variableFound = true;
        if (com.cylefen.merchants.BR.forgotPwdViewModel == variableId) {
            setForgotPwdViewModel((ForgotPwdViewModel) variable);
        }
        else if (com.cylefen.merchants.BR.loginViewModel == variableId) {
            setLoginViewModel((LoginViewModel) variable);
        }
        else {
            variableFound = false;
        }
        return variableFound;
    }

    @Override
    public void setForgotPwdViewModel(ForgotPwdViewModel ForgotPwdViewModel) {
        // Bit 0x8 marks the forgot-password model as replaced; in executeBindings it falls only
        // inside mask 0x2a, so only etCode is refilled, not etPhone or etPwd.
        this.mForgotPwdViewModel = ForgotPwdViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.forgotPwdViewModel);
        super.requestRebind();
    }

    @Override
    public void setLoginViewModel(LoginViewModel LoginViewModel) {
        // Bit 0x10 lies inside both 0x31 and 0x34, so swapping the login model refreshes etPhone
        // and etPwd; for example flags 0x10 give 0x10 & 0x2a = 0, and etCode keeps its text.
        this.mLoginViewModel = LoginViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.loginViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers are those given to updateRegistration in executeBindings: 0 is
        // loginViewModel.phone, 1 is forgotPwdViewModel.verifyCode, 2 is
        // loginViewModel.verifyCode; an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeLoginViewModelPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeForgotPwdViewModelVerifyCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeLoginViewModelVerifyCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoginViewModelPhone(android.databinding.ObservableField<java.lang.String> LoginViewModelPhone, int fieldId) {
        // Only a fieldId of 0 marks the phone bit; any other property id returns false and leaves
        // the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeForgotPwdViewModelVerifyCode(android.databinding.ObservableField<java.lang.String> ForgotPwdViewModelVerifyCode, int fieldId) {
        // Same rule as the phone callback, marking bit 0x2 for the code field.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoginViewModelVerifyCode(android.databinding.ObservableField<java.lang.String> LoginViewModelVerifyCode, int fieldId) {
        // Same rule again, marking bit 0x4, which drives the text of etPwd.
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
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets fresh bits for the next one instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String loginViewModelPhoneGet = null;
        // The view models are copied to locals so a setter running mid-pass cannot swap them
        // between the reads below.
        com.cylefen.merchants.viewmodel.login.ForgotPwdViewModel forgotPwdViewModel = this.mForgotPwdViewModel;
        java.lang.String forgotPwdViewModelVerifyCodeGet = null;
        com.cylefen.merchants.viewmodel.LoginViewModel loginViewModel = this.mLoginViewModel;
        java.lang.String loginViewModelVerifyCodeGet = null;

        // 0x3f is the union of all six bits; the nested masks then pick which observable field to
        // read.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is invalidate, login model replaced, or phone changed.
            if ((dirtyFlags & 0x31L) != 0) {
                // read loginViewModel.phone.get()
                android.databinding.ObservableField<java.lang.String> loginViewModelPhone = null;
                if (loginViewModel != null) {
                    loginViewModelPhone = loginViewModel.phone;
                }
                // Called even when the field is null, so the slot follows whichever phone field
                // the current model holds; a null model leaves the text null.
                updateRegistration(0, loginViewModelPhone);
                if (loginViewModelPhone != null) {
                    loginViewModelPhoneGet = loginViewModelPhone.get();
                }
            }

            // 0x2a is invalidate, forgot-password model replaced, or its verifyCode changed.
            if ((dirtyFlags & 0x2aL) != 0) {
                // read forgotPwdViewModel.verifyCode.get()
                android.databinding.ObservableField<java.lang.String> forgotPwdViewModelVerifyCode = null;
                if (forgotPwdViewModel != null) {
                    forgotPwdViewModelVerifyCode = forgotPwdViewModel.verifyCode;
                }
                updateRegistration(1, forgotPwdViewModelVerifyCode);
                if (forgotPwdViewModelVerifyCode != null) {
                    forgotPwdViewModelVerifyCodeGet = forgotPwdViewModelVerifyCode.get();
                }
            }

            // 0x34 is invalidate, login model replaced, or loginViewModel.verifyCode changed.
            if ((dirtyFlags & 0x34L) != 0) {
                // read loginViewModel.verifyCode.get()
                android.databinding.ObservableField<java.lang.String> loginViewModelVerifyCode = null;
                if (loginViewModel != null) {
                    loginViewModelVerifyCode = loginViewModel.verifyCode;
                }
                updateRegistration(2, loginViewModelVerifyCode);
                if (loginViewModelVerifyCode != null) {
                    loginViewModelVerifyCodeGet = loginViewModelVerifyCode.get();
                }
            }
        }

        // The writes reuse the read masks, so a view is only touched when its value was just read
        // in this pass.
        if ((dirtyFlags & 0x31L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, loginViewModelPhoneGet);
        }
        // 0x20 is set only by invalidateAll, so the text watchers are attached on the first pass
        // and again only after another full invalidate, not on each field change.
        if ((dirtyFlags & 0x20L) != 0) {
            com.cylefen.merchants.view.ClearEditText etPhone = this.etPhone;
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(etPhone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mobileInputListener);
            com.cylefen.merchants.view.ClearEditText etCode = this.etCode;
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(etCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, codeInputListener);
            com.cylefen.merchants.view.ClearEditText etPassword = this.etPwd;
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(etPassword, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, passwordInputListener);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, forgotPwdViewModelVerifyCodeGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPwd, loginViewModelVerifyCodeGet);
        }
    }

    /**
     * Reads the current text of etPhone and stores it in loginViewModel.phone; that field is
     * registered as slot 0, so the write comes back through onChangeLoginViewModelPhone and marks
     * bit 0x1 for the next pass.
     */
    private InverseBindingListener mobileInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginViewModel.phone.get()
            //         is loginViewModel.phone.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // loginViewModel
            LoginViewModel loginViewModel = ActivityModifyMobileBindingImpl.this.mLoginViewModel;

            // With no login model or no phone field the edited text is dropped rather than stored
            // anywhere.
            if (loginViewModel != null) {
                // loginViewModel.phone != null
                boolean loginViewModelPhoneJavaLangObjectNull = false;
                // loginViewModel.phone
                android.databinding.ObservableField<java.lang.String> loginViewModelPhone = null;

                loginViewModelPhone = loginViewModel.phone;
                loginViewModelPhoneJavaLangObjectNull = (loginViewModelPhone) != (null);
                if (loginViewModelPhoneJavaLangObjectNull) {
                    loginViewModelPhone.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * Copies the text of etCode into forgotPwdViewModel.verifyCode, the same field executeBindings
     * reads for etCode, skipping the write when the model or the field is null.
     */
    private InverseBindingListener codeInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of forgotPwdViewModel.verifyCode.get()
            //         is forgotPwdViewModel.verifyCode.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // forgotPwdViewModel.verifyCode != null
            boolean forgotPwdViewModelVerifyCodeJavaLangObjectNull = false;
            // forgotPwdViewModel.verifyCode
            android.databinding.ObservableField<java.lang.String> forgotPwdViewModelVerifyCode = null;
            // forgotPwdViewModel
            ForgotPwdViewModel forgotPwdViewModel = ActivityModifyMobileBindingImpl.this.mForgotPwdViewModel;

            if ((forgotPwdViewModel) != (null)) {
                forgotPwdViewModelVerifyCode = forgotPwdViewModel.verifyCode;

                forgotPwdViewModelVerifyCodeJavaLangObjectNull = (forgotPwdViewModelVerifyCode) != (null);
                if (forgotPwdViewModelVerifyCodeJavaLangObjectNull) {
                    forgotPwdViewModelVerifyCode.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * Copies the text of etPwd into loginViewModel.verifyCode, matching the read for etPwd under
     * mask 0x34; a null model or field drops the text.
     */
    private InverseBindingListener passwordInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginViewModel.verifyCode.get()
            //         is loginViewModel.verifyCode.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPwd);
            // localize variables for thread safety
            // loginViewModel.verifyCode != null
            boolean loginViewModelVerifyCodeJavaLangObjectNull = false;
            // loginViewModel
            LoginViewModel loginViewModel = ActivityModifyMobileBindingImpl.this.mLoginViewModel;
            // loginViewModel.verifyCode
            android.databinding.ObservableField<java.lang.String> loginViewModelVerifyCode = null;

            if ((loginViewModel) != (null)) {
                loginViewModelVerifyCode = loginViewModel.verifyCode;

                loginViewModelVerifyCodeJavaLangObjectNull = (loginViewModelVerifyCode) != (null);
                if (loginViewModelVerifyCodeJavaLangObjectNull) {
                    loginViewModelVerifyCode.set(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginViewModel.phone
        flag 1 (0x2L): forgotPwdViewModel.verifyCode
        flag 2 (0x4L): loginViewModel.verifyCode
        flag 3 (0x8L): forgotPwdViewModel
        flag 4 (0x10L): loginViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
