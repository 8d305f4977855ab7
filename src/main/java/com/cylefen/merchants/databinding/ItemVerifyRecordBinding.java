/*
 * Base binding that exposes only the circular avatar view. It holds a CouponsReceiveBean list
 * entry that the subclass reads when it fills its private text views.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.cylefen.merchants.bean.CouponsReceiveBean;
import com.cylefen.merchants.view.CircleImageView;

/**
 * 核销记录item
 */
public abstract class ItemVerifyRecordBinding extends ViewDataBinding {

    protected ItemVerifyRecordBinding(DataBindingComponent bindingComponent
            , View root
            , int localFieldCount
            , CircleImageView avatarView
    ) {
        super(bindingComponent, root, localFieldCount);

        this.avatarView = avatarView;
    }

    public final CircleImageView avatarView;



    protected CouponsReceiveBean.DataBean.ListBean listBean;


}
