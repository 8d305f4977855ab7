/*
 * Keeps ten text inputs of a form and ten ObservableField<String> members of a
 * StorePerfectViewModel in step in both directions. Model to view: a field's change arrives in
 * onFieldChange, which sets that field's bit in mDirtyFlags and returns true so a rebind is
 * requested. executeBindings then copies only the flagged values into their views. View to model:
 * each of the ten InverseBindingListener fields is attached as a text watcher on a full refresh
 * and copies its view's text into the matching field. mDirtyFlags is read and written only under
 * the instance lock, and setViewModel or invalidateAll widen the next pass to all fields.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.cylefen.merchants.BR;
import com.cylefen.merchants.R;
import com.cylefen.merchants.viewmodel.StorePerfectViewModel;

/**
 * Besides the ten bound inputs it holds twenty views found by id and the root layout, all resolved
 * once in the constructor.
 */
public class ActivityStorePerfectBindingImpl extends ActivityStorePerfectBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts are mapped, so mapBindings receives null for them.
        sIncludes = null;
        // Maps each view id to its slot in the array built by mapBindings. These twenty views take
        // slots 11 to 30, slot 0 is the root, and slots 1 to 10 hold views located by their
        // binding tags instead of by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_basic_info, 11);
        sViewsWithIds.put(R.id.iv_certificate_info, 12);
        sViewsWithIds.put(R.id.tv_certificate_info, 13);
        sViewsWithIds.put(R.id.iv_other_info, 14);
        sViewsWithIds.put(R.id.tv_other_info, 15);
        sViewsWithIds.put(R.id.ll_basic_info, 16);
        sViewsWithIds.put(R.id.tv_cover, 17);
        sViewsWithIds.put(R.id.tv_photo, 18);
        sViewsWithIds.put(R.id.ll_certificate_info, 19);
        sViewsWithIds.put(R.id.et_person_name, 20);
        sViewsWithIds.put(R.id.tv_person_id, 21);
        sViewsWithIds.put(R.id.tv_business_license, 22);
        sViewsWithIds.put(R.id.tv_license, 23);
        sViewsWithIds.put(R.id.ll_other_info, 24);
        sViewsWithIds.put(R.id.tv_business_hours, 25);
        sViewsWithIds.put(R.id.tv_num, 26);
        sViewsWithIds.put(R.id.ll_agreement, 27);
        sViewsWithIds.put(R.id.cb_state, 28);
        sViewsWithIds.put(R.id.tv_user_agreement, 29);
        sViewsWithIds.put(R.id.btn_info, 30);
    }
    /**
     * Copies text typed into consumptionAvgEdit into viewModel.consumptionAvg. It runs as the text
     * watcher installed by executeBindings when bit 0x800 is set; with no view model or a null
     * field, the text stays only in the view.
     */
    private InverseBindingListener consumptionAvgEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // getTextString reads the view's whole current text as a String, not only the part
            // that changed.
            String textString = TextViewBindingAdapter.getTextString(ActivityStorePerfectBindingImpl.this.consumptionAvgEdit);
            // mViewModel is read on every change rather than captured, so a model set later
            // through setViewModel receives the text without reattaching this listener.
            StorePerfectViewModel viewModel = ActivityStorePerfectBindingImpl.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.consumptionAvg
            ObservableField<String> viewModelConsumptionAvgJavaLangObjectObservableField = null;
            // viewModel.consumptionAvg != null
            boolean viewModelConsumptionAvgJavaLangObjectObservableFieldJavaLangObjectNull = false;



            // False while no model is bound; typing then changes only the view.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelConsumptionAvgJavaLangObjectObservableField = viewModel.consumptionAvg;

                // The field is checked too, since a model may leave it unset, and calling set() on
                // a null reference would throw.
                viewModelConsumptionAvgJavaLangObjectObservableFieldJavaLangObjectNull = (viewModelConsumptionAvgJavaLangObjectObservableField) != (null);
                if (viewModelConsumptionAvgJavaLangObjectObservableFieldJavaLangObjectNull) {




                    // set() notifies slot 1 in onFieldChange, which sets bit 0x2 and schedules
                    // setText of this same string back into consumptionAvgEdit.
                    viewModelConsumptionAvgJavaLangObjectObservableField.set(textString);
                }
            }
        }
    };
    /**
     * Same path for contentEdit and viewModel.content; the write-back returns as slot 9, bit
     * 0x200, and executeBindings rewrites contentEdit under mask 0xe00.
     */
    private InverseBindingListener contentEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(ActivityStorePerfectBindingImpl.this.contentEdit);
            StorePerfectViewModel viewModel = ActivityStorePerfectBindingImpl.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.content
            ObservableField<String> viewModelContentJavaLangObjectObservableField = null;
            // viewModel.content != null
            boolean viewModelContentJavaLangObjectObservableFieldJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelContentJavaLangObjectObservableField = viewModel.content;

                viewModelContentJavaLangObjectObservableFieldJavaLangObjectNull = (viewModelContentJavaLangObjectObservableField) != (null);
                if (viewModelContentJavaLangObjectObservableFieldJavaLangObjectNull) {




                    viewModelContentJavaLangObjectObservableField.set(textString);
                }
            }
        }
    };
    /**
     * Same path for featuresFirstEdit and viewModel.featuresFirst; its change returns as slot 0,
     * bit 0x1, mask 0xc01.
     */
    private InverseBindingListener featuresFirstEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(ActivityStorePerfectBindingImpl.this.featuresFirstEdit);
            StorePerfectViewModel viewModel = ActivityStorePerfectBindingImpl.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.featuresFirst
            ObservableField<String> viewModelFeaturesFirstJavaLangObjectObservableField = null;
            // viewModel.featuresFirst != null
            boolean viewModelFeaturesFirstJavaLangObjectObservableFieldJavaLangObjectNull = false;



            // When this is false the typed text is saved nowhere, and a later setViewModel pass
            // overwrites the view with the new model's value.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelFeaturesFirstJavaLangObjectObservableField = viewModel.featuresFirst;

                viewModelFeaturesFirstJavaLangObjectObservableFieldJavaLangObjectNull = (viewModelFeaturesFirstJavaLangObjectObservableField) != (null);
                if (viewModelFeaturesFirstJavaLangObjectObservableFieldJavaLangObjectNull) {




                    viewModelFeaturesFirstJavaLangObjectObservableField.set(textString);
                }
            }
        }
    };
    /**
     * Copies featuresSecondEdit into viewModel.featuresSecond; the echo is slot 7, bit 0x80, mask
     * 0xc80.
     */
    private InverseBindingListener featuresSecondEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(ActivityStorePerfectBindingImpl.this.featuresSecondEdit);
            StorePerfectViewModel viewModel = ActivityStorePerfectBindingImpl.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.featuresSecond
            ObservableField<String> viewModelFeaturesSecondJavaLangObjectObservableField = null;
            // viewModel.featuresSecond != null
            boolean viewModelFeaturesSecondJavaLangObjectObservableFieldJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelFeaturesSecondJavaLangObjectObservableField = viewModel.featuresSecond;

                viewModelFeaturesSecondJavaLangObjectObservableFieldJavaLangObjectNull = (viewModelFeaturesSecondJavaLangObjectObservableField) != (null);
                if (viewModelFeaturesSecondJavaLangObjectObservableFieldJavaLangObjectNull) {




                    viewModelFeaturesSecondJavaLangObjectObservableField.set(textString);
                }
            }
        }
    };
    /**
     * Copies mobileEdit into viewModel.mobile; the echo is slot 6, bit 0x40, mask 0xc40.
     */
    private InverseBindingListener mobileEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(ActivityStorePerfectBindingImpl.this.mobileEdit);
            StorePerfectViewModel viewModel = ActivityStorePerfectBindingImpl.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mobile
            ObservableField<String> viewModelMobileJavaLangObjectObservableField = null;
            // viewModel.mobile != null
            boolean viewModelMobileJavaLangObjectObservableFieldJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelMobileJavaLangObjectObservableField = viewModel.mobile;

                viewModelMobileJavaLangObjectObservableFieldJavaLangObjectNull = (viewModelMobileJavaLangObjectObservableField) != (null);
                if (viewModelMobileJavaLangObjectObservableFieldJavaLangObjectNull) {




                    viewModelMobileJavaLangObjectObservableField.set(textString);
                }
            }
        }
    };
    /**
     * Copies contactNameEdit into viewModel.contactName; the echo is slot 5, bit 0x20, mask 0xc20.
     */
    private InverseBindingListener contactNameEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(ActivityStorePerfectBindingImpl.this.contactNameEdit);
            StorePerfectViewModel viewModel = ActivityStorePerfectBindingImpl.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.contactName
            ObservableField<String> viewModelContactNameJavaLangObjectObservableField = null;
            // viewModel.contactName != null
            boolean viewModelContactNameJavaLangObjectObservableFieldJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelContactNameJavaLangObjectObservableField = viewModel.contactName;

                viewModelContactNameJavaLangObjectObservableFieldJavaLangObjectNull = (viewModelContactNameJavaLangObjectObservableField) != (null);
                if (viewModelContactNameJavaLangObjectObservableFieldJavaLangObjectNull) {




                    viewModelContactNameJavaLangObjectObservableField.set(textString);
                }
            }
        }
    };
    /**
     * Copies legalPersonMobileEdit into viewModel.legalPersonMobile; the echo is slot 8, bit
     * 0x100, mask 0xd00.
     */
    private InverseBindingListener legalPersonMobileEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(ActivityStorePerfectBindingImpl.this.legalPersonMobileEdit);
            StorePerfectViewModel viewModel = ActivityStorePerfectBindingImpl.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.legalPersonMobile
            ObservableField<String> viewModelLegalPersonMobileJavaLangObjectObservableField = null;
            // viewModel.legalPersonMobile != null
            boolean viewModelLegalPersonMobileJavaLangObjectObservableFieldJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelLegalPersonMobileJavaLangObjectObservableField = viewModel.legalPersonMobile;

                viewModelLegalPersonMobileJavaLangObjectObservableFieldJavaLangObjectNull = (viewModelLegalPersonMobileJavaLangObjectObservableField) != (null);
                if (viewModelLegalPersonMobileJavaLangObjectObservableFieldJavaLangObjectNull) {




                    viewModelLegalPersonMobileJavaLangObjectObservableField.set(textString);
                }
            }
        }
    };
    /**
     * Copies titleEdit into viewModel.title; the echo is slot 2, bit 0x4, mask 0xc04.
     */
    private InverseBindingListener titleEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(ActivityStorePerfectBindingImpl.this.titleEdit);
            StorePerfectViewModel viewModel = ActivityStorePerfectBindingImpl.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.title
            ObservableField<String> viewModelTitleJavaLangObjectObservableField = null;
            // viewModel.title != null
            boolean viewModelTitleJavaLangObjectObservableFieldJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelTitleJavaLangObjectObservableField = viewModel.title;

                viewModelTitleJavaLangObjectObservableFieldJavaLangObjectNull = (viewModelTitleJavaLangObjectObservableField) != (null);
                if (viewModelTitleJavaLangObjectObservableFieldJavaLangObjectNull) {




                    viewModelTitleJavaLangObjectObservableField.set(textString);
                }
            }
        }
    };
    /**
     * Copies addressEdit into viewModel.address; the echo is slot 3, bit 0x8, mask 0xc08.
     */
    private InverseBindingListener addressEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(ActivityStorePerfectBindingImpl.this.addressEdit);
            StorePerfectViewModel viewModel = ActivityStorePerfectBindingImpl.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.address
            ObservableField<String> viewModelAddressJavaLangObjectObservableField = null;
            // viewModel.address != null
            boolean viewModelAddressJavaLangObjectObservableFieldJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelAddressJavaLangObjectObservableField = viewModel.address;

                viewModelAddressJavaLangObjectObservableFieldJavaLangObjectNull = (viewModelAddressJavaLangObjectObservableField) != (null);
                if (viewModelAddressJavaLangObjectObservableFieldJavaLangObjectNull) {




                    viewModelAddressJavaLangObjectObservableField.set(textString);
                }
            }
        }
    };
    /**
     * Copies descriptionEdit into viewModel.description; the echo is slot 4, bit 0x10, mask 0xc10.
     */
    private InverseBindingListener descriptionEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(ActivityStorePerfectBindingImpl.this.descriptionEdit);
            StorePerfectViewModel viewModel = ActivityStorePerfectBindingImpl.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.description
            ObservableField<String> viewModelDescriptionJavaLangObjectObservableField = null;
            // viewModel.description != null
            boolean viewModelDescriptionJavaLangObjectObservableFieldJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelDescriptionJavaLangObjectObservableField = viewModel.description;

                viewModelDescriptionJavaLangObjectObservableFieldJavaLangObjectNull = (viewModelDescriptionJavaLangObjectObservableField) != (null);
                if (viewModelDescriptionJavaLangObjectObservableFieldJavaLangObjectNull) {




                    viewModelDescriptionJavaLangObjectObservableField.set(textString);
                }
            }
        }
    };
    // dirty flags, one bit per observed field plus the view model and the initial bind
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout mboundView0;

    /**
     * Takes an already inflated root. mapBindings walks its tree and fills a 31-entry array, slots
     * 0 to 30, which the private constructor casts into typed fields.
     */
    public ActivityStorePerfectBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Every cast below assumes the layout puts that view type in that slot.
     */
    private ActivityStorePerfectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable slots, matching cases 0 to 9 of onFieldChange and the
        // slot numbers passed to updateRegistration.
        super(bindingComponent, root, 10
            , (android.widget.Button) bindings[30]
            , (android.widget.CheckBox) bindings[28]
            , (com.cylefen.merchants.view.ClearEditText) bindings[7]
            , (com.cylefen.merchants.view.ClearEditText) bindings[10]
            , (com.cylefen.merchants.view.ClearEditText) bindings[8]
            , (com.cylefen.merchants.view.ClearEditText) bindings[9]
            , (com.cylefen.merchants.view.ClearEditText) bindings[5]
            , (com.cylefen.merchants.view.ClearEditText) bindings[4]
            , (com.cylefen.merchants.view.ClearEditText) bindings[6]
            , (com.cylefen.merchants.view.ClearEditText) bindings[20]
            , (com.cylefen.merchants.view.ClearEditText) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[29]
            );
        // Clears the binding tag that mapBindings used to find this view, now that the reference
        // is held in a field.
        this.consumptionAvgEdit.setTag(null);
        this.contentEdit.setTag(null);
        this.featuresFirstEdit.setTag(null);
        this.featuresSecondEdit.setTag(null);
        this.mobileEdit.setTag(null);
        this.contactNameEdit.setTag(null);
        this.legalPersonMobileEdit.setTag(null);
        this.titleEdit.setTag(null);
        // Slot 0 is the root LinearLayout; it is kept in a field but used only to clear its tag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.addressEdit.setTag(null);
        this.descriptionEdit.setTag(null);
        // Tags the root with this binding so the binding can be retrieved from the view later.
        setRootTag(root);
        // Replaces the initial -1 with 0x800 and requests the first pass, which fills every view
        // and attaches the ten text watchers.
        invalidateAll();
    }

    /**
     * Forces the next pass to treat every field as changed and to reattach the watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are discarded. Nothing is lost, because
                // 0x800 is in every mask executeBindings tests and a full pass covers them.
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next pass collapse into one.
        requestRebind();
    }

    /**
     * Reports whether a pass still has work queued.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including one raised by an inverse listener echoing the user's
            // own text.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter that picks the variable by its BR id at runtime.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is recognised; for any other id nothing is stored and false is
        // returned.
        boolean variableFound = true;
        if (com.cylefen.merchants.BR.viewModel == variableId) {
            setViewModel((StorePerfectViewModel) variable);
        }
        else {
            variableFound = false;
        }
        return variableFound;
    }

    /**
     * Replacing the model copies nothing from the old model's fields. The next pass overwrites
     * every input with the new model's values, including null where a field is null.
     */
    @Override
    public void setViewModel(StorePerfectViewModel viewModel) {
        // Stored before the flag is raised so the pass requested below reads the new model.
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x400 is in every per-field mask, so all ten fields are re-read and re-registered.
            // By itself it does not reattach the text watchers, and they need no change because
            // they read mViewModel themselves.
            mDirtyFlags |= 0x400L;
        }
        // Notifies observers of this binding, which is itself observable, that its viewModel
        // property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change; the return value says whether a rebind
     * is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Slots map to
        // fields and bits as 0 featuresFirst 0x1, 1 consumptionAvg 0x2, 2 title 0x4, 3 address
        // 0x8, 4 description 0x10, 5 contactName 0x20, 6 mobile 0x40, 7 featuresSecond 0x80, 8
        // legalPersonMobile 0x100, 9 content 0x200.
        switch (localFieldId) {
            case 0 :
                // The casts hold because executeBindings registers only ObservableField<String>
                // values on these slots.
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
        // An unknown slot reports no change, so no rebind is requested.
        return false;
    }
    /**
     * Handles only BR._all, the id an ObservableField reports when set; returning true makes the
     * base class request a rebind.
     */
    private boolean onChangeViewModelFeaturesFirst(android.databinding.ObservableField<java.lang.String> viewModelFeaturesFirst, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Locked because executeBindings may be reading and clearing the flags at
                        // the same moment.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Any other property id leaves the flags untouched and asks for no rebind.
        return false;
    }
    /**
     * Bit 0x2 alone makes the next pass rewrite only consumptionAvgEdit.
     */
    private boolean onChangeViewModelConsumptionAvg(android.databinding.ObservableField<java.lang.String> viewModelConsumptionAvg, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 alone selects titleEdit.
     */
    private boolean onChangeViewModelTitle(android.databinding.ObservableField<java.lang.String> viewModelTitle, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 alone selects addressEdit.
     */
    private boolean onChangeViewModelAddress(android.databinding.ObservableField<java.lang.String> viewModelAddress, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10 alone selects descriptionEdit.
     */
    private boolean onChangeViewModelDescription(android.databinding.ObservableField<java.lang.String> viewModelDescription, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x20 alone selects contactNameEdit.
     */
    private boolean onChangeViewModelContactName(android.databinding.ObservableField<java.lang.String> viewModelContactName, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x40 alone selects mobileEdit.
     */
    private boolean onChangeViewModelMobile(android.databinding.ObservableField<java.lang.String> viewModelMobile, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x80 alone selects featuresSecondEdit.
     */
    private boolean onChangeViewModelFeaturesSecond(android.databinding.ObservableField<java.lang.String> viewModelFeaturesSecond, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x100 shares a hex digit with 0x400 and 0x800, which is why its mask is written 0xd00.
     */
    private boolean onChangeViewModelLegalPersonMobile(android.databinding.ObservableField<java.lang.String> viewModelLegalPersonMobile, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x200 likewise combines with 0xc00 into the mask 0xe00.
     */
    private boolean onChangeViewModelContent(android.databinding.ObservableField<java.lang.String> viewModelContent, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Runs on the pass scheduled by requestRebind. It first re-reads and re-registers the flagged
     * fields, then writes them into the views and, on a full refresh, attaches the watchers.
     */
    @Override
    protected void executeBindings() {
        // The snapshot and the clear happen together under the lock. A change that lands during
        // this pass therefore sets new bits and requests another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so all ten fields in this pass come from the same model even if setViewModel
        // runs meanwhile.
        StorePerfectViewModel viewModel = mViewModel;
        // viewModel.featuresFirst.get()
        String viewModelFeaturesFirstGet = null;
        // viewModel.consumptionAvg.get()
        String viewModelConsumptionAvgGet = null;
        // viewModel.title.get()
        String viewModelTitleGet = null;
        // viewModel.address.get()
        String viewModelAddressGet = null;
        // viewModel.description.get()
        String viewModelDescriptionGet = null;
        // viewModel.contactName.get()
        String viewModelContactNameGet = null;
        // viewModel.mobile.get()
        String viewModelMobileGet = null;
        // viewModel.featuresSecond.get()
        String viewModelFeaturesSecondGet = null;
        // viewModel.legalPersonMobile.get()
        String viewModelLegalPersonMobileGet = null;
        // viewModel.content.get()
        String viewModelContentGet = null;

        // 0xfff covers all twelve bits: ten fields, 0x400 for a new model and 0x800 for a full
        // refresh.
        if ((dirtyFlags & 0xfffL) != 0) {
            // Each mask is the field's own bit plus 0xc00 (0x400 | 0x800), so 0xc01 passes when
            // featuresFirst changed, the model was replaced or everything was invalidated.
            // Example: dirtyFlags 0x20 from a contactName change fails every test except 0xc20, so
            // only contactNameEdit is read and later rewritten.
            if ((dirtyFlags & 0xc01L) != 0) {
                ObservableField<String> viewModelFeaturesFirst = null;
                if (viewModel != null) {
                    // read viewModel.featuresFirst
                    viewModelFeaturesFirst = viewModel.featuresFirst;
                }
                // Points slot 0 at the current field and moves the listener off any field of a
                // previous model. With null the slot is unregistered, so the old field no longer
                // triggers updates.
                updateRegistration(0, viewModelFeaturesFirst);
                // A null model or field leaves the value null, and null is then written into the
                // view.
                if (viewModelFeaturesFirst != null) {
                    // read viewModel.featuresFirst.get()
                    viewModelFeaturesFirstGet = viewModelFeaturesFirst.get();
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                ObservableField<String> viewModelConsumptionAvg = null;
                if (viewModel != null) {
                    // read viewModel.consumptionAvg
                    viewModelConsumptionAvg = viewModel.consumptionAvg;
                }
                updateRegistration(1, viewModelConsumptionAvg);
                if (viewModelConsumptionAvg != null) {
                    // read viewModel.consumptionAvg.get()
                    viewModelConsumptionAvgGet = viewModelConsumptionAvg.get();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                ObservableField<String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                updateRegistration(2, viewModelTitle);
                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                ObservableField<String> viewModelAddress = null;
                if (viewModel != null) {
                    // read viewModel.address
                    viewModelAddress = viewModel.address;
                }
                updateRegistration(3, viewModelAddress);
                if (viewModelAddress != null) {
                    // read viewModel.address.get()
                    viewModelAddressGet = viewModelAddress.get();
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                ObservableField<String> viewModelDescription = null;
                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.description;
                }
                updateRegistration(4, viewModelDescription);
                if (viewModelDescription != null) {
                    // read viewModel.description.get()
                    viewModelDescriptionGet = viewModelDescription.get();
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                ObservableField<String> viewModelContactName = null;
                if (viewModel != null) {
                    // read viewModel.contactName
                    viewModelContactName = viewModel.contactName;
                }
                updateRegistration(5, viewModelContactName);
                if (viewModelContactName != null) {
                    // read viewModel.contactName.get()
                    viewModelContactNameGet = viewModelContactName.get();
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                ObservableField<String> viewModelMobile = null;
                if (viewModel != null) {
                    // read viewModel.mobile
                    viewModelMobile = viewModel.mobile;
                }
                updateRegistration(6, viewModelMobile);
                if (viewModelMobile != null) {
                    // read viewModel.mobile.get()
                    viewModelMobileGet = viewModelMobile.get();
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                ObservableField<String> viewModelFeaturesSecond = null;
                if (viewModel != null) {
                    // read viewModel.featuresSecond
                    viewModelFeaturesSecond = viewModel.featuresSecond;
                }
                updateRegistration(7, viewModelFeaturesSecond);
                if (viewModelFeaturesSecond != null) {
                    // read viewModel.featuresSecond.get()
                    viewModelFeaturesSecondGet = viewModelFeaturesSecond.get();
                }
            }
            // 0xd00 is 0x100 plus the shared 0xc00.
            if ((dirtyFlags & 0xd00L) != 0) {
                ObservableField<String> viewModelLegalPersonMobile = null;
                if (viewModel != null) {
                    // read viewModel.legalPersonMobile
                    viewModelLegalPersonMobile = viewModel.legalPersonMobile;
                }
                updateRegistration(8, viewModelLegalPersonMobile);
                if (viewModelLegalPersonMobile != null) {
                    // read viewModel.legalPersonMobile.get()
                    viewModelLegalPersonMobileGet = viewModelLegalPersonMobile.get();
                }
            }
            // 0xe00 is 0x200 plus the shared 0xc00.
            if ((dirtyFlags & 0xe00L) != 0) {
                ObservableField<String> viewModelContent = null;
                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.content;
                }
                updateRegistration(9, viewModelContent);
                if (viewModelContent != null) {
                    // read viewModel.content.get()
                    viewModelContentGet = viewModelContent.get();
                }
            }
        }

        // Each write uses the same mask as its read block. A local left null because its block was
        // skipped therefore never blanks a view whose field did not change.
        if ((dirtyFlags & 0xc02L) != 0) {
            TextViewBindingAdapter.setText(this.consumptionAvgEdit, viewModelConsumptionAvgGet);
        }
        // Only the full-refresh bit attaches the watchers: on the first pass and after every
        // invalidateAll, but not after setViewModel alone or a field change.
        if ((dirtyFlags & 0x800L) != 0) {
            // only the inverse listeners are attached, no other text watchers
            TextViewBindingAdapter.BeforeTextChanged beforeTextChanged = (TextViewBindingAdapter.BeforeTextChanged) null;
            TextViewBindingAdapter.OnTextChanged onTextChanged = (TextViewBindingAdapter.OnTextChanged) null;
            TextViewBindingAdapter.AfterTextChanged afterTextChanged = (TextViewBindingAdapter.AfterTextChanged) null;
            // Each view is paired with its own listener field; a wrong pairing here would copy one
            // input's text into another input's field.
            TextViewBindingAdapter.setTextWatcher(this.consumptionAvgEdit, beforeTextChanged, onTextChanged, afterTextChanged, consumptionAvgEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.contentEdit, beforeTextChanged, onTextChanged, afterTextChanged, contentEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.featuresFirstEdit, beforeTextChanged, onTextChanged, afterTextChanged, featuresFirstEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.featuresSecondEdit, beforeTextChanged, onTextChanged, afterTextChanged, featuresSecondEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mobileEdit, beforeTextChanged, onTextChanged, afterTextChanged, mobileEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.contactNameEdit, beforeTextChanged, onTextChanged, afterTextChanged, contactNameEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.legalPersonMobileEdit, beforeTextChanged, onTextChanged, afterTextChanged, legalPersonMobileEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.titleEdit, beforeTextChanged, onTextChanged, afterTextChanged, titleEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.addressEdit, beforeTextChanged, onTextChanged, afterTextChanged, addressEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.descriptionEdit, beforeTextChanged, onTextChanged, afterTextChanged, descriptionEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            // From here each view is written only when its field bit, 0x400 or 0x800 is set. The
            // order of these writes does not matter, since each touches a different view.
            TextViewBindingAdapter.setText(this.contentEdit, viewModelContentGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            TextViewBindingAdapter.setText(this.featuresFirstEdit, viewModelFeaturesFirstGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            TextViewBindingAdapter.setText(this.featuresSecondEdit, viewModelFeaturesSecondGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            TextViewBindingAdapter.setText(this.mobileEdit, viewModelMobileGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            TextViewBindingAdapter.setText(this.contactNameEdit, viewModelContactNameGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            TextViewBindingAdapter.setText(this.legalPersonMobileEdit, viewModelLegalPersonMobileGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            TextViewBindingAdapter.setText(this.titleEdit, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            TextViewBindingAdapter.setText(this.addressEdit, viewModelAddressGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            // Last write of the pass; any bits raised while it ran are handled by the pass they
            // requested.
            TextViewBindingAdapter.setText(this.descriptionEdit, viewModelDescriptionGet);
        }
    }
}
