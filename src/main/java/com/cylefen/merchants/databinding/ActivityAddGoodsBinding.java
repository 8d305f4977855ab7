/*
 * Abstract holder for the add-goods layout: the constructor keeps six views (nameInput,
 * remarkInput, descriptionInput, priceInput, the goodsList RecyclerView and submitText) as public
 * final fields, while mViewModel holds an AddGoodsViewModel whose setter is left to subclasses.
 */
package com.cylefen.merchants.databinding;

public abstract class ActivityAddGoodsBinding extends android.databinding.ViewDataBinding {

    /**
     * Protected so that a subclass's setViewModel can store into it and its binding pass can read
     * it.
     */
    protected com.cylefen.merchants.viewmodel.AddGoodsViewModel mViewModel;

    public final com.cylefen.merchants.view.ClearEditText nameInput;

    public final android.widget.EditText remarkInput;

    public final com.cylefen.merchants.view.ContainsEmojiEditText descriptionInput;

    public final com.cylefen.merchants.view.ClearEditText priceInput;

    public final android.support.v7.widget.RecyclerView goodsList;

    public final android.widget.TextView submitText;
    protected ActivityAddGoodsBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , com.cylefen.merchants.view.ClearEditText nameInput
        , android.widget.EditText remarkInput
        , com.cylefen.merchants.view.ContainsEmojiEditText descriptionInput
        , com.cylefen.merchants.view.ClearEditText priceInput
        , android.support.v7.widget.RecyclerView goodsList
        , android.widget.TextView submitText
        ) {
        // _localFieldCount tells the base class how many observables a subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.nameInput = nameInput;
        this.remarkInput = remarkInput;
        this.descriptionInput = descriptionInput;
        this.priceInput = priceInput;
        this.goodsList = goodsList;
        this.submitText = submitText;
    }
    public abstract void setViewModel(com.cylefen.merchants.viewmodel.AddGoodsViewModel ViewModel);
}
