/*
 * Concrete binding for the resume library screen. A static table maps each view id to a slot,
 * mapBindings fills a 16-entry array from the inflated tree, and the constructor casts the slots
 * into the base class's fields, keeping slot 0 for the root. There are no variables or
 * observables, so the dirty-flag methods only track one invalidate-all bit, which executeBindings
 * clears.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylefen.merchants.R;
import com.example.xrecyclerview.XRecyclerView;

public class ActivityResumeBindingImpl extends ActivityResumeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Every view here is found by id; none carries a binding tag.
        sViewsWithIds = new SparseIntArray();
        // These slot numbers are the indices the constructor reads, so a change on one side must
        // be made on the other. For example, R.id.iv_experience_arrow goes to slot 9, which
        // becomes ivExperienceArrow.
        sViewsWithIds.put(R.id.ll_industry, 1);
        sViewsWithIds.put(R.id.tv_industry, 2);
        sViewsWithIds.put(R.id.iv_industry_arrow, 3);
        sViewsWithIds.put(R.id.ll_salary, 4);
        sViewsWithIds.put(R.id.tv_salary, 5);
        sViewsWithIds.put(R.id.iv_salary_arrow, 6);
        sViewsWithIds.put(R.id.ll_experience, 7);
        sViewsWithIds.put(R.id.tv_experience, 8);
        sViewsWithIds.put(R.id.iv_experience_arrow, 9);
        sViewsWithIds.put(R.id.ll_more, 10);
        sViewsWithIds.put(R.id.tv_more, 11);
        sViewsWithIds.put(R.id.iv_more_arrow, 12);
        sViewsWithIds.put(R.id.view_x, 13);
        sViewsWithIds.put(R.id.rv_resume, 14);
        sViewsWithIds.put(R.id.ll_no_data, 15);
    }
    // views
    private final LinearLayout mboundView0;
    // bit 0x1: invalidate all
    private long mDirtyFlags = -1L;

    public ActivityResumeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 16 is the slot count: the root in slot 0 plus the 15 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityResumeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument after root is 0 because nothing is observed. The casts follow the base
        // constructor's parameter order rather than slot order, so ivIndustryArrow is second in
        // the list and takes bindings[3].
        super(bindingComponent, root, 0
            , (ImageView) bindings[9]
            , (ImageView) bindings[3]
            , (ImageView) bindings[12]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[4]
            , (XRecyclerView) bindings[14]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            , (View) bindings[13]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the binding on the root before invalidateAll lets later lookups on that view
        // reuse this object.
        setRootTag(root);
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
