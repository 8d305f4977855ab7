/*
 * Declares the base binding for a coupon-record row: it holds the public image, avatar and
 * verify-code views and the current CouponsReceiveBean list entry, and leaves setItem to a
 * subclass that fills the views.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cylefen.merchants.bean.CouponsReceiveBean;
import com.cylefen.merchants.view.CircleImageView;

public abstract class ItemCouponsRecordBinding extends ViewDataBinding {
  public final ImageView image;

  public final CircleImageView avatar;

  public final TextView verifyCodeView;

  /**
   * Assigned by the subclass's setItem before that method requests a rebind.
   */
  protected CouponsReceiveBean.DataBean.ListBean item;

  protected ItemCouponsRecordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView image, CircleImageView avatar, TextView verifyCodeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.avatar = avatar;
    this.verifyCodeView = verifyCodeView;
  }

  public abstract void setItem(CouponsReceiveBean.DataBean.ListBean item);
}
