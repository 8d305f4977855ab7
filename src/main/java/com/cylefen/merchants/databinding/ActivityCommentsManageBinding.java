/*
 * Declares the six views and the single data variable of the comment-management layout, and leaves
 * how the data reaches the views to a subclass. Callers get an instance through inflate or bind.
 * Both go through DataBindingUtil with this layout's resource id, so the object returned is the
 * binding the library holds for that layout. The screen then calls setData with the read-status
 * bean.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylefen.merchants.R;
import com.cylefen.merchants.bean.CommentReadBean;

/**
 * Comment management entry: one row for store comments and one for goods comments, each with an
 * unread dot, the time of the latest comment and a notice line the activity writes.
 */
public abstract class ActivityCommentsManageBinding extends ViewDataBinding {

    public final View goodsCommentDot;
    public final RelativeLayout goodsCommentLayout;
    public final TextView goodsCommentText;
    public final View storeCommentDot;
    public final RelativeLayout storeCommentLayout;
    public final TextView storeCommentText;

    /**
     * The last bean passed to setData, which the subclass reads when it rebinds; it is null until
     * the first call.
     */
    protected CommentReadBean.DataBean mData;

    protected ActivityCommentsManageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        View goodsCommentDot,
        RelativeLayout goodsCommentLayout,
        TextView goodsCommentText,
        View storeCommentDot,
        RelativeLayout storeCommentLayout,
        TextView storeCommentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsCommentDot = goodsCommentDot;
        this.goodsCommentLayout = goodsCommentLayout;
        this.goodsCommentText = goodsCommentText;
        this.storeCommentDot = storeCommentDot;
        this.storeCommentLayout = storeCommentLayout;
        this.storeCommentText = storeCommentText;
    }

    /**
     * The subclass stores the bean, marks it dirty and asks for a rebind; it does not touch the
     * views directly here.
     */
    public abstract void setData(CommentReadBean.DataBean data);

    public static ActivityCommentsManageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_comments_manage, root, attachToRoot);
    }

    public static ActivityCommentsManageBinding bind(View view) {
        return (ActivityCommentsManageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_comments_manage);
    }
}
