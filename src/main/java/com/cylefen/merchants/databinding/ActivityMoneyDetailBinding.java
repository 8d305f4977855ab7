/*
 * Holds direct references to five views of a money detail screen: contentLayout, amountText,
 * emptyText, numText and an XRecyclerView, so callers can reach them without lookups. It declares
 * no bound variables; the constructor passes the observed-field count upward and stores each view
 * as given.
 */
package com.cylefen.merchants.databinding;

public abstract class ActivityMoneyDetailBinding extends android.databinding.ViewDataBinding {
    // views
    public final android.widget.LinearLayout contentLayout;
    public final android.widget.TextView amountText;
    public final android.widget.TextView emptyText;
    public final android.widget.TextView numText;
    public final com.example.xrecyclerview.XRecyclerView recyclerView;

    protected ActivityMoneyDetailBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount,
                                         android.widget.LinearLayout contentLayout, android.widget.TextView amountText, android.widget.TextView emptyText,
                                         android.widget.TextView numText, com.example.xrecyclerview.XRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.amountText = amountText;
        this.emptyText = emptyText;
        this.numText = numText;
        this.recyclerView = recyclerView;
    }

}
