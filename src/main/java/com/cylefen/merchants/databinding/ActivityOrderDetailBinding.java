/*
 * Abstract binding base that stores three text views handed in by a subclass constructor. It
 * leaves setListBean to subclasses, which keep the bean in mListBean.
 */
package com.cylefen.merchants.databinding;

public abstract class ActivityOrderDetailBinding extends android.databinding.ViewDataBinding {
    protected com.cylefen.merchants.bean.OrderListBean.DataBean.ListBean mListBean;

    protected ActivityOrderDetailBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView primaryTextView
        , android.widget.TextView secondaryTextView
        , android.widget.TextView tertiaryTextView
        ) {
        // _localFieldCount is passed through unchanged as the number of observable slots the
        // subclass will use.
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryTextView = primaryTextView;
        this.secondaryTextView = secondaryTextView;
        this.tertiaryTextView = tertiaryTextView;
    }
    public abstract void setListBean(com.cylefen.merchants.bean.OrderListBean.DataBean.ListBean ListBean);
    public final android.widget.TextView primaryTextView;
    public final android.widget.TextView secondaryTextView;
    public final android.widget.TextView tertiaryTextView;
}
