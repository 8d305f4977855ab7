/*
 * Declares the views and bean slot for the identity-information screen's binding; a subclass maps
 * the views and implements setPersonIdBean. The constructor stores the five views it is given, so
 * screen code can reach the two ClearEditText inputs and the three ImageViews directly.
 * mPersonIdBean holds the bean that the subclass binds.
 */
package com.cylefen.merchants.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.cylefen.merchants.bean.PersonIdBean;

public abstract class ActivityPersonIdBinding extends ViewDataBinding {


    protected ActivityPersonIdBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.cylefen.merchants.view.ClearEditText idCardInput
        , com.cylefen.merchants.view.ClearEditText nameInput
        , android.widget.ImageView handheldImage
        , android.widget.ImageView positiveImage
        , android.widget.ImageView reverseImage
        ) {
        super(bindingComponent, root, localFieldCount);
        this.idCardInput = idCardInput;
        this.nameInput = nameInput;
        this.handheldImage = handheldImage;
        this.positiveImage = positiveImage;
        this.reverseImage = reverseImage;
    }
    /**
     * Written by the subclass's setter and read during its binding pass; null is allowed.
     */
    protected PersonIdBean mPersonIdBean;


    // views
    public final com.cylefen.merchants.view.ClearEditText idCardInput;
    public final com.cylefen.merchants.view.ClearEditText nameInput;
    public final android.widget.ImageView handheldImage;
    public final android.widget.ImageView positiveImage;
    public final android.widget.ImageView reverseImage;

    public abstract void setPersonIdBean(com.cylefen.merchants.bean.PersonIdBean PersonIdBean);

}
