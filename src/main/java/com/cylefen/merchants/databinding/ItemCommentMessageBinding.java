/*
 * Declares the binding for one comment notice row in item_comment_message, with two ways in:
 * inflate creates the row from the layout, and bind wraps a view already inflated from it. The
 * CommentMessageBean entry set through setListBean drives the avatar, nickname, time, goods image
 * and comment text in the subclass. The public contentView is left to the adapter.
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
import com.cylefen.merchants.bean.CommentMessageBean;

/**
 * One comment notice: avatar, nickname, time, the commented goods' image and the comment text from
 * the bean; the adapter writes the notice line into contentView.
 */
public abstract class ItemCommentMessageBinding extends ViewDataBinding {

    public final TextView contentView;

    /**
     * Null until setListBean runs; with it null the subclass hides the goods image and the
     * comment.
     */
    protected CommentMessageBean.DataBean.ListBean mListBean;

    protected ItemCommentMessageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView contentView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
    }

    public abstract void setListBean(CommentMessageBean.DataBean.ListBean listBean);

    public static ItemCommentMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_comment_message, root, attachToRoot);
    }

    public static ItemCommentMessageBinding bind(View view) {
        return (ItemCommentMessageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_comment_message);
    }
}
