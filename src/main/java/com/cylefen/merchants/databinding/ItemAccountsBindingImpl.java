/*
 * Fills an account record row from an AccountsBean record: the transfer amount, card number,
 * creation date and an optional remark, each with a string resource as prefix. setRecordList
 * stores the record, sets bit 0x1 and requests a rebind. executeBindings then snapshots and clears
 * the flags under the lock; if bit 0x1 or 0x2 is set, it builds every text and writes all the
 * views together. The remark and its divider share one visibility and are hidden when the remark
 * is empty.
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
import com.cylefen.merchants.bean.AccountsBean;
import com.cylefen.merchants.utils.StringUtils;

public class ItemAccountsBindingImpl extends ItemAccountsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * tvTitle and tvStatus take slots 6 and 7, after slots 1 to 5 used by the bound views, so
     * mapBindings needs 8 slots.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_status, 7);
    }
    // bit 0x1: variable changed, bit 0x2: invalidate all
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout rootLayout;
    private final TextView tvMoney;
    private final TextView tvCardNum;
    private final TextView tvCreateTime;
    private final View vNoteDivider;
    private final TextView tvRemark;

    public ItemAccountsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemAccountsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only tvStatus and tvTitle go to the base class; the five bound views stay private fields
        // of this class.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvMoney = (TextView) bindings[1];
        this.tvMoney.setTag(null);
        this.tvCardNum = (TextView) bindings[2];
        this.tvCardNum.setTag(null);
        this.tvCreateTime = (TextView) bindings[3];
        this.tvCreateTime.setTag(null);
        this.vNoteDivider = (View) bindings[4];
        this.vNoteDivider.setTag(null);
        this.tvRemark = (TextView) bindings[5];
        this.tvRemark.setTag(null);
        // Both calls come after every view field is assigned, so the first pass started by
        // invalidateAll can write each view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableFound = true;
        // Returns false for any other id. A value that is not a RecordListBean fails the cast.
        if (com.cylefen.merchants.BR.recordList == variableId) {
            setRecordList((AccountsBean.DataBean.RecordListBean) variable);
        }
        else {
            variableFound = false;
        }
        return variableFound;
    }

    @Override
    public void setRecordList(AccountsBean.DataBean.RecordListBean RecordList) {
        this.mRecordList = RecordList;
        // Uses the same lock that executeBindings takes, so a record set during a pass is picked
        // up by the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.recordList);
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
            mDirtyFlags = 0L;
        }
        AccountsBean.DataBean.RecordListBean recordList = mRecordList;
        // Nonzero when the record changed or everything was invalidated. This value decides both
        // whether the texts are built and whether the views are written.
        long recordListDirty = dirtyFlags & 0x3L;
        // formatted recordList.f_create_time
        String recordListFCreateTime1 = null;
        // @string/account + recordList.f_to_card_num
        String recordListFToCardNum1;
        // @string/note + recordList.f_remark
        String recordListFRemark1;
        // @string/rmb_two + recordList.f_transfer_money
        String androidStringRmbTwoRecordListFTransferMoney;
        // TextUtils.isEmpty(recordList.f_remark) ? View.GONE : View.VISIBLE
        int recordListFRemarkVisibility;
        if (recordListDirty != 0) {
            long recordListFCreateTime;
            String recordListFToCardNum;
            String recordListFRemark;
            String recordListFTransferMoney;
            // A null record is handled like an empty one: all strings are null and the create time
            // is 0L, so the remark and divider are hidden.
            if (recordList != null) {
                recordListFCreateTime = recordList.getF_create_time();
                recordListFToCardNum = recordList.getF_to_card_num();
                recordListFRemark = recordList.getF_remark();
                recordListFTransferMoney = recordList.getF_transfer_money();
            } else {
                recordListFTransferMoney = null;
                recordListFToCardNum = null;
                recordListFRemark = null;
                recordListFCreateTime = 0L;
            }
            // Each prefix below is read from the resources of the view that shows it, so the text
            // follows that view's configuration.
            recordListFCreateTime1 = StringUtils.dateFormat.get().format(recordListFCreateTime);
            // The R.string.account text is followed directly by the card number, with no separator
            // added here.
            recordListFToCardNum1 = tvCardNum.getResources().getString(R.string.account) + recordListFToCardNum;
            recordListFRemark1 = tvRemark.getResources().getString(R.string.note) + recordListFRemark;
            // TextUtils.isEmpty treats both null and "" as empty, so either one hides the remark
            // and its divider.
            boolean recordListFRemarkIsEmpty = TextUtils.isEmpty(recordListFRemark);
            androidStringRmbTwoRecordListFTransferMoney = tvMoney.getResources().getString(R.string.rmb_two) + recordListFTransferMoney;
            if (recordListDirty != 0) {
                // Records the branch in bit 0x4 or 0x8 of the local flags; the view writes below
                // depend only on the 0x3 bits.
                dirtyFlags |= recordListFRemarkIsEmpty ? 0x8L : 0x4L;
            }
            recordListFRemarkVisibility = recordListFRemarkIsEmpty ? View.GONE : View.VISIBLE;
        } else {
            // With nothing dirty these values are placeholders, and the check below keeps them
            // from reaching the views.
            androidStringRmbTwoRecordListFTransferMoney = null;
            recordListFToCardNum1 = null;
            recordListFRemark1 = null;
            recordListFRemarkVisibility = View.VISIBLE;
        }
        // vNoteDivider and tvRemark always receive the same visibility, so the divider is never
        // shown without the remark.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvMoney, androidStringRmbTwoRecordListFTransferMoney);
            TextViewBindingAdapter.setText(this.tvCardNum, recordListFToCardNum1);
            TextViewBindingAdapter.setText(this.tvCreateTime, recordListFCreateTime1);
            this.vNoteDivider.setVisibility(recordListFRemarkVisibility);
            this.tvRemark.setVisibility(recordListFRemarkVisibility);
            TextViewBindingAdapter.setText(this.tvRemark, recordListFRemark1);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any earlier flags with 0x2, which alone makes the next pass rewrite every
            // view.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
