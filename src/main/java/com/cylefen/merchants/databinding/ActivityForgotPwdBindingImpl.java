/*
 * Two-way binds three ClearEditText fields to a ForgotPwdViewModel: etPassword to password,
 * etVerifyCode to verifyCode and etConfirmPassword to confirmPassword. Each pair has its own
 * observable slot (0, 1, 2) and dirty bit (0x1, 0x2, 0x4). setViewModel sets 0x8 and invalidateAll
 * sets 0x10. executeBindings decodes the flag snapshot with per-field masks, so only the affected
 * fields are re-read and pushed to their views. Each inverse listener copies an edit back into its
 * field, and the change comes back through onFieldChange as that field's bit.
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

import com.cylefen.merchants.BR;
import com.cylefen.merchants.R;
import com.cylefen.merchants.view.ClearEditText;
import com.cylefen.merchants.viewmodel.login.ForgotPwdViewModel;

public class ActivityForgotPwdBindingImpl extends ActivityForgotPwdBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These five views have ids only and take slots 4 to 8. Slots 1 to 3 hold the bound text
        // fields and slot 0 the root LinearLayout, which gives the array size of 9 passed below.
        sViewsWithIds.put(R.id.et_phone, 4);
        sViewsWithIds.put(R.id.iv_code, 5);
        sViewsWithIds.put(R.id.et_code, 6);
        sViewsWithIds.put(R.id.btn_code, 7);
        sViewsWithIds.put(R.id.btn_next, 8);
    }
    // writes the edited text back into viewModel.confirmPassword
    private InverseBindingListener confirmPasswordTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etConfirmPassword);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.confirmPassword != null
            boolean viewModelConfirmPasswordJavaLangObjectNull = false;
            // viewModel
            ForgotPwdViewModel viewModel = ActivityForgotPwdBindingImpl.this.viewModel;
            // viewModel.confirmPassword
            ObservableField<String> viewModelConfirmPassword = null;



            // The edit is written only when both viewModel and confirmPassword are non-null;
            // otherwise the typed text stays in the view alone.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelConfirmPassword = viewModel.confirmPassword;

                viewModelConfirmPasswordJavaLangObjectNull = (viewModelConfirmPassword) != (null);
                if (viewModelConfirmPasswordJavaLangObjectNull) {




                    viewModelConfirmPassword.set(callbackArg_0);
                }
            }
        }
    };
    // writes the edited text back into viewModel.verifyCode
    private InverseBindingListener verifyCodeTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etVerifyCode);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.verifyCode
            ObservableField<String> viewModelVerifyCode = null;
            // viewModel.verifyCode != null
            boolean viewModelVerifyCodeJavaLangObjectNull = false;
            // viewModel
            ForgotPwdViewModel viewModel = ActivityForgotPwdBindingImpl.this.viewModel;



            // Same guard for verifyCode: with no model or no field, the typed code is not stored
            // in the model.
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
    // writes the edited text back into viewModel.password
    private InverseBindingListener passwordTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPassword);
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel
            ForgotPwdViewModel viewModel = ActivityForgotPwdBindingImpl.this.viewModel;
            // viewModel.password
            ObservableField<String> viewModelPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // Same guard for password: a null model or field leaves the model unchanged.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelPassword = viewModel.password;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.set(callbackArg_0);
                }
            }
        }
    };
    // dirty flag bits: 0x1 password, 0x2 verifyCode, 0x4 confirmPassword, 0x8 viewModel, 0x10 initial bind
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout rootLayout;

    public ActivityForgotPwdBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityForgotPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable slots are reserved, one per two-way field. The casts map array
        // indexes to the base constructor's order; for example, bindings[1] becomes etVerifyCode
        // and bindings[6] becomes etCode.
        super(bindingComponent, root, 3
            , (Button) bindings[7]
            , (Button) bindings[8]
            , (ClearEditText) bindings[3]
            , (ClearEditText) bindings[6]
            , (ClearEditText) bindings[1]
            , (ClearEditText) bindings[2]
            , (ClearEditText) bindings[4]
            , (ImageView) bindings[5]
            );
        // Only the three bound fields and the root get their tags cleared here.
        this.etConfirmPassword.setTag(null);
        this.etVerifyCode.setTag(null);
        this.etPassword.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Resets the flags to only 0x10, which every mask in executeBindings includes, so the
            // next pass re-reads all three fields and attaches the watchers.
            mDirtyFlags = 0x10L;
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
        // Dispatches by slot (0 password, 1 verifyCode, 2 confirmPassword), matching the
        // updateRegistration calls; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPassword((ObservableField<String>) variable, fieldId);
            case 1 :
                return onChangeViewModelVerifyCode((ObservableField<String>) variable, fieldId);
            case 2 :
                return onChangeViewModelConfirmPassword((ObservableField<String>) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPassword(ObservableField<String> ViewModelPassword, int fieldId) {
        // A whole-value change (field id 0) on password sets bit 0x1; the two handlers below do
        // the same with 0x2 and 0x4.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerifyCode(ObservableField<String> ViewModelVerifyCode, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPassword(ObservableField<String> ViewModelConfirmPassword, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableFound = true;
        // Only BR.viewModel is recognised; other ids leave the binding unchanged and return false.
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
            // 0x8 is in all three field masks, so swapping the model re-reads every field and
            // moves each registration to the new model's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under the lock; bits set while the views are being
            // updated wait for the next pass.
            mDirtyFlags = 0;
        }
        ForgotPwdViewModel viewModel = this.viewModel;
        String viewModelPasswordGet = null;
        String viewModelVerifyCodeGet = null;
        String viewModelConfirmPasswordGet = null;

        // 0x1f is the union of every bit, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {
                // Each field's mask is its own bit plus 0x8 and 0x10: 0x19 = 0x1|0x8|0x10 for
                // password, 0x1a for verifyCode and 0x1c for confirmPassword. Typing a code sets
                // only 0x2; since 0x2 & 0x19 = 0 and 0x2 & 0x1a = 0x2, only verifyCode is re-read.
                if ((dirtyFlags & 0x19L) != 0) {
                    ObservableField<String> viewModelPassword = null;
                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.password;
                    }
                    // Re-points slot 0 at the current password field, or removes its listener when
                    // the model or field is null; the value then stays null and the view is
                    // cleared.
                    updateRegistration(0, viewModelPassword);
                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    ObservableField<String> viewModelVerifyCode = null;
                    if (viewModel != null) {
                        // read viewModel.verifyCode
                        viewModelVerifyCode = viewModel.verifyCode;
                    }
                    // Slot 1 tracks verifyCode in the same way, and slot 2 below tracks
                    // confirmPassword.
                    updateRegistration(1, viewModelVerifyCode);
                    if (viewModelVerifyCode != null) {
                        // read viewModel.verifyCode.get()
                        viewModelVerifyCodeGet = viewModelVerifyCode.get();
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    ObservableField<String> viewModelConfirmPassword = null;
                    if (viewModel != null) {
                        // read viewModel.confirmPassword
                        viewModelConfirmPassword = viewModel.confirmPassword;
                    }
                    updateRegistration(2, viewModelConfirmPassword);
                    if (viewModelConfirmPassword != null) {
                        // read viewModel.confirmPassword.get()
                        viewModelConfirmPasswordGet = viewModelConfirmPassword.get();
                    }
                }
        }
        // Views are updated with the same masks, so a field whose bits are clean keeps its current
        // text.
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.etConfirmPassword, viewModelConfirmPasswordGet);
        }
        // The three text watchers are attached only on the initial-bind bit, after construction or
        // invalidateAll, and not on every value change.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etConfirmPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, confirmPasswordTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etVerifyCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, verifyCodeTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.etVerifyCode, viewModelVerifyCodeGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGet);
        }
    }
}
