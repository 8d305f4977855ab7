/*
 * Wires a layout with no bound data to its base type. mapBindings finds the five views by id, the
 * FrameLayout root sits in slot 0, and the lifecycle methods track a single full-refresh bit that
 * executeBindings clears without touching any view.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.cylefen.merchants.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityIntegralBindingImpl extends ActivityIntegralBinding  {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps ll_empty, btn_add, ll_content, magic_indicator and vp_content to slots 1-5; slot 0 is
     * left for the root.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.ll_empty, 1);
        viewIds.put(R.id.btn_add, 2);
        viewIds.put(R.id.ll_content, 3);
        viewIds.put(R.id.magic_indicator, 4);
        viewIds.put(R.id.vp_content, 5);
    }
    private final FrameLayout rootLayout;

    // Dirty Flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityIntegralBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }
    /**
     * bindings[3] is ll_content and bindings[1] is ll_empty, which lines up with the base
     * constructor's llContent-then-llEmpty order; zero observable slots are requested.
     */
    private ActivityIntegralBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[1]
            , (MagicIndicator) bindings[4]
            , (ViewPager) bindings[5]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the only flag, 0x1, so hasPendingBindings stays true until the next executeBindings.
     */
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
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for every id, including unknown ones, and keeps no value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableFound = true;
        return variableFound;
    }

    /**
     * Only takes and clears the mask; nothing else is refreshed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
