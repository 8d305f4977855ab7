/*
 * Base binding for a comment management row. It exposes the reply container and the content, more
 * and reply text views as final fields set once in the constructor. It also holds the list bean
 * that the subclass setter stores and binds.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylefen.merchants.bean.CommentManageBean;

/**
 * 评论管理item
 */
public abstract class ItemStoreCommentManageBinding extends ViewDataBinding {

    protected ItemStoreCommentManageBinding(DataBindingComponent bindingComponent
            , View root
            , int localFieldCount
            , LinearLayout replyContainer
            , TextView contentText
            , TextView moreText
            , TextView replyText
    ) {
        super(bindingComponent, root, localFieldCount);

        this.replyContainer = replyContainer;
        this.contentText = contentText;
        this.moreText = moreText;
        this.replyText = replyText;
    }

    public final LinearLayout replyContainer;
    public final TextView contentText;
    public final TextView moreText;
    public final TextView replyText;



    /**
     * Stored by the subclass's setListBean and null until then. Subclasses read it during binding.
     */
    protected CommentManageBean.DataBean.ListBean listBean;

    public abstract void setListBean(CommentManageBean.DataBean.ListBean listBean);


}
