/*
 * Declares the base binding for a goods-comment list row: it exposes moreView and the current
 * GoodsCommentListBean entry, and leaves setItem to a subclass.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.cylefen.merchants.bean.GoodsCommentListBean;

public abstract class ItemGoodsCommentListBinding extends ViewDataBinding {
  public final TextView moreView;

  /**
   * Assigned by the subclass's setItem.
   */
  protected GoodsCommentListBean.DataBean.ListBean item;

  protected ItemGoodsCommentListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView moreView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreView = moreView;
  }

  public abstract void setItem(GoodsCommentListBean.DataBean.ListBean item);
}
