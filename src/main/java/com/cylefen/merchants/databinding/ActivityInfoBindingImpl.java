/*
 * Binds a LoginViewModel to a profile screen. executeBindings loads the avatar from getHeadImgUrl
 * and copies userName and nickName into tvFirstValue and tvSecondValue, while two inverse
 * listeners write edits in those views back to the fields. A bitmask records what changed:
 * setViewModel, invalidateAll and the two onChange handlers set bits under the lock and request a
 * rebind, and executeBindings takes and clears the mask and refreshes only the matching views.
 * userName and nickName are registered in slots 0 and 1; the avatar URL is read through a getter
 * and has no slot.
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
import com.cylefen.merchants.utils.ImgLoadUtil;
import com.cylefen.merchants.viewmodel.LoginViewModel;

public class ActivityInfoBindingImpl extends ActivityInfoBinding  {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * The four views without binding expressions are found by id and placed in slots 4-7; the
     * bound ivAvatar, tvFirstValue and tvSecondValue occupy slots 1-3.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.ll_modify_pwd, 4);
        viewIds.put(R.id.ll_modify_mobile, 5);
        viewIds.put(R.id.tv_mobile, 6);
        viewIds.put(R.id.btn_exit_login, 7);
    }
    private final LinearLayout rootLayout;
    /**
     * Copies tvFirstValue's text into viewModel.userName when both are non-null. The set notifies
     * slot 0, which marks bit 0x1 and schedules a rebind that finds the text already equal and
     * leaves the view alone.
     */
    private InverseBindingListener firstTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userName.get()
            //         is viewModel.userName.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvFirstValue);
            // localize variables for thread safety
            // viewModel.userName != null
            boolean viewModelUserNameJavaLangObjectNull = false;
            // viewModel.userName
            ObservableField<String> viewModelUserName = null;
            // viewModel
            LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUserName = viewModel.userName;

                viewModelUserNameJavaLangObjectNull = (viewModelUserName) != (null);
                if (viewModelUserNameJavaLangObjectNull) {




                    viewModelUserName.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies tvSecondValue's text into viewModel.nickName when both are non-null; the change comes
     * back through slot 1 and bit 0x2.
     */
    private InverseBindingListener secondTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.nickName.get()
            //         is viewModel.nickName.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvSecondValue);
            // localize variables for thread safety
            // viewModel.nickName != null
            boolean viewModelNickNameJavaLangObjectNull = false;
            // viewModel.nickName
            ObservableField<String> viewModelNickName = null;
            // viewModel
            LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNickName = viewModel.nickName;

                viewModelNickNameJavaLangObjectNull = (viewModelNickName) != (null);
                if (viewModelNickNameJavaLangObjectNull) {




                    viewModelNickName.set(callbackArg_0);
                }
            }
        }
    };
    // Dirty Flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Uses eight slots: the root at 0, the bound views at 1-3 and the id-mapped views at 4-7.
     */
    public ActivityInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIds));
    }
    /**
     * Two observable slots cover userName and nickName. Only the root and the three bound views
     * have their tags cleared, and invalidateAll then sets 0x8 for the first full pass.
     */
    private ActivityInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (Button) bindings[7]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.ivAvatar.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvFirstValue.setTag(null);
        this.tvSecondValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bits: 0x1 userName, 0x2 nickName, 0x4 view model replaced, 0x8 full refresh. Setting 0x8
     * alone is enough because every mask in executeBindings contains it.
     */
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
            return false;
        }
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableFound = true;
        if (com.cylefen.merchants.BR.viewModel == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableFound = false;
        }
        return variableFound;
    }

    /**
     * Bit 0x4 is in masks 0xd, 0xc and 0xe, so a new view model re-reads both fields and the
     * avatar URL. With null, both slots are emptied, getHeadImgUrl is not called and the avatar
     * loader receives null.
     */
    @Override
    public void setViewModel(LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Routes slot 0 to userName and slot 1 to nickName; any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelNickName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id reported when the field's value is set, marks bit 0x1; nickName's
     * handler below does the same for bit 0x2.
     */
    private boolean onChangeViewModelUserName(ObservableField<String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickName(ObservableField<String> ViewModelNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: after only nickName changes, the mask is 0x2. Masks 0xd and 0xc miss and 0xe hits,
     * so only tvSecondValue is updated and the avatar is not reloaded.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelUserNameJavaLangObjectToString = null;
        LoginViewModel viewModel = mViewModel;
        String viewModelGetHeadImgUrl = null;
        String viewModelNickNameJavaLangObjectToString = null;

        boolean dirtyCheck;
        dirtyCheck = (dirtyFlags & 0xfL) != 0;
        if (dirtyCheck) {
            if ((dirtyFlags & 0xdL) != 0) {
                // read viewModel.userName
                ObservableField<String> viewModelUserName = null;
                if (viewModel != null) {
                    viewModelUserName = viewModel.userName;
                }

                updateRegistration(0, viewModelUserName);

                if (viewModelUserName != null) {
                    viewModelUserNameJavaLangObjectToString = viewModelUserName.get();
                }
            }
            // No slot is registered for the avatar URL, so it is read again only when bit 0x4 or
            // 0x8 is set.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.headImgUrl
                    viewModelGetHeadImgUrl = viewModel.getHeadImgUrl();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                // read viewModel.nickName
                ObservableField<String> viewModelNickName = null;
                if (viewModel != null) {
                    viewModelNickName = viewModel.nickName;
                }

                updateRegistration(1, viewModelNickName);

                if (viewModelNickName != null) {
                    viewModelNickNameJavaLangObjectToString = viewModelNickName.get();
                }
            }
        }
        // Runs for bit 0x4 or 0x8 even when the URL is null, so the loader has to accept a null
        // URL.
        if ((dirtyFlags & 0xcL) != 0) {
            ImgLoadUtil.loadCircleImage(this.ivAvatar, viewModelGetHeadImgUrl);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.tvFirstValue, viewModelUserNameJavaLangObjectToString);
        }
        // tvFirstValue is filled before its watcher is attached. tvSecondValue is filled after,
        // with its watcher already in place, so its inverse listener can run on the first full
        // pass.
        if ((dirtyFlags & 0x8L) != 0) {
            // Two-way binding: push text edits back into the view model
            TextViewBindingAdapter.setTextWatcher(this.tvFirstValue, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, firstTextListener);
            TextViewBindingAdapter.setTextWatcher(this.tvSecondValue, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, secondTextListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.tvSecondValue, viewModelNickNameJavaLangObjectToString);
        }
    }
}
