/*
 * Draws one multi-select choice from a TypeBean.DataBean: the entry's name goes in tvName, and its
 * flag picks the background and text colour. setItem sets dirty bit 0x1 and invalidateAll sets bit
 * 0x2. executeBindings takes and clears these bits under the lock and, when either is set, writes
 * the text, background and colour together. The root FrameLayout is slot 0 and tvName is slot 1.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cylefen.merchants.BR;
import com.cylefen.merchants.R;
import com.cylefen.merchants.bean.TypeBean;

public class ItemMultiSelectBindingImpl extends ItemMultiSelectBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // tvName carries binding tag 1.
        sViewsWithIds = null;
    }
    // views
    private final FrameLayout mboundView0;
    // bit 0x1: item changed, bit 0x2: invalidate all
    private long mDirtyFlags = -1L;

    public ItemMultiSelectBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots are collected: the root frame at 0, and the name view at 1, which is handed to
        // the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMultiSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.tvName.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so a pending item bit is dropped, but 0x2 still passes
            // the 0x3 test and the row is fully written.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.item is accepted. Other ids return false, and a value of another type fails the
        // cast.
        if (BR.item == variableId) {
            setItem((TypeBean.DataBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(TypeBean.DataBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps any pending invalidate-all bit, and the rebind is only scheduled, not
            // run here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags in one locked step lets a concurrent setItem mark a
            // new pass instead of being lost.
            mDirtyFlags = 0;
        }
        TypeBean.DataBean item = mItem;
        String itemName = null;
        // item.flag ? @color/colorPrimary : #F5F5F5
        int backgroundColor = 0;
        // item.flag ? #FFFFFF : #333333
        int textColor = 0;

        // Colours are derived only on a dirty pass. colorPrimary is resolved through tvName, so it
        // comes from the app's colour resources.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean itemFlag = false;
            // A null item counts as unselected: the name is cleared, and the #F5F5F5 background
            // and #333333 text are used.
            if (item != null) {
                itemName = item.getName();
                itemFlag = item.isFlag();
            }
            // The adapter rebinds a row after each tap, so the colours follow the entry's flag.
            backgroundColor = itemFlag ? getColorFromResource(tvName, R.color.colorPrimary) : Color.parseColor("#F5F5F5");
            textColor = itemFlag ? Color.WHITE : Color.parseColor("#333333");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, itemName);
            // The colour int is turned into a drawable before being set as the background, which
            // replaces any background the layout declared.
            ViewBindingAdapter.setBackground(this.tvName, Converters.convertColorToDrawable(backgroundColor));
            this.tvName.setTextColor(textColor);
        }
    }
}
