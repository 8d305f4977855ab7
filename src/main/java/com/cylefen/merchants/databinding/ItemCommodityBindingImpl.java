/*
 * Fills one goods row from a CommodityBean list entry. setItem stores the entry, marks it dirty
 * and asks for a rebind; executeBindings later reads the entry and writes the image, title, price,
 * offer text and two action labels into the views. The constructor maps eleven view slots, hands
 * six to the parent constructor and keeps the rest in private fields. mDirtyFlags, read and
 * written under this object's lock, is the only state passed from the setters to the binding pass.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylefen.merchants.BR;
import com.cylefen.merchants.R;
import com.cylefen.merchants.bean.CommodityBean;
import com.cylefen.merchants.utils.ImgLoadUtil;

public class ItemCommodityBindingImpl extends ItemCommodityBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * mapBindings uses this table to place views found by id into the slots given here, so each
     * slot must stay below the count of 11 passed in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 6 are tagged (selectView is 5, clickView is 6); the sold count and the three
        // fixed-text actions are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sold_view, 7);
        sViewsWithIds.put(R.id.child_long_click_view, 8);
        sViewsWithIds.put(R.id.long_click_view, 9);
        sViewsWithIds.put(R.id.child_click_view, 10);
    }
    // views
    private final LinearLayout mboundView0;
    /**
     * Slots 1 to 4 are kept private because only executeBindings writes them.
     */
    private final ImageView ivGoods;
    private final TextView tvTitle;
    private final TextView tvPrice;
    private final TextView tvActiveContent;
    // bit 0x1: item changed, bit 0x2: invalidate all
    private long mDirtyFlags = -1L;

    public ItemCommodityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root once and returns an 11-slot array: tagged views go by their tag
        // number, and the ids above go to their mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemCommodityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent constructor's parameter order, which differs from slot
        // order; a swap would put one view into another's field with no compile error.
        super(bindingComponent, root, 0
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            );
        // Only views that mapBindings found by tag have their tag cleared here, which frees the
        // tag for other use; the id-mapped views are left alone.
        this.clickView.setTag(null);
        this.selectView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivGoods = (ImageView) bindings[1];
        this.ivGoods.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        this.tvTitle.setTag(null);
        this.tvPrice = (TextView) bindings[3];
        this.tvPrice.setTag(null);
        this.tvActiveContent = (TextView) bindings[4];
        this.tvActiveContent.setTag(null);
        // Links this binding to root so the binding can later be looked up from the view.
        setRootTag(root);
        // Sets the invalidate-all bit so the first binding pass fills every view even before an
        // item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR: a pending item bit is absorbed because 0x2 alone
            // already passes the 0x3 test in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so this returns true from construction until the first
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true only for BR.item; a value of another type throws ClassCastException at the
        // cast, and null goes through as an empty row.
        if (BR.item == variableId) {
            setItem((CommodityBean.DataBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(CommodityBean.DataBean.ListBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps an invalidate-all bit that has not been bound yet.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that item changed, separately from the view rebind
        // requested next.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and then cleared under the lock, so a setItem that lands during
        // this pass sets a new bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that one pass uses one entry even if mItem is replaced
        // meanwhile.
        CommodityBean.DataBean.ListBean item = mItem;
        String itemShowImgPath = null;
        String itemFTitle = null;
        String itemActiveContent = null;
        // "¥" + item.f_price
        String priceText = null;
        // item.isHaveActive == 0 ? "积分抵现" : "抵现详情"
        String selectText = null;
        // item.f_status == 1 ? "下架" : "上架"
        String statusActionText = null;
        // TextUtils.isEmpty(item.activeContent) ? View.GONE : View.VISIBLE
        int activeContentVisibility = View.GONE;

        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemShowImgPath = item.getShowImgPath();
                itemFTitle = item.getF_title();
                itemActiveContent = item.getActiveContent();
                // For example, a price of 12.5 gives ¥12.5.
                priceText = "¥" + item.getF_price();
                // Goods without a points offer get one set up; the others open the running offer.
                selectText = item.getIsHaveActive() == 0 ? "积分抵现" : "抵现详情";
                // Status 1 is on the shelf, so its action takes it off; any other status puts it on.
                statusActionText = item.getF_status() == 1 ? "下架" : "上架";
            }
            // This sits outside the null check, so a null item leaves the content null, the line
            // resolves to View.GONE and the offer text is hidden.
            activeContentVisibility = TextUtils.isEmpty(itemActiveContent) ? View.GONE : View.VISIBLE;
        }
        // Either bit triggers a full write with no per-view check, so every view is rewritten on
        // each pass and a null item writes null text to each TextView.
        if ((dirtyFlags & 0x3L) != 0) {
            ImgLoadUtil.loadStoreImage(this.ivGoods, itemShowImgPath);
            TextViewBindingAdapter.setText(this.tvTitle, itemFTitle);
            TextViewBindingAdapter.setText(this.tvPrice, priceText);
            this.tvActiveContent.setVisibility(activeContentVisibility);
            TextViewBindingAdapter.setText(this.tvActiveContent, itemActiveContent);
            TextViewBindingAdapter.setText(this.selectView, selectText);
            TextViewBindingAdapter.setText(this.clickView, statusActionText);
        }
    }
}
