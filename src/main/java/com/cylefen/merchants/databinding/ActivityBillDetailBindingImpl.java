/*
 * Fills a bill detail screen from one order list entry: an avatar image, nickname, pay amount, two
 * formatted times, order id and goods fields. setListBean or setVariable stores the entry, sets
 * dirty bit 0 and requests a rebind. executeBindings then snapshots and clears the flags and reads
 * every field of the entry once. It formats both timestamps through StringUtils.dateTimeFormat,
 * appends the yuan resource string to the pay amount, and pushes all ten values out. No view is
 * found by id, so every view lives in a private field.
 */
package com.cylefen.merchants.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import com.cylefen.merchants.BR;
import com.cylefen.merchants.R;
import com.cylefen.merchants.utils.StringUtils;

public class ActivityBillDetailBindingImpl extends ActivityBillDetailBinding {

    private static final IncludedLayouts includes = null;
    /**
     * Null because all ten views are located by layout tag and none by id.
     */
    private static final SparseIntArray viewsWithIds = null;
    private final android.widget.LinearLayout rootLayout;
    private final com.cylefen.merchants.view.CircleImageView avatarImage;
    private final android.widget.TextView nickNameText;
    private final android.widget.TextView payMoneyText;
    private final android.widget.TextView createTimeText;
    private final android.widget.TextView moneyYuanText;
    private final android.widget.TextView orderIdText;
    private final android.widget.TextView useTimeText;
    private final android.widget.TextView goodTitleText;
    private final android.widget.TextView goodIdText;

    public ActivityBillDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots, indexes 0 to 9, each read back once by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    private ActivityBillDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes only the local field count, which is 0 because no observable fields
        // are watched.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarImage = (com.cylefen.merchants.view.CircleImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.nickNameText = (android.widget.TextView) bindings[2];
        this.nickNameText.setTag(null);
        this.payMoneyText = (android.widget.TextView) bindings[3];
        this.payMoneyText.setTag(null);
        this.createTimeText = (android.widget.TextView) bindings[4];
        this.createTimeText.setTag(null);
        this.moneyYuanText = (android.widget.TextView) bindings[5];
        this.moneyYuanText.setTag(null);
        this.orderIdText = (android.widget.TextView) bindings[6];
        this.orderIdText.setTag(null);
        this.useTimeText = (android.widget.TextView) bindings[7];
        this.useTimeText.setTag(null);
        this.goodTitleText = (android.widget.TextView) bindings[8];
        this.goodTitleText.setTag(null);
        this.goodIdText = (android.widget.TextView) bindings[9];
        this.goodIdText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the full-rebind flag, and the 0x3 tests in executeBindings treat it the
                // same as a changed entry.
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
        // Any id other than listBean is rejected with false.
        if (com.cylefen.merchants.BR.listBean == variableId) {
            setListBean((com.cylefen.merchants.bean.OrderListBean.DataBean.ListBean) variable);
        }
        else {
            variableFound = false;
        }
        return variableFound;
    }

    @Override
    public void setListBean(com.cylefen.merchants.bean.OrderListBean.DataBean.ListBean ListBean) {
        this.mListBean = ListBean;
        // Bit 0 marks the entry as changed; it is ORed in so a pending full rebind is kept.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listBean);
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
        // Flags are read and zeroed in one locked step, so a setter call during this pass leaves
        // its bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The timestamps default to 0, so a missing entry still hands both formatter calls a value
        // instead of leaving the times unset.
        long listBeanFUseTime = 0;
        java.lang.String listBeanFGoodId = null;
        java.lang.String useTimeString = null;
        java.lang.String createTimeString = null;
        java.lang.String payMoneyYuanString = null;
        java.lang.String listBeanFPayMoney = null;
        com.cylefen.merchants.bean.OrderListBean.DataBean.ListBean listBean = mListBean;
        java.lang.String listBeanUserNickName = null;
        java.lang.String listBeanFGoodTitle = null;
        java.lang.String listBeanId = null;
        java.lang.String listBeanUserHeadImg = null;
        long listBeanFCreateTime = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (listBean != null) {
                    // read listBean.F_use_time
                    listBeanFUseTime = listBean.getF_use_time();
                    // read listBean.F_good_id
                    listBeanFGoodId = listBean.getF_good_id();
                    // read listBean.F_create_time
                    listBeanFCreateTime = listBean.getF_create_time();
                    // read listBean.UserNickName
                    listBeanUserNickName = listBean.getUserNickName();
                    // read listBean.id
                    listBeanId = listBean.getId();
                    // read listBean.F_good_title
                    listBeanFGoodTitle = listBean.getF_good_title();
                    // read listBean.UserHeadImg
                    listBeanUserHeadImg = listBean.getUserHeadImg();
                    // read listBean.F_pay_money
                    listBeanFPayMoney = listBean.getF_pay_money();
                }


                // Both timestamps go boxed into the same formatter returned by
                // StringUtils.dateTimeFormat.get(); with no entry, each formats the value 0.
                useTimeString = StringUtils.dateTimeFormat.get().format(Long.valueOf(listBeanFUseTime));
                createTimeString = StringUtils.dateTimeFormat.get().format(Long.valueOf(listBeanFCreateTime));
                // The unit comes from the moneyYuanText view's resources. An F_pay_money of 25
                // becomes 25 followed by the yuan string, and a null amount is concatenated as the
                // text null.
                payMoneyYuanString = listBeanFPayMoney + this.moneyYuanText.getResources().getString(R.string.yuan);
            }
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar goes through ImgLoadUtil.loadCircleImage instead of a text adapter, and
            // it is called with a null URL when no entry is set.
            com.cylefen.merchants.utils.ImgLoadUtil.loadCircleImage(this.avatarImage, listBeanUserHeadImg);
            TextViewBindingAdapter.setText(this.nickNameText, listBeanUserNickName);
            // payMoneyText shows the raw amount, while moneyYuanText shows the same amount with
            // its unit.
            TextViewBindingAdapter.setText(this.payMoneyText, listBeanFPayMoney);
            TextViewBindingAdapter.setText(this.createTimeText, createTimeString);
            TextViewBindingAdapter.setText(this.moneyYuanText, payMoneyYuanString);
            TextViewBindingAdapter.setText(this.orderIdText, listBeanId);
            TextViewBindingAdapter.setText(this.useTimeText, useTimeString);
            TextViewBindingAdapter.setText(this.goodTitleText, listBeanFGoodTitle);
            TextViewBindingAdapter.setText(this.goodIdText, listBeanFGoodId);
        }
    }
    // bit 0: listBean changed, bit 1: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
