/*
 * Fills two text views from an OrderListBean.DataBean: one gets the pay_num string followed by the
 * bean's total, the other the sales_num string followed by its week income. setDataBean or
 * invalidateAll sets a bit in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings then takes and clears the bits and, if either bit is set, rebuilds both strings
 * and writes them. No observable fields are watched, so only these two calls cause an update.
 */
package com.cylefen.merchants.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.cylefen.merchants.BR;
import com.cylefen.merchants.R;

public class ActivityMonthDetailBindingImpl extends ActivityMonthDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the XRecyclerView in slot 3 is located by this id. Slots 0 to 2 (the scroll view
        // root and two text views) come from the layout's binding tags, so the count 4 passed to
        // mapBindings covers all four slots.
        sViewsWithIds.put(R.id.xrv_content, 3);
    }
    // views
    private final com.cylefen.merchants.view.MyNestedScrollView mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;

    public ActivityMonthDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMonthDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.example.xrecyclerview.XRecyclerView) bindings[3]
            );
        this.mboundView0 = (com.cylefen.merchants.view.MyNestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones here. invalidateAll replaces
        // that with 0x2, which still falls inside the 0x3 mask, so the first pass writes both
        // texts.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int index, Object variable, int bindingLocalizedMemberId) {
        return false;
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableFound = true;
        // Any other variable id returns false. A value that is not a DataBean under this id fails
        // the cast.
        if (com.cylefen.merchants.BR.dataBean == variableId) {
            setDataBean((com.cylefen.merchants.bean.OrderListBean.DataBean) variable);
        }
        else {
            variableFound = false;
        }
        return variableFound;
    }

    @Override
    public void setDataBean(com.cylefen.merchants.bean.OrderListBean.DataBean DataBean) {
        this.dataBean = DataBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dataBean);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and zeroed under the lock. A setDataBean arriving during this
            // pass therefore raises a fresh bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.cylefen.merchants.bean.OrderListBean.DataBean DataBean = dataBean;
        // dataBean.getTotal()
        int DataBeanTotal = 0;
        // dataBean.getWeekIncome()
        java.lang.String DataBeanWeekIncome = null;
        java.lang.String stringValuePayNum = null;
        java.lang.String stringValueSalesNum = null;
        java.lang.String DataBeanWeekIncomeAndStringValueSalesNum = null;
        java.lang.String DataBeanTotalAndStringValuePayNum = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean the total stays 0 and the week income stays null. Java string
                // concatenation then yields the pay_num text plus "0" and the sales_num text plus
                // "null". Example: a total of 25 gives the pay_num text immediately followed by
                // 25, with no separator.
                if (DataBean != null) {
                    DataBeanTotal = DataBean.getTotal();
                    DataBeanWeekIncome = DataBean.getWeekIncome();
                }

                stringValuePayNum = mboundView1.getResources().getString(R.string.pay_num);
                DataBeanTotalAndStringValuePayNum = (stringValuePayNum) + (DataBeanTotal);

                stringValueSalesNum = mboundView2.getResources().getString(R.string.sales_num);
                DataBeanWeekIncomeAndStringValueSalesNum = (stringValueSalesNum) + (DataBeanWeekIncome);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, DataBeanTotalAndStringValuePayNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, DataBeanWeekIncomeAndStringValueSalesNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataBean
        flag 1 (0x2L): null
    flag mapping end*/
}
