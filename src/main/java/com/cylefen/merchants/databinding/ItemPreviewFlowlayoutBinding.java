/*
 * Abstract binding for a preview flow layout entry whose root is a single text view, exposed as
 * tvContent. It declares no bound variable, so callers set the text directly.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class ItemPreviewFlowlayoutBinding extends ViewDataBinding {
    public final TextView tvContent;

    protected ItemPreviewFlowlayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                           TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
    }
}
