/*
 * Declares the license screen's views and its PersonIdBean variable: two ClearEditText inputs for
 * company and number, plus an ivScan image. Subclasses pass these views to the constructor and
 * implement setPersonId to store the bean and refresh the inputs.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

import com.cylefen.merchants.bean.PersonIdBean;
import com.cylefen.merchants.view.ClearEditText;

public abstract class ActivityLicenseBinding extends ViewDataBinding {
  protected PersonIdBean mPersonId;

  public final ClearEditText inputCompany;

  public final ClearEditText inputNumber;

  public final ImageView ivScan;

  protected ActivityLicenseBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ClearEditText inputCompany, ClearEditText inputNumber,
      ImageView ivScan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputCompany = inputCompany;
    this.inputNumber = inputNumber;
    this.ivScan = ivScan;
  }

  public abstract void setPersonId(PersonIdBean personId);
}
