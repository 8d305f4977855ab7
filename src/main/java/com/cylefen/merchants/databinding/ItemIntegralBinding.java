package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylefen.merchants.R;
import com.cylefen.merchants.bean.IntegralBean;

/**
 * One points offer: goods image and title from the bean, offer text and time from the adapter,
 * and the actions the adapter reports as clickView = detail (onItemClick), longClickView = edit
 * (onItemLongClick), childLongClickView = delete (onItemChildLongClick), selectView = end or
 * restart, shown for status 2 and 4 (onItemSelected), and a long press on itemLayout
 * (onItemChildClick).
 */
public abstract class ItemIntegralBinding extends ViewDataBinding {

    public final TextView childLongClickView;
    public final TextView clickView;
    public final LinearLayout itemLayout;
    public final TextView longClickView;
    public final TextView selectView;
    public final TextView tvContent;
    public final TextView tvTime;
    public final TextView tvTitle;

    protected IntegralBean.DataBean.ListBean mItem;

    protected ItemIntegralBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView childLongClickView,
        TextView clickView,
        LinearLayout itemLayout,
        TextView longClickView,
        TextView selectView,
        TextView tvContent,
        TextView tvTime,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.childLongClickView = childLongClickView;
        this.clickView = clickView;
        this.itemLayout = itemLayout;
        this.longClickView = longClickView;
        this.selectView = selectView;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    public abstract void setItem(IntegralBean.DataBean.ListBean item);

    public static ItemIntegralBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_integral, root, attachToRoot);
    }

    public static ItemIntegralBinding bind(View view) {
        return (ItemIntegralBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_integral);
    }
}
