/*
 * Maps the coupon screen's five views by id and passes them to the base class. No value is bound,
 * so executeBindings only clears the dirty flag and setVariable returns false for every id. The
 * constructor's call to invalidateAll leaves one pending pass, which hasPendingBindings reports
 * until it runs.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.cylefen.merchants.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityCouponsBindingImpl extends ActivityCouponsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Every view here is found by id; none carries a binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.magic_indicator, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.other_type_layout, 3);
        sViewsWithIds.put(R.id.add_coupons_button, 4);
        sViewsWithIds.put(R.id.all_type_layout, 5);
    }
    // views
    private final LinearLayout mboundView0;
    // bit 0x1: invalidate all
    private long mDirtyFlags = -1L;

    public ActivityCouponsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root is in 0 and the five ids above are in 1 to 5; the add button sits in
        // slot 4 and the all-type layout in slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCouponsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's alphabetical parameter list, so the slot
        // numbers appear out of order here (4, 5, 1, 3, 2).
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (LinearLayout) bindings[5]
            , (MagicIndicator) bindings[1]
            , (LinearLayout) bindings[3]
            , (ViewPager) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Construction ends with a requested pass, which binds nothing but clears the flag that
        // invalidateAll set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        // This layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No binding expressions: the screen fills these views itself.
    }
}
