/*
 * Keeps a two-field password form and its submit button in step with a SettingPwdViewModel and an
 * Integer mode. Setters and observable-field callbacks only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits and pushes just the affected values
 * into the views. Text typed into the two edit fields flows the other way through the inverse
 * listeners into viewModel.password and viewModel.confirmPassword. The text watchers that start
 * that reverse flow are attached only in a pass that follows invalidateAll, which the constructor
 * calls.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.cylefen.merchants.BR;
import com.cylefen.merchants.R;
import com.cylefen.merchants.viewmodel.login.SettingPwdViewModel;

public class ActivitySettingPwdBindingImpl extends ActivitySettingPwdBinding  {

    /**
     * No included layouts and no extra id map, so mapBindings picks up only the root and the views
     * that carry binding expressions.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The root LinearLayout is kept only so its binding tag can be cleared in the constructor.
     */
    private final LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etPasswordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPassword);
            // viewModel
            SettingPwdViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password
            android.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;

            // With no view model, or one whose password field is null, the typed text is simply
            // not stored anywhere.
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
    /**
     * Mirror of the password listener for etConfirmPassword; its write comes back as slot 0, bit
     * 0x1.
     */
    private InverseBindingListener etConfirmPasswordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPassword.get()
            //         is viewModel.confirmPassword.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etConfirmPassword);
            // viewModel.confirmPassword
            android.databinding.ObservableField<java.lang.String> viewModelConfirmPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            SettingPwdViewModel viewModel = mViewModel;
            // viewModel.confirmPassword != null
            boolean viewModelConfirmPasswordJavaLangObjectNull = false;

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
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivitySettingPwdBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns a 4-slot array: the root at index 0 and the three tagged views at 1
        // to 3, which the private constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySettingPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots used by updateRegistration and onFieldChange: slot 0
        // for confirmPassword and slot 1 for password.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (com.cylefen.merchants.view.ClearEditText) bindings[2]
            , (com.cylefen.merchants.view.ClearEditText) bindings[1]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, so the
        // views' tags are free afterwards.
        this.btnSubmit.setTag(null);
        this.etPassword.setTag(null);
        this.etConfirmPassword.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // setRootTag ties the root view to this binding, and invalidateAll schedules the first
        // full pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are written from setters and field callbacks, so they are read under the same
        // lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Bit layout of mDirtyFlags: 0x1 confirmPassword changed, 0x2 password changed, 0x4 mode set,
     * 0x8 viewModel set, 0x10 full invalidation. 16L is 0x10 alone. It replaces rather than ORs
     * the old bits, because every mask in executeBindings includes 0x10.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    /**
     * fieldId 0 is the whole-value change that ObservableField.set reports. Any other id returns
     * false, and returning false asks for no rebind.
     */
    private boolean onChangeViewModelConfirmPassword(android.databinding.ObservableField<java.lang.String> ViewModelConfirmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPassword(android.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration, so each case here must
        // match the slot used there; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConfirmPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableFound = true;
        if (com.cylefen.merchants.BR.mode == variableId) {
            setMode((Integer) variable);
        }
        else if (com.cylefen.merchants.BR.viewModel == variableId) {
            setViewModel((SettingPwdViewModel) variable);
        }
        else {
            variableFound = false;
        }
        return variableFound;
    }

    @Override
    public void setMode(Integer Mode) {
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mode);
        super.requestRebind();
    }
    @Override
    public void setViewModel(SettingPwdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means a bit raised while this pass runs waits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer mode = mMode;
        SettingPwdViewModel viewModel = mViewModel;
        // viewModel.password
        android.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        // viewModel.password.get()
        java.lang.String viewModelPasswordGet = null;
        // mode == 0
        boolean modeJavaLangIntegerInt0 = false;
        // mode unboxed
        int modeGetJavaLangIntegerInt0 = 0;
        // viewModel.confirmPassword
        android.databinding.ObservableField<java.lang.String> viewModelConfirmPassword = null;
        // btnSubmit.getResources().getString(mode == 0 ? R.string.register : R.string.modify)
        java.lang.String btnSubmitGetResourcesGetStringViewModelMode0JavaLangObjectNullRRegisterRModify = null;
        // viewModel.confirmPassword.get()
        java.lang.String viewModelConfirmPasswordGet = null;

        // 0x14 is 0x10 | 0x4. safeUnbox turns a null mode into 0, so null picks R.string.register.
        // For example, mode 1 gives false and the button gets R.string.modify.
        if ((dirtyFlags & 0x14L) != 0) {

            modeGetJavaLangIntegerInt0 = ViewDataBinding.safeUnbox(mode);
            modeJavaLangIntegerInt0 = (modeGetJavaLangIntegerInt0) == (0);
            if ((dirtyFlags & 0x14L) != 0) {
                if (modeJavaLangIntegerInt0) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            btnSubmitGetResourcesGetStringViewModelMode0JavaLangObjectNullRRegisterRModify = (modeJavaLangIntegerInt0)
                    ? (btnSubmit.getResources().getString(R.string.register))
                    : (btnSubmit.getResources().getString(R.string.modify));
        }
        // 0x1b is the union of the two field masks below, so this outer test passes whenever
        // either field needs work.
        if ((dirtyFlags & 0x1bL) != 0) {
            // 0x19 is 0x10 | 0x8 | 0x1: full invalidation, a new view model, or a confirmPassword
            // change.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    viewModelConfirmPassword = viewModel.confirmPassword;
                }
                // This moves the slot-0 listener to the current field object, or drops it when
                // that object is null. In that case the local text stays null and the view is
                // cleared.
                updateRegistration(0, viewModelConfirmPassword);

                if (viewModelConfirmPassword != null) {
                    viewModelConfirmPasswordGet = viewModelConfirmPassword.get();
                }
            }
            // 0x1a is 0x10 | 0x8 | 0x2, the same test for password.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    viewModelPassword = viewModel.password;
                }
                updateRegistration(1, viewModelPassword);

                if (viewModelPassword != null) {
                    viewModelPasswordGet = viewModelPassword.get();
                }
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The button text is written only when the mode or full-invalidation bit was set,
            // which is the same test that computed the string.
            TextViewBindingAdapter.setText(this.btnSubmit, btnSubmitGetResourcesGetStringViewModelMode0JavaLangObjectNullRRegisterRModify);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGet);
        }
        // Bit 0x10 comes only from invalidateAll. The watchers read mViewModel when they fire, so
        // swapping the view model needs no re-attachment.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etPassword,
                (TextViewBindingAdapter.BeforeTextChanged) null,
                (TextViewBindingAdapter.OnTextChanged) null,
                (TextViewBindingAdapter.AfterTextChanged) null,
                etPasswordListener);
            TextViewBindingAdapter.setTextWatcher(this.etConfirmPassword,
                (TextViewBindingAdapter.BeforeTextChanged) null,
                (TextViewBindingAdapter.OnTextChanged) null,
                (TextViewBindingAdapter.AfterTextChanged) null,
                etConfirmPasswordListener);
        }
        // Gated by the same mask that read viewModelConfirmPasswordGet, so a local that stayed
        // null because its block was skipped is never written.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.etConfirmPassword, viewModelConfirmPasswordGet);
        }
    }
}
