/*
 * Abstract binding for the store information layout. A concrete subclass finds its views and
 * passes them to the constructor, where each becomes a final public field that is set once. There
 * are twenty-eight views: a Button, nine ClearEditText inputs, three ImageViews, six LinearLayouts
 * and nine TextViews. Their slots run from 1 to 28, one per field. The only data variable is a
 * StorePerfectViewModel. It arrives through the abstract setViewModel and is kept in mViewModel
 * for the subclass.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylefen.merchants.view.ClearEditText;
import com.cylefen.merchants.viewmodel.StorePerfectViewModel;

/**
 * Binding of activity_store_info.xml for the store information screen.
 * Constructor parameters follow the order the implementation passes them; [n] is the binding slot.
 */
public abstract class ActivityStoreInfoBinding extends ViewDataBinding {
    public final Button btnSubmit; // [28]
    public final ClearEditText etConsumptionAvg; // [7]
    public final ClearEditText etContent; // [10]
    public final ClearEditText etFeaturesFirst; // [8]
    public final ClearEditText etFeaturesSecond; // [9]
    public final ClearEditText etMobile; // [5]
    public final ClearEditText etContactName; // [4]
    public final ClearEditText etLegalPersonMobile; // [6]
    public final ClearEditText etPersonName; // [19]
    /**
     * Slots 1 to 10 hold etTitle, tvAddress, tvDescription and the inputs from etContactName (4)
     * through etContent (10). etPersonName is the one input outside that range, at slot 19. The
     * store completion form uses the same slots 1 to 10 for its matching views.
     */
    public final ClearEditText etTitle; // [1]
    public final ImageView ivBasicInfo; // [12]
    public final ImageView ivCertificateInfo; // [17]
    public final ImageView ivOtherInfo; // [24]
    public final LinearLayout llBasicContent; // [13]
    public final LinearLayout llBasicInfo; // [11]
    public final LinearLayout llCertificateContent; // [18]
    public final LinearLayout llCertificateInfo; // [16]
    public final LinearLayout llOtherContent; // [25]
    public final LinearLayout llOtherInfo; // [23]
    public final TextView tvBusinessHours; // [26]
    public final TextView tvBusinessLicense; // [21]
    public final TextView tvCover; // [14]
    public final TextView tvLicense; // [22]
    public final TextView tvNum; // [27]
    public final TextView tvPersonId; // [20]
    public final TextView tvPhoto; // [15]
    public final TextView tvAddress; // [2]
    public final TextView tvDescription; // [3]

    /**
     * This is the same view-model class the store completion form binds. One StorePerfectViewModel
     * instance can therefore be passed to either binding.
     */
    protected StorePerfectViewModel mViewModel;

    /**
     * Parameter order does not follow slot order. btnSubmit comes first but holds slot 28, and
     * etTitle (slot 1) is tenth. A subclass must therefore match arguments by position, not by
     * slot. Swapping any two ClearEditText arguments would compile and wire the wrong inputs.
     */
    protected ActivityStoreInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button btnSubmit
        , ClearEditText etConsumptionAvg
        , ClearEditText etContent
        , ClearEditText etFeaturesFirst
        , ClearEditText etFeaturesSecond
        , ClearEditText etMobile
        , ClearEditText etContactName
        , ClearEditText etLegalPersonMobile
        , ClearEditText etPersonName
        , ClearEditText etTitle
        , ImageView ivBasicInfo
        , ImageView ivCertificateInfo
        , ImageView ivOtherInfo
        , LinearLayout llBasicContent
        , LinearLayout llBasicInfo
        , LinearLayout llCertificateContent
        , LinearLayout llCertificateInfo
        , LinearLayout llOtherContent
        , LinearLayout llOtherInfo
        , TextView tvBusinessHours
        , TextView tvBusinessLicense
        , TextView tvCover
        , TextView tvLicense
        , TextView tvNum
        , TextView tvPersonId
        , TextView tvPhoto
        , TextView tvAddress
        , TextView tvDescription) {
        // localFieldCount goes unchanged to ViewDataBinding, which sizes its table of observed
        // fields from it.
        super(bindingComponent, root, localFieldCount);
        // Each parameter is copied into the final field of the same name. These fields can be
        // written only here, so a view reference never changes after construction.
        this.btnSubmit = btnSubmit;
        this.etConsumptionAvg = etConsumptionAvg;
        this.etContent = etContent;
        this.etFeaturesFirst = etFeaturesFirst;
        this.etFeaturesSecond = etFeaturesSecond;
        this.etMobile = etMobile;
        this.etContactName = etContactName;
        this.etLegalPersonMobile = etLegalPersonMobile;
        this.etPersonName = etPersonName;
        this.etTitle = etTitle;
        this.ivBasicInfo = ivBasicInfo;
        this.ivCertificateInfo = ivCertificateInfo;
        this.ivOtherInfo = ivOtherInfo;
        this.llBasicContent = llBasicContent;
        this.llBasicInfo = llBasicInfo;
        this.llCertificateContent = llCertificateContent;
        this.llCertificateInfo = llCertificateInfo;
        this.llOtherContent = llOtherContent;
        this.llOtherInfo = llOtherInfo;
        this.tvBusinessHours = tvBusinessHours;
        this.tvBusinessLicense = tvBusinessLicense;
        this.tvCover = tvCover;
        this.tvLicense = tvLicense;
        this.tvNum = tvNum;
        this.tvPersonId = tvPersonId;
        this.tvPhoto = tvPhoto;
        this.tvAddress = tvAddress;
        this.tvDescription = tvDescription;
    }

    /**
     * This method is abstract. The concrete subclass decides how it stores the view model and when
     * it refreshes the views.
     */
    public abstract void setViewModel(StorePerfectViewModel viewModel);
}
