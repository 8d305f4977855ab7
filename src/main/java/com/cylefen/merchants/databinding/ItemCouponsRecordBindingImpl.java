/*
 * Binds one coupon-receipt record to a seven-slot row: avatar, nickname, receive time, use time
 * and verify code, plus an image in slot 6 found by the id R.id.iv. setItem and invalidateAll set
 * bits in dirtyFlags under the lock and ask for a rebind. executeBindings clears the bits, reads
 * the item once, formats both timestamps with StringUtils.minuteFormat and writes every bound
 * view. The use time is shown only for records whose status is 2.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylefen.merchants.BR;
import com.cylefen.merchants.R;
import com.cylefen.merchants.bean.CouponsReceiveBean;
import com.cylefen.merchants.utils.ImgLoadUtil;
import com.cylefen.merchants.utils.StringUtils;
import com.cylefen.merchants.view.CircleImageView;

public class ItemCouponsRecordBindingImpl extends ItemCouponsRecordBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Only R.id.iv is mapped by id, to slot 6; slots 1 to 5 are the bound views and slot 0 is
     * infoLayout.
     */
    private static final SparseIntArray sparseIntArray;
    static {
        sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R.id.iv, 6);
    }
    
    private final LinearLayout infoLayout;
    private final TextView nickNameView;
    private final TextView receiveTimeView;
    private final TextView useTimeView;
    // bit 0: item changed, bit 1: everything invalidated
    private long dirtyFlags = -1;

    public ItemCouponsRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A size of 7 covers slots 0 to 6; a new bound view or id mapping needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, sparseIntArray));
    }
    private ItemCouponsRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The image from slot 6 keeps its tag because it was found by id; the avatar from slot 1
        // and verifyCodeView from slot 5 are cleared below.
        super(bindingComponent, root, 0, (ImageView) bindings[6], (CircleImageView) bindings[1], (TextView) bindings[5]);
        this.avatar.setTag(null);
        this.infoLayout = (LinearLayout) bindings[0];
        this.infoLayout.setTag(null);
        this.nickNameView =  (TextView) bindings[2];
        this.nickNameView.setTag(null);
        this.receiveTimeView =  (TextView) bindings[3];
        this.receiveTimeView.setTag(null);
        this.useTimeView =  (TextView) bindings[4];
        this.useTimeView.setTag(null);
        this.verifyCodeView.setTag(null);
        setRootTag(root);
        // Forces the first pass to write every view, using the null-item defaults if no item has
        // been set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableFound = true;
        if (com.cylefen.merchants.BR.item == variableId) {
            setItem((com.cylefen.merchants.bean.CouponsReceiveBean.DataBean.ListBean) variable);
        }
        else {
            variableFound = false;
        }
        return variableFound;
    }

    @Override
    public void setItem(com.cylefen.merchants.bean.CouponsReceiveBean.DataBean.ListBean Item) {
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and zeroes the flags in one locked step, so a concurrent setItem dirties the
        // binding again for a later pass rather than being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.cylefen.merchants.bean.CouponsReceiveBean.DataBean.ListBean item = this.item;
        long itemDirty = dirtyFlags & 0x3L;
        String itemF_head_img = null;
        String javaLangStringF_verify_code;
        int useTimeViewVisibleInt;
        String useTimeText;
        String receiveTimeText;
        String itemF_nick_name;

        if (itemDirty != 0) {
            long itemF_use_time;
            long itemF_create_time;
            int itemF_status;
            if (item != null) {
                // read item.f_use_time
                itemF_use_time = item.getF_use_time();
                // read item.f_create_time
                itemF_create_time = item.getF_create_time();
                // read item.f_head_img
                itemF_head_img = item.getF_head_img();
                // read item.f_nick_name
                itemF_nick_name = item.getF_nick_name();
                // read item.f_status
                itemF_status = item.getF_status();
                // read item.f_verify_code
                javaLangStringF_verify_code = item.getF_verify_code();
            } else {
                // A null item becomes status 0 with both times 0. The use time is therefore
                // hidden, the receive time shows whatever the formatter gives for 0, and the
                // avatar loader receives a null path, since itemF_head_img keeps its initial null.
                itemF_create_time = 0L;
                javaLangStringF_verify_code = null;
                itemF_head_img = null;
                itemF_nick_name = null;
                itemF_status = 0;
                itemF_use_time = 0L;
            }

            // read StringUtils.minuteFormat.get().format(item.f_use_time)
            String useTimeFormatted = StringUtils.minuteFormat.get().format(itemF_use_time);
            // read StringUtils.minuteFormat.get().format(item.f_create_time)
            String createTimeFormatted = StringUtils.minuteFormat.get().format(itemF_create_time);
            // read (item.f_status) == (2)
            boolean itemF_statusEqual2 = itemF_status == 2;
            if (itemDirty != 0) {
                if (itemF_statusEqual2) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            // Each label comes from the view's own resources and is prefixed to the formatted
            // time; the use-time text is built even when the view will be hidden.
            useTimeText = useTimeView.getResources().getString(R.string.use_time) + useTimeFormatted;
            receiveTimeText = receiveTimeView.getResources().getString(R.string.receive_time) + createTimeFormatted;
            // read (item.f_status) == (2) ? (View.VISIBLE) : (View.GONE)
            useTimeViewVisibleInt = itemF_statusEqual2 ? View.VISIBLE : View.GONE;
        } else {
            // Placeholders for definite assignment only; the write block is guarded by the same
            // bits and is skipped.
            itemF_nick_name = null;
            receiveTimeText = null;
            useTimeText = null;
            javaLangStringF_verify_code = null;
            useTimeViewVisibleInt = 0;
        }
        // All five views are rewritten on each dirty pass. For example, f_status 2 makes
        // useTimeView VISIBLE with the use_time label plus the formatted f_use_time, while
        // f_status 1 sets the same text but GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            ImgLoadUtil.loadCircleImage(this.avatar, itemF_head_img);
            TextViewBindingAdapter.setText(this.nickNameView, itemF_nick_name);
            TextViewBindingAdapter.setText(this.receiveTimeView, receiveTimeText);
            TextViewBindingAdapter.setText(this.useTimeView, useTimeText);
            this.useTimeView.setVisibility(useTimeViewVisibleInt);
            TextViewBindingAdapter.setText(this.verifyCodeView, javaLangStringF_verify_code);
        }
    }
}
