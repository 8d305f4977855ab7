/*
 * Declares the base binding for a goods row; it exposes no views, only the current CommodityBean
 * list entry, and leaves setItem to a subclass that writes the views.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.cylefen.merchants.bean.CommodityBean;

public abstract class ItemGoodsBinding extends ViewDataBinding {
  protected CommodityBean.DataBean.ListBean item;

  protected ItemGoodsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(CommodityBean.DataBean.ListBean item);
}
