/*
 * Binds a NotReadBean.DataBean to the message fragment layout. The unread total goes into tvCount,
 * and the formatted creation time of the newest comment goes into tvComment; each view is hidden
 * when it has nothing to show. setDataBean stores the bean, sets bit 0x1 in mDirtyFlags and
 * requests a rebind. executeBindings later snapshots and clears the flags under this object's
 * lock, and writes the views only when bit 0x1 or 0x2 is set. invalidateAll, called from the
 * constructor, sets bit 0x2, so the first pass writes every view even when no bean has been set.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylefen.merchants.BR;
import com.cylefen.merchants.R;
import com.cylefen.merchants.bean.NotReadBean;
import com.cylefen.merchants.utils.StringUtils;

public class FragmentMessageBindingImpl extends FragmentMessageBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the array that mapBindings fills. Slots 0 to 2 hold the
     * root, tvCount and tvComment, so the ids here start at slot 3.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.rl_message, 4);
        sViewsWithIds.put(R.id.iv, 5);
        sViewsWithIds.put(R.id.tv_num, 6);
        sViewsWithIds.put(R.id.tv, 7);
        sViewsWithIds.put(R.id.rl_comment, 8);
        sViewsWithIds.put(R.id.iv1, 9);
        sViewsWithIds.put(R.id.tv1, 10);
        sViewsWithIds.put(R.id.tv_comment, 11);
    }
    // bit 0x1: variable changed, bit 0x2: invalidate all
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout rootLayout;
    private final TextView tvComment;

    public FragmentMessageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 12 slots, covering every index from 0 to 11 used below. Adding an
        // index of 12 or more to sViewsWithIds would need a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the views to the base class by slot. Slot 1 becomes tvCount, which
        // executeBindings writes; slots 0 and 2 are kept in this class as the root and tvComment.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ImageView) bindings[9]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views, so no binding tag is left
        // on them after construction.
        this.rootLayout.setTag(null);
        this.tvComment = (TextView) bindings[2];
        this.tvComment.setTag(null);
        this.tvCount.setTag(null);
        // Records this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first binding pass can write all
        // of them.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableFound = true;
        // Returns false for any id other than BR.dataBean, so the caller can tell the variable was
        // not taken. A value of the wrong type fails the cast with a ClassCastException.
        if (com.cylefen.merchants.BR.dataBean == variableId) {
            setDataBean((NotReadBean.DataBean) variable);
        }
        else {
            variableFound = false;
        }
        return variableFound;
    }

    @Override
    public void setDataBean(NotReadBean.DataBean dataBean) {
        this.mDataBean = dataBean;
        // Sets the bit under the same lock that executeBindings uses to take and clear the flags,
        // so a change made during a pass is kept for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dataBean);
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
            // Takes the flags and clears them in one locked step. A setter called after this point
            // sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        NotReadBean.DataBean dataBean = mDataBean;
        // Nonzero when the bean changed (0x1) or everything was invalidated (0x2).
        long dataBeanDirty = dirtyFlags & 0x3L;
        // dataBean.toUserTotal+""
        String dataBeanToUserTotalText = null;
        // dataBean.newComment == null ? View.GONE : View.VISIBLE
        int dataBeanNewCommentVisibility = View.VISIBLE;
        // dataBean.toUserTotal == 0 ? View.GONE : View.VISIBLE
        int dataBeanToUserTotalVisibility;
        // formatted dataBean.newComment.f_create_time
        String dataBeanNewCommentFCreateTime;
        if (dataBeanDirty != 0) {
            int dataBeanToUserTotal;
            NotReadBean.DataBean.NewCommentBean dataBeanNewComment;
            // A null bean counts as no comment and a total of 0. Both views are then hidden, and
            // tvCount is given the text "0".
            if (dataBean != null) {
                dataBeanToUserTotal = dataBean.getToUserTotal();
                dataBeanNewComment = dataBean.getNewComment();
            } else {
                dataBeanNewComment = null;
                dataBeanToUserTotal = 0;
            }
            boolean dataBeanToUserTotalInt0 = dataBeanToUserTotal == 0;
            dataBeanToUserTotalText = String.valueOf(dataBeanToUserTotal);
            boolean dataBeanNewCommentNull = dataBeanNewComment == null;
            if (dataBeanDirty != 0) {
                // Records which branch was taken in bits 0x10/0x20 and 0x4/0x8 of the local copy.
                // Only the 0x3 bits decide below whether the views are written.
                dirtyFlags |= dataBeanToUserTotalInt0 ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= dataBeanNewCommentNull ? 0x8L : 0x4L;
            }
            // With no comment the formatter still receives 0L, so tvComment gets a formatted time
            // even while it is hidden.
            long createTime = dataBeanNewComment != null ? dataBeanNewComment.getF_create_time() : 0L;
            // Example: a total of 3 gives VISIBLE and the text "3"; a total of 0 gives GONE.
            dataBeanToUserTotalVisibility = dataBeanToUserTotalInt0 ? View.GONE : View.VISIBLE;
            if (dataBeanNewCommentNull) {
                dataBeanNewCommentVisibility = View.GONE;
            }
            dataBeanNewCommentFCreateTime = StringUtils.monthDayMinuteFormat.get().format(createTime);
        } else {
            dataBeanNewCommentFCreateTime = null;
            dataBeanToUserTotalVisibility = View.VISIBLE;
        }
        // When neither bit 0x1 nor 0x2 is set, all view writes are skipped and the views keep what
        // the last pass left.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvComment.setVisibility(dataBeanNewCommentVisibility);
            TextViewBindingAdapter.setText(this.tvComment, dataBeanNewCommentFCreateTime);
            this.tvCount.setVisibility(dataBeanToUserTotalVisibility);
            TextViewBindingAdapter.setText(this.tvCount, dataBeanToUserTotalText);
        }
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags instead of OR-ing into them, since 0x2 alone forces every view write
        // in the next pass.
        synchronized(this) {
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, that is, from a setter or invalidateAll until executeBindings
        // clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
