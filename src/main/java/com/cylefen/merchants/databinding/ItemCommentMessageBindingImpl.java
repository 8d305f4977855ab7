/*
 * Maps a CommentMessageBean list entry onto a notice row: circular avatar, nickname, formatted
 * time, an optional goods image and an optional comment box. setListBean or setVariable sets dirty
 * bit 0x1 and requests a rebind. executeBindings then snapshots and clears the flags, reads the
 * bean, derives the two visibilities, and writes all five private views whenever either bit is
 * set. The constructor maps seven slots, keeps slots 0 to 5 and passes slot 6 to the parent as
 * contentView.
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
import com.cylefen.merchants.bean.CommentMessageBean;
import com.cylefen.merchants.utils.ImgLoadUtil;
import com.cylefen.merchants.utils.StringUtils;

public class ItemCommentMessageBindingImpl extends ItemCommentMessageBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5 are tagged; the notice line is found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_view, 6);
    }
    // views
    private final LinearLayout mboundView0;
    private final ImageView ivHead;
    private final TextView tvNickName;
    private final TextView tvTime;
    private final ImageView ivRes;
    private final TextView tvComment;
    // bit 0x1: listBean changed, bit 0x2: invalidate all
    private long mDirtyFlags = -1L;

    public ItemCommentMessageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0, the five tagged views at 1 to 5, and content_view at 6
        // through the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCommentMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivHead = (ImageView) bindings[1];
        this.ivHead.setTag(null);
        this.tvNickName = (TextView) bindings[2];
        this.tvNickName.setTag(null);
        this.tvTime = (TextView) bindings[3];
        this.tvTime.setTag(null);
        this.ivRes = (ImageView) bindings[4];
        this.ivRes.setTag(null);
        this.tvComment = (TextView) bindings[5];
        this.tvComment.setTag(null);
        setRootTag(root);
        // Replacing the all-ones starting flags with 0x2 and requesting a rebind makes the first
        // frame bind even before a bean arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Any other variable id returns false without touching the flags.
        if (BR.listBean == variableId) {
            setListBean((CommentMessageBean.DataBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListBean(CommentMessageBean.DataBean.ListBean ListBean) {
        this.mListBean = ListBean;
        synchronized(this) {
            // OR-ing keeps an invalidate bit that has not been consumed yet.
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
            mDirtyFlags = 0;
        }
        CommentMessageBean.DataBean.ListBean listBean = mListBean;
        String listBeanUserHeadImg = null;
        String listBeanUserNickName = null;
        String listBeanShowResImg = null;
        String listBeanContent = null;
        // StringUtils.minuteFormat.get().format(listBean.createTime)
        String createTimeText = null;
        // TextUtils.isEmpty(listBean.showResImg) ? View.GONE : View.VISIBLE
        int resImageVisibility = View.GONE;
        // TextUtils.isEmpty(listBean.content) ? View.GONE : View.VISIBLE
        int commentVisibility = View.GONE;

        // Both visibilities are computed outside the null check, so a null bean leaves both
        // strings null and hides the goods image and the comment box.
        if ((dirtyFlags & 0x3L) != 0) {
            if (listBean != null) {
                listBeanUserHeadImg = listBean.getUserHeadImg();
                listBeanUserNickName = listBean.getUserNickName();
                listBeanShowResImg = listBean.getShowResImg();
                listBeanContent = listBean.getContent();
                // Reached only with a non-null bean; otherwise the time text stays null.
                createTimeText = StringUtils.minuteFormat.get().format(listBean.getCreateTime());
            }
            // A store comment has no goods image, and an empty comment hides its box.
            resImageVisibility = TextUtils.isEmpty(listBeanShowResImg) ? View.GONE : View.VISIBLE;
            // Example: content "Nice" gives VISIBLE, while "" or null gives GONE.
            commentVisibility = TextUtils.isEmpty(listBeanContent) ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImgLoadUtil.loadCircleImage(this.ivHead, listBeanUserHeadImg);
            TextViewBindingAdapter.setText(this.tvNickName, listBeanUserNickName);
            TextViewBindingAdapter.setText(this.tvTime, createTimeText);
            // Visibility is set before the load, and loadStoreImage is still called for a hidden
            // image with its empty or null url.
            this.ivRes.setVisibility(resImageVisibility);
            ImgLoadUtil.loadStoreImage(this.ivRes, listBeanShowResImg);
            // The text is written even when the box is hidden, so a reused row does not keep an
            // earlier comment underneath.
            this.tvComment.setVisibility(commentVisibility);
            TextViewBindingAdapter.setText(this.tvComment, listBeanContent);
        }
    }
}
