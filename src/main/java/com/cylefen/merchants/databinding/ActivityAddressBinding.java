/*
 * Declares the binding for the address layout: an address input, a location icon, a Baidu map view
 * and an area text view. They are held as public final fields set once by the constructor, with no
 * bound variables.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.cylefen.merchants.view.ClearEditText;

public abstract class ActivityAddressBinding extends ViewDataBinding {
    public final ClearEditText etAddress;
    public final ImageView ivLocation;
    public final MapView mapView;
    public final TextView tvArea;
    protected ActivityAddressBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            ,  ClearEditText etAddress,  ImageView ivLocation,  MapView mapView,  TextView tvArea) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAddress = etAddress;
        this.ivLocation = ivLocation;
        this.mapView = mapView;
        this.tvArea = tvArea;
    }
}
