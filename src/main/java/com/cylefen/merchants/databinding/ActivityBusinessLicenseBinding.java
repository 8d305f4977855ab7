/*
 * Abstract base for the business license screen binding. It holds the PersonIdBean being edited
 * and exposes two ClearEditText inputs and a license ImageView as public fields for the screen's
 * code to read and fill. Subclasses implement setPersonId to store the bean and refresh the
 * inputs.
 */
package com.cylefen.merchants.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.cylefen.merchants.bean.PersonIdBean;

public abstract class ActivityBusinessLicenseBinding extends ViewDataBinding {
    protected PersonIdBean mPersonId;
    public final com.cylefen.merchants.view.ClearEditText companyEdit;
    public final com.cylefen.merchants.view.ClearEditText licenseNumEdit;
    public final android.widget.ImageView licenseImage;

    protected ActivityBusinessLicenseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.cylefen.merchants.view.ClearEditText companyEdit
        , com.cylefen.merchants.view.ClearEditText licenseNumEdit
        , android.widget.ImageView licenseImage
        ) {
        super(bindingComponent, root, localFieldCount);
        this.companyEdit = companyEdit;
        this.licenseNumEdit = licenseNumEdit;
        this.licenseImage = licenseImage;
    }
    public abstract void setPersonId(PersonIdBean PersonId);
}
