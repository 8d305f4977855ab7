/*
 * Abstract binding for item_image_list, with static factories that inflate the layout or bind an
 * existing view through DataBindingUtil's default component.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cylefen.merchants.R;

/**
 * Picked-image cell. ImagePickerAdapter inflates it without data binding and finds iv_img and iv_delete by id.
 */
public abstract class ItemImageListBinding extends ViewDataBinding {

    protected ItemImageListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * DataBindingUtil chooses the generated class for this layout; attachToRoot decides whether
     * the new view is added to root.
     */
    public static ItemImageListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_image_list, root, attachToRoot);
    }

    /**
     * Binds a view already inflated from item_image_list.
     */
    public static ItemImageListBinding bind(View view) {
        return (ItemImageListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_image_list);
    }
}
