/*
 * Shows the result of a redeemed order from a UseIntegralBean order map: nickname, use time,
 * price, discount money, pay money and an added-fee line, with each money value followed by the
 * yuan resource string. setOrderMap stores the map, sets dirty bit 0 and requests a rebind.
 * executeBindings snapshots the flags, reads the map once, builds the strings, and uses
 * F_discount_score to decide whether the discount block shows. Four views share that one
 * visibility value.
 */
package com.cylefen.merchants.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import com.cylefen.merchants.BR;
import com.cylefen.merchants.R;
import com.cylefen.merchants.bean.UseIntegralBean;
import com.cylefen.merchants.utils.StringUtils;

public class ActivityCodeSuccessBindingImpl extends ActivityCodeSuccessBinding {

    private static final IncludedLayouts includes = null;
    /**
     * Slots 11 and 12 are the two buttons found by id; slots 0 to 10 are found by layout tag and
     * kept privately.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.btn_return, 11);
        viewsWithIds.put(R.id.btn_look, 12);
    }
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView addFeeText;
    private final android.widget.TextView useTimeText;
    private final android.widget.TextView nickNameText;
    private final android.widget.TextView priceText;
    private final android.widget.LinearLayout discountLayout;
    private final android.widget.TextView payMoneyText;
    private final android.view.View divider1;
    private final android.widget.LinearLayout detailLayout;
    private final android.widget.TextView discountMoneyText;
    private final android.view.View divider2;

    public ActivityCodeSuccessBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }
    private ActivityCodeSuccessBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 12 goes first as lookButton and slot 11 second as returnButton, following the
        // superclass parameter order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[11]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addFeeText = (android.widget.TextView) bindings[1];
        this.addFeeText.setTag(null);
        // useTimeText sits in slot 10, after the discount block views in slots 4 to 9.
        this.useTimeText = (android.widget.TextView) bindings[10];
        this.useTimeText.setTag(null);
        this.nickNameText = (android.widget.TextView) bindings[2];
        this.nickNameText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[3];
        this.priceText.setTag(null);
        this.discountLayout = (android.widget.LinearLayout) bindings[4];
        this.discountLayout.setTag(null);
        this.payMoneyText = (android.widget.TextView) bindings[5];
        this.payMoneyText.setTag(null);
        this.divider1 = (android.view.View) bindings[6];
        this.divider1.setTag(null);
        this.detailLayout = (android.widget.LinearLayout) bindings[7];
        this.detailLayout.setTag(null);
        this.discountMoneyText = (android.widget.TextView) bindings[8];
        this.discountMoneyText.setTag(null);
        this.divider2 = (android.view.View) bindings[9];
        this.divider2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, which the 0x3 gate in executeBindings treats like
                // a changed map.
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
        boolean variableFound = true;
        if (com.cylefen.merchants.BR.orderMap == variableId) {
            setOrderMap((UseIntegralBean.DataBean.OrderMapBean) variable);
        }
        else {
            variableFound = false;
        }
        return variableFound;
    }

    @Override
    public void setOrderMap(UseIntegralBean.DataBean.OrderMapBean OrderMap) {
        this.mOrderMap = OrderMap;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.orderMap);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a setOrderMap call that arrives mid-pass
        // stays pending for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long orderMapFUseTime = 0;
        // The score defaults to 0, so a null map counts as no discount and hides the discount
        // block.
        int orderMapFDiscountScore = 0;
        java.lang.String simpleDateFormatFormatOrderMapFUseTime = null;
        com.cylefen.merchants.bean.UseIntegralBean.DataBean.OrderMapBean orderMap = mOrderMap;
        java.lang.String addFeeString = null;
        java.lang.String priceYuanString = null;
        java.lang.String payMoneyYuanString = null;
        java.lang.String discountMoneyYuanString = null;
        int discountLayoutAndroidVisibilityGone = 0;
        java.lang.String orderMapUserNickName = null;
        java.lang.String orderMapFPrice = null;
        java.lang.String orderMapFDiscountMoney = null;
        java.lang.String orderMapFPayMoney = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (orderMap != null) {
                    // read orderMap.F_use_time
                    orderMapFUseTime = orderMap.getF_use_time();
                    // read orderMap.UserNickName
                    orderMapUserNickName = orderMap.getUserNickName();
                    // read orderMap.F_discount_score
                    orderMapFDiscountScore = orderMap.getF_discount_score();
                    // read orderMap.F_price
                    orderMapFPrice = orderMap.getF_price();
                    // read orderMap.F_discount_money
                    orderMapFDiscountMoney = orderMap.getF_discount_money();
                    // read orderMap.F_pay_money
                    orderMapFPayMoney = orderMap.getF_pay_money();
                }


                // The use time goes through StringUtils.minuteFormat rather than the
                // dateTimeFormat the bill detail screen uses; with no map it formats 0.
                simpleDateFormatFormatOrderMapFUseTime = StringUtils.minuteFormat.get().format(Long.valueOf(orderMapFUseTime));
                // Only an exact 0 counts as no discount; any other score, negative ones included,
                // shows the block.
                boolean noDiscountScore = orderMapFDiscountScore == 0;
                // Each money string is the raw value plus the yuan resource, taken from the
                // resources of the view it will fill; for example, an F_price of 30 becomes 30
                // followed by that unit.
                priceYuanString = orderMapFPrice + this.priceText.getResources().getString(R.string.yuan);
                discountMoneyYuanString = orderMapFDiscountMoney + this.discountMoneyText.getResources().getString(R.string.yuan);
                // The added-fee line is built in two steps: the add resource string goes before
                // the pay amount here, and the unit goes after it below. With an F_pay_money of 8
                // it reads as the add string, then 8, then the yuan string.
                java.lang.String addPayMoneyString = this.addFeeText.getResources().getString(R.string.add) + orderMapFPayMoney;
                payMoneyYuanString = orderMapFPayMoney + this.payMoneyText.getResources().getString(R.string.yuan);
                dirtyFlags |= noDiscountScore ? 0x8L : 0x4L;
                // the discount rows are hidden when no score was used
                discountLayoutAndroidVisibilityGone = (noDiscountScore ? View.GONE : View.VISIBLE);
                addFeeString = addPayMoneyString + this.addFeeText.getResources().getString(R.string.yuan);
            }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.addFeeText, addFeeString);
            TextViewBindingAdapter.setText(this.useTimeText, simpleDateFormatFormatOrderMapFUseTime);
            TextViewBindingAdapter.setText(this.nickNameText, orderMapUserNickName);
            TextViewBindingAdapter.setText(this.priceText, priceYuanString);
            // The same visibility value is applied to discountLayout, divider1, detailLayout and
            // divider2, so in each pass those four show or hide together.
            this.discountLayout.setVisibility(discountLayoutAndroidVisibilityGone);
            TextViewBindingAdapter.setText(this.payMoneyText, payMoneyYuanString);
            this.divider1.setVisibility(discountLayoutAndroidVisibilityGone);
            this.detailLayout.setVisibility(discountLayoutAndroidVisibilityGone);
            // discountMoneyText is written even while its block is hidden, so it is already
            // current if the block later shows.
            TextViewBindingAdapter.setText(this.discountMoneyText, discountMoneyYuanString);
            this.divider2.setVisibility(discountLayoutAndroidVisibilityGone);
        }
    }
    // bit 0: orderMap changed, bit 1: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
