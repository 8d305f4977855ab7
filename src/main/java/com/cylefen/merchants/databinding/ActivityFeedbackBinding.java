/*
 * Exposes a ContainsEmojiEditText and a RecyclerView as public final views and keeps a
 * FeedbackViewModel in a protected field. Subclasses fill that field through setViewModel.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cylefen.merchants.view.ContainsEmojiEditText;
import com.cylefen.merchants.viewmodel.FeedbackViewModel;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
    // bindings
    public final ContainsEmojiEditText editText;
    public final RecyclerView recyclerView;
    // variables
    protected FeedbackViewModel viewModel;

    /**
     * The subclass passes the views it cast out of its mapped array, in this parameter order.
     */
    protected ActivityFeedbackBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , ContainsEmojiEditText editText
        , RecyclerView recyclerView
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.editText = editText;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(FeedbackViewModel viewModel);
}
