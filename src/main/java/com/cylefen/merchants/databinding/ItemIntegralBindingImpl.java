/*
 * Fills one points-offer row from an IntegralBean list entry. setItem stores the entry, raises a
 * dirty bit and requests a rebind; executeBindings later loads the goods image and writes the
 * title and the end-or-restart label. Of ten mapped slots, eight go to the parent's view fields,
 * while the root and the goods image stay here. The dirty flags, guarded by this object's lock,
 * are the only state passed between the setters and the binding pass.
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
import com.cylefen.merchants.R;
import com.cylefen.merchants.bean.IntegralBean;
import com.cylefen.merchants.utils.ImgLoadUtil;

public class ItemIntegralBindingImpl extends ItemIntegralBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each mapped slot must be below the count of 10 given to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 are tagged (tvTitle is 2, selectView is 3); the rest are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_layout, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.child_long_click_view, 7);
        sViewsWithIds.put(R.id.long_click_view, 8);
        sViewsWithIds.put(R.id.click_view, 9);
    }
    // views
    private final LinearLayout mboundView0;
    /**
     * Kept private because only executeBindings loads an image into it.
     */
    private final ImageView ivGoods;
    // bit 0x1: item changed, bit 0x2: invalidate all
    private long mDirtyFlags = -1L;

    public ItemIntegralBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemIntegralBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order, starting with
        // slot 7 and ending with slot 2.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            );
        // Tags are cleared on the tagged views only; the id-mapped views were not found by tag.
        this.selectView.setTag(null);
        this.tvTitle.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivGoods = (ImageView) bindings[1];
        this.ivGoods.setTag(null);
        setRootTag(root);
        // The invalidate-all bit ensures a first pass even before setItem.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts only BR.item; another entry type throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((IntegralBean.DataBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(IntegralBean.DataBean.ListBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps a pending invalidate-all bit.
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
        // The flags are copied and cleared under the lock, so a setItem during the pass raises a
        // new bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IntegralBean.DataBean.ListBean item = mItem;
        String itemShowGoodImg = null;
        String itemGoodTitle = null;
        // item.f_status == 2 ? "结束活动" : "重新开始"
        String selectText = null;

        // Either bit leads to a full rewrite.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item all three values stay null, so the image loader gets null and both
            // texts are cleared.
            if (item != null) {
                itemShowGoodImg = item.getShowGoodImg();
                itemGoodTitle = item.getGoodTitle();
                // The adapter shows selectView only for status 2 (running) and 4 (ended).
                selectText = item.getF_status() == 2 ? "结束活动" : "重新开始";
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // As an example of the status check, 2 yields the end label, while 4 or any other
            // value yields the restart label.
            ImgLoadUtil.loadStoreImage(this.ivGoods, itemShowGoodImg);
            TextViewBindingAdapter.setText(this.tvTitle, itemGoodTitle);
            TextViewBindingAdapter.setText(this.selectView, selectText);
        }
    }
}
