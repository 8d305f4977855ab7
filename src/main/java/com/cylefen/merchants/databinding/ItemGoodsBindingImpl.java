/*
 * Binds one commodity entry to a four-view row: a container, an image loaded through
 * ImgLoadUtil.loadStoreImage, a title and a price. setItem and invalidateAll only set dirtyFlags
 * under the lock and request a rebind. executeBindings later clears the flags, reads the item, and
 * writes the image, title and price in one pass.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylefen.merchants.BR;
import com.cylefen.merchants.bean.CommodityBean;
import com.cylefen.merchants.utils.ImgLoadUtil;

public class ItemGoodsBindingImpl extends ItemGoodsBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Null because every view in this layout is reached through a binding expression, so no
     * id-only views need mapping.
     */
    private static final SparseIntArray sparseIntArray = null;
    
    private final LinearLayout container;
    private final ImageView image;
    private final TextView titleView;
    private final TextView priceView;
    // bit 0: item changed, bit 1: everything invalidated
    private long dirtyFlags = -1;

    public ItemGoodsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots, 0 to 3, one per bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, sparseIntArray));
    }
    private ItemGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No public views are passed up; all four views stay private here, and each has its lookup
        // tag cleared.
        super(bindingComponent, root, 0);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.image =  (ImageView) bindings[1];
        this.image.setTag(null);
        this.titleView =  (TextView) bindings[2];
        this.titleView.setTag(null);
        this.priceView =  (TextView) bindings[3];
        this.priceView.setTag(null);
        setRootTag(root);
        // Makes the first pass write the views; with no item yet, the image path, title and price
        // are all null.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableFound = true;
        if (com.cylefen.merchants.BR.item == variableId) {
            setItem((com.cylefen.merchants.bean.CommodityBean.DataBean.ListBean) variable);
        }
        else {
            variableFound = false;
        }
        return variableFound;
    }

    @Override
    public void setItem(com.cylefen.merchants.bean.CommodityBean.DataBean.ListBean Item) {
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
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
        // The snapshot and reset of the flags happen together under the lock, so a change arriving
        // mid-pass is kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These locals start null, so a null item or a clean pass leaves nulls without an else
        // branch.
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemF_price = null;
        java.lang.String itemShowImgPath = null;
        java.lang.String itemF_title = null;
        com.cylefen.merchants.bean.CommodityBean.DataBean.ListBean item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.f_price
                    androidxDatabindingViewDataBindingSafeUnboxItemF_price = item.getF_price();
                    // read item.showImgPath
                    itemShowImgPath = item.getShowImgPath();
                    // read item.f_title
                    itemF_title = item.getF_title();
                }
            }
        // Uses the same mask as the read above, so the views are written only on a pass where the
        // item was read; the price goes to the view exactly as getF_price returns it.
        if ((dirtyFlags & 0x3L) != 0) {

            ImgLoadUtil.loadStoreImage(this.image, itemShowImgPath);
            TextViewBindingAdapter.setText(this.titleView, itemF_title);
            TextViewBindingAdapter.setText(this.priceView, androidxDatabindingViewDataBindingSafeUnboxItemF_price);
        }
    }
}
