/*
 * Declares the binding for the add-integral layout. It holds seven views as public final fields
 * set once by the constructor, and two bound variables, an IntegralBean list item and an
 * IntegralViewModel, in protected fields for the subclass to read. The two setters are abstract so
 * a subclass decides how setting a variable marks and schedules a rebind.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cylefen.merchants.bean.IntegralBean;
import com.cylefen.merchants.view.ClearEditText;
import com.cylefen.merchants.viewmodel.IntegralViewModel;

public abstract class ActivityAddIntegralBinding extends ViewDataBinding {
    public final ClearEditText etContent;
    public final EditText etRemark;
    public final EditText etPrice;
    public final TextView tvPreview;
    public final TextView tvCallPhone;
    public final TextView tvNum;
    public final TextView tvTitle;
    protected IntegralBean.DataBean.ListBean mItem;
    protected IntegralViewModel mViewModel;
    /**
     * _localFieldCount is how many observable slots the subclass will register. It is passed
     * straight to ViewDataBinding.
     */
    protected ActivityAddIntegralBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            ,  ClearEditText etContent,  EditText etRemark,  EditText etPrice,  TextView tvPreview,  TextView tvCallPhone,  TextView tvNum,  TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.etRemark = etRemark;
        this.etPrice = etPrice;
        this.tvPreview = tvPreview;
        this.tvCallPhone = tvCallPhone;
        this.tvNum = tvNum;
        this.tvTitle = tvTitle;
    }
    public abstract void setItem(IntegralBean.DataBean.ListBean item);

    public abstract void setViewModel(IntegralViewModel viewModel);
}
