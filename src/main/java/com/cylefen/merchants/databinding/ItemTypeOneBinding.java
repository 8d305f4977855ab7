/*
 * Base binding for a single-name item. It keeps the root layout and the name text view as final
 * fields and holds a TypeBean.DataBean that a subclass stores through setDataBean and writes into
 * the name text.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylefen.merchants.bean.TypeBean;

/**
 * 分类item1
 */
public abstract class ItemTypeOneBinding extends ViewDataBinding {

    protected ItemTypeOneBinding(DataBindingComponent bindingComponent
            , View root
            , int localFieldCount
            , LinearLayout rootLayout
            , TextView nameText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.nameText = nameText;
    }

    public final LinearLayout rootLayout;
    public final TextView nameText;



    /**
     * Null until setDataBean stores a bean. Subclasses read it when binding.
     */
    protected TypeBean.DataBean dataBean;

    public abstract void setDataBean(TypeBean.DataBean DataBean);


}
