/*
 * Declares the binding for one nested comment line, with two ways in: inflate builds it from
 * item_comment_child, and bind attaches to a view already inflated from that layout. Its single
 * public contentView is written by the adapter. The CommentListBean set through setComment is
 * stored by the subclass but not displayed.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cylefen.merchants.R;
import com.cylefen.merchants.bean.CommentDataBean;

/**
 * One line of a nested comment; the adapter writes "nickname：content" into contentView.
 */
public abstract class ItemCommentChildBinding extends ViewDataBinding {

    public final TextView contentView;

    /**
     * Stored by setComment; the subclass derives no view text from it.
     */
    protected CommentDataBean.DataBean.CommentListBean mComment;

    protected ItemCommentChildBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView contentView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
    }

    public abstract void setComment(CommentDataBean.DataBean.CommentListBean comment);

    public static ItemCommentChildBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_comment_child, root, attachToRoot);
    }

    public static ItemCommentChildBinding bind(View view) {
        return (ItemCommentChildBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_comment_child);
    }
}
