/*
 * Abstract base for the comment screen binding. It holds the first comment being shown and exposes
 * six views for the screen's code: an avatar, name and content texts, an XRecyclerView list, and
 * two plain views named for the reply and empty states. Subclasses implement setFirstComment to
 * store the comment.
 */
package com.cylefen.merchants.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.cylefen.merchants.bean.CommentBean;

public abstract class ActivityCommentBinding extends ViewDataBinding {
    protected CommentBean.DataBean.FirstCommentBean mFirstComment;
    public final com.cylefen.merchants.view.CircleImageView avatarImage;
    public final android.widget.TextView nameText;
    public final android.widget.TextView contentText;
    public final com.example.xrecyclerview.XRecyclerView recyclerView;
    /**
     * replyView and emptyView are typed as plain View, so callers get no widget-specific methods
     * without a cast.
     */
    public final View replyView;
    public final View emptyView;

    protected ActivityCommentBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.cylefen.merchants.view.CircleImageView avatarImage
        , android.widget.TextView nameText
        , android.widget.TextView contentText
        , com.example.xrecyclerview.XRecyclerView recyclerView
        , View replyView
        , View emptyView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.contentText = contentText;
        this.recyclerView = recyclerView;
        this.replyView = replyView;
        this.emptyView = emptyView;
    }
    public abstract void setFirstComment(CommentBean.DataBean.FirstCommentBean FirstComment);
}
