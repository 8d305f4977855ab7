/*
 * Exposes a Button and an EditText as public final views and keeps a HairMoneyViewModel in a
 * protected field. Subclasses fill that field through setViewModel.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.cylefen.merchants.viewmodel.HairMoneyViewModel;

public abstract class ActivityHairMoneyBinding extends ViewDataBinding {
    // bindings
    public final Button btnSubmit;
    public final EditText etMoney;
    // variables
    protected HairMoneyViewModel viewModel;

    protected ActivityHairMoneyBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , Button btnSubmit
        , EditText etMoney
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.btnSubmit = btnSubmit;
        this.etMoney = etMoney;
    }

    public abstract void setViewModel(HairMoneyViewModel viewModel);
}
