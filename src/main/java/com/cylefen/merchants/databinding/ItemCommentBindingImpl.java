/*
 * Fills the avatar, nickname and creation time of a reply row from a SecondCommentListBean.
 * setSecondComment stores the bean, sets dirty bit 0x1 and requests a rebind. executeBindings
 * takes and clears the flags under the object lock, reads the bean once, and pushes its values to
 * the three private views whenever either bit is set. Slots 4 and 5 go to the parent as
 * contentView and replyView, which this class never writes.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylefen.merchants.BR;
import com.cylefen.merchants.R;
import com.cylefen.merchants.bean.CommentBean;
import com.cylefen.merchants.utils.ImgLoadUtil;
import com.cylefen.merchants.utils.StringUtils;

public class ItemCommentBindingImpl extends ItemCommentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 are tagged; the content and the reply action are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_view, 4);
        sViewsWithIds.put(R.id.reply_view, 5);
    }
    // views
    private final LinearLayout mboundView0;
    private final ImageView ivHead;
    private final TextView tvNickName;
    private final TextView tvTime;
    // bit 0x1: secondComment changed, bit 0x2: invalidate all
    private long mDirtyFlags = -1L;

    public ItemCommentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0, the tagged avatar, nickname and time at 1 to 3, and the two id
        // views at 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivHead = (ImageView) bindings[1];
        this.ivHead.setTag(null);
        this.tvNickName = (TextView) bindings[2];
        this.tvNickName.setTag(null);
        this.tvTime = (TextView) bindings[3];
        this.tvTime.setTag(null);
        setRootTag(root);
        // Starting from 0x2 rather than a bean bit makes the first frame run the bindings even if
        // no bean is ever set.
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
            // Any set bit counts as pending, including the initial -1L before invalidateAll
            // replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.secondComment == variableId) {
            setSecondComment((CommentBean.DataBean.SecondCommentListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSecondComment(CommentBean.DataBean.SecondCommentListBean SecondComment) {
        this.mSecondComment = SecondComment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.secondComment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and resetting in one locked step means a setter running during the pass leaves
        // its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommentBean.DataBean.SecondCommentListBean secondComment = mSecondComment;
        String secondCommentUserHeadImg = null;
        String secondCommentUserNickName = null;
        // StringUtils.minuteFormat.get().format(secondComment.createTime)
        String createTimeText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (secondComment != null) {
                secondCommentUserHeadImg = secondComment.getUserHeadImg();
                secondCommentUserNickName = secondComment.getUserNickName();
                // Uses the shared minuteFormat from StringUtils; with a null bean this call is
                // skipped and the time text stays null.
                createTimeText = StringUtils.minuteFormat.get().format(secondComment.getCreateTime());
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs even with a null bean, handing a null url to the image loader, so the loader
            // decides what a reused row shows.
            ImgLoadUtil.loadCircleImage(this.ivHead, secondCommentUserHeadImg);
            TextViewBindingAdapter.setText(this.tvNickName, secondCommentUserNickName);
            TextViewBindingAdapter.setText(this.tvTime, createTimeText);
        }
    }
}
