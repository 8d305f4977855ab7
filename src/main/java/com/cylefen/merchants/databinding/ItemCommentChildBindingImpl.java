/*
 * Binds the nested comment row, which has no data-driven views. setComment stores the bean and
 * schedules a rebind, and executeBindings only resets the dirty flags. Two slots are mapped: the
 * root, and the id-found contentView handed to the parent.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylefen.merchants.BR;
import com.cylefen.merchants.R;
import com.cylefen.merchants.bean.CommentDataBean;

public class ItemCommentChildBindingImpl extends ItemCommentChildBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_view, 1);
    }
    // views
    private final LinearLayout mboundView0;
    // bit 0x1: comment changed, bit 0x2: invalidate all
    private long mDirtyFlags = -1L;

    public ItemCommentChildBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCommentChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is dropped after mapping, and setRootTag then re-marks the root
        // with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        if (BR.comment == variableId) {
            setComment((CommentDataBean.DataBean.CommentListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setComment(CommentDataBean.DataBean.CommentListBean Comment) {
        this.mComment = Comment;
        synchronized(this) {
            // The bit is still set and a rebind still requested, so hasPendingBindings reports
            // true until the next frame clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.comment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields there is no field id to react to, so false tells the framework
        // nothing was invalidated.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing without reading is enough because no view depends on the flags; without
            // this reset hasPendingBindings would keep returning true.
            mDirtyFlags = 0;
        }
        // The comment has no expression of its own: the adapter writes the whole line.
    }
}
