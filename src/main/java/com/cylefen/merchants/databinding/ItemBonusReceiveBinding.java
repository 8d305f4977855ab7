/*
 * Base binding for a bonus receive row, holding the displayed BonusReceiveBean list entry in
 * mListBean. It exposes no views, and subclasses supply setListBean to store the entry and
 * schedule a rebind.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.cylefen.merchants.bean.BonusReceiveBean;

public abstract class ItemBonusReceiveBinding extends ViewDataBinding {

    protected BonusReceiveBean.DataBean.ListBean mListBean;
    protected ItemBonusReceiveBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
         ) {
        super(_bindingComponent, _root, _localFieldCount);

    }

    public abstract void setListBean(BonusReceiveBean.DataBean.ListBean listBean);

}
