/*
 * Binds one AccountsBean.DataBean to the accounts layout. setData stores the bean, marks it dirty
 * and asks for a rebind, and executeBindings later copies the bean's total income text into the
 * one view the layout does not expose publicly. The other views are only located and handed to the
 * base class. Pending work is tracked in dirtyFlags, which is read and cleared under the object's
 * lock.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.cylefen.merchants.BR;
import com.cylefen.merchants.R;
import com.cylefen.merchants.bean.AccountsBean;
import com.cylefen.merchants.view.MyNestedScrollView;
import com.example.xrecyclerview.XRecyclerView;

public class ActivityAccountsBindingImpl extends ActivityAccountsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds ids for slots 2 to 5 only. Slot 0 is the root scroll view; slot 1, the total income
     * TextView, has no entry here and is kept in a private field.
     */
    private static final SparseIntArray sViewsWithIds;
    static {    sViewsWithIds = new SparseIntArray();    sViewsWithIds.put(R.id.tv_last_money, 2);        sViewsWithIds.put(R.id.tv_last_month, 3);        sViewsWithIds.put(R.id.xrv_content, 4);        sViewsWithIds.put(R.id.tv_empty, 5);
    }
    // pending binding bits
    private long dirtyFlags = -1L;
    // views
    private final MyNestedScrollView scrollView;
    private final TextView tvTotalIncome;

    public ActivityAccountsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAccountsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (XRecyclerView) bindings[4]
            );
        this.scrollView = (MyNestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.tvTotalIncome = (TextView) bindings[1];
        this.tvTotalIncome.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full refresh and 0x1 marks a new data bean; executeBindings reacts to
            // either one through the mask 0x3.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableFound = true;
        // Only BR.data is accepted; any other id returns false and leaves mData unchanged.
        if (com.cylefen.merchants.BR.data == variableId) {
            setData((AccountsBean.DataBean) variable);
        }
        else {
            variableFound = false;
        }
        return variableFound;
    }

    @Override
    public void setData(AccountsBean.DataBean data) {
        this.mData = data;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String dataTotalIncome = null;
        com.cylefen.merchants.bean.AccountsBean.DataBean data = mData;

        // Example: after setData(bean), dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero. So
        // bean.getTotalIncome() is read and written to tvTotalIncome; with a null bean the view
        // gets null text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                // read data.totalIncome
                dataTotalIncome = data.getTotalIncome();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvTotalIncome, dataTotalIncome);
        }
    }
}
