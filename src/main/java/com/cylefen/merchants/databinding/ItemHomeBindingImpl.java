/*
 * Shows one coupon on the home screen from a HomeBean coupon entry. setItem records the entry and
 * requests a rebind; executeBindings later writes the title, a spend-and-save amount line and a
 * validity range into three private TextViews. mDirtyFlags, guarded by this object's lock, is the
 * only state passed from the setters to the binding pass.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cylefen.merchants.R;
import com.cylefen.merchants.bean.HomeBean;

public class ItemHomeBindingImpl extends ItemHomeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 3 are tagged views bound to the coupon (title, amounts, validity); moreView
     * (slot 4) is found by id and filled by the adapter.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 4 must stay below the array size of 5 given to mapBindings.
        sViewsWithIds.put(R.id.tv_more, 4);
    }
    // views
    private final ViewGroup mboundView0;
    /**
     * Held privately because only executeBindings writes them.
     */
    private final TextView titleView;
    private final TextView moneyView;
    private final TextView validityView;
    // bit 0x1: item changed, bit 0x2: everything invalidated
    private long mDirtyFlags = -1;

    public ItemHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns a 5-slot array: the root in 0, the tagged views in 1 to 3 and
        // R.id.tv_more in 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slot 4 goes to the parent constructor; the other slots stay in this class.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            );
        this.mboundView0 = (ViewGroup) bindings[0];
        // The tagged views have their tags cleared once they are held in fields.
        this.mboundView0.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.moneyView = (TextView) bindings[2];
        this.moneyView.setTag(null);
        this.validityView = (TextView) bindings[3];
        this.validityView.setTag(null);
        setRootTag(root);
        // Starts with the invalidate-all bit so the views are filled on the first pass even with
        // no item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending item bit, since 0x2 already satisfies the 0x3 test.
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
        boolean variableFound = true;
        // Only BR.item is accepted; the cast throws ClassCastException for any other entry type.
        if (com.cylefen.merchants.BR.item == variableId) {
            setItem((HomeBean.DataBean.CouponsInfoBean.ListBean) variable);
        }
        else {
            variableFound = false;
        }
        return variableFound;
    }

    @Override
    public void setItem(HomeBean.DataBean.CouponsInfoBean.ListBean Item) {
        this.item = Item;
        synchronized(this) {
            // The OR lets a pending invalidate-all bit survive.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.cylefen.merchants.BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable is watched, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags for 0 under the lock lets a concurrent setItem raise a fresh bit that
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeBean.DataBean.CouponsInfoBean.ListBean item = this.item;
        String itemFTitle = null;
        int itemFMoneyFull = 0;
        int itemFMoneySubtract = 0;
        String itemFActivityBeginTime = null;
        String itemFActivityEndTime = null;
        String moneyText = null;
        String validityText = null;

        // For example, full 100 and subtract 20 give 满100减20, and times A and B give 有效期：A-B. With
        // a null item the two ints keep 0 and both times keep null, yet both texts are still
        // built, so moneyText becomes 满0减0 and the validity text ends in null-null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.f_title
                itemFTitle = item.getF_title();
                // read item.f_money_full
                itemFMoneyFull = item.getF_money_full();
                // read item.f_money_subtract
                itemFMoneySubtract = item.getF_money_subtract();
                // read item.f_activity_begin_time
                itemFActivityBeginTime = item.getF_activity_begin_time();
                // read item.f_activity_end_time
                itemFActivityEndTime = item.getF_activity_end_time();
            }
            // read ("满" + item.f_money_full + "减" + item.f_money_subtract)
            moneyText = "满" + itemFMoneyFull + "减" + itemFMoneySubtract;
            // read ("有效期：" + item.f_activity_begin_time + "-" + item.f_activity_end_time)
            validityText = "有效期：" + itemFActivityBeginTime + "-" + itemFActivityEndTime;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Every pass rewrites all three texts, whichever bit was set.
            TextViewBindingAdapter.setText(this.titleView, itemFTitle);
            TextViewBindingAdapter.setText(this.moneyView, moneyText);
            TextViewBindingAdapter.setText(this.validityView, validityText);
        }
    }
}
