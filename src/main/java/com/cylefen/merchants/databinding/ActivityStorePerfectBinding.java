/*
 * Abstract binding for the store completion form. It keeps thirty views that a concrete subclass
 * finds and passes in, filling slots 1 to 30 one each. Slots 1 to 10 hold the same store-detail
 * fields as the store information binding, at the same slot numbers. The rest are a Button, a
 * CheckBox, two ImageViews, four LinearLayouts and further TextViews. All references are final and
 * set once in the constructor. The StorePerfectViewModel comes through the abstract setViewModel
 * and is stored in mViewModel.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylefen.merchants.view.ClearEditText;
import com.cylefen.merchants.viewmodel.StorePerfectViewModel;

/**
 * Binding of activity_store_perfect.xml for the store completion form.
 * Constructor parameters follow the order the implementation passes them; [n] is the binding slot.
 */
public abstract class ActivityStorePerfectBinding extends ViewDataBinding {
    public final Button btnInfo; // [30]
    /**
     * This is the only CheckBox in either store binding. It sits at slot 28, next to llAgreement
     * (27) and tvUserAgreement (29).
     */
    public final CheckBox cbState; // [28]
    public final ClearEditText consumptionAvgEdit; // [7]
    public final ClearEditText contentEdit; // [10]
    public final ClearEditText featuresFirstEdit; // [8]
    public final ClearEditText featuresSecondEdit; // [9]
    public final ClearEditText mobileEdit; // [5]
    public final ClearEditText contactNameEdit; // [4]
    public final ClearEditText legalPersonMobileEdit; // [6]
    public final ClearEditText etPersonName; // [20]
    public final ClearEditText titleEdit; // [1]
    public final ImageView ivCertificateInfo; // [12]
    public final ImageView ivOtherInfo; // [14]
    public final LinearLayout llAgreement; // [27]
    public final LinearLayout llBasicInfo; // [16]
    public final LinearLayout llCertificateInfo; // [19]
    public final LinearLayout llOtherInfo; // [24]
    public final TextView tvBasicInfo; // [11]
    public final TextView tvBusinessHours; // [25]
    public final TextView tvBusinessLicense; // [22]
    public final TextView tvCertificateInfo; // [13]
    public final TextView tvCover; // [17]
    public final TextView tvLicense; // [23]
    public final TextView tvNum; // [26]
    public final TextView tvOtherInfo; // [15]
    public final TextView tvPersonId; // [21]
    public final TextView tvPhoto; // [18]
    /**
     * addressEdit and descriptionEdit are declared as plain TextView, not ClearEditText, despite
     * their names. Code that reads them gets only TextView methods.
     */
    public final TextView addressEdit; // [2]
    public final TextView descriptionEdit; // [3]
    public final TextView tvUserAgreement; // [29]

    /**
     * This has the same type as mViewModel in ActivityStoreInfoBinding, so one
     * StorePerfectViewModel can drive both screens.
     */
    protected StorePerfectViewModel mViewModel;

    /**
     * The argument order differs from slot order. btnInfo is slot 30 but comes first, and
     * titleEdit is slot 1 but comes eleventh. The nine ClearEditText parameters share a type, so
     * misplacing one compiles without error and binds the wrong input.
     */
    protected ActivityStorePerfectBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button btnInfo
        , CheckBox cbState
        , ClearEditText consumptionAvgEdit
        , ClearEditText contentEdit
        , ClearEditText featuresFirstEdit
        , ClearEditText featuresSecondEdit
        , ClearEditText mobileEdit
        , ClearEditText contactNameEdit
        , ClearEditText legalPersonMobileEdit
        , ClearEditText etPersonName
        , ClearEditText titleEdit
        , ImageView ivCertificateInfo
        , ImageView ivOtherInfo
        , LinearLayout llAgreement
        , LinearLayout llBasicInfo
        , LinearLayout llCertificateInfo
        , LinearLayout llOtherInfo
        , TextView tvBasicInfo
        , TextView tvBusinessHours
        , TextView tvBusinessLicense
        , TextView tvCertificateInfo
        , TextView tvCover
        , TextView tvLicense
        , TextView tvNum
        , TextView tvOtherInfo
        , TextView tvPersonId
        , TextView tvPhoto
        , TextView addressEdit
        , TextView descriptionEdit
        , TextView tvUserAgreement) {
        // The local field count passes through unchanged and sizes ViewDataBinding's table of
        // observed fields.
        super(bindingComponent, root, localFieldCount);
        this.btnInfo = btnInfo;
        this.cbState = cbState;
        this.consumptionAvgEdit = consumptionAvgEdit;
        this.contentEdit = contentEdit;
        this.featuresFirstEdit = featuresFirstEdit;
        this.featuresSecondEdit = featuresSecondEdit;
        this.mobileEdit = mobileEdit;
        this.contactNameEdit = contactNameEdit;
        this.legalPersonMobileEdit = legalPersonMobileEdit;
        this.etPersonName = etPersonName;
        this.titleEdit = titleEdit;
        this.ivCertificateInfo = ivCertificateInfo;
        this.ivOtherInfo = ivOtherInfo;
        this.llAgreement = llAgreement;
        this.llBasicInfo = llBasicInfo;
        this.llCertificateInfo = llCertificateInfo;
        this.llOtherInfo = llOtherInfo;
        this.tvBasicInfo = tvBasicInfo;
        this.tvBusinessHours = tvBusinessHours;
        this.tvBusinessLicense = tvBusinessLicense;
        this.tvCertificateInfo = tvCertificateInfo;
        this.tvCover = tvCover;
        this.tvLicense = tvLicense;
        this.tvNum = tvNum;
        this.tvOtherInfo = tvOtherInfo;
        this.tvPersonId = tvPersonId;
        this.tvPhoto = tvPhoto;
        this.addressEdit = addressEdit;
        this.descriptionEdit = descriptionEdit;
        // tvUserAgreement, slot 29, is the last parameter and the last assignment.
        this.tvUserAgreement = tvUserAgreement;
    }

    /**
     * This is abstract, and storing the model in mViewModel is left to the concrete subclass.
     */
    public abstract void setViewModel(StorePerfectViewModel viewModel);
}
