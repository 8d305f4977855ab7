package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.cylefen.merchants.R;
import com.cylefen.merchants.viewmodel.IntegralViewModel;

/**
 * Amount entry for paying with points: the consumption amount (two-way to viewModel.scoreToUse)
 * and the points used and cash deducted that the view model works out for it.
 */
public abstract class ActivitySetAmountBinding extends ViewDataBinding {

    public final EditText etAmount;

    protected IntegralViewModel mViewModel;

    protected ActivitySetAmountBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        EditText etAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAmount = etAmount;
    }

    public abstract void setViewModel(IntegralViewModel viewModel);

    public static ActivitySetAmountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_set_amount, root, attachToRoot);
    }

    public static ActivitySetAmountBinding bind(View view) {
        return (ActivitySetAmountBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_set_amount);
    }
}
