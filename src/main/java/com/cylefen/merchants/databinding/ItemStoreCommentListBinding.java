/*
 * Base binding for a store comment list item. It holds final references to the avatar, the
 * content, count and reply text views and the reply list, plus the current comment bean. Storing
 * that bean and refreshing the views is left to a subclass through the abstract setter.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.cylefen.merchants.bean.CommentDataBean;
import com.cylefen.merchants.view.CircleImageView;
import com.example.xrecyclerview.XRecyclerView;

public abstract class ItemStoreCommentListBinding extends ViewDataBinding {

    protected ItemStoreCommentListBinding(DataBindingComponent bindingComponent
            , View root
            , int localFieldCount
            , CircleImageView avatarView
            , TextView contentText
            , TextView numText
            , TextView replyText
            , XRecyclerView replyList
    ) {
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
        this.contentText = contentText;
        this.numText = numText;
        this.replyText = replyText;
        this.replyList = replyList;
    }

    public final CircleImageView avatarView;
    public final TextView contentText;
    public final TextView numText;
    public final TextView replyText;
    public final XRecyclerView replyList;



    /**
     * Comment that subclasses read while binding. It stays null until the setter runs, and a null
     * value gives null texts.
     */
    protected CommentDataBean.DataBean.ParentListBean parentListBean;

    public abstract void setParentListBean(CommentDataBean.DataBean.ParentListBean ParentListBean);


}
