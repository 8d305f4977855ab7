/*
 * Keeps four text inputs of the add-goods screen in step with an AddGoodsViewModel in both
 * directions. A change to one of the four observed fields sets a bit in mDirtyFlags through
 * onFieldChange, and setViewModel and invalidateAll set their own bits. executeBindings takes and
 * clears those bits under the lock, then re-reads only the fields they name and writes them into
 * the inputs. Text the user types flows back through the four InverseBindingListeners, each of
 * which copies one input's text into a view model field. The constructor must end with
 * invalidateAll so that the first pass attaches the watchers and fills every input.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cylefen.merchants.BR;
import com.cylefen.merchants.R;
import com.cylefen.merchants.view.ClearEditText;
import com.cylefen.merchants.view.ContainsEmojiEditText;
import com.cylefen.merchants.view.MyNestedScrollView;
import com.cylefen.merchants.viewmodel.AddGoodsViewModel;

public class ActivityAddGoodsBindingImpl extends ActivityAddGoodsBinding  {

    /**
     * The layout includes no other layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the views that are found by id rather than by binding tag. Each slot number must match
     * the cast that reads bindings[5] or bindings[6] in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root scroll view from bindings slot 0. It is kept only so its tag can be cleared.
     */
    private final MyNestedScrollView mboundView0;
    /**
     * Runs on each text change of nameInput and copies the text into viewModel.name. It does
     * nothing while no view model is set or name is null.
     */
    private InverseBindingListener nameinputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(nameInput);
            AddGoodsViewModel viewModel = mViewModel;

            if((viewModel != null)) {
                ObservableField<String> nameObservable = viewModel.name;
                if (nameObservable != null) {
                    nameObservable.set(textString);
                }
            }
        }
    };
    /**
     * Copies remarkInput's text into viewModel.sequence. That is the same field slot 1 observes
     * and executeBindings writes back into remarkInput.
     */
    private InverseBindingListener remarkinputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(remarkInput);
            AddGoodsViewModel viewModel = mViewModel;

            if((viewModel != null)) {
                ObservableField<String> remarkObservable = viewModel.sequence;
                if (remarkObservable != null) {
                    remarkObservable.set(textString);
                }
            }
        }
    };
    /**
     * Attached to descriptionInput in executeBindings. It reads descriptionInput and writes
     * viewModel.description.
     */
    private InverseBindingListener priceinputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(descriptionInput);
            AddGoodsViewModel viewModel = mViewModel;

            if((viewModel != null)) {
                ObservableField<String> descriptionObservable = viewModel.description;
                if (descriptionObservable != null) {
                    descriptionObservable.set(textString);
                }
            }
        }
    };
    /**
     * Attached to priceInput. It reads priceInput and writes viewModel.price.
     */
    private InverseBindingListener stockinputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(priceInput);
            AddGoodsViewModel viewModel = mViewModel;

            if((viewModel != null)) {
                ObservableField<String> priceObservable = viewModel.price;
                if (priceObservable != null) {
                    priceObservable.set(textString);
                }
            }
        }
    };

    // bits 0x1-0x8: observed fields, 0x10: view model, 0x20: full rebind
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_num, 5);
        sViewsWithIds.put(R.id.rv_img, 6);
    }
    public ActivityAddGoodsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills 7 slots: 0 to 4 from binding tags and 5 to 6 from the
        // ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAddGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots: 0 name, 1 sequence, 2 price and 3 description,
        // matching the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 4
                , (ClearEditText) bindings[1]
                , (EditText) bindings[2]
                , (ContainsEmojiEditText) bindings[4]
                , (ClearEditText) bindings[3]
                , (RecyclerView) bindings[6]
                , (TextView) bindings[5]
        );
        // Drops the tags that mapBindings used to locate these views.
        this.nameInput.setTag(null);
        this.remarkInput.setTag(null);
        this.descriptionInput.setTag(null);
        this.priceInput.setTag(null);
        this.mboundView0 = (MyNestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to root so it can be looked up again from the view.
        setRootTag(root);
        // Sets bit 0x20 and schedules the first executeBindings, which attaches the watchers and
        // fills all four inputs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flags under the same lock the writers use. Any set bit counts as pending,
            // including a view model that is set but not yet bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x20 alone matches every mask in executeBindings (0x31,
            // 0x32, 0x34, 0x38 and 0x20), so all fields are re-read and the watchers reattached.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Slot 1 holds viewModel.sequence
        // and goes to onPriceChanged; slot 2 holds viewModel.price and goes to onStockChanged.
        // Returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onNameChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onPriceChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onStockChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onDescChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onNameChanged(ObservableField<String> NameObservable, int fieldId) {
        // fieldId 0 is what ObservableField.set notifies with. Any other id returns false, so no
        // rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which executeBindings uses to refresh remarkInput from viewModel.sequence.
     */
    private boolean onPriceChanged(ObservableField<String> PriceObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which refreshes priceInput from viewModel.price.
     */
    private boolean onStockChanged(ObservableField<String> StockObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, which refreshes descriptionInput from viewModel.description.
     */
    private boolean onDescChanged(ObservableField<String> DescObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted. Any other id returns false and leaves the binding
        // unchanged.
        boolean variableFound = true;
        if (com.cylefen.merchants.BR.viewModel == variableId) {
            setViewModel((AddGoodsViewModel) variable);
        }
        else {
            variableFound = false;
        }
        return variableFound;
    }

    @Override
    public void setViewModel(AddGoodsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x10 is part of all four field masks, so a new view model re-registers and
            // re-reads every field on the next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings instead of running it now, so several setter calls in a row
        // collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset happen inside one lock. A change that arrives while this pass
            // runs therefore sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String nameObservableGet = null;
        String remarkObservableGet = null;
        String priceObservableGet = null;
        String descriptionObservableGet = null;
        // Read once, so every field in this pass comes from the same view model instance.
        AddGoodsViewModel viewModel = mViewModel;

        // 0x3f covers every bit, and each inner mask is 0x20 and 0x10 plus one field bit. A
        // name-only change gives 0x1, which passes 0x31 but fails 0x32, 0x34 and 0x38, so only
        // name is re-read.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<String> nameObservable = null;
                if (viewModel != null) {
                    nameObservable = viewModel.name;
                }
                // Moves slot 0's listener to the current name field, or drops it when there is
                // none. Changes to a previous view model's field then no longer mark this binding.
                updateRegistration(0, nameObservable);

                // With a null view model or field the value stays null, and setText later writes
                // that into the input.
                if (nameObservable != null) {
                    nameObservableGet = nameObservable.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<String> remarkObservable = null;
                if (viewModel != null) {
                    remarkObservable = viewModel.sequence;
                }
                updateRegistration(1, remarkObservable);

                if (remarkObservable != null) {
                    remarkObservableGet = remarkObservable.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<String> priceObservable = null;
                if (viewModel != null) {
                    priceObservable = viewModel.price;
                }
                updateRegistration(2, priceObservable);

                if (priceObservable != null) {
                    priceObservableGet = priceObservable.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<String> descriptionObservable = null;
                if (viewModel != null) {
                    descriptionObservable = viewModel.description;
                }
                updateRegistration(3, descriptionObservable);

                if (descriptionObservable != null) {
                    descriptionObservableGet = descriptionObservable.get();
                }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // setText leaves the view alone when its text already matches. Text that just came
            // from the user through a watcher is therefore not pushed back, and the round trip
            // does not loop.
            TextViewBindingAdapter.setText(this.nameInput, nameObservableGet);
        }
        // Watchers are attached only on a pass that follows invalidateAll, not on ordinary field
        // or view model changes.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.nameInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameinputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.remarkInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, remarkinputandroidTextAttrChanged);
            // descriptionInput gets the listener that writes viewModel.description, and priceInput
            // the one that writes viewModel.price.
            TextViewBindingAdapter.setTextWatcher(this.descriptionInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, priceinputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.priceInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, stockinputandroidTextAttrChanged);
        }
        // Uses the same mask as the read of sequence above, so the value written here is always
        // one fetched in this pass.
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.remarkInput, remarkObservableGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionInput, descriptionObservableGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.priceInput, priceObservableGet);
        }
    }
}
