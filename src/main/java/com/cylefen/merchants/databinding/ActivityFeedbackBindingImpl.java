/*
 * Keeps the ContainsEmojiEditText and viewModel.feedbackContent in step in both directions.
 * setViewModel, or a change in the observed field, sets a dirty bit and requests a rebind.
 * executeBindings then takes and clears the bits, re-registers slot 0 on the current
 * feedbackContent and copies its value into the text box. The other way, the inverse listener is
 * attached as a text watcher on the first bind and pushes each edit back into the field, which
 * comes back as bit 0x1.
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

import com.cylefen.merchants.BR;
import com.cylefen.merchants.R;
import com.cylefen.merchants.view.ContainsEmojiEditText;
import com.cylefen.merchants.view.MyNestedScrollView;
import com.cylefen.merchants.viewmodel.FeedbackViewModel;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is located by id into slot 2; slot 1 holds the edit text and slot 0 the
        // root, giving the array size of 3 below.
        sViewsWithIds.put(R.id.rv_img, 2);
    }
    // writes the edited text back into viewModel.feedbackContent
    private InverseBindingListener editTextInverseBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editText);
            // viewModel
            FeedbackViewModel viewModel = ActivityFeedbackBindingImpl.this.viewModel;
            // viewModel.feedbackContent != null
            boolean viewModelFeedbackContentJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.feedbackContent
            ObservableField<String> viewModelFeedbackContent = null;



            // If viewModel or its feedbackContent is null, the edit is not stored in the model and
            // no rebind follows.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelFeedbackContent = viewModel.feedbackContent;

                viewModelFeedbackContentJavaLangObjectNull = (viewModelFeedbackContent) != (null);
                if (viewModelFeedbackContentJavaLangObjectNull) {




                    viewModelFeedbackContent.set(callbackArg_0);
                }
            }
        }
    };
    // dirty flag bits: 0x1 viewModel.feedbackContent, 0x2 viewModel, 0x4 initial bind
    private long mDirtyFlags = -1L;
    // views
    private final MyNestedScrollView scrollView;

    public ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot (0) is reserved, for viewModel.feedbackContent.
        super(bindingComponent, root, 1
            , (ContainsEmojiEditText) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.editText.setTag(null);
        this.scrollView = (MyNestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Slot 0 is the only registered observable; any other slot returns false, so no rebind is
        // scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((ObservableField<String>) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(ObservableField<String> ViewModelText, int fieldId) {
        // Only field id 0, the whole-value change an ObservableField reports, marks bit 0x1;
        // returning true lets the base class schedule the rebind.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableFound = true;
        // Only BR.viewModel is accepted; any other id returns false and leaves state untouched,
        // while a value that is not a FeedbackViewModel throws ClassCastException at the cast.
        if (com.cylefen.merchants.BR.viewModel == variableId) {
            setViewModel((FeedbackViewModel) variable);
        }
        else {
            variableFound = false;
        }
        return variableFound;
    }

    @Override
    public void setViewModel(FeedbackViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Bit 0x2 lies inside the 0x7 mask, so the next executeBindings re-reads feedbackContent
        // from the new model.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags under the lock means a change that arrives during the
            // rest of this method sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        FeedbackViewModel viewModel = this.viewModel;
        ObservableField<String> viewModelText = null;
        String viewModelTextGet = null;

        // Any of the three bits forces a re-read: a typed edit sets only 0x1, and 0x1 & 0x7 = 1,
        // so the field is read again and written to the view. updateRegistration moves the slot-0
        // listener to the current field, or drops it when the model or field is null, in which
        // case the text is set to null.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelText = viewModel.feedbackContent;
            }
            updateRegistration(0, viewModelText);
            if (viewModelText != null) {
                viewModelTextGet = viewModelText.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.editText, viewModelTextGet);
        }
        // The watcher is attached only when the initial-bind bit is set, after the constructor or
        // invalidateAll, so ordinary value updates skip this call.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.editText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editTextInverseBindingListener);
        }
    }
}
