/*
 * Holds direct references to seven views of a screen: moneyButton, contentLayout, emptyLayout,
 * hairMoneyText, moneyText, numText and recyclerView. It declares no bound variables. The
 * constructor passes the observed-field count to ViewDataBinding and stores each view as given, so
 * the argument order must match the subclass's casts from its bindings array.
 */
package com.cylefen.merchants.databinding;

public abstract class ActivityMoneyMoreBinding extends android.databinding.ViewDataBinding {
    // views
    public final android.widget.Button moneyButton;
    public final android.widget.LinearLayout contentLayout;
    public final android.widget.LinearLayout emptyLayout;
    public final android.widget.TextView hairMoneyText;
    public final android.widget.TextView moneyText;
    public final android.widget.TextView numText;
    public final com.example.xrecyclerview.XRecyclerView recyclerView;

    protected ActivityMoneyMoreBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount,
                                       android.widget.Button moneyButton, android.widget.LinearLayout contentLayout, android.widget.LinearLayout emptyLayout,
                                       android.widget.TextView hairMoneyText, android.widget.TextView moneyText, android.widget.TextView numText,
                                       com.example.xrecyclerview.XRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moneyButton = moneyButton;
        this.contentLayout = contentLayout;
        this.emptyLayout = emptyLayout;
        this.hairMoneyText = hairMoneyText;
        this.moneyText = moneyText;
        this.numText = numText;
        this.recyclerView = recyclerView;
    }

}
