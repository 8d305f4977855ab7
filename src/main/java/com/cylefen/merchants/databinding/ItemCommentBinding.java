/*
 * Declares the binding for one reply row in item_comment, with two ways in: inflate builds the row
 * from the layout, and bind attaches to a view already inflated from it. contentView and replyView
 * are public so the adapter can fill and wire them. The reply bean set through setSecondComment
 * drives the avatar, nickname and time in the subclass.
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
import com.cylefen.merchants.bean.CommentBean;

/**
 * One reply under a comment: avatar, nickname and time from the bean; the content and the reply
 * action are filled and wired by the adapter.
 */
public abstract class ItemCommentBinding extends ViewDataBinding {

    public final TextView contentView;
    public final TextView replyView;

    /**
     * Null until setSecondComment runs; the subclass then leaves all three derived values null.
     */
    protected CommentBean.DataBean.SecondCommentListBean mSecondComment;

    protected ItemCommentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView contentView,
        TextView replyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.replyView = replyView;
    }

    public abstract void setSecondComment(CommentBean.DataBean.SecondCommentListBean secondComment);

    public static ItemCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_comment, root, attachToRoot);
    }

    public static ItemCommentBinding bind(View view) {
        return (ItemCommentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_comment);
    }
}
