/*
 * Declares the single edit field nameInput and the two values a name-editing screen binds:
 * nameType chooses the label and nameText fills the field. Subclasses supply the setters that
 * store them and schedule a rebind.
 */
package com.cylefen.merchants.databinding;

public abstract class ActivityModifyNameBinding extends android.databinding.ViewDataBinding {
    // views
    public final com.cylefen.merchants.view.ClearEditText nameInput;
    // variables
    protected Integer nameType;
    protected String nameText;

    protected ActivityModifyNameBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount,
                                        com.cylefen.merchants.view.ClearEditText nameInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameInput = nameInput;
    }

    public abstract void setNameText(String nameText);

    public abstract void setNameType(Integer nameType);

}
