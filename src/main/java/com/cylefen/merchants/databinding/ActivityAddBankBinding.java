/*
 * Abstract binding base for the add-bank layout. It exposes the submit Button and holds a
 * BankCardViewModel, which subclasses receive through setViewModel and read from the protected
 * mViewModel field.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;

import com.cylefen.merchants.viewmodel.BankCardViewModel;

public abstract class ActivityAddBankBinding extends ViewDataBinding {

    public final Button btnSubmit;

    protected BankCardViewModel mViewModel;

    protected ActivityAddBankBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button btnSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
    }

    public abstract void setViewModel(BankCardViewModel viewModel);
}
