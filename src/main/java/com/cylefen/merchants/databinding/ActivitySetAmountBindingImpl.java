/*
 * Concrete binding for the amount screen that links an IntegralViewModel's three
 * ObservableField<String> values to an edit box and two labels. The edit box is two-way:
 * executeBindings writes scoreToUse into it, and the inverse listener writes typed text back into
 * scoreToUse. Each field is observed through its own local slot, and a change notification sets
 * that field's dirty bit. The next executeBindings then redoes only the blocks whose masks include
 * that bit, while setViewModel and invalidateAll set bits that every value mask covers.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylefen.merchants.BR;
import com.cylefen.merchants.viewmodel.IntegralViewModel;

public class ActivitySetAmountBindingImpl extends ActivitySetAmountBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // All bound views carry binding tags.
        sViewsWithIds = null;
    }
    // writes the typed amount back into viewModel.scoreToUse
    private InverseBindingListener etAmountInverseBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etAmount);
            IntegralViewModel viewModel = mViewModel;
            // If there is no view model or no scoreToUse field, the typed text is not stored.
            if (viewModel != null) {
                ObservableField<String> viewModelScoreToUse = viewModel.scoreToUse;
                if (viewModelScoreToUse != null) {
                    // set notifies observers, which reaches onFieldChange for slot 0, sets bit 0x1
                    // and schedules a rebind that writes the same text back into the box.
                    viewModelScoreToUse.set(callbackArg_0);
                }
            }
        }
    };
    // views
    private final LinearLayout mboundView0;
    private final TextView tvScore;
    private final TextView tvMoney;
    // bit 0x1: viewModel.scoreToUse, 0x2: viewModel.score, 0x4: viewModel.money, 0x8: viewModel,
    // 0x10: invalidate all
    private long mDirtyFlags = -1L;

    public ActivitySetAmountBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySetAmountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields: 0 scoreToUse, 1 score, 2 money.
        super(bindingComponent, root, 3
            , (EditText) bindings[1]
            );
        // The base constructor assigned etAmount from slot 1, so its tag can only be cleared after
        // super returns.
        this.etAmount.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvScore = (TextView) bindings[2];
        this.tvScore.setTag(null);
        this.tvMoney = (TextView) bindings[3];
        this.tvMoney.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x10 is set, yet every mask in executeBindings includes it, so a full
            // rebind also reattaches the text watcher.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((IntegralViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(IntegralViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in the three value masks but not in the watcher mask, so a new view model
            // rereads and re-registers all three fields without adding the watcher again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; for example, a
        // money update arrives as slot 2 and marks 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelField(0x1L, fieldId);
            case 1 :
                return onChangeViewModelField(0x2L, fieldId);
            case 2 :
                return onChangeViewModelField(0x4L, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelField(long flag, int fieldId) {
        // fieldId 0 is the whole-value notification that ObservableField.set sends.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IntegralViewModel viewModel = mViewModel;
        String viewModelScoreToUseGet = null;
        // "使用积分：" + viewModel.score
        String scoreText = null;
        // "抵扣金额：" + viewModel.money + "元"
        String moneyText = null;

        if ((dirtyFlags & 0x19L) != 0) {
            ObservableField<String> viewModelScoreToUse = null;
            if (viewModel != null) {
                viewModelScoreToUse = viewModel.scoreToUse;
            }
            // updateRegistration moves slot 0's listener to the current field, so after a view
            // model swap the old field no longer triggers rebinds; with a null field the slot is
            // left unwatched.
            updateRegistration(0, viewModelScoreToUse);
            if (viewModelScoreToUse != null) {
                viewModelScoreToUseGet = viewModelScoreToUse.get();
            }
        }
        // 0x1a is 0x10, 0x8 and 0x2 combined: a full rebind, a new view model or a score change.
        // For example, a change to money alone sets only 0x4 and skips this block.
        if ((dirtyFlags & 0x1aL) != 0) {
            ObservableField<String> viewModelScore = null;
            String viewModelScoreGet = null;
            if (viewModel != null) {
                viewModelScore = viewModel.score;
            }
            updateRegistration(1, viewModelScore);
            if (viewModelScore != null) {
                viewModelScoreGet = viewModelScore.get();
            }
            // Nothing is shown until the view model has worked the figures out.
            scoreText = viewModelScoreGet == null ? null : "使用积分：" + viewModelScoreGet;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ObservableField<String> viewModelMoney = null;
            String viewModelMoneyGet = null;
            if (viewModel != null) {
                viewModelMoney = viewModel.money;
            }
            updateRegistration(2, viewModelMoney);
            if (viewModelMoney != null) {
                viewModelMoneyGet = viewModelMoney.get();
            }
            // For example, a money value of "3" gives the prefix, then 3, then the currency
            // suffix; a null money value gives null, which clears the label.
            moneyText = viewModelMoneyGet == null ? null : "抵扣金额：" + viewModelMoneyGet + "元";
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // setText skips equal text, so the echo of a typed value keeps the cursor in place.
            TextViewBindingAdapter.setText(this.etAmount, viewModelScoreToUseGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The watcher calls the inverse listener after each edit, and the three null callbacks
            // mean no other text-change handler is attached.
            TextViewBindingAdapter.setTextWatcher(this.etAmount, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etAmountInverseBindingListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.tvScore, scoreText);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.tvMoney, moneyText);
        }
    }
}
