/*
 * Base binding for an area row, holding the displayed AreaBean.DataBean in mArea. It exposes no
 * views, and subclasses supply setArea to store the bean and schedule a rebind.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.cylefen.merchants.bean.AreaBean;

public abstract class ItemAreaBinding extends ViewDataBinding {

    protected AreaBean.DataBean mArea;
    protected ItemAreaBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
         ) {
        super(_bindingComponent, _root, _localFieldCount);

    }

    public abstract void setArea(AreaBean.DataBean area);

}
