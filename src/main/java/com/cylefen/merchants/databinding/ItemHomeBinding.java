/*
 * Declares the base binding for a row bound to a HomeBean coupons-info list entry: it exposes
 * moreView and the current entry, and leaves setItem to a subclass that writes the views.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.cylefen.merchants.bean.HomeBean;

public abstract class ItemHomeBinding extends ViewDataBinding {
  public final TextView moreView;

  protected HomeBean.DataBean.CouponsInfoBean.ListBean item;

  protected ItemHomeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView moreView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreView = moreView;
  }

  public abstract void setItem(HomeBean.DataBean.CouponsInfoBean.ListBean item);
}
