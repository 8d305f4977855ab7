package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cylefen.merchants.R;
import com.cylefen.merchants.bean.CommodityBean;

/**
 * One goods row of the goods management list: image, title, price and points offer from the
 * bean, the sold count from the adapter, and five actions. The adapter reports them as
 * selectView = points offer (onItemSelected), childLongClickView = refresh (onItemChildLongClick),
 * longClickView = edit (onItemLongClick), clickView = take off / put on shelf (onItemClick),
 * childClickView = delete (onItemChildClick).
 */
public abstract class ItemCommodityBinding extends ViewDataBinding {

    public final TextView childClickView;
    public final TextView childLongClickView;
    public final TextView clickView;
    public final TextView longClickView;
    public final TextView selectView;
    public final TextView soldView;

    protected CommodityBean.DataBean.ListBean mItem;

    protected ItemCommodityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView childClickView,
        TextView childLongClickView,
        TextView clickView,
        TextView longClickView,
        TextView selectView,
        TextView soldView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.childClickView = childClickView;
        this.childLongClickView = childLongClickView;
        this.clickView = clickView;
        this.longClickView = longClickView;
        this.selectView = selectView;
        this.soldView = soldView;
    }

    public abstract void setItem(CommodityBean.DataBean.ListBean item);

    public static ItemCommodityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_commodity, root, attachToRoot);
    }

    public static ItemCommodityBinding bind(View view) {
        return (ItemCommodityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_commodity);
    }
}
