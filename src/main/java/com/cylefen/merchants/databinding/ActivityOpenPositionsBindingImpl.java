/*
 * Two-way binds thirteen String ObservableFields of an OpenPositionsViewModel to thirteen text
 * views of a form. executeBindings reads each field the viewModel exposes, registers a listener on
 * it in slots 0 to 12 and copies its value into its view. A later change to a field reaches
 * onFieldChange, which sets that slot's bit in mDirtyFlags so the next pass rewrites only that
 * view. In the other direction, text watchers installed on the first pass call the
 * textInverseListener fields, which push each view's text back into the matching field. Bit 13
 * marks a new viewModel and bit 14 a full refresh, and each per-field mask includes both.
 */
package com.cylefen.merchants.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.cylefen.merchants.BR;
import com.cylefen.merchants.R;

public class ActivityOpenPositionsBindingImpl extends ActivityOpenPositionsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The six views in slots 14 to 19 are found by id. Slots 0 to 13 (the scroll view root and
        // the thirteen bound text views) come from binding tags, which is why mapBindings is asked
        // for 20 slots.
        sViewsWithIds.put(R.id.tv_description_num, 14);
        sViewsWithIds.put(R.id.rb_male, 15);
        sViewsWithIds.put(R.id.rb_female, 16);
        sViewsWithIds.put(R.id.rb_all, 17);
        sViewsWithIds.put(R.id.tv_content_num, 18);
        sViewsWithIds.put(R.id.rv_img, 19);
    }
    // views
    private final com.cylefen.merchants.view.MyNestedScrollView mboundView0;

    public ActivityOpenPositionsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityOpenPositionsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 is the number of observable slots, one per viewModel field. It must stay equal to
        // the cases 0 to 12 in onFieldChange and to the registration indices used in
        // executeBindings.
        super(bindingComponent, root, 13
            , (com.cylefen.merchants.view.ClearEditText) bindings[12]
            , (com.cylefen.merchants.view.ClearEditText) bindings[13]
            , (com.cylefen.merchants.view.ClearEditText) bindings[3]
            , (com.cylefen.merchants.view.ClearEditText) bindings[11]
            , (com.cylefen.merchants.view.ClearEditText) bindings[10]
            , (com.cylefen.merchants.view.ClearEditText) bindings[4]
            , (com.cylefen.merchants.view.ClearEditText) bindings[1]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[15]
            , (android.support.v7.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // Each tag-found view has its tag cleared once mapBindings has located it. The id-found
        // views in slots 14 to 19 are not touched here.
        this.addressEdit.setTag(null);
        this.contentEdit.setTag(null);
        this.descriptionEdit.setTag(null);
        this.mobileEdit.setTag(null);
        this.nameEdit.setTag(null);
        this.peopleCountEdit.setTag(null);
        this.titleEdit.setTag(null);
        this.mboundView0 = (com.cylefen.merchants.view.MyNestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.workTypeText.setTag(null);
        this.workHoursText.setTag(null);
        this.salaryText.setTag(null);
        this.categoryText.setTag(null);
        this.welfareText.setTag(null);
        this.workLocationText.setTag(null);
        setRootTag(root);
        // By this point the field initializers have run, so mDirtyFlags holds all ones and all
        // thirteen inverse listeners exist. invalidateAll narrows the flags to 0x4000, which still
        // matches every mask in executeBindings, so the first pass both fills every view and
        // installs the text watchers.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot given to updateRegistration: slot n holds the field whose flag
        // bit is 1 << n. For example, slot 3 is name with bit 0x8. A slot outside 0 to 12 is
        // ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onField0Changed((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onField1Changed((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onField2Changed((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onField3Changed((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onField4Changed((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onField5Changed((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onField6Changed((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onField7Changed((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onField8Changed((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onField9Changed((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onField10Changed((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onField11Changed((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onField12Changed((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change, reported with BR._all, marks the title bit 0x1 and returns true.
     * Any other field id returns false.
     */
    private boolean onField0Changed(android.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            case com.cylefen.merchants.BR._all: {
                synchronized(this) {
                        // The OR happens under the same lock that executeBindings holds while
                        // swapping the flags to zero. The bit is therefore either seen by the
                        // current pass or left for the next one.
                        mDirtyFlags |= 0x1L;
                    }
                return true;
            }
        }
        return false;
    }
    /**
     * Address maps to bit 0x2, which selects the 0x6002 block and the setText on addressEdit.
     */
    private boolean onField1Changed(android.databinding.ObservableField<java.lang.String> ViewModelAddress, int fieldId) {
        switch (fieldId) {
            case com.cylefen.merchants.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                return true;
            }
        }
        return false;
    }
    /**
     * Work location maps to bit 0x4, which selects the 0x6004 block and the write to
     * workLocationText.
     */
    private boolean onField2Changed(android.databinding.ObservableField<java.lang.String> ViewModelWorkLocation, int fieldId) {
        switch (fieldId) {
            case com.cylefen.merchants.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                return true;
            }
        }
        return false;
    }
    /**
     * Name maps to bit 0x8, which re-reads name and rewrites nameEdit only.
     */
    private boolean onField3Changed(android.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        switch (fieldId) {
            case com.cylefen.merchants.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                return true;
            }
        }
        return false;
    }
    /**
     * Work type maps to bit 0x10, which selects the 0x6010 block and workTypeText.
     */
    private boolean onField4Changed(android.databinding.ObservableField<java.lang.String> ViewModelWorkType, int fieldId) {
        switch (fieldId) {
            case com.cylefen.merchants.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                    }
                return true;
            }
        }
        return false;
    }
    /**
     * Mobile maps to bit 0x20, which selects the 0x6020 block and mobileEdit.
     */
    private boolean onField5Changed(android.databinding.ObservableField<java.lang.String> ViewModelMobile, int fieldId) {
        switch (fieldId) {
            case com.cylefen.merchants.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                    }
                return true;
            }
        }
        return false;
    }
    /**
     * Welfare maps to bit 0x40, which selects the 0x6040 block and welfareText.
     */
    private boolean onField6Changed(android.databinding.ObservableField<java.lang.String> ViewModelWelfare, int fieldId) {
        switch (fieldId) {
            case com.cylefen.merchants.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                    }
                return true;
            }
        }
        return false;
    }
    /**
     * Work hours maps to bit 0x80, which selects the 0x6080 block and workHoursText.
     */
    private boolean onField7Changed(android.databinding.ObservableField<java.lang.String> ViewModelWorkHours, int fieldId) {
        switch (fieldId) {
            case com.cylefen.merchants.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                    }
                return true;
            }
        }
        return false;
    }
    /**
     * Description maps to bit 0x100, which selects the 0x6100 block and descriptionEdit.
     */
    private boolean onField8Changed(android.databinding.ObservableField<java.lang.String> ViewModelDescription, int fieldId) {
        switch (fieldId) {
            case com.cylefen.merchants.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                    }
                return true;
            }
        }
        return false;
    }
    /**
     * Salary maps to bit 0x200, which selects the 0x6200 block and salaryText.
     */
    private boolean onField9Changed(android.databinding.ObservableField<java.lang.String> ViewModelSalary, int fieldId) {
        switch (fieldId) {
            case com.cylefen.merchants.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                    }
                return true;
            }
        }
        return false;
    }
    /**
     * Content maps to bit 0x400, which selects the 0x6400 block and contentEdit.
     */
    private boolean onField10Changed(android.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        switch (fieldId) {
            case com.cylefen.merchants.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                    }
                return true;
            }
        }
        return false;
    }
    /**
     * People count maps to bit 0x800, which selects the 0x6800 block and peopleCountEdit.
     */
    private boolean onField11Changed(android.databinding.ObservableField<java.lang.String> ViewModelPeopleCount, int fieldId) {
        switch (fieldId) {
            case com.cylefen.merchants.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                    }
                return true;
            }
        }
        return false;
    }
    /**
     * Category maps to bit 0x1000. Its block mask 0x7000 is this bit together with the viewModel
     * and full-refresh bits, the same pattern as the other fields.
     */
    private boolean onField12Changed(android.databinding.ObservableField<java.lang.String> ViewModelCategory, int fieldId) {
        switch (fieldId) {
            case com.cylefen.merchants.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                    }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means the views are stale. This includes the 0x4000 left by
            // invalidateAll before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops other pending bits. 0x4000 alone already
                // selects every block, every setText and the watcher setup in executeBindings.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableFound = true;
        // Only the viewModel id is accepted and any other id returns false. A value of another
        // type under this id fails the cast with ClassCastException.
        if (com.cylefen.merchants.BR.viewModel == variableId) {
            setViewModel((com.cylefen.merchants.viewmodel.OpenPositionsViewModel) variable);
        }
        else {
            variableFound = false;
        }
        return variableFound;
    }

    @Override
    public void setViewModel(com.cylefen.merchants.viewmodel.OpenPositionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2000 makes the next pass re-read and re-register all thirteen fields of the
            // new object. Unlike 0x4000, it leaves the installed text watchers in place.
            mDirtyFlags |= 0x2000L;
        }
        // Observers of this binding object are told that viewModel changed. This is separate from
        // the rebind requested on the next line.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock lets field changes that arrive mid-pass raise new
            // bits for another pass instead of being cleared unseen.
            mDirtyFlags = 0;
        }
        // field com.cylefen.merchants.viewmodel.OpenPositionsViewModel viewModel
        com.cylefen.merchants.viewmodel.OpenPositionsViewModel ViewModel = mViewModel;
        // field com.cylefen.merchants.viewmodel.OpenPositionsViewModel.workHours
        android.databinding.ObservableField<java.lang.String> ViewModelWorkHours = null;
        // field com.cylefen.merchants.viewmodel.OpenPositionsViewModel.description
        android.databinding.ObservableField<java.lang.String> ViewModelDescription = null;
        // field com.cylefen.merchants.viewmodel.OpenPositionsViewModel.address
        android.databinding.ObservableField<java.lang.String> ViewModelAddress = null;
        // field com.cylefen.merchants.viewmodel.OpenPositionsViewModel.peopleCount
        android.databinding.ObservableField<java.lang.String> ViewModelPeopleCount = null;
        // field com.cylefen.merchants.viewmodel.OpenPositionsViewModel.workLocation
        android.databinding.ObservableField<java.lang.String> ViewModelWorkLocation = null;
        // field com.cylefen.merchants.viewmodel.OpenPositionsViewModel.name
        android.databinding.ObservableField<java.lang.String> ViewModelName = null;
        // field com.cylefen.merchants.viewmodel.OpenPositionsViewModel.welfare
        android.databinding.ObservableField<java.lang.String> ViewModelWelfare = null;
        // field com.cylefen.merchants.viewmodel.OpenPositionsViewModel.workType
        android.databinding.ObservableField<java.lang.String> ViewModelWorkType = null;
        // field com.cylefen.merchants.viewmodel.OpenPositionsViewModel.mobile
        android.databinding.ObservableField<java.lang.String> ViewModelMobile = null;
        // field com.cylefen.merchants.viewmodel.OpenPositionsViewModel.salary
        android.databinding.ObservableField<java.lang.String> ViewModelSalary = null;
        // field com.cylefen.merchants.viewmodel.OpenPositionsViewModel.content
        android.databinding.ObservableField<java.lang.String> ViewModelContent = null;
        // field com.cylefen.merchants.viewmodel.OpenPositionsViewModel.category
        android.databinding.ObservableField<java.lang.String> ViewModelCategory = null;
        // field com.cylefen.merchants.viewmodel.OpenPositionsViewModel.title
        android.databinding.ObservableField<java.lang.String> ViewModelTitle = null;
        // field com.cylefen.merchants.viewmodel.OpenPositionsViewModel.workHours.get()
        java.lang.String ViewModelWorkHoursGet = null;
        // field com.cylefen.merchants.viewmodel.OpenPositionsViewModel.description.get()
        java.lang.String ViewModelDescriptionGet = null;
        // field com.cylefen.merchants.viewmodel.OpenPositionsViewModel.address.get()
        java.lang.String ViewModelAddressGet = null;
        // field com.cylefen.merchants.viewmodel.OpenPositionsViewModel.peopleCount.get()
        java.lang.String ViewModelPeopleCountGet = null;
        // field com.cylefen.merchants.viewmodel.OpenPositionsViewModel.workLocation.get()
        java.lang.String ViewModelWorkLocationGet = null;
        // field com.cylefen.merchants.viewmodel.OpenPositionsViewModel.name.get()
        java.lang.String ViewModelNameGet = null;
        // field com.cylefen.merchants.viewmodel.OpenPositionsViewModel.welfare.get()
        java.lang.String ViewModelWelfareGet = null;
        // field com.cylefen.merchants.viewmodel.OpenPositionsViewModel.workType.get()
        java.lang.String ViewModelWorkTypeGet = null;
        // field com.cylefen.merchants.viewmodel.OpenPositionsViewModel.mobile.get()
        java.lang.String ViewModelMobileGet = null;
        // field com.cylefen.merchants.viewmodel.OpenPositionsViewModel.salary.get()
        java.lang.String ViewModelSalaryGet = null;
        // field com.cylefen.merchants.viewmodel.OpenPositionsViewModel.content.get()
        java.lang.String ViewModelContentGet = null;
        // field com.cylefen.merchants.viewmodel.OpenPositionsViewModel.category.get()
        java.lang.String ViewModelCategoryGet = null;
        // field com.cylefen.merchants.viewmodel.OpenPositionsViewModel.title.get()
        java.lang.String ViewModelTitleGet = null;

        // 0x7fff is all fifteen flag bits, so any pending bit enters this block. Inside it, each
        // field is handled only when its own bit, the viewModel bit or the full-refresh bit is
        // set.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Example: after the user edits the title, dirtyFlags is 0x1. 0x1 & 0x6001 is
            // non-zero, so title is re-read here, while every other mask gives zero and those
            // fields are skipped.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (ViewModel != null) {
                        // read com.cylefen.merchants.viewmodel.OpenPositionsViewModel.title
                        ViewModelTitle = ViewModel.title;
                    }
                    // Points slot 0 at the current title field, replacing whatever it watched
                    // before. Changes on a field of an earlier viewModel then no longer raise bit
                    // 0x1.
                    updateRegistration(0, ViewModelTitle);


                    // If the viewModel or its title field is null, ViewModelTitleGet stays null
                    // and titleEdit is later given null text.
                    if (ViewModelTitle != null) {
                        // read com.cylefen.merchants.viewmodel.OpenPositionsViewModel.title.get()
                        ViewModelTitleGet = ViewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (ViewModel != null) {
                        // read com.cylefen.merchants.viewmodel.OpenPositionsViewModel.address
                        ViewModelAddress = ViewModel.address;
                    }
                    // Slot 1 pairs with onField1Changed and bit 0x2, so the index here and the bit
                    // in that handler must match.
                    updateRegistration(1, ViewModelAddress);


                    if (ViewModelAddress != null) {
                        // read com.cylefen.merchants.viewmodel.OpenPositionsViewModel.address.get()
                        ViewModelAddressGet = ViewModelAddress.get();
                    }
            }
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (ViewModel != null) {
                        // read com.cylefen.merchants.viewmodel.OpenPositionsViewModel.workLocation
                        ViewModelWorkLocation = ViewModel.workLocation;
                    }
                    // Slot 2 pairs with bit 0x4. A null workLocation field is still registered
                    // here, replacing the earlier field.
                    updateRegistration(2, ViewModelWorkLocation);


                    if (ViewModelWorkLocation != null) {
                        // read com.cylefen.merchants.viewmodel.OpenPositionsViewModel.workLocation.get()
                        ViewModelWorkLocationGet = ViewModelWorkLocation.get();
                    }
            }
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (ViewModel != null) {
                        // read com.cylefen.merchants.viewmodel.OpenPositionsViewModel.name
                        ViewModelName = ViewModel.name;
                    }
                    updateRegistration(3, ViewModelName);


                    if (ViewModelName != null) {
                        // read com.cylefen.merchants.viewmodel.OpenPositionsViewModel.name.get()
                        ViewModelNameGet = ViewModelName.get();
                    }
            }
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (ViewModel != null) {
                        // read com.cylefen.merchants.viewmodel.OpenPositionsViewModel.workType
                        ViewModelWorkType = ViewModel.workType;
                    }
                    // Slot 4 pairs with bit 0x10, so edits to workType re-enter only this block.
                    updateRegistration(4, ViewModelWorkType);


                    if (ViewModelWorkType != null) {
                        // read com.cylefen.merchants.viewmodel.OpenPositionsViewModel.workType.get()
                        ViewModelWorkTypeGet = ViewModelWorkType.get();
                    }
            }
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (ViewModel != null) {
                        // read com.cylefen.merchants.viewmodel.OpenPositionsViewModel.mobile
                        ViewModelMobile = ViewModel.mobile;
                    }
                    updateRegistration(5, ViewModelMobile);


                    if (ViewModelMobile != null) {
                        // read com.cylefen.merchants.viewmodel.OpenPositionsViewModel.mobile.get()
                        ViewModelMobileGet = ViewModelMobile.get();
                    }
            }
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (ViewModel != null) {
                        // read com.cylefen.merchants.viewmodel.OpenPositionsViewModel.welfare
                        ViewModelWelfare = ViewModel.welfare;
                    }
                    updateRegistration(6, ViewModelWelfare);


                    if (ViewModelWelfare != null) {
                        // read com.cylefen.merchants.viewmodel.OpenPositionsViewModel.welfare.get()
                        ViewModelWelfareGet = ViewModelWelfare.get();
                    }
            }
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (ViewModel != null) {
                        // read com.cylefen.merchants.viewmodel.OpenPositionsViewModel.workHours
                        ViewModelWorkHours = ViewModel.workHours;
                    }
                    updateRegistration(7, ViewModelWorkHours);


                    if (ViewModelWorkHours != null) {
                        // read com.cylefen.merchants.viewmodel.OpenPositionsViewModel.workHours.get()
                        ViewModelWorkHoursGet = ViewModelWorkHours.get();
                    }
            }
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (ViewModel != null) {
                        // read com.cylefen.merchants.viewmodel.OpenPositionsViewModel.description
                        ViewModelDescription = ViewModel.description;
                    }
                    // Slot 8 pairs with bit 0x100 for description.
                    updateRegistration(8, ViewModelDescription);


                    if (ViewModelDescription != null) {
                        // read com.cylefen.merchants.viewmodel.OpenPositionsViewModel.description.get()
                        ViewModelDescriptionGet = ViewModelDescription.get();
                    }
            }
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (ViewModel != null) {
                        // read com.cylefen.merchants.viewmodel.OpenPositionsViewModel.salary
                        ViewModelSalary = ViewModel.salary;
                    }
                    updateRegistration(9, ViewModelSalary);


                    if (ViewModelSalary != null) {
                        // read com.cylefen.merchants.viewmodel.OpenPositionsViewModel.salary.get()
                        ViewModelSalaryGet = ViewModelSalary.get();
                    }
            }
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (ViewModel != null) {
                        // read com.cylefen.merchants.viewmodel.OpenPositionsViewModel.content
                        ViewModelContent = ViewModel.content;
                    }
                    updateRegistration(10, ViewModelContent);


                    if (ViewModelContent != null) {
                        // read com.cylefen.merchants.viewmodel.OpenPositionsViewModel.content.get()
                        ViewModelContentGet = ViewModelContent.get();
                    }
            }
            if ((dirtyFlags & 0x6800L) != 0) {

                    if (ViewModel != null) {
                        // read com.cylefen.merchants.viewmodel.OpenPositionsViewModel.peopleCount
                        ViewModelPeopleCount = ViewModel.peopleCount;
                    }
                    // Slot 11 pairs with bit 0x800 for peopleCount.
                    updateRegistration(11, ViewModelPeopleCount);


                    if (ViewModelPeopleCount != null) {
                        // read com.cylefen.merchants.viewmodel.OpenPositionsViewModel.peopleCount.get()
                        ViewModelPeopleCountGet = ViewModelPeopleCount.get();
                    }
            }
            // The category mask 0x7000 combines bits 12, 13 and 14.
            if ((dirtyFlags & 0x7000L) != 0) {

                    if (ViewModel != null) {
                        // read com.cylefen.merchants.viewmodel.OpenPositionsViewModel.category
                        ViewModelCategory = ViewModel.category;
                    }
                    // Slot 12 is the last of the thirteen slots declared in the constructor.
                    updateRegistration(12, ViewModelCategory);


                    if (ViewModelCategory != null) {
                        // read com.cylefen.merchants.viewmodel.OpenPositionsViewModel.category.get()
                        ViewModelCategoryGet = ViewModelCategory.get();
                    }
            }
        }
        // These writes sit outside the block above but use the same masks, so a view is written
        // only when its value was just read. With a mismatched mask, the still-null local would
        // blank the view.
        if ((dirtyFlags & 0x6002L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressEdit, ViewModelAddressGet);
        }
        // Watchers are attached only on a full refresh, which the constructor's invalidateAll
        // ensures for the first pass. The before, on and after callbacks are null and only the
        // inverse listener is given, so each text change in a view calls its matching listener.
        if ((dirtyFlags & 0x4000L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textInverseListener1);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textInverseListener2);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.descriptionEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textInverseListener3);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mobileEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textInverseListener4);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textInverseListener5);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.peopleCountEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textInverseListener6);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textInverseListener7);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.workTypeText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textInverseListener8);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.workHoursText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textInverseListener9);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.salaryText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textInverseListener10);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.categoryText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textInverseListener11);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.welfareText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textInverseListener12);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.workLocationText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textInverseListener13);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentEdit, ViewModelContentGet);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionEdit, ViewModelDescriptionGet);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mobileEdit, ViewModelMobileGet);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, ViewModelNameGet);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.peopleCountEdit, ViewModelPeopleCountGet);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleEdit, ViewModelTitleGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.workTypeText, ViewModelWorkTypeGet);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.workHoursText, ViewModelWorkHoursGet);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.salaryText, ViewModelSalaryGet);
        }
        // Category is written under the same 0x7000 mask used when it was read.
        if ((dirtyFlags & 0x7000L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.categoryText, ViewModelCategoryGet);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.welfareText, ViewModelWelfareGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.workLocationText, ViewModelWorkLocationGet);
        }
    }
    /**
     * Copies addressEdit's current text into viewModel.address. The set fires the callback
     * registered in slot 1, which raises bit 0x2, so the next pass writes that text back into
     * addressEdit.
     */
    private InverseBindingListener textInverseListener1 = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.address.get()
            //         is viewModel.address.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(addressEdit);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.address != null
            boolean viewModelAddressJavaLangObjectNull = false;
            // viewModel.address
            android.databinding.ObservableField<java.lang.String> viewModelAddress = null;
            // viewModel
            com.cylefen.merchants.viewmodel.OpenPositionsViewModel viewModel = mViewModel;



            // If no viewModel is bound, or its address field is null, the text is dropped and the
            // model keeps its old value.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAddress = viewModel.address;

                viewModelAddressJavaLangObjectNull = (viewModelAddress) != (null);
                if (viewModelAddressJavaLangObjectNull) {




                    viewModelAddress.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Pushes contentEdit's text into viewModel.content. mViewModel is read again on every change,
     * so text entered after setViewModel goes to the new object.
     */
    private InverseBindingListener textInverseListener2 = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.content.get()
            //         is viewModel.content.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(contentEdit);
            // localize variables for thread safety
            // viewModel.content
            android.databinding.ObservableField<java.lang.String> viewModelContent = null;
            // viewModel
            com.cylefen.merchants.viewmodel.OpenPositionsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.content != null
            boolean viewModelContentJavaLangObjectNull = false;



            // With a null viewModel or content field, nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelContent = viewModel.content;

                viewModelContentJavaLangObjectNull = (viewModelContent) != (null);
                if (viewModelContentJavaLangObjectNull) {




                    viewModelContent.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Pushes descriptionEdit's text into viewModel.description, which raises bit 0x100 through
     * slot 8.
     */
    private InverseBindingListener textInverseListener3 = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.description.get()
            //         is viewModel.description.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(descriptionEdit);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.description != null
            boolean viewModelDescriptionJavaLangObjectNull = false;
            // viewModel.description
            android.databinding.ObservableField<java.lang.String> viewModelDescription = null;
            // viewModel
            com.cylefen.merchants.viewmodel.OpenPositionsViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDescription = viewModel.description;

                viewModelDescriptionJavaLangObjectNull = (viewModelDescription) != (null);
                if (viewModelDescriptionJavaLangObjectNull) {




                    viewModelDescription.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Stores mobileEdit's text into viewModel.mobile as a plain String. No parsing or checking
     * happens on this path.
     */
    private InverseBindingListener textInverseListener4 = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobile.get()
            //         is viewModel.mobile.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mobileEdit);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mobile != null
            boolean viewModelMobileJavaLangObjectNull = false;
            // viewModel
            com.cylefen.merchants.viewmodel.OpenPositionsViewModel viewModel = mViewModel;
            // viewModel.mobile
            android.databinding.ObservableField<java.lang.String> viewModelMobile = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMobile = viewModel.mobile;

                viewModelMobileJavaLangObjectNull = (viewModelMobile) != (null);
                if (viewModelMobileJavaLangObjectNull) {




                    viewModelMobile.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Pushes nameEdit's text into viewModel.name, which raises bit 0x8 through slot 3 so the next
     * pass rewrites nameEdit.
     */
    private InverseBindingListener textInverseListener5 = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name.get()
            //         is viewModel.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(nameEdit);
            // localize variables for thread safety
            // viewModel
            com.cylefen.merchants.viewmodel.OpenPositionsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel.name
            android.databinding.ObservableField<java.lang.String> viewModelName = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelName = viewModel.name;

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    viewModelName.set(callbackArg0);
                }
            }
        }
    };
    /**
     * peopleCountEdit's text goes into viewModel.peopleCount as a String, with no conversion to a
     * number here.
     */
    private InverseBindingListener textInverseListener6 = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.peopleCount.get()
            //         is viewModel.peopleCount.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(peopleCountEdit);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.cylefen.merchants.viewmodel.OpenPositionsViewModel viewModel = mViewModel;
            // viewModel.peopleCount
            android.databinding.ObservableField<java.lang.String> viewModelPeopleCount = null;
            // viewModel.peopleCount != null
            boolean viewModelPeopleCountJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPeopleCount = viewModel.peopleCount;

                viewModelPeopleCountJavaLangObjectNull = (viewModelPeopleCount) != (null);
                if (viewModelPeopleCountJavaLangObjectNull) {




                    viewModelPeopleCount.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Example: typing A into titleEdit calls this listener, which sets viewModel.title to that
     * text. Slot 0 then raises bit 0x1, and the next pass re-reads title and sets titleEdit to the
     * same text.
     */
    private InverseBindingListener textInverseListener7 = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.title.get()
            //         is viewModel.title.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(titleEdit);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.title
            android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
            // viewModel.title != null
            boolean viewModelTitleJavaLangObjectNull = false;
            // viewModel
            com.cylefen.merchants.viewmodel.OpenPositionsViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTitle = viewModel.title;

                viewModelTitleJavaLangObjectNull = (viewModelTitle) != (null);
                if (viewModelTitleJavaLangObjectNull) {




                    viewModelTitle.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Any text change on workTypeText reaches viewModel.workType through this listener, as long as
     * the viewModel and its workType field are non-null.
     */
    private InverseBindingListener textInverseListener8 = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.workType.get()
            //         is viewModel.workType.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(workTypeText);
            // localize variables for thread safety
            // viewModel
            com.cylefen.merchants.viewmodel.OpenPositionsViewModel viewModel = mViewModel;
            // viewModel.workType != null
            boolean viewModelWorkTypeJavaLangObjectNull = false;
            // viewModel.workType
            android.databinding.ObservableField<java.lang.String> viewModelWorkType = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelWorkType = viewModel.workType;

                viewModelWorkTypeJavaLangObjectNull = (viewModelWorkType) != (null);
                if (viewModelWorkTypeJavaLangObjectNull) {




                    viewModelWorkType.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Pushes workHoursText's text into viewModel.workHours, which raises bit 0x80 through slot 7.
     */
    private InverseBindingListener textInverseListener9 = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.workHours.get()
            //         is viewModel.workHours.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(workHoursText);
            // localize variables for thread safety
            // viewModel.workHours
            android.databinding.ObservableField<java.lang.String> viewModelWorkHours = null;
            // viewModel.workHours != null
            boolean viewModelWorkHoursJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.cylefen.merchants.viewmodel.OpenPositionsViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelWorkHours = viewModel.workHours;

                viewModelWorkHoursJavaLangObjectNull = (viewModelWorkHours) != (null);
                if (viewModelWorkHoursJavaLangObjectNull) {




                    viewModelWorkHours.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Pushes salaryText's text into viewModel.salary, which raises bit 0x200 through slot 9.
     */
    private InverseBindingListener textInverseListener10 = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.salary.get()
            //         is viewModel.salary.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(salaryText);
            // localize variables for thread safety
            // viewModel.salary != null
            boolean viewModelSalaryJavaLangObjectNull = false;
            // viewModel
            com.cylefen.merchants.viewmodel.OpenPositionsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.salary
            android.databinding.ObservableField<java.lang.String> viewModelSalary = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSalary = viewModel.salary;

                viewModelSalaryJavaLangObjectNull = (viewModelSalary) != (null);
                if (viewModelSalaryJavaLangObjectNull) {




                    viewModelSalary.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Pushes categoryText's text into viewModel.category. Slot 12 then raises bit 0x1000, which
     * the next pass picks up through the 0x7000 mask.
     */
    private InverseBindingListener textInverseListener11 = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.category.get()
            //         is viewModel.category.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(categoryText);
            // localize variables for thread safety
            // viewModel.category
            android.databinding.ObservableField<java.lang.String> viewModelCategory = null;
            // viewModel.category != null
            boolean viewModelCategoryJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.cylefen.merchants.viewmodel.OpenPositionsViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCategory = viewModel.category;

                viewModelCategoryJavaLangObjectNull = (viewModelCategory) != (null);
                if (viewModelCategoryJavaLangObjectNull) {




                    viewModelCategory.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Pushes welfareText's text into viewModel.welfare, which raises bit 0x40 through slot 6.
     */
    private InverseBindingListener textInverseListener12 = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.welfare.get()
            //         is viewModel.welfare.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(welfareText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.welfare
            android.databinding.ObservableField<java.lang.String> viewModelWelfare = null;
            // viewModel.welfare != null
            boolean viewModelWelfareJavaLangObjectNull = false;
            // viewModel
            com.cylefen.merchants.viewmodel.OpenPositionsViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelWelfare = viewModel.welfare;

                viewModelWelfareJavaLangObjectNull = (viewModelWelfare) != (null);
                if (viewModelWelfareJavaLangObjectNull) {




                    viewModelWelfare.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Pushes workLocationText's text into viewModel.workLocation, which raises bit 0x4 through
     * slot 2. A null viewModel or field drops the text.
     */
    private InverseBindingListener textInverseListener13 = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.workLocation.get()
            //         is viewModel.workLocation.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(workLocationText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.workLocation != null
            boolean viewModelWorkLocationJavaLangObjectNull = false;
            // viewModel.workLocation
            android.databinding.ObservableField<java.lang.String> viewModelWorkLocation = null;
            // viewModel
            com.cylefen.merchants.viewmodel.OpenPositionsViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelWorkLocation = viewModel.workLocation;

                viewModelWorkLocationJavaLangObjectNull = (viewModelWorkLocation) != (null);
                if (viewModelWorkLocationJavaLangObjectNull) {




                    viewModelWorkLocation.set(callbackArg0);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.address
        flag 2 (0x4L): viewModel.workLocation
        flag 3 (0x8L): viewModel.name
        flag 4 (0x10L): viewModel.workType
        flag 5 (0x20L): viewModel.mobile
        flag 6 (0x40L): viewModel.welfare
        flag 7 (0x80L): viewModel.workHours
        flag 8 (0x100L): viewModel.description
        flag 9 (0x200L): viewModel.salary
        flag 10 (0x400L): viewModel.content
        flag 11 (0x800L): viewModel.peopleCount
        flag 12 (0x1000L): viewModel.category
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): null
    flag mapping end*/
}
