/*
 * Binds the first comment of a comment screen to four views: avatar, nick name, content and
 * formatted creation time. setFirstComment stores the bean, sets a dirty bit and asks for a
 * rebind; executeBindings later takes and clears the dirty flags under a lock, reads the bean's
 * fields and writes them to the views, so the views change on the next binding pass rather than at
 * once. A null bean passes null values on to the views and formats a time of 0.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cylefen.merchants.R;
import com.cylefen.merchants.bean.CommentBean;
import com.cylefen.merchants.utils.ImgLoadUtil;
import com.cylefen.merchants.utils.StringUtils;
import com.cylefen.merchants.view.CircleImageView;
import com.example.xrecyclerview.XRecyclerView;

public class ActivityCommentBindingImpl extends ActivityCommentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 4 are tagged views bound to the first comment (avatar, name, content, time); the
     * id-only views take slots 5 to 7 and the root slot 0, so mapBindings gets a size of 8.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_reply, 5);
        sViewsWithIds.put(R.id.xrv_common, 6);
        sViewsWithIds.put(R.id.tv_empty, 7);
    }
    // views
    private final ViewGroup mboundView0;
    /**
     * The time view has no field in the parent class, so it is kept here and taken from slot 4.
     */
    private final TextView timeText;
    // bit 0x1: firstComment changed, bit 0x2: everything invalidated
    private long mDirtyFlags = -1;

    public ActivityCommentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the parent's parameter order, so tv_reply (slot 5) follows
        // xrv_common (slot 6); reordering them would hand views to the wrong fields. The 0 is the
        // count of observed fields, since no bound value here is observable.
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (XRecyclerView) bindings[6]
            , (View) bindings[5]
            , (View) bindings[7]
            );
        // Clearing the tags removes the markers the layout used to find these views, once they are
        // mapped.
        this.avatarImage.setTag(null);
        this.contentText.setTag(null);
        this.mboundView0 = (ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.timeText = (TextView) bindings[4];
        this.timeText.setTag(null);
        // invalidateAll schedules the first pass, so the views are filled even before any comment
        // is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, replacing any pending bits with the full-refresh bit;
            // either bit makes executeBindings rebind all four views.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set; executeBindings clears them at the start of its
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableFound = true;
        // Only firstComment is accepted; any other id returns false so the caller knows the
        // variable is not part of this layout.
        if (com.cylefen.merchants.BR.firstComment == variableId) {
            // A variable of any other type throws ClassCastException here.
            setFirstComment((CommentBean.DataBean.FirstCommentBean) variable);
        }
        else {
            variableFound = false;
        }
        return variableFound;
    }

    @Override
    public void setFirstComment(CommentBean.DataBean.FirstCommentBean FirstComment) {
        this.mFirstComment = FirstComment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners learn of the new value now, while requestRebind only schedules executeBindings
        // for later.
        notifyPropertyChanged(com.cylefen.merchants.BR.firstComment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change can arrive here and none triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared together under the lock, so a setFirstComment that
            // lands during a pass sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one bean even if another is set
        // meanwhile.
        CommentBean.DataBean.FirstCommentBean firstComment = mFirstComment;
        String firstCommentUserHeadImg = null;
        String firstCommentUserNickName = null;
        String firstCommentContent = null;
        // Stays 0 when firstComment is null, so the time view shows the format of epoch 0 rather
        // than being blank.
        long firstCommentCreateTime = 0;
        String createTimeText = null;

        // Mask 0x3 takes both bits, so either a new bean or invalidateAll refreshes every view;
        // with dirtyFlags 0 the pass does nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            if (firstComment != null) {
                // read firstComment.userHeadImg
                firstCommentUserHeadImg = firstComment.getUserHeadImg();
                // read firstComment.userNickName
                firstCommentUserNickName = firstComment.getUserNickName();
                // read firstComment.content
                firstCommentContent = firstComment.getContent();
                // read firstComment.createTime
                firstCommentCreateTime = firstComment.getCreateTime();
            }
            // read StringUtils.monthDayMinuteFormat.get().format(firstComment.createTime)
            createTimeText = StringUtils.monthDayMinuteFormat.get().format(firstCommentCreateTime);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The avatar goes through ImgLoadUtil rather than a view setter and receives null when
            // there is no comment.
            ImgLoadUtil.loadCircleImage(this.avatarImage, firstCommentUserHeadImg);
            TextViewBindingAdapter.setText(this.nameText, firstCommentUserNickName);
            TextViewBindingAdapter.setText(this.contentText, firstCommentContent);
            TextViewBindingAdapter.setText(this.timeText, createTimeText);
        }
    }
}
