/*
 * Exposes the layout's AdvancedWebView as the public field webView and forwards the root view and
 * observable-slot count to ViewDataBinding.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ActivityWebBinding extends ViewDataBinding {
  // bindings
  public final im.delight.android.webview.AdvancedWebView webView;
  protected ActivityWebBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , im.delight.android.webview.AdvancedWebView webView
    ) {
      super(bindingComponent, root, localFieldCount
      );
    // Final, so the reference is fixed at construction.
    this.webView = webView;
  }
}
