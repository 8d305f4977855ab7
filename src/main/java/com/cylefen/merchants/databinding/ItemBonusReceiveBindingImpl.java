/*
 * Fills a bonus receive row from a BonusReceiveBean list entry: a head image loaded through
 * ImgLoadUtil.loadCircleImage, a display name, the amount followed by the R.string.yuan text, and
 * a formatted creation time. setListBean stores the entry, sets bit 0x1 and requests a rebind.
 * executeBindings takes and clears the flags under the lock and writes every view only when bit
 * 0x1 or 0x2 is set. The displayed name is the user name, or the nick name when the user name is
 * empty, and bit 0x8 of the local flags decides whether the nick name is fetched.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylefen.merchants.BR;
import com.cylefen.merchants.R;
import com.cylefen.merchants.bean.BonusReceiveBean;
import com.cylefen.merchants.utils.ImgLoadUtil;
import com.cylefen.merchants.utils.StringUtils;

public class ItemBonusReceiveBindingImpl extends ItemBonusReceiveBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view ids are mapped; the root and the four bound views fill slots 0 to 4 without an id
     * table.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // bit 0x1: variable changed, bit 0x2: invalidate all,
    // bit 0x8: user name empty (nick name needed), bit 0x4: user name present
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout rootLayout;
    private final ImageView ivHead;
    private final TextView tvNick;
    private final TextView tvMoney;
    private final TextView tvTime;

    public ItemBonusReceiveBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus ivHead, tvNick, tvMoney and tvTime.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemBonusReceiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivHead = (ImageView) bindings[1];
        this.ivHead.setTag(null);
        this.tvNick = (TextView) bindings[2];
        this.tvNick.setTag(null);
        this.tvMoney = (TextView) bindings[3];
        this.tvMoney.setTag(null);
        this.tvTime = (TextView) bindings[4];
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableFound = true;
        // Returns false for any other id. A value that is not a BonusReceiveBean list entry fails
        // the cast.
        if (com.cylefen.merchants.BR.listBean == variableId) {
            setListBean((BonusReceiveBean.DataBean.ListBean) variable);
        }
        else {
            variableFound = false;
        }
        return variableFound;
    }

    @Override
    public void setListBean(BonusReceiveBean.DataBean.ListBean ListBean) {
        this.mListBean = ListBean;
        // Uses the same lock as executeBindings, so an entry set during a pass is kept for the
        // next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BonusReceiveBean.DataBean.ListBean listBean = mListBean;
        // Nonzero when the entry changed or everything was invalidated. This value gates both the
        // reads from the entry and the view writes.
        long listBeanDirty = dirtyFlags & 0x3L;
        String listBeanUserName;
        String StringUtilsDateTimeFormatGetFormatListBeanFCreateTime;
        String listBeanRedMoneyYuan;
        boolean listBeanUserNameIsEmpty;
        String listBeanUserHeadImg;
        if (listBeanDirty != 0) {
            long listBeanFCreateTime;
            String listBeanRedMoney;
            if (listBean != null) {
                listBeanFCreateTime = listBean.getF_create_time();
                listBeanRedMoney = listBean.getRedMoney();
                listBeanUserHeadImg = listBean.getUserHeadImg();
                listBeanUserName = listBean.getUserName();
            } else {
                listBeanFCreateTime = 0L;
                listBeanRedMoney = null;
                listBeanUserHeadImg = null;
                listBeanUserName = null;
            }
            StringUtilsDateTimeFormatGetFormatListBeanFCreateTime = StringUtils.dateTimeFormat.get().format(listBeanFCreateTime);
            // The amount comes first and the R.string.yuan text follows it, unlike the prefix
            // order used in the other rows.
            listBeanRedMoneyYuan = listBeanRedMoney + tvMoney.getResources().getString(R.string.yuan);
            listBeanUserNameIsEmpty = TextUtils.isEmpty(listBeanUserName);
            // Bit 0x8 on the local copy marks an empty user name; it is read just below to decide
            // whether the nick name is fetched.
            if (listBeanDirty != 0) {
                if (listBeanUserNameIsEmpty) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        } else {
            // listBeanUserNameIsEmpty defaults to false so the name choice below always has a
            // value, even when nothing is dirty.
            listBeanRedMoneyYuan = null;
            listBeanUserHeadImg = null;
            StringUtilsDateTimeFormatGetFormatListBeanFCreateTime = null;
            listBeanUserNameIsEmpty = false;
            listBeanUserName = null;
        }
        // getF_nick_name is called only when bit 0x8 was set in this pass and the entry is
        // non-null. Example: a user name of "" with nick name "abc" shows "abc"; a user name of
        // "xyz" shows "xyz" without reading the nick name.
        String listBeanFNickName = (dirtyFlags & 0x8L) != 0 && listBean != null ? listBean.getF_nick_name() : null;
        long displayDirty = dirtyFlags & 0x3L;
        // falls back to the nick name when the user name is empty
        String displayName = displayDirty != 0 ? (listBeanUserNameIsEmpty ? listBeanFNickName : listBeanUserName) : null;
        // The head image is loaded again on every pass where bit 0x1 or 0x2 is set, so setting the
        // entry again repeats the image request.
        if (displayDirty != 0) {
            ImgLoadUtil.loadCircleImage(this.ivHead, listBeanUserHeadImg);
            TextViewBindingAdapter.setText(this.tvNick, displayName);
            TextViewBindingAdapter.setText(this.tvMoney, listBeanRedMoneyYuan);
            TextViewBindingAdapter.setText(this.tvTime, StringUtilsDateTimeFormatGetFormatListBeanFCreateTime);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with 0x2, which forces the next pass to rewrite all four views.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setListBean or invalidateAll call until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
