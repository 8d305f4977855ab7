/*
 * Two-way binds ten views of a store-details form to ten ObservableField<String> members of a
 * StorePerfectViewModel. Each field has its own registration slot and dirty bit. A field change or
 * setViewModel sets bits in mDirtyFlags, and executeBindings reads only the fields whose own bit,
 * the view-model bit or the full-invalidation bit is set, then re-registers them and pushes their
 * text. Edits flow back through one InverseBindingListener per view, which copies that view's text
 * into the matching field. Text watchers are attached only in a pass that follows invalidateAll,
 * which the constructor calls.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import com.cylefen.merchants.BR;
import com.cylefen.merchants.R;
import com.cylefen.merchants.viewmodel.StorePerfectViewModel;

public class ActivityStoreInfoBindingImpl extends ActivityStoreInfoBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have ids but no binding expression. They get fixed slots 11 to 28 so that
     * mapBindings can hand them to the base class. Slots 0 to 10 hold the root and the ten bound
     * views found by their tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_basic_info, 11);
        sViewsWithIds.put(R.id.iv_basic_info, 12);
        sViewsWithIds.put(R.id.ll_basic_content, 13);
        sViewsWithIds.put(R.id.tv_cover, 14);
        sViewsWithIds.put(R.id.tv_photo, 15);
        sViewsWithIds.put(R.id.ll_certificate_info, 16);
        sViewsWithIds.put(R.id.iv_certificate_info, 17);
        sViewsWithIds.put(R.id.ll_certificate_content, 18);
        sViewsWithIds.put(R.id.et_person_name, 19);
        sViewsWithIds.put(R.id.tv_person_id, 20);
        sViewsWithIds.put(R.id.tv_business_license, 21);
        sViewsWithIds.put(R.id.tv_license, 22);
        sViewsWithIds.put(R.id.ll_other_info, 23);
        sViewsWithIds.put(R.id.iv_other_info, 24);
        sViewsWithIds.put(R.id.ll_other_content, 25);
        sViewsWithIds.put(R.id.tv_business_hours, 26);
        sViewsWithIds.put(R.id.tv_num, 27);
        sViewsWithIds.put(R.id.btn_submit, 28);
    }
    /**
     * The root scroll view is kept only so its binding tag can be cleared in the constructor.
     */
    private final com.cylefen.merchants.view.MyNestedScrollView rootScrollView;
    // Inverse Binding Event Handlers
    private InverseBindingListener etConsumptionAvgListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.consumptionAvg.get()
            //         is viewModel.consumptionAvg.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etConsumptionAvg);
            // viewModel.consumptionAvg
            android.databinding.ObservableField<java.lang.String> viewModelConsumptionAvg = null;
            // viewModel.consumptionAvg != null
            boolean viewModelConsumptionAvgJavaLangObjectNull = false;
            // viewModel
            StorePerfectViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // If the view model or its consumptionAvg field is null, the edit is dropped and
            // nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelConsumptionAvg = viewModel.consumptionAvg;

                viewModelConsumptionAvgJavaLangObjectNull = (viewModelConsumptionAvg) != (null);
                if (viewModelConsumptionAvgJavaLangObjectNull) {

                    viewModelConsumptionAvg.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies etContent's text into viewModel.content. The write returns as slot 9, bit 0x200,
     * which is tested by mask 0xe00.
     */
    private InverseBindingListener etContentListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.content.get()
            //         is viewModel.content.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etContent);
            // viewModel.content
            android.databinding.ObservableField<java.lang.String> viewModelContent = null;
            // viewModel.content != null
            boolean viewModelContentJavaLangObjectNull = false;
            // viewModel
            StorePerfectViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelContent = viewModel.content;

                viewModelContentJavaLangObjectNull = (viewModelContent) != (null);
                if (viewModelContentJavaLangObjectNull) {

                    viewModelContent.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies etFeaturesFirst's text into viewModel.featuresFirst; slot 0, bit 0x1, mask 0xc01.
     */
    private InverseBindingListener etFeaturesFirstListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.featuresFirst.get()
            //         is viewModel.featuresFirst.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etFeaturesFirst);
            // viewModel.featuresFirst
            android.databinding.ObservableField<java.lang.String> viewModelFeaturesFirst = null;
            // viewModel
            StorePerfectViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.featuresFirst != null
            boolean viewModelFeaturesFirstJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Same two-step null guard as the other listeners: a missing view model or a missing
            // field means no write.
            if (viewModelJavaLangObjectNull) {

                viewModelFeaturesFirst = viewModel.featuresFirst;

                viewModelFeaturesFirstJavaLangObjectNull = (viewModelFeaturesFirst) != (null);
                if (viewModelFeaturesFirstJavaLangObjectNull) {

                    viewModelFeaturesFirst.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies etFeaturesSecond's text into viewModel.featuresSecond; slot 7, bit 0x80, mask 0xc80.
     */
    private InverseBindingListener etFeaturesSecondListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.featuresSecond.get()
            //         is viewModel.featuresSecond.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etFeaturesSecond);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.featuresSecond != null
            boolean viewModelFeaturesSecondJavaLangObjectNull = false;
            // viewModel
            StorePerfectViewModel viewModel = mViewModel;
            // viewModel.featuresSecond
            android.databinding.ObservableField<java.lang.String> viewModelFeaturesSecond = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelFeaturesSecond = viewModel.featuresSecond;

                viewModelFeaturesSecondJavaLangObjectNull = (viewModelFeaturesSecond) != (null);
                if (viewModelFeaturesSecondJavaLangObjectNull) {

                    viewModelFeaturesSecond.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies etMobile's text into viewModel.mobile; slot 6, bit 0x40, mask 0xc40.
     */
    private InverseBindingListener etMobileListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobile.get()
            //         is viewModel.mobile.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etMobile);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mobile != null
            boolean viewModelMobileJavaLangObjectNull = false;
            // viewModel.mobile
            android.databinding.ObservableField<java.lang.String> viewModelMobile = null;
            // viewModel
            StorePerfectViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMobile = viewModel.mobile;

                viewModelMobileJavaLangObjectNull = (viewModelMobile) != (null);
                if (viewModelMobileJavaLangObjectNull) {

                    viewModelMobile.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies etContactName's text into viewModel.contactName; slot 5, bit 0x20, mask 0xc20.
     */
    private InverseBindingListener etContactNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.contactName.get()
            //         is viewModel.contactName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etContactName);
            // viewModel.contactName
            android.databinding.ObservableField<java.lang.String> viewModelContactName = null;
            // viewModel.contactName != null
            boolean viewModelContactNameJavaLangObjectNull = false;
            // viewModel
            StorePerfectViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelContactName = viewModel.contactName;

                viewModelContactNameJavaLangObjectNull = (viewModelContactName) != (null);
                if (viewModelContactNameJavaLangObjectNull) {

                    viewModelContactName.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies etLegalPersonMobile's text into viewModel.legalPersonMobile; slot 8, bit 0x100, mask
     * 0xd00.
     */
    private InverseBindingListener etLegalPersonMobileListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.legalPersonMobile.get()
            //         is viewModel.legalPersonMobile.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etLegalPersonMobile);
            // viewModel.legalPersonMobile != null
            boolean viewModelLegalPersonMobileJavaLangObjectNull = false;
            // viewModel
            StorePerfectViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.legalPersonMobile
            android.databinding.ObservableField<java.lang.String> viewModelLegalPersonMobile = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelLegalPersonMobile = viewModel.legalPersonMobile;

                viewModelLegalPersonMobileJavaLangObjectNull = (viewModelLegalPersonMobile) != (null);
                if (viewModelLegalPersonMobileJavaLangObjectNull) {

                    viewModelLegalPersonMobile.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies etTitle's text into viewModel.title; slot 2, bit 0x4, mask 0xc04.
     */
    private InverseBindingListener etTitleListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.title.get()
            //         is viewModel.title.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etTitle);
            // viewModel.title != null
            boolean viewModelTitleJavaLangObjectNull = false;
            // viewModel
            StorePerfectViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.title
            android.databinding.ObservableField<java.lang.String> viewModelTitle = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelTitle = viewModel.title;

                viewModelTitleJavaLangObjectNull = (viewModelTitle) != (null);
                if (viewModelTitleJavaLangObjectNull) {

                    viewModelTitle.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Despite its name, this listener reads tvAddress and is attached to tvAddress. It writes
     * viewModel.address; slot 3, bit 0x8, mask 0xc08.
     */
    private InverseBindingListener etAddressListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.address.get()
            //         is viewModel.address.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvAddress);
            // viewModel.address
            android.databinding.ObservableField<java.lang.String> viewModelAddress = null;
            // viewModel
            StorePerfectViewModel viewModel = mViewModel;
            // viewModel.address != null
            boolean viewModelAddressJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAddress = viewModel.address;

                viewModelAddressJavaLangObjectNull = (viewModelAddress) != (null);
                if (viewModelAddressJavaLangObjectNull) {

                    viewModelAddress.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Reads and is attached to tvDescription, writing viewModel.description; slot 4, bit 0x10,
     * mask 0xc10.
     */
    private InverseBindingListener etDescriptionListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.description.get()
            //         is viewModel.description.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvDescription);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            StorePerfectViewModel viewModel = mViewModel;
            // viewModel.description != null
            boolean viewModelDescriptionJavaLangObjectNull = false;
            // viewModel.description
            android.databinding.ObservableField<java.lang.String> viewModelDescription = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelDescription = viewModel.description;

                viewModelDescriptionJavaLangObjectNull = (viewModelDescription) != (null);
                if (viewModelDescriptionJavaLangObjectNull) {

                    viewModelDescription.set(callbackArg_0);
                }
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityStoreInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 29 is the array length: slot 0 for the root, 1 to 10 for tagged views and 11 to 28 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityStoreInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable slots, 0 to 9, one per field. The view arguments follow
        // the base class's parameter order, not slot order. For example, bindings[28] is the view
        // with id btn_submit and bindings[12] the one with id iv_basic_info.
        super(bindingComponent, root, 10
            , (android.widget.Button) bindings[28]
            , (com.cylefen.merchants.view.ClearEditText) bindings[7]
            , (com.cylefen.merchants.view.ClearEditText) bindings[10]
            , (com.cylefen.merchants.view.ClearEditText) bindings[8]
            , (com.cylefen.merchants.view.ClearEditText) bindings[9]
            , (com.cylefen.merchants.view.ClearEditText) bindings[5]
            , (com.cylefen.merchants.view.ClearEditText) bindings[4]
            , (com.cylefen.merchants.view.ClearEditText) bindings[6]
            , (com.cylefen.merchants.view.ClearEditText) bindings[19]
            , (com.cylefen.merchants.view.ClearEditText) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Only the eleven tagged views (the root plus ten bound views) carry binding tags, so only
        // they are cleared. Views found through sViewsWithIds keep their tags.
        this.etConsumptionAvg.setTag(null);
        this.etContent.setTag(null);
        this.etFeaturesFirst.setTag(null);
        this.etFeaturesSecond.setTag(null);
        this.etMobile.setTag(null);
        this.etContactName.setTag(null);
        this.etLegalPersonMobile.setTag(null);
        this.etTitle.setTag(null);
        this.rootScrollView = (com.cylefen.merchants.view.MyNestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.tvAddress.setTag(null);
        this.tvDescription.setTag(null);
        // Attaches this binding to the root view, then schedules the first full pass, which is
        // also the pass that installs the text watchers.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starting mDirtyFlags at -1 makes this report pending work before any pass has run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Bit layout: 0x1 featuresFirst, 0x2 consumptionAvg, 0x4 title, 0x8 address, 0x10 description,
     * 0x20 contactName, 0x40 mobile, 0x80 featuresSecond, 0x100 legalPersonMobile, 0x200 content,
     * 0x400 viewModel, 0x800 full invalidation. 2048L is 0x800 alone. Overwriting the old bits is
     * enough because every mask below includes 0x800.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2048L;
        }
        requestRebind();
    }

    /**
     * Only fieldId 0, the whole-value notice from ObservableField.set, marks bit 0x1. Any other id
     * returns false and triggers no rebind.
     */
    private boolean onChangeViewModelFeaturesFirst(android.databinding.ObservableField<java.lang.String> ViewModelFeaturesFirst, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 1; bit 0x2 makes only the consumptionAvg block and its setText run, unless wider bits
     * are also set.
     */
    private boolean onChangeViewModelConsumptionAvg(android.databinding.ObservableField<java.lang.String> ViewModelConsumptionAvg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 2 sets bit 0x4 for title.
     */
    private boolean onChangeViewModelTitle(android.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 3 sets bit 0x8 for address, which feeds tvAddress.
     */
    private boolean onChangeViewModelAddress(android.databinding.ObservableField<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 4 sets bit 0x10 for description, which feeds tvDescription.
     */
    private boolean onChangeViewModelDescription(android.databinding.ObservableField<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 5 sets bit 0x20 for contactName.
     */
    private boolean onChangeViewModelContactName(android.databinding.ObservableField<java.lang.String> ViewModelContactName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 6 sets bit 0x40 for mobile.
     */
    private boolean onChangeViewModelMobile(android.databinding.ObservableField<java.lang.String> ViewModelMobile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 7 sets bit 0x80 for featuresSecond.
     */
    private boolean onChangeViewModelFeaturesSecond(android.databinding.ObservableField<java.lang.String> ViewModelFeaturesSecond, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 8 sets bit 0x100 for legalPersonMobile.
     */
    private boolean onChangeViewModelLegalPersonMobile(android.databinding.ObservableField<java.lang.String> ViewModelLegalPersonMobile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 9 sets bit 0x200 for content.
     */
    private boolean onChangeViewModelContent(android.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number must match the slot passed to updateRegistration for the same field in
        // executeBindings. If the two disagree, a change to one field marks another field's bit
        // and the wrong view refreshes. Slots outside 0 to 9 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFeaturesFirst((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelConsumptionAvg((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDescription((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelContactName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelMobile((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelFeaturesSecond((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelLegalPersonMobile((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // BR.viewModel is the only variable this layout accepts; any other id returns false. A
        // value that is not a StorePerfectViewModel makes the cast throw ClassCastException.
        boolean variableFound = true;
        if (com.cylefen.merchants.BR.viewModel == variableId) {
            setViewModel((StorePerfectViewModel) variable);
        }
        else {
            variableFound = false;
        }
        return variableFound;
    }

    @Override
    public void setViewModel(StorePerfectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are taken and zeroed in one locked step, so a field that changes during
            // this pass sets a fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StorePerfectViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.description
        android.databinding.ObservableField<java.lang.String> viewModelDescription = null;
        // viewModel.description.get()
        java.lang.String viewModelDescriptionGet = null;
        // viewModel.consumptionAvg
        android.databinding.ObservableField<java.lang.String> viewModelConsumptionAvg = null;
        // viewModel.consumptionAvg.get()
        java.lang.String viewModelConsumptionAvgGet = null;
        // viewModel.address
        android.databinding.ObservableField<java.lang.String> viewModelAddress = null;
        // viewModel.address.get()
        java.lang.String viewModelAddressGet = null;
        // viewModel.legalPersonMobile
        android.databinding.ObservableField<java.lang.String> viewModelLegalPersonMobile0 = null;
        // viewModel.legalPersonMobile.get()
        java.lang.String viewModelLegalPersonMobile0Get = null;
        // viewModel.mobile
        android.databinding.ObservableField<java.lang.String> viewModelMobile0 = null;
        // viewModel.content.get()
        java.lang.String viewModelContentGet0 = null;
        // viewModel.content
        android.databinding.ObservableField<java.lang.String> viewModelContent0 = null;
        // viewModel.contactName
        android.databinding.ObservableField<java.lang.String> viewModelContactName0 = null;
        // viewModel.title
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        // viewModel.featuresFirst
        android.databinding.ObservableField<java.lang.String> viewModelFeaturesFirst0 = null;
        // viewModel.title.get()
        java.lang.String viewModelTitleGet = null;
        // viewModel.featuresSecond.get()
        java.lang.String viewModelFeaturesSecondGet0 = null;
        // viewModel.mobile.get()
        java.lang.String viewModelMobileGet0 = null;
        // viewModel.featuresFirst.get()
        java.lang.String viewModelFeaturesFirstGet0 = null;
        // viewModel.featuresSecond
        android.databinding.ObservableField<java.lang.String> viewModelFeaturesSecond0 = null;
        // viewModel.contactName.get()
        java.lang.String viewModelContactNameGet0 = null;

        // 0xfff covers all twelve bits, so this block runs for any pending change. The view-model
        // null check is done once here and reused by each field block.
        if ((dirtyFlags & 0xfffL) != 0) {
                    // viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
            // 0xc01 is 0x800 | 0x400 | 0x1. For example, if only featuresFirst changed, dirtyFlags
            // is 0x1. Then just this block and the etFeaturesFirst setText run, and the other nine
            // locals stay null but are never written, because their setText calls use the same
            // masks.
            if ((dirtyFlags & 0xc01L) != 0) {

                        if (viewModelJavaLangObjectNull) {
                            // read viewModel.featuresFirst
                            viewModelFeaturesFirst0 = viewModel.featuresFirst;
                        }
                        // This points slot 0 at the current featuresFirst object, or drops it when
                        // that object is null. A field object replaced inside the view model is
                        // picked up here only on a pass that runs this block.
                        updateRegistration(0, viewModelFeaturesFirst0);

                        if (viewModelFeaturesFirst0 != null) {
                            // read viewModel.featuresFirst.get()
                            viewModelFeaturesFirstGet0 = viewModelFeaturesFirst0.get();
                        }
            }
            // 0xc02: consumptionAvg changed, a new view model, or full invalidation.
            if ((dirtyFlags & 0xc02L) != 0) {

                        if (viewModelJavaLangObjectNull) {
                            // read viewModel.consumptionAvg
                            viewModelConsumptionAvg = viewModel.consumptionAvg;
                        }
                        updateRegistration(1, viewModelConsumptionAvg);

                        if (viewModelConsumptionAvg != null) {
                            // read viewModel.consumptionAvg.get()
                            viewModelConsumptionAvgGet = viewModelConsumptionAvg.get();
                        }
            }
            // 0xc04 covers title. Its registration slot is 2, matching case 2 in onFieldChange.
            if ((dirtyFlags & 0xc04L) != 0) {

                        if (viewModelJavaLangObjectNull) {
                            // read viewModel.title
                            viewModelTitle = viewModel.title;
                        }
                        updateRegistration(2, viewModelTitle);

                        if (viewModelTitle != null) {
                            // read viewModel.title.get()
                            viewModelTitleGet = viewModelTitle.get();
                        }
            }
            // 0xc08 covers address. With no view model the local stays null and tvAddress is
            // cleared.
            if ((dirtyFlags & 0xc08L) != 0) {

                        if (viewModelJavaLangObjectNull) {
                            // read viewModel.address
                            viewModelAddress = viewModel.address;
                        }
                        updateRegistration(3, viewModelAddress);

                        if (viewModelAddress != null) {
                            // read viewModel.address.get()
                            viewModelAddressGet = viewModelAddress.get();
                        }
            }
            // 0xc10 covers description on slot 4.
            if ((dirtyFlags & 0xc10L) != 0) {

                        if (viewModelJavaLangObjectNull) {
                            // read viewModel.description
                            viewModelDescription = viewModel.description;
                        }
                        updateRegistration(4, viewModelDescription);

                        if (viewModelDescription != null) {
                            // read viewModel.description.get()
                            viewModelDescriptionGet = viewModelDescription.get();
                        }
            }
            // 0xc20 covers contactName on slot 5.
            if ((dirtyFlags & 0xc20L) != 0) {

                        if (viewModelJavaLangObjectNull) {
                            // read viewModel.contactName
                            viewModelContactName0 = viewModel.contactName;
                        }
                        updateRegistration(5, viewModelContactName0);

                        if (viewModelContactName0 != null) {
                            // read viewModel.contactName.get()
                            viewModelContactNameGet0 = viewModelContactName0.get();
                        }
            }
            // 0xc40 covers mobile on slot 6.
            if ((dirtyFlags & 0xc40L) != 0) {

                        if (viewModelJavaLangObjectNull) {
                            // read viewModel.mobile
                            viewModelMobile0 = viewModel.mobile;
                        }
                        updateRegistration(6, viewModelMobile0);

                        if (viewModelMobile0 != null) {
                            // read viewModel.mobile.get()
                            viewModelMobileGet0 = viewModelMobile0.get();
                        }
            }
            // 0xc80 covers featuresSecond on slot 7.
            if ((dirtyFlags & 0xc80L) != 0) {

                        if (viewModelJavaLangObjectNull) {
                            // read viewModel.featuresSecond
                            viewModelFeaturesSecond0 = viewModel.featuresSecond;
                        }
                        updateRegistration(7, viewModelFeaturesSecond0);

                        if (viewModelFeaturesSecond0 != null) {
                            // read viewModel.featuresSecond.get()
                            viewModelFeaturesSecondGet0 = viewModelFeaturesSecond0.get();
                        }
            }
            // 0xd00 is 0x800 | 0x400 | 0x100, covering legalPersonMobile on slot 8.
            if ((dirtyFlags & 0xd00L) != 0) {

                        if (viewModelJavaLangObjectNull) {
                            // read viewModel.legalPersonMobile
                            viewModelLegalPersonMobile0 = viewModel.legalPersonMobile;
                        }
                        updateRegistration(8, viewModelLegalPersonMobile0);

                        if (viewModelLegalPersonMobile0 != null) {
                            // read viewModel.legalPersonMobile.get()
                            viewModelLegalPersonMobile0Get = viewModelLegalPersonMobile0.get();
                        }
            }
            // 0xe00 is 0x800 | 0x400 | 0x200, covering content on slot 9.
            if ((dirtyFlags & 0xe00L) != 0) {

                        if (viewModelJavaLangObjectNull) {
                            // read viewModel.content
                            viewModelContent0 = viewModel.content;
                        }
                        updateRegistration(9, viewModelContent0);

                        if (viewModelContent0 != null) {
                            // read viewModel.content.get()
                            viewModelContentGet0 = viewModelContent0.get();
                        }
            }
        }
        // TextViewBindingAdapter.setText leaves the view alone when its text already matches. So
        // the echo that follows an inverse-listener write does not replace what the user is
        // typing.
        if ((dirtyFlags & 0xc02L) != 0) {
            TextViewBindingAdapter.setText(this.etConsumptionAvg, viewModelConsumptionAvgGet);
        }
        // Bit 0x800 comes only from invalidateAll, so the watchers are attached in the
        // constructor's first pass and again after any later full invalidation. Each listener
        // reads mViewModel when it fires, so a new view model needs no re-attachment.
        if ((dirtyFlags & 0x800L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etConsumptionAvg,
                null,
                null,
                null,
                etConsumptionAvgListener);
            TextViewBindingAdapter.setTextWatcher(this.etContent,
                null,
                null,
                null,
                etContentListener);
            TextViewBindingAdapter.setTextWatcher(this.etFeaturesFirst,
                null,
                null,
                null,
                etFeaturesFirstListener);
            TextViewBindingAdapter.setTextWatcher(this.etFeaturesSecond,
                null,
                null,
                null,
                etFeaturesSecondListener);
            TextViewBindingAdapter.setTextWatcher(this.etMobile,
                null,
                null,
                null,
                etMobileListener);
            TextViewBindingAdapter.setTextWatcher(this.etContactName,
                null,
                null,
                null,
                etContactNameListener);
            TextViewBindingAdapter.setTextWatcher(this.etLegalPersonMobile,
                null,
                null,
                null,
                etLegalPersonMobileListener);
            TextViewBindingAdapter.setTextWatcher(this.etTitle,
                null,
                null,
                null,
                etTitleListener);
            // tvAddress and tvDescription get etAddressListener and etDescriptionListener, the
            // listeners that read those same two views.
            TextViewBindingAdapter.setTextWatcher(this.tvAddress,
                null,
                null,
                null,
                etAddressListener);
            TextViewBindingAdapter.setTextWatcher(this.tvDescription,
                null,
                null,
                null,
                etDescriptionListener);
        }
        // Uses the same 0xe00 mask as the content read block, so the value written is always the
        // one just read.
        if ((dirtyFlags & 0xe00L) != 0) {
            TextViewBindingAdapter.setText(this.etContent, viewModelContentGet0);
        }
        // 0xc01 again, pairing with the featuresFirst read block above.
        if ((dirtyFlags & 0xc01L) != 0) {
            TextViewBindingAdapter.setText(this.etFeaturesFirst, viewModelFeaturesFirstGet0);
        }
        // 0xc80 pairs with the featuresSecond read block.
        if ((dirtyFlags & 0xc80L) != 0) {
            TextViewBindingAdapter.setText(this.etFeaturesSecond, viewModelFeaturesSecondGet0);
        }
        // 0xc40 pairs with the mobile read block.
        if ((dirtyFlags & 0xc40L) != 0) {
            TextViewBindingAdapter.setText(this.etMobile, viewModelMobileGet0);
        }
        // 0xc20 pairs with the contactName read block.
        if ((dirtyFlags & 0xc20L) != 0) {
            TextViewBindingAdapter.setText(this.etContactName, viewModelContactNameGet0);
        }
        // 0xd00 pairs with the legalPersonMobile read block.
        if ((dirtyFlags & 0xd00L) != 0) {
            TextViewBindingAdapter.setText(this.etLegalPersonMobile, viewModelLegalPersonMobile0Get);
        }
        // 0xc04 pairs with the title read block.
        if ((dirtyFlags & 0xc04L) != 0) {
            TextViewBindingAdapter.setText(this.etTitle, viewModelTitleGet);
        }
        // 0xc08 pairs with the address read block; a null view model or null address field writes
        // null and clears tvAddress.
        if ((dirtyFlags & 0xc08L) != 0) {
            TextViewBindingAdapter.setText(this.tvAddress, viewModelAddressGet);
        }
        // 0xc10 pairs with the description read block. This is the last write of the pass, and
        // every field's setText runs only under the same mask that filled its local.
        if ((dirtyFlags & 0xc10L) != 0) {
            TextViewBindingAdapter.setText(this.tvDescription, viewModelDescriptionGet);
        }
    }
}
