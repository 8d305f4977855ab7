/*
 * Declares the binding for the add-remark layout: an emoji-aware text input and a counter text
 * view, set once by the constructor, with no bound variables.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.cylefen.merchants.view.ContainsEmojiEditText;

public abstract class ActivityAddRemarkBinding extends ViewDataBinding {
    public final ContainsEmojiEditText etContent;
    public final TextView tvNum;
    protected ActivityAddRemarkBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            ,  ContainsEmojiEditText etContent,  TextView tvNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.tvNum = tvNum;
    }
}
