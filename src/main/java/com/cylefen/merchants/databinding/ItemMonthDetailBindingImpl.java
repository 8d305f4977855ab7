/*
 * Fills one sale row from an OrderListBean.DataBean.ListBean: head image, nickname, goods title,
 * creation time and paid amount. setItem or setVariable stores the row and sets dirty bit 0x1,
 * while invalidateAll sets bit 0x2; either call schedules a rebind. executeBindings takes a copy
 * of the flags and clears them under the lock, then writes all five views. Six slots are mapped:
 * the root LinearLayout at 0 and the content views at 1 to 5.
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
import com.cylefen.merchants.bean.OrderListBean;
import com.cylefen.merchants.utils.ImgLoadUtil;
import com.cylefen.merchants.utils.StringUtils;

public class ItemMonthDetailBindingImpl extends ItemMonthDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // All bound views carry binding tags.
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mboundView0;
    private final ImageView ivHead;
    private final TextView tvNickName;
    private final TextView tvTitle;
    private final TextView tvTime;
    private final TextView tvMoney;
    // bit 0x1: item changed, bit 0x2: invalidate all
    private long mDirtyFlags = -1L;

    public ItemMonthDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots are collected from the binding tags, in the order the private constructor
        // casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMonthDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivHead = (ImageView) bindings[1];
        this.ivHead.setTag(null);
        this.tvNickName = (TextView) bindings[2];
        this.tvNickName.setTag(null);
        this.tvTitle = (TextView) bindings[3];
        this.tvTitle.setTag(null);
        this.tvTime = (TextView) bindings[4];
        this.tvTime.setTag(null);
        this.tvMoney = (TextView) bindings[5];
        this.tvMoney.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so a pending item bit is dropped. Bit 0x2 alone still
            // passes the 0x3 test in executeBindings, so the whole row is written anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first pass, because the flags start at -1
            // and invalidateAll leaves 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false and leaves the binding untouched. A
        // value of another type fails the cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((OrderListBean.DataBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(OrderListBean.DataBean.ListBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps a pending invalidate-all bit, so a set right after construction still
            // binds everything.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // The rebind is only scheduled here; the views change on the next frame or on
        // executePendingBindings.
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
            // Flags are copied and reset inside the lock, so a setItem arriving during the write
            // sets a fresh bit and schedules its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderListBean.DataBean.ListBean item = mItem;
        String itemUserHeadImg = null;
        String itemUserNickName = null;
        String itemFGoodTitle = null;
        // StringUtils.minuteFormat.get().format(item.f_create_time)
        String createTimeText = null;
        // "+" + item.f_pay_money
        String payMoneyText = null;

        // This runs when bit 0x1 or 0x2 is set. With a null item every value stays null, so the
        // texts are set to null and the image loader receives a null path.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemUserHeadImg = item.getUserHeadImg();
                itemUserNickName = item.getUserNickName();
                itemFGoodTitle = item.getF_good_title();
                // The creation time is formatted with whatever formatter StringUtils.minuteFormat
                // hands back, so the shown pattern depends on that shared format.
                createTimeText = StringUtils.minuteFormat.get().format(item.getF_create_time());
                // Each row is money received, hence the plus sign.
                payMoneyText = "+" + item.getF_pay_money();
            }
        }
        // The paid amount is shown with a leading plus: a pay money whose string form is 20
        // appears as +20. A pass with no flag set writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            // The head image goes through ImgLoadUtil.loadCircleImage instead of a text adapter,
            // and it is called even when the path is null.
            ImgLoadUtil.loadCircleImage(this.ivHead, itemUserHeadImg);
            TextViewBindingAdapter.setText(this.tvNickName, itemUserNickName);
            TextViewBindingAdapter.setText(this.tvTitle, itemFGoodTitle);
            TextViewBindingAdapter.setText(this.tvTime, createTimeText);
            TextViewBindingAdapter.setText(this.tvMoney, payMoneyText);
        }
    }
}
