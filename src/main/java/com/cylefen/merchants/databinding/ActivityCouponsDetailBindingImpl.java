/*
 * Fills six text views of the coupon detail page from one detail bean: the coupon title, validity
 * time and rules, then the store title, address and phone. setDataBean, or setVariable with
 * BR.dataBean, stores the bean, sets bit 0x1 under the lock and requests a rebind. executeBindings
 * takes and clears the flags in one locked step and rewrites all six texts when either bit is set.
 * The constructor's invalidateAll means the first pass runs with no bean, which leaves every text
 * empty.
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
import com.cylefen.merchants.bean.MerchantsDetailBean;

public class ActivityCouponsDetailBindingImpl extends ActivityCouponsDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The back button has no binding tag; it is found by id into slot 7, after tagged slots 1
        // to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 7);
    }
    // views
    private final LinearLayout mboundView0;
    /**
     * These six text views are reached only through their binding tags and are private, so only
     * executeBindings writes them.
     */
    private final TextView couponsTitleText;
    private final TextView couponsTimeText;
    private final TextView couponsRulesText;
    private final TextView storeTitleText;
    private final TextView storeAddressText;
    private final TextView storeMobileText;
    // bit 0x1: dataBean changed, bit 0x2: invalidate all
    private long mDirtyFlags = -1L;

    public ActivityCouponsDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root in 0, the tagged texts in 1 to 6 and the back button in 7; the
        // count must cover the highest slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCouponsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.couponsTitleText = (TextView) bindings[1];
        this.couponsTitleText.setTag(null);
        this.couponsTimeText = (TextView) bindings[2];
        this.couponsTimeText.setTag(null);
        this.couponsRulesText = (TextView) bindings[3];
        this.couponsRulesText.setTag(null);
        this.storeTitleText = (TextView) bindings[4];
        this.storeTitleText.setTag(null);
        this.storeAddressText = (TextView) bindings[5];
        this.storeAddressText.setTag(null);
        this.storeMobileText = (TextView) bindings[6];
        this.storeMobileText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the invalidate-all bit. executeBindings treats it the same as a changed
            // bean because it tests both bits together.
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
        // Only the detail variable is recognised; any other id is left unset and reported with
        // false.
        if (BR.dataBean == variableId) {
            setDataBean((MerchantsDetailBean.DataBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDataBean(MerchantsDetailBean.DataBean DataBean) {
        // Null is accepted, and the next pass then clears all six texts.
        this.mDataBean = DataBean;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared inside the lock, a setDataBean during this pass sets a
            // new bit and gets its own pass.
            mDirtyFlags = 0;
        }
        // The bean is read once, so every text in this pass comes from the same bean.
        MerchantsDetailBean.DataBean dataBean = mDataBean;
        String dataBeanCouponsTitle = null;
        String dataBeanCouponsRules = null;
        String dataBeanTitle = null;
        // dataBean.couponsTime (the caller's text already starts with "有效期：")
        String couponsTimeString = null;
        // "地址：" + dataBean.address
        String addressString = null;
        // "电话：" + dataBean.mobile
        String mobileString = null;

        if ((dirtyFlags & 0x3L) != 0) {
            String dataBeanCouponsTime = null;
            String dataBeanAddress = null;
            String dataBeanMobile = null;
            if (dataBean != null) {
                dataBeanCouponsTitle = dataBean.getCouponsTitle();
                dataBeanCouponsTime = dataBean.getCouponsTime();
                dataBeanCouponsRules = dataBean.getCouponsRules();
                dataBeanTitle = dataBean.getTitle();
                dataBeanAddress = dataBean.getAddress();
                dataBeanMobile = dataBean.getMobile();
            }
            // Before the detail arrives the labels stay empty rather than reading "null".
            couponsTimeString = dataBeanCouponsTime;
            // Example: address "Main St 5" gives the label prefix followed by "Main St 5". A bean
            // with a null address still shows the bare prefix, while no bean at all gives null and
            // an empty view.
            addressString = dataBean == null ? null : "地址：" + (dataBeanAddress == null ? "" : dataBeanAddress);
            // The same rule applies to the phone: a null mobile yields only the prefix.
            mobileString = dataBean == null ? null : "电话：" + (dataBeanMobile == null ? "" : dataBeanMobile);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null value, from a missing bean, shows as empty text.
            TextViewBindingAdapter.setText(this.couponsTitleText, dataBeanCouponsTitle);
            TextViewBindingAdapter.setText(this.couponsTimeText, couponsTimeString);
            TextViewBindingAdapter.setText(this.couponsRulesText, dataBeanCouponsRules);
            TextViewBindingAdapter.setText(this.storeTitleText, dataBeanTitle);
            TextViewBindingAdapter.setText(this.storeAddressText, addressString);
            TextViewBindingAdapter.setText(this.storeMobileText, mobileString);
        }
    }
}
