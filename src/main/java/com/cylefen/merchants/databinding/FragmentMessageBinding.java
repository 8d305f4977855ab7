/*
 * Holds the message page's views as final fields, together with the NotReadBean.DataBean that the
 * page shows. The data-to-view work is left to a subclass through setDataBean. A subclass maps the
 * layout and passes the views to the constructor once. After that, callers reach the views through
 * these fields, and the bean goes only through the setter.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylefen.merchants.bean.NotReadBean;

/**
 * Binding of fragment_message.xml for the message page. The view @id/tv_comment is tvCommentLabel:
 * the implementation keeps a private tvComment of its own.
 * Constructor parameters follow the order the implementation passes them; [n] is the binding slot.
 */
public abstract class FragmentMessageBinding extends ViewDataBinding {
    public final ImageView iv; // [5]
    public final ImageView iv1; // [9]
    public final RelativeLayout rlComment; // [8]
    public final RelativeLayout rlMessage; // [4]
    public final TextView tv; // [7]
    public final TextView tv1; // [10]
    public final TextView tvCommentLabel; // [11]
    public final TextView tvCount; // [1]
    public final TextView tvNum; // [6]
    public final TextView tvTitle; // [3]

    /**
     * Written by setDataBean and read when the subclass rebinds, so it stays null until the first
     * call.
     */
    protected NotReadBean.DataBean mDataBean;

    protected FragmentMessageBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView iv
        , ImageView iv1
        , RelativeLayout rlComment
        , RelativeLayout rlMessage
        , TextView tv
        , TextView tv1
        , TextView tvCommentLabel
        , TextView tvCount
        , TextView tvNum
        , TextView tvTitle) {
        // The base class receives the binding component, root view and count of observed fields
        // before any view field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.iv = iv;
        this.iv1 = iv1;
        this.rlComment = rlComment;
        this.rlMessage = rlMessage;
        this.tv = tv;
        this.tv1 = tv1;
        this.tvCommentLabel = tvCommentLabel;
        this.tvCount = tvCount;
        this.tvNum = tvNum;
        this.tvTitle = tvTitle;
    }

    public abstract void setDataBean(NotReadBean.DataBean dataBean);
}
