/*
 * Concrete binding for the sales detail layout: it fills the four header texts from the data bean
 * and leaves the list and the empty text to the screen. mapBindings puts the root in slot 0, the
 * four tagged header texts in slots 1 to 4, and the list and empty text, found by id, in slots 5
 * and 6. The header views stay private, so callers reach them only through the bean. setDataBean
 * marks a dirty bit and schedules a rebind, and executeBindings then reads the bean and writes all
 * four texts.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylefen.merchants.BR;
import com.cylefen.merchants.R;
import com.cylefen.merchants.bean.SalesDetailBean;
import com.example.xrecyclerview.XRecyclerView;

public class ActivitySalesDetailBindingImpl extends ActivitySalesDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 are the tagged header figures; the list and the empty text are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.xrv_content, 5);
        sViewsWithIds.put(R.id.tv_empty, 6);
    }
    // views
    private final LinearLayout mboundView0;
    private final TextView tvTotalIncome;
    private final TextView tvCurrentWeekIncome;
    private final TextView tvLastWeekIncome;
    private final TextView tvCountIncome;
    // bit 0x1: dataBean changed, bit 0x2: invalidate all
    private long mDirtyFlags = -1L;

    public ActivitySalesDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root, the four tagged header texts and the two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySalesDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed fields, so edits made inside a bean after it is set do not reach
        // the views; call setDataBean again to refresh them.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (XRecyclerView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTotalIncome = (TextView) bindings[1];
        this.tvTotalIncome.setTag(null);
        this.tvCurrentWeekIncome = (TextView) bindings[2];
        this.tvCurrentWeekIncome.setTag(null);
        this.tvLastWeekIncome = (TextView) bindings[3];
        this.tvLastWeekIncome.setTag(null);
        this.tvCountIncome = (TextView) bindings[4];
        this.tvCountIncome.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 on its own is enough for the first bind, because both blocks in
            // executeBindings test 0x3, which includes it.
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
        // Any other id is reported as not set, so the caller can tell that the variable does not
        // belong to this layout.
        if (BR.dataBean == variableId) {
            setDataBean((SalesDetailBean.DataBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDataBean(SalesDetailBean.DataBean DataBean) {
        this.mDataBean = DataBean;
        synchronized(this) {
            // ORed in, so a pending invalidate-all bit survives until the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dataBean);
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
            // Copying and zeroing the flags under the lock means a setDataBean that races with
            // this pass sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SalesDetailBean.DataBean dataBean = mDataBean;
        String dataBeanTotalInconme = null;
        String dataBeanCountIncome = null;
        String currentWeekIncome = null;
        String lastWeekIncome = null;

        // Same reads as the home page's income figures: a missing week leaves its text empty.
        if ((dirtyFlags & 0x3L) != 0) {
            SalesDetailBean.DataBean.IncomeListBean currentWeekMap = null;
            SalesDetailBean.DataBean.IncomeListBean lastWeekMap = null;
            // With a null bean all four strings stay null, and setText empties each header text.
            if (dataBean != null) {
                dataBeanTotalInconme = dataBean.getTotalInconme();
                dataBeanCountIncome = dataBean.getCountIncome();
                currentWeekMap = dataBean.getCurrentWeekMap();
                lastWeekMap = dataBean.getLastWeekMap();
            }
            if (currentWeekMap != null) {
                currentWeekIncome = currentWeekMap.getIncome();
            }
            if (lastWeekMap != null) {
                lastWeekIncome = lastWeekMap.getIncome();
            }
        }
        // This second 0x3 test always matches the first, so the four setText calls run on every
        // pass that has any dirty bit.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvTotalIncome, dataBeanTotalInconme);
            TextViewBindingAdapter.setText(this.tvCurrentWeekIncome, currentWeekIncome);
            TextViewBindingAdapter.setText(this.tvLastWeekIncome, lastWeekIncome);
            TextViewBindingAdapter.setText(this.tvCountIncome, dataBeanCountIncome);
        }
    }
}
