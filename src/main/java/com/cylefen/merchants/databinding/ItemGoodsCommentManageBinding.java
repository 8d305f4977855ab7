/*
 * Declares the base binding for a comment-management row: it exposes the bottom layout, content,
 * more and reply views plus the current CommentManageBean entry, and leaves setItem to a subclass
 * that binds the rest.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylefen.merchants.bean.CommentManageBean;

public abstract class ItemGoodsCommentManageBinding extends ViewDataBinding {
  /**
   * Its visibility is driven by the subclass: shown when the entry has reply content, hidden when
   * the reply is null or empty.
   */
  public final LinearLayout bottomLayout;

  public final TextView contentView;

  public final TextView moreView;

  public final TextView replyView;

  protected CommentManageBean.DataBean.ListBean item;

  protected ItemGoodsCommentManageBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomLayout, TextView contentView, TextView moreView,
      TextView replyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.contentView = contentView;
    this.moreView = moreView;
    this.replyView = replyView;
  }

  public abstract void setItem(CommentManageBean.DataBean.ListBean item);
}
