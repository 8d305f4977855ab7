/*
 * Binds one order list entry to the order-detail screen through the Android data binding library.
 * The constructor resolves the layout's views into a 16-slot array with mapBindings. It hands
 * three id-only text views to the parent, keeps the bound views in final fields and then marks
 * everything dirty. setListBean flags bit 0x1 and invalidateAll sets bit 0x2, and each requests a
 * rebind. executeBindings later takes and clears the flags under the instance lock, builds display
 * strings and visibilities from the bean, and writes them into the views.
 */
package com.cylefen.merchants.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.cylefen.merchants.BR;
import com.cylefen.merchants.R;
import com.cylefen.merchants.utils.ImgLoadUtil;
import com.cylefen.merchants.utils.StringUtils;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of views that have an id but no expression to their slots. The
     * constructor reads slots 0 to 12 as the root and the bound views, so these three take 13 to
     * 15, and the count of 16 passed to mapBindings must cover every slot.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_copy, 13);
        sViewsWithIds.put(R.id.tv_status, 14);
        sViewsWithIds.put(R.id.tv_call_phone, 15);
    }
    // views
    private final com.cylefen.merchants.view.MyNestedScrollView nestedRoot;
    /**
     * Each field is tied to its view by a fixed slot index in the constructor. The text fields
     * receive concatenated strings in executeBindings, while the two LinearLayouts only have their
     * visibility switched.
     */
    private final android.widget.ImageView goodsImage;
    private final android.widget.TextView goodsIdText;
    private final android.widget.TextView goodsTitleText;
    private final android.widget.TextView orderIdText;
    private final android.widget.TextView originalPriceText;
    private final android.widget.TextView payMoneyText;
    private final android.widget.TextView payTimeText;
    private final android.widget.TextView priceText;
    private final android.widget.TextView quantityText;
    private final android.widget.LinearLayout discountLayout;
    private final android.widget.LinearLayout statusLayout;
    private final android.widget.TextView discountText;

    /**
     * mapBindings walks root and fills a 16-entry array, placing each id listed in sViewsWithIds
     * at its mapped slot.
     */
    public ActivityOrderDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The parent receives slots 15, 13 and 14, in the order its constructor declares them. A
     * localFieldCount of 0 means no observable fields are tracked. Each setTag(null) clears a
     * view's layout tag once it has been resolved into a field.
     */
    private ActivityOrderDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.nestedRoot = (com.cylefen.merchants.view.MyNestedScrollView) bindings[0];
        this.nestedRoot.setTag(null);
        this.goodsImage = (android.widget.ImageView) bindings[1];
        this.goodsImage.setTag(null);
        this.goodsIdText = (android.widget.TextView) bindings[11];
        this.goodsIdText.setTag(null);
        this.goodsTitleText = (android.widget.TextView) bindings[2];
        this.goodsTitleText.setTag(null);
        this.orderIdText = (android.widget.TextView) bindings[10];
        this.orderIdText.setTag(null);
        this.originalPriceText = (android.widget.TextView) bindings[4];
        this.originalPriceText.setTag(null);
        this.payMoneyText = (android.widget.TextView) bindings[8];
        this.payMoneyText.setTag(null);
        this.payTimeText = (android.widget.TextView) bindings[12];
        this.payTimeText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[3];
        this.priceText.setTag(null);
        this.quantityText = (android.widget.TextView) bindings[5];
        this.quantityText.setTag(null);
        this.discountLayout = (android.widget.LinearLayout) bindings[6];
        this.discountLayout.setTag(null);
        this.statusLayout = (android.widget.LinearLayout) bindings[9];
        this.statusLayout.setTag(null);
        this.discountText = (android.widget.TextView) bindings[7];
        this.discountText.setTag(null);
        // invalidateAll runs last, so the first rebind it requests sees every field assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are replaced rather than ORed; 0x2 alone still passes the 0x3 mask in
        // executeBindings and forces a full rebind.
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use. The result is true from any setter
        // or invalidateAll call until the next executeBindings clears them.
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
        // Only BR.listBean is accepted; any other id returns false and leaves the value unused. A
        // value of another type fails the cast with ClassCastException.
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
        // Null is accepted and leads to default values in the next pass. notifyPropertyChanged
        // tells this binding's observers that listBean changed, and requestRebind schedules
        // executeBindings.
        this.mListBean = ListBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object localFieldObj, int fieldId) {
        // With no observable fields registered, every index returns false and no rebind is
        // triggered from here.
        switch (index) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a setter call made during this
        // pass sets fresh bits and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylefen.merchants.bean.OrderListBean.DataBean.ListBean listBean = mListBean;
        String listBeanShowGoodImg = null;
        String orderIdString = null;
        String goodsIdString = null;
        String payTimeString = null;
        String listBeanFGoodTitle = null;
        String priceString = null;
        String originalPriceString = null;
        String quantityString = null;
        int discountLayoutVisibility = 0;
        String discountString = null;
        String payMoneyString = null;
        int statusLayoutVisibility = 0;

        // Either the setter bit 0x1 or the invalidate bit 0x2 recomputes every value; with
        // neither, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            String listBeanFGoodId = null;
            long listBeanFCreateTime = 0;
            int listBeanFNum = 0;
            int listBeanFDiscountScore = 0;
            String listBeanId = null;
            int listBeanFStatus = 0;
            String listBeanFPrice = null;
            String listBeanFDiscountMoney = null;
            String listBeanFPayMoney = null;

            // With a null bean the strings stay null and the numbers stay 0. The concatenations
            // below then append the text "null", for example the order-id label followed by
            // "null".
            if (listBean != null) {
                listBeanFGoodId = listBean.getF_good_id();
                listBeanFCreateTime = listBean.getF_create_time();
                listBeanFNum = listBean.getF_num();
                listBeanFDiscountScore = listBean.getF_discount_score();
                listBeanId = listBean.getId();
                listBeanFStatus = listBean.getF_status();
                listBeanFGoodTitle = listBean.getF_good_title();
                listBeanFPrice = listBean.getF_price();
                listBeanFDiscountMoney = listBean.getF_discount_money();
                listBeanShowGoodImg = listBean.getShowGoodImg();
                listBeanFPayMoney = listBean.getF_pay_money();
            }

            goodsIdString = goodsIdText.getResources().getString(R.string.goods_id) + listBeanFGoodId;
            // The creation time is passed to the formatter from StringUtils as is; a null bean
            // leaves it at 0.
            String createTimeString = StringUtils.dateTimeFormat.get().format(listBeanFCreateTime);
            quantityString = quantityText.getResources().getString(R.string.cha) + listBeanFNum;
            // For example, an f_discount_score of 0 hides discountLayout and 5 shows it. An
            // f_status of 1 hides statusLayout, while any other value, including the 0 from a null
            // bean, shows it.
            boolean noDiscountScore = listBeanFDiscountScore == 0;
            orderIdString = orderIdText.getResources().getString(R.string.order_id) + listBeanId;
            boolean statusIsOne = listBeanFStatus == 1;
            priceString = priceText.getResources().getString(R.string.rmb_two) + listBeanFPrice;
            originalPriceString = originalPriceText.getResources().getString(R.string.rmb_two) + listBeanFPrice;
            // The discount line joins the negative-sign string, the currency string and the
            // amount. Price and original price both use f_price with the same currency prefix.
            discountString = discountText.getResources().getString(R.string.negative) + discountText.getResources().getString(R.string.rmb_two) + listBeanFDiscountMoney;
            payMoneyString = payMoneyText.getResources().getString(R.string.rmb_two) + listBeanFPayMoney;
            dirtyFlags |= noDiscountScore ? 0x8L : 0x4L;
            dirtyFlags |= statusIsOne ? 0x20L : 0x10L;
            payTimeString = payTimeText.getResources().getString(R.string.pay_time) + createTimeString;
            discountLayoutVisibility = noDiscountScore ? View.GONE : View.VISIBLE;
            statusLayoutVisibility = statusIsOne ? View.GONE : View.VISIBLE;
        }

        // Writes all values in one pass under the same mask. Image loading is delegated to
        // ImgLoadUtil, which may receive a null URL.
        if ((dirtyFlags & 0x3L) != 0) {
            ImgLoadUtil.loadStoreImage(this.goodsImage, listBeanShowGoodImg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderIdText, orderIdString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodsIdText, goodsIdString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.payTimeText, payTimeString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodsTitleText, listBeanFGoodTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, priceString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.originalPriceText, originalPriceString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.quantityText, quantityString);
            this.discountLayout.setVisibility(discountLayoutVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.discountText, discountString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.payMoneyText, payMoneyString);
            this.statusLayout.setVisibility(statusLayoutVisibility);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
