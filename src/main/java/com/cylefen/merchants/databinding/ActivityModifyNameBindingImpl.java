/*
 * Shows nameText in nameInput and picks the text of the label in slot 1 from nameType, with no
 * observable fields to watch. Each setter stores its value, marks a bit in mDirtyFlags and
 * requests a rebind. executeBindings then applies only the parts whose bits are set.
 */
package com.cylefen.merchants.databinding;

import android.databinding.ViewDataBinding;

import com.cylefen.merchants.BR;
import com.cylefen.merchants.R;

public class ActivityModifyNameBindingImpl extends ActivityModifyNameBinding {

    @SuppressWarnings("all")
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("all")
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No id table is needed because all three views in the three-slot array come from slots 0
        // to 2: the root, the label and the input.
        sViewsWithIds = null;
    }

    // views
    @SuppressWarnings("all")
    private final android.widget.LinearLayout mboundView0;
    @SuppressWarnings("all")
    private final android.widget.TextView mboundView1;

    public ActivityModifyNameBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityModifyNameBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 0 observed field slots, so onFieldChange never has work and returns false.
        super(bindingComponent, root, 0
                , (com.cylefen.merchants.view.ClearEditText) bindings[2]
        );
        this.nameInput.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableFound = true;
        // Unknown variable ids return false and change nothing.
        if (com.cylefen.merchants.BR.nameText == variableId) {
            setNameText((String) variable);
        }
        else if (com.cylefen.merchants.BR.nameType == variableId) {
            setNameType((Integer) variable);
        }
        else {
            variableFound = false;
        }
        return variableFound;
    }

    @Override
    public void setNameText(String NameText) {
        // Bit 0x2 feeds only mask 0x6, so a new name text does not recompute the label.
        this.nameText = NameText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.nameText);
        super.requestRebind();
    }

    @Override
    public void setNameType(Integer NameType) {
        // Bit 0x1 feeds only mask 0x5, so a new type refreshes the label without rewriting the
        // typed text.
        this.nameType = NameType;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.nameType);
        super.requestRebind();
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer nameType = this.nameType;
        java.lang.String nameText = this.nameText;
        java.lang.String nameLabel = null;

        // 0x5 is nameType changed or invalidate.
        if ((dirtyFlags & 0x5L) != 0) {
            // nameType == 0 ? @string/nike_name : @string/name
            boolean nameTypeIsZero = ViewDataBinding.safeUnbox(nameType) == 0;
            if ((dirtyFlags & 0x5L) != 0) {
                if (nameTypeIsZero) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // safeUnbox turns a null nameType into 0, so with no type set the label uses
            // R.string.nike_name; any other value, for example 1, selects R.string.name.
            if (nameTypeIsZero) {
                nameLabel = mboundView1.getResources().getString(R.string.nike_name);
            } else {
                nameLabel = mboundView1.getResources().getString(R.string.name);
            }
        }
        // 0x6 is nameText changed or invalidate; a null nameText is handed to setText as is.
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, nameText);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, nameLabel);
        }
    }
    /* flag mapping
        flag 0 (0x1L): nameType
        flag 1 (0x2L): nameText
        flag 2 (0x4L): null
        flag 3 (0x8L): nameType == 0 ? @string/nike_name : @string/name (false)
        flag 4 (0x10L): nameType == 0 ? @string/nike_name : @string/name (true)
    flag mapping end*/
}
