/*
 * Abstract binding for a recruitment row. It exposes the tag flow layout, content container,
 * content text and salary text so callers can fill them directly, and it holds the bound position
 * item. Only setItem is declared here; the concrete subclass decides which item fields reach which
 * views.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylefen.merchants.bean.PositionBean;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ItemRecruitBinding extends ViewDataBinding {
    public final TagFlowLayout flowLayout;
    public final LinearLayout llContent;
    public final TextView tvContent;
    public final TextView tvSalary;
    protected PositionBean.DataBean.ListBean mItem;

    protected ItemRecruitBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                 TagFlowLayout flowLayout, LinearLayout llContent, TextView tvContent, TextView tvSalary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flowLayout = flowLayout;
        this.llContent = llContent;
        this.tvContent = tvContent;
        this.tvSalary = tvSalary;
    }

    public abstract void setItem(PositionBean.DataBean.ListBean item);
}
