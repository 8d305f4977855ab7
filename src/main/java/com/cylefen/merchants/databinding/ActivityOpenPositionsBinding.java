/*
 * Holds typed references to the views of the open-position form, so callers use fields instead of
 * looking views up. A concrete subclass collects the views from the inflated layout and passes
 * them to the constructor in one fixed order. The constructor stores each view in a final field.
 * Callers supply the form's view model through setViewModel, and the subclass decides how it is
 * handled.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.cylefen.merchants.view.ClearEditText;
import com.cylefen.merchants.viewmodel.OpenPositionsViewModel;

/**
 * Binding of activity_open_positions.xml for the open-position form.
 * Constructor parameters follow the order the implementation passes them; [n] is the binding slot.
 */
public abstract class ActivityOpenPositionsBinding extends ViewDataBinding {
    /**
     * Every view field is final and set only in the constructor, so each one refers to the same
     * view for the whole life of the binding.
     */
    public final ClearEditText addressEdit; // [12]
    public final ClearEditText contentEdit; // [13]
    public final ClearEditText descriptionEdit; // [3]
    public final ClearEditText mobileEdit; // [11]
    public final ClearEditText nameEdit; // [10]
    public final ClearEditText peopleCountEdit; // [4]
    public final ClearEditText titleEdit; // [1]
    public final RadioButton rbAll; // [17]
    public final RadioButton rbFemale; // [16]
    public final RadioButton rbMale; // [15]
    public final RecyclerView rvImg; // [19]
    public final TextView tvContentNum; // [18]
    public final TextView tvDescriptionNum; // [14]
    public final TextView workTypeText; // [5]
    public final TextView workHoursText; // [7]
    public final TextView salaryText; // [8]
    public final TextView categoryText; // [2]
    public final TextView welfareText; // [9]
    public final TextView workLocationText; // [6]

    /**
     * Nothing in this class writes this field. It is left to the subclass's setViewModel and stays
     * null until that runs.
     */
    protected OpenPositionsViewModel mViewModel;

    protected ActivityOpenPositionsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ClearEditText addressEdit
        , ClearEditText contentEdit
        , ClearEditText descriptionEdit
        , ClearEditText mobileEdit
        , ClearEditText nameEdit
        , ClearEditText peopleCountEdit
        , ClearEditText titleEdit
        , RadioButton rbAll
        , RadioButton rbFemale
        , RadioButton rbMale
        , RecyclerView rvImg
        , TextView tvContentNum
        , TextView tvDescriptionNum
        , TextView workTypeText
        , TextView workHoursText
        , TextView salaryText
        , TextView categoryText
        , TextView welfareText
        , TextView workLocationText) {
        // ViewDataBinding receives the root and the observable-field count before any view is
        // stored. The assignments below follow the parameter order, so swapping two parameters of
        // the same type would still compile but would point a field at the wrong view.
        super(bindingComponent, root, localFieldCount);
        this.addressEdit = addressEdit;
        this.contentEdit = contentEdit;
        this.descriptionEdit = descriptionEdit;
        this.mobileEdit = mobileEdit;
        this.nameEdit = nameEdit;
        this.peopleCountEdit = peopleCountEdit;
        this.titleEdit = titleEdit;
        this.rbAll = rbAll;
        this.rbFemale = rbFemale;
        this.rbMale = rbMale;
        this.rvImg = rvImg;
        this.tvContentNum = tvContentNum;
        this.tvDescriptionNum = tvDescriptionNum;
        this.workTypeText = workTypeText;
        this.workHoursText = workHoursText;
        this.salaryText = salaryText;
        this.categoryText = categoryText;
        this.welfareText = welfareText;
        this.workLocationText = workLocationText;
    }

    public abstract void setViewModel(OpenPositionsViewModel viewModel);
}
