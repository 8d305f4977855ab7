/*
 * Binds the profile screen to a user-info bean, showing its nickname and loading its head image
 * into a circular view. The constructor maps 13 view slots, passes them to FragmentMeBinding and
 * starts with a full rebind. setUserInfo stores the bean, sets bit 0x1 and requests a rebind.
 * executeBindings takes and clears the flags under the lock, then writes both views when bit 0x1
 * or the full-rebind bit 0x2 is set.
 */
package com.cylefen.merchants.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import com.cylefen.merchants.BR;
import com.cylefen.merchants.R;
import com.cylefen.merchants.bean.UserInfoBean;
import com.cylefen.merchants.utils.ImgLoadUtil;

public class FragmentMeBindingImpl extends FragmentMeBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 12 hold views that have ids but no bound expressions. Slots 0 to 2 hold the root,
     * the head image and the nickname, which are found through their layout tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    /**
     * Bit 0x1 marks new user info and bit 0x2 a full rebind. Every bit starts set until the
     * constructor's invalidateAll sets the field to 0x2.
     */
    private long mDirtyFlags = -1L;

    private final android.widget.LinearLayout llRoot;
    static {
        sViewsWithIds.put(R.id.iv, 3);
        sViewsWithIds.put(R.id.ll_info, 4);
        sViewsWithIds.put(R.id.iv_audit, 5);
        sViewsWithIds.put(R.id.btn_preview, 6);
        sViewsWithIds.put(R.id.ll_accounts, 7);
        sViewsWithIds.put(R.id.ll_store_info, 8);
        sViewsWithIds.put(R.id.ll_account_security, 9);
        sViewsWithIds.put(R.id.ll_register_agreement, 10);
        sViewsWithIds.put(R.id.ll_feedback, 11);
        sViewsWithIds.put(R.id.ll_about, 12);
    }

    public FragmentMeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, so onFieldChange has
        // nothing to report.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.cylefen.merchants.view.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.ivHead.setTag(null);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvNickName.setTag(null);
        // The binding is attached to the root view, and the first full bind is then scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 on its own satisfies the 0x3 mask in executeBindings, so both views are
            // rewritten.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableFound = true;
        // Any other id returns false. A value that is not a UserInfoBean.DataBean fails the cast
        // with ClassCastException.
        if (com.cylefen.merchants.BR.userInfo == variableId) {
            setUserInfo((UserInfoBean.DataBean) variable);
        }
        else {
            variableFound = false;
        }
        return variableFound;
    }

    @Override
    public void setUserInfo(UserInfoBean.DataBean UserInfo) {
        // The bean is stored before bit 0x1 is set, so the pass that sees the bit reads the new
        // bean.
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a setUserInfo call made during the
        // writes marks the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userInfoNickName = null;
        com.cylefen.merchants.bean.UserInfoBean.DataBean userInfo = mUserInfo;
        java.lang.String userInfoHeadImg = null;

        // Runs when bit 0x1 or 0x2 is set. With a null bean both values stay null, and the image
        // loader and setText are still called with null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (userInfo != null) {
                    // read userInfo.nickName
                    userInfoNickName = userInfo.getNickName();
                    // read userInfo.headImg
                    userInfoHeadImg = userInfo.getHeadImg();
                }

                // read userInfo.headImg
                ImgLoadUtil.loadCircleImage(this.ivHead, userInfoHeadImg);
                // read userInfo.nickName
                TextViewBindingAdapter.setText(this.tvNickName, userInfoNickName);
        }
    }
}
