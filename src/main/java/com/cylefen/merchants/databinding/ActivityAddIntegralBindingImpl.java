/*
 * Keeps the add-integral form in step with its item and view model. Setters and observable changes
 * set bits in mDirtyFlags. executeBindings snapshots and clears those bits under the lock, then
 * re-reads only what they name: the item's title and price for mboundView2 and mboundView3, and
 * score, exchangeAmount and money for tvTitle, etRemark and etPrice. Text in those three views
 * returns through the InverseBindingListeners, which are attached on the first pass after
 * invalidateAll; the constructor calls invalidateAll last.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cylefen.merchants.BR;
import com.cylefen.merchants.R;
import com.cylefen.merchants.bean.IntegralBean;
import com.cylefen.merchants.view.ClearEditText;
import com.cylefen.merchants.view.MyNestedScrollView;
import com.cylefen.merchants.viewmodel.IntegralViewModel;

/**
 * Binds the add-integral layout two ways. An IntegralViewModel gets two-way score, exchangeAmount and
 * money, and a ListBean item feeds two read-only text views.
 */
public class ActivityAddIntegralBindingImpl extends ActivityAddIntegralBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the views found by id rather than by binding tag. The constructor does not clear their
     * tags.
     */
    private static final SparseIntArray sViewsWithIds;
    private final MyNestedScrollView mboundView0;
    /**
     * Shows the item's title, from bindings slot 2.
     */
    private final TextView mboundView2;
    /**
     * Shows the item's price followed by the yuan string, from slot 3.
     */
    private final TextView mboundView3;
    /**
     * Copies etRemark's text into viewModel.exchangeAmount, the field slot 1 observes. Nothing
     * happens while the view model or that field is null.
     */
    private InverseBindingListener etRemarkandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(etRemark);
            IntegralViewModel viewModel = mViewModel;

            if((viewModel != null)) {
                ObservableField<String> remarkObservable = viewModel.exchangeAmount;
                if (remarkObservable != null) {
                    remarkObservable.set(textString);
                }
            }
        }
    };
    /**
     * Reads etPrice and writes viewModel.money. It is attached to etPrice; etContent gets no
     * watcher.
     */
    private InverseBindingListener etContentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(etPrice);
            IntegralViewModel viewModel = mViewModel;

            if((viewModel != null)) {
                ObservableField<String> priceObservable = viewModel.money;
                if (priceObservable != null) {
                    priceObservable.set(textString);
                }
            }
        }
    };
    /**
     * Copies tvTitle's text into viewModel.score whenever that text changes.
     */
    private InverseBindingListener tvTitleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(tvTitle);
            IntegralViewModel viewModel = mViewModel;

            if((viewModel != null)) {
                ObservableField<String> titleObservable = viewModel.score;
                if (titleObservable != null) {
                    titleObservable.set(textString);
                }
            }
        }
    };

    // bits 0x1-0x4: observed fields, 0x8: item, 0x10: view model, 0x20: full rebind
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_content, 6);
        sViewsWithIds.put(R.id.tv_num, 7);
        sViewsWithIds.put(R.id.tv_activity_preview, 8);
        sViewsWithIds.put(R.id.tv_call_phone, 9);
    }
    public ActivityAddIntegralBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 10 slots: 0 to 5 from binding tags and 6 to 9 from the ids in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAddIntegralBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: 0 score, 1 exchangeAmount, 2 money.
        super(bindingComponent, root, 3
                , (ClearEditText) bindings[6]
                , (EditText) bindings[1]
                , (EditText) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
        );
        this.etRemark.setTag(null);
        this.etPrice.setTag(null);
        this.mboundView0 = (MyNestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets 0x20 and schedules the first pass, which fills every bound view and attaches the
        // three watchers.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including an item or view model that is set but not
            // yet bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x20 alone. It matches every mask in executeBindings, so this one value
            // redoes the whole layout.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds viewModel.score, so onNameChanged marks bit 0x1 for the score.
        switch (localFieldId) {
            case 0 :
                return onNameChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onRemarkChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onPriceChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onNameChanged(ObservableField<String> NameObservable, int fieldId) {
        // Only fieldId 0, which ObservableField.set notifies with, sets a bit. Other ids return
        // false and request no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 1, viewModel.exchangeAmount. Bit 0x2 refreshes etRemark.
     */
    private boolean onRemarkChanged(ObservableField<String> RemarkObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 2, viewModel.money. Bit 0x4 refreshes etPrice.
     */
    private boolean onPriceChanged(ObservableField<String> PriceObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // BR.item and BR.viewModel are accepted. Any other id returns false.
        boolean variableFound = true;
        if (com.cylefen.merchants.BR.item == variableId) {
            setItem((IntegralBean.DataBean.ListBean) variable);
        }
        else if (com.cylefen.merchants.BR.viewModel == variableId) {
            setViewModel((IntegralViewModel) variable);
        }
        else {
            variableFound = false;
        }
        return variableFound;
    }

    @Override
    public void setItem(IntegralBean.DataBean.ListBean item) {
        this.mItem = item;
        synchronized (this) {
            // Bit 0x8 appears only in mask 0x28, which touches the two item text views, so a new
            // item does not re-read the view model fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.item);
        // Schedules executeBindings rather than running it, so setting item and view model back to
        // back yields one pass.
        super.requestRebind();
    }
    @Override
    public void setViewModel(IntegralViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x10 is in masks 0x31, 0x32 and 0x34 but not in 0x28. A new view model therefore
            // re-registers all three observable slots and leaves the item views as they are.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset happen inside one lock, so bits set during this pass survive for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String mItemGetGoodPrice = null;
        String mItemGetGoodPriceJavaLangObject = null;
        String mItemGetGoodTitle = null;
        String mViewModelTitleGet = null;
        String mViewModelRemarkGet = null;
        String mViewModelPriceGet = null;
        IntegralBean.DataBean.ListBean item = mItem;
        IntegralViewModel viewModel = mViewModel;

        // Worked case: after setItem alone, dirtyFlags is 0x8. It matches 0x28 but not 0x37, so
        // only the item views are recomputed.
        if ((dirtyFlags & 0x28L) != 0) {
            if (item != null) {
                mItemGetGoodPrice = item.getGoodPrice();
                mItemGetGoodTitle = item.getGoodTitle();
            }
            // Runs even when item is null; Java string concatenation then turns the null price
            // into the text null ahead of the yuan string. The string is resolved through
            // mboundView3's resources.
            mItemGetGoodPriceJavaLangObject = mItemGetGoodPrice + mboundView3.getResources().getString(R.string.yuan);
        }
        // 0x37 is the union of the field masks 0x31, 0x32 and 0x34, so this block is skipped when
        // only the item changed.
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<String> titleObservable = null;
                if (viewModel != null) {
                    titleObservable = viewModel.score;
                }
                // Points slot 0's listener at the current score field, or drops it when the view
                // model or the field is null.
                updateRegistration(0, titleObservable);

                if (titleObservable != null) {
                    mViewModelTitleGet = titleObservable.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<String> remarkObservable = null;
                if (viewModel != null) {
                    remarkObservable = viewModel.exchangeAmount;
                }
                updateRegistration(1, remarkObservable);

                if (remarkObservable != null) {
                    mViewModelRemarkGet = remarkObservable.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<String> priceObservable = null;
                if (viewModel != null) {
                    priceObservable = viewModel.money;
                }
                updateRegistration(2, priceObservable);

                if (priceObservable != null) {
                    mViewModelPriceGet = priceObservable.get();
                }
            }
        }
        // setText leaves etRemark alone when its text already matches, so a value that just came
        // from the user's typing is not written back.
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.etRemark, mViewModelRemarkGet);
        }
        // Watchers are attached only on a pass after invalidateAll. etPrice gets the listener that
        // writes money, and tvTitle the one that writes score.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etRemark, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etRemarkandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPrice, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etContentandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvTitle, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvTitleandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.etPrice, mViewModelPriceGet);
        }
        // Both item views depend on the same bits, so they are always refreshed together.
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, mItemGetGoodTitle);
            TextViewBindingAdapter.setText(this.mboundView3, mItemGetGoodPriceJavaLangObject);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, mViewModelTitleGet);
        }
    }
}
