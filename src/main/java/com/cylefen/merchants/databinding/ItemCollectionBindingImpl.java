/*
 * Turns an ApplicantBean list entry into the name, job and profile texts of one collection row.
 * setListBean and setVariable set dirty bit 0x1 and ask for a rebind. executeBindings later
 * snapshots and clears the flags under the lock and writes all three texts when either bit is set.
 * The constructor maps eight view slots, hands slots 4 to 7 to the parent and keeps slots 0 to 3
 * privately. It then invalidates, so the first frame binds even with no bean yet.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylefen.merchants.BR;
import com.cylefen.merchants.R;
import com.cylefen.merchants.bean.ApplicantBean;

public class ItemCollectionBindingImpl extends ItemCollectionBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 are tagged; the time line and the three actions are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.time_view, 4);
        sViewsWithIds.put(R.id.look_view, 5);
        sViewsWithIds.put(R.id.editor_view, 6);
        sViewsWithIds.put(R.id.del_view, 7);
    }
    // views
    private final LinearLayout mboundView0;
    private final TextView tvName;
    private final TextView tvJob;
    private final TextView tvInfo;
    // bit 0x1: listBean changed, bit 0x2: invalidate all
    private long mDirtyFlags = -1L;

    public ItemCollectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills an eight-slot array: the root at 0, tagged
        // views by their tag number, and the four id views through the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCollectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields means onFieldChange is never needed, and these casts must follow
        // the parent's order: delView, editorView, lookView, timeView.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout tags only served mapBindings, so they are cleared; setRootTag then marks the
        // root so this binding can be found from it.
        this.mboundView0.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvJob = (TextView) bindings[2];
        this.tvJob.setTag(null);
        this.tvInfo = (TextView) bindings[3];
        this.tvInfo.setTag(null);
        setRootTag(root);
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
        if (BR.listBean == variableId) {
            setListBean((ApplicantBean.DataBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListBean(ApplicantBean.DataBean.ListBean ListBean) {
        this.mListBean = ListBean;
        synchronized(this) {
            // OR-ing keeps an invalidate bit that has not run yet, so the next pass sees 0x3
            // rather than only 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listBean);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ApplicantBean.DataBean.ListBean listBean = mListBean;
        String listBeanUserName = null;
        String listBeanUserJobName = null;
        // work years | education | salary, leaving out the empty parts
        String infoText = null;

        // Masking with 0x3 covers both bits, so the first pass after invalidateAll runs even with
        // a null bean and sends null to all three texts.
        if ((dirtyFlags & 0x3L) != 0) {
            if (listBean != null) {
                listBeanUserName = listBean.getUserName();
                listBeanUserJobName = listBean.getUserJobName();
                StringBuilder info = new StringBuilder();
                // Example: work year "3 years", education empty, salary "5k" gives "3 years | 5k".
                // The separator goes only between non-empty parts, and three empty parts give ""
                // rather than null.
                for (String part : new String[] {listBean.getUserWorkYear(), listBean.getUserEdu(), listBean.getUserSalary()}) {
                    if (!TextUtils.isEmpty(part)) {
                        if (info.length() > 0) {
                            info.append(" | ");
                        }
                        info.append(part);
                    }
                }
                infoText = info.toString();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, listBeanUserName);
            TextViewBindingAdapter.setText(this.tvJob, listBeanUserJobName);
            TextViewBindingAdapter.setText(this.tvInfo, infoText);
        }
    }
}
