/*
 * Binds the home screen layout to two data holders, a home summary bean and a sales detail bean.
 * The constructor maps 70 view slots from the inflated tree, passes most of them to the superclass
 * constructor, keeps the remaining bound views in private fields, and then calls invalidateAll so
 * the first pass fills every view. Each setter stores its bean, sets its own bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits under the object lock,
 * turns bean values into strings and visibilities, and writes only the view groups whose bit, or
 * the full-rebind bit 0x4, is set. mDirtyFlags is only touched inside blocks synchronized on this,
 * while the bean fields are read without the lock.
 */
package com.cylefen.merchants.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.view.View;

import com.cylefen.merchants.BR;
import com.cylefen.merchants.R;
import com.cylefen.merchants.bean.HomeBean;
import com.cylefen.merchants.bean.SalesDetailBean;

/**
 * Extends FragmentHomeBinding, which receives the view references through its constructor and
 * holds mHomeData, mSalesDetailData, llNoStore and tvStoreTitle, all used here.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    /**
     * There are no included layouts, so mapBindings is given null for them.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 27 to 69 of the bindings array. These views carry ids but no
     * bound expressions, and the static block below fills the table before any instance is built.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    /**
     * One bit per pending change: 0x1 means new home data, 0x2 new sales detail data and 0x4 a
     * full rebind. The field starts with every bit set, and the constructor's invalidateAll
     * narrows it to 0x4 before the first pass.
     */
    private long mDirtyFlags = -1L;

    /**
     * Private references to views in slots 0 to 26. Every one except rootLayout is written by
     * executeBindings.
     */
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView tvShareNum;
    private final android.widget.TextView tvOrderAllNum;
    private final android.widget.TextView tvOrderUnUseNum;
    private final android.widget.TextView tvOrderUseNum;
    private final android.widget.TextView tvOrderRefundNum;
    private final android.widget.TextView tvUpTotal;
    private final android.widget.TextView tvDownTotal;
    private final android.widget.TextView tvActiveOngoingTotal;
    private final android.widget.TextView tvDiscountTotal;
    private final android.view.View viewDivider;
    private final android.widget.TextView tvActiveName;
    private final android.widget.TextView tvReceiveTotal;
    private final android.widget.TextView tvBonusRemain;
    private final android.widget.TextView tvBonusAmount;
    private final android.widget.TextView tvJobNum;
    private final android.widget.TextView tvReceiveNum;
    private final android.widget.TextView tvLikeNum;
    private final android.widget.LinearLayout llNoStoreHint;
    private final android.widget.TextView tvIncomeCurrentWeek;
    private final android.widget.TextView tvIncomeLastWeek;
    private final android.widget.TextView tvIncomeTotal;
    private final android.widget.LinearLayout llNoSalesHint;
    private final android.widget.TextView tvAccessNum;
    private final android.widget.TextView tvCollectionNum;
    static {
        sViewsWithIds.put(R.id.srl, 27);
        sViewsWithIds.put(R.id.tv_scan_code, 28);
        sViewsWithIds.put(R.id.tv_input_code, 29);
        sViewsWithIds.put(R.id.ll_this_week, 30);
        sViewsWithIds.put(R.id.ll_last_week, 31);
        sViewsWithIds.put(R.id.ll_sales_detail, 32);
        sViewsWithIds.put(R.id.btn_open_store, 33);
        sViewsWithIds.put(R.id.tv_commodity_manage, 34);
        sViewsWithIds.put(R.id.tv_order_manage, 35);
        sViewsWithIds.put(R.id.tv_integral, 36);
        sViewsWithIds.put(R.id.tv_preferential, 37);
        sViewsWithIds.put(R.id.tv_open_positions, 38);
        sViewsWithIds.put(R.id.tv_comments_management, 39);
        sViewsWithIds.put(R.id.tv_resume_management, 40);
        sViewsWithIds.put(R.id.tv_hair_money, 41);
        sViewsWithIds.put(R.id.tv_order_manage_more, 42);
        sViewsWithIds.put(R.id.ll_all_order, 43);
        sViewsWithIds.put(R.id.ll_no_use_order, 44);
        sViewsWithIds.put(R.id.ll_use_order, 45);
        sViewsWithIds.put(R.id.ll_refund_order, 46);
        sViewsWithIds.put(R.id.tv_commodity_manage_more, 47);
        sViewsWithIds.put(R.id.ll_shelf, 48);
        sViewsWithIds.put(R.id.ll_off_shelves, 49);
        sViewsWithIds.put(R.id.ll_add_goods, 50);
        sViewsWithIds.put(R.id.ll_coupons_manage, 51);
        sViewsWithIds.put(R.id.tv_coupons_more, 52);
        sViewsWithIds.put(R.id.xrv_coupons, 53);
        sViewsWithIds.put(R.id.ll_integral_manage, 54);
        sViewsWithIds.put(R.id.tv_integral_more, 55);
        sViewsWithIds.put(R.id.ll_integral_deduction, 56);
        sViewsWithIds.put(R.id.ll_integral_content, 57);
        sViewsWithIds.put(R.id.tv_num, 58);
        sViewsWithIds.put(R.id.tv_money_more, 59);
        sViewsWithIds.put(R.id.ll_has_money, 60);
        sViewsWithIds.put(R.id.tv_has_money, 61);
        sViewsWithIds.put(R.id.ll_remaining_money, 62);
        sViewsWithIds.put(R.id.tv_remaining_money, 63);
        sViewsWithIds.put(R.id.ll_hair_money, 64);
        sViewsWithIds.put(R.id.tv_has_hair_money, 65);
        sViewsWithIds.put(R.id.tv_recruitment_manage, 66);
        sViewsWithIds.put(R.id.ll_position_management, 67);
        sViewsWithIds.put(R.id.ll_received_resume, 68);
        sViewsWithIds.put(R.id.ll_collection_resume, 69);
    }

    /**
     * mapBindings walks root and fills a 70-slot array, finding bound views by their layout tags
     * and the others through sViewsWithIds. The private constructor then hands out the slots.
     */
    public FragmentHomeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 70, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched. Each slot is cast by
        // position, so the argument order must match the superclass parameter order; a mismatch
        // either throws ClassCastException at inflation or wires the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[33]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[45]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[27]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[1]
            , (com.example.xrecyclerview.XRecyclerView) bindings[53]
            );
        // Each bound view's tag is reset to null once the view has been found, because the layout
        // tag served only to locate it.
        this.llNoStore.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvShareNum = (android.widget.TextView) bindings[10];
        this.tvShareNum.setTag(null);
        this.tvOrderAllNum = (android.widget.TextView) bindings[12];
        this.tvOrderAllNum.setTag(null);
        this.tvOrderUnUseNum = (android.widget.TextView) bindings[13];
        this.tvOrderUnUseNum.setTag(null);
        this.tvOrderUseNum = (android.widget.TextView) bindings[14];
        this.tvOrderUseNum.setTag(null);
        this.tvOrderRefundNum = (android.widget.TextView) bindings[15];
        this.tvOrderRefundNum.setTag(null);
        this.tvUpTotal = (android.widget.TextView) bindings[16];
        this.tvUpTotal.setTag(null);
        this.tvDownTotal = (android.widget.TextView) bindings[17];
        this.tvDownTotal.setTag(null);
        this.tvActiveOngoingTotal = (android.widget.TextView) bindings[18];
        this.tvActiveOngoingTotal.setTag(null);
        this.tvDiscountTotal = (android.widget.TextView) bindings[19];
        this.tvDiscountTotal.setTag(null);
        this.viewDivider = (android.view.View) bindings[2];
        this.viewDivider.setTag(null);
        this.tvActiveName = (android.widget.TextView) bindings[20];
        this.tvActiveName.setTag(null);
        this.tvReceiveTotal = (android.widget.TextView) bindings[21];
        this.tvReceiveTotal.setTag(null);
        this.tvBonusRemain = (android.widget.TextView) bindings[22];
        this.tvBonusRemain.setTag(null);
        this.tvBonusAmount = (android.widget.TextView) bindings[23];
        this.tvBonusAmount.setTag(null);
        this.tvJobNum = (android.widget.TextView) bindings[24];
        this.tvJobNum.setTag(null);
        this.tvReceiveNum = (android.widget.TextView) bindings[25];
        this.tvReceiveNum.setTag(null);
        this.tvLikeNum = (android.widget.TextView) bindings[26];
        this.tvLikeNum.setTag(null);
        this.llNoStoreHint = (android.widget.LinearLayout) bindings[3];
        this.llNoStoreHint.setTag(null);
        this.tvIncomeCurrentWeek = (android.widget.TextView) bindings[4];
        this.tvIncomeCurrentWeek.setTag(null);
        this.tvIncomeLastWeek = (android.widget.TextView) bindings[5];
        this.tvIncomeLastWeek.setTag(null);
        this.tvIncomeTotal = (android.widget.TextView) bindings[6];
        this.tvIncomeTotal.setTag(null);
        this.llNoSalesHint = (android.widget.LinearLayout) bindings[7];
        this.llNoSalesHint.setTag(null);
        this.tvAccessNum = (android.widget.TextView) bindings[8];
        this.tvAccessNum.setTag(null);
        this.tvCollectionNum = (android.widget.TextView) bindings[9];
        this.tvCollectionNum.setTag(null);
        this.tvStoreTitle.setTag(null);
        // setRootTag ties this binding to the root view so it can be looked up from that view.
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that the setters and executeBindings use, so a bit set on
        // another thread is seen here.
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs the value. 0x4 on its own is enough, because both masks in
            // executeBindings (0x5 and 0x6) contain it, so every view group is rewritten.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than homeData and salesDetailData, so the caller can tell
        // the id is unknown. A value of the wrong type for a known id fails the cast with
        // ClassCastException, while null passes through to the setter.
        boolean variableFound = true;
        if (com.cylefen.merchants.BR.homeData == variableId) {
            setHomeData((HomeBean.DataBean) variable);
        }
        else if (com.cylefen.merchants.BR.salesDetailData == variableId) {
            setSalesDetailData((SalesDetailBean.DataBean) variable);
        }
        else {
            variableFound = false;
        }
        return variableFound;
    }

    @Override
    public void setHomeData(HomeBean.DataBean HomeData) {
        // The bean is stored before the bit is set, so any pass that sees bit 0x1 also reads the
        // new bean. A null bean makes every count show "0" on the next pass.
        this.mHomeData = HomeData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for BR.homeData are notified first. requestRebind then schedules
        // executeBindings instead of running it here, so several setter calls in a row can be
        // served by one pass.
        notifyPropertyChanged(BR.homeData);
        super.requestRebind();
    }
    @Override
    public void setSalesDetailData(SalesDetailBean.DataBean SalesDetailData) {
        // Follows the same pattern as setHomeData but uses bit 0x2. When only this bit is set,
        // just the three income views are rewritten.
        this.mSalesDetailData = SalesDetailData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.salesDetailData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and zeroed in one locked step. A setter that runs while the views are
        // being written sets a new bit for the next pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each bean is read once into a local, so this pass uses a single reference per bean even
        // if a setter replaces the field meanwhile.
        HomeBean.DataBean homeData = mHomeData;
        SalesDetailBean.DataBean salesDetailData = mSalesDetailData;
        // bit 0x1 = home data changed, bit 0x4 = full rebind
        long homeDataDirty = dirtyFlags & 0x5L;
        String orderUseNumText;
        boolean storeTitleEmpty;
        String receiveNumText;
        int noStoreVisibility;
        String shareNumText;
        String likeNumText;
        String orderAllNumText;
        String upTotalText;
        String downTotalText;
        String bonusRemainText;
        String activeOngoingTotalText;
        String bonusAmountText;
        String orderRefundNumText;
        String collectionNumText;
        String accessNumText;
        int storeVisibility;
        String discountTotalText;
        String receiveTotalText;
        String orderUnUseNumText;
        String jobNumText;
        String activeName;
        String storeTitle;
        // Runs when bit 0x1 or 0x4 is set. Every value is computed first so that the view writes
        // further down happen together in one block.
        if (homeDataDirty != 0) {
            int receiveTotal;
            int likeNum;
            int orderUseNum;
            int orderAllNum;
            int discountTotal;
            int receiveNum;
            int orderUnUseNum;
            int upTotal;
            int readTotal;
            int jobNum;
            int downTotal;
            int bonusRemain;
            int likeTotal;
            int activeOngoingTotal;
            int bonusAmount;
            int shareTotal;
            String storeId;
            int orderRefundNum;
            HomeBean.DataBean.ScoreInfoBean scoreInfo;
            // A null bean falls back to zeros and nulls, so the counters show "0" instead of
            // keeping their old numbers.
            if (homeData != null) {
                receiveTotal = homeData.getReceiveTotal();
                likeNum = homeData.getLikeNum();
                orderUseNum = homeData.getOrderUseNum();
                orderAllNum = homeData.getOrderAllNum();
                discountTotal = homeData.getDiscountTotal();
                storeTitle = homeData.getStoreTitle();
                receiveNum = homeData.getReceiveNum();
                orderUnUseNum = homeData.getOrderUnUseNum();
                upTotal = homeData.getUpTotal();
                readTotal = homeData.getReadTotal();
                jobNum = homeData.getJobNum();
                downTotal = homeData.getDownTotal();
                bonusRemain = homeData.getBonusRemain();
                likeTotal = homeData.getLikeTotal();
                activeOngoingTotal = homeData.getActiveOngoingTotal();
                bonusAmount = homeData.getBonusAmount();
                shareTotal = homeData.getShareTotal();
                storeId = homeData.getStoreId();
                orderRefundNum = homeData.getOrderRefundNum();
                scoreInfo = homeData.getScoreInfo();
            } else {
                scoreInfo = null;
                receiveTotal = 0;
                likeNum = 0;
                orderUseNum = 0;
                orderAllNum = 0;
                discountTotal = 0;
                storeTitle = null;
                receiveNum = 0;
                orderUnUseNum = 0;
                upTotal = 0;
                readTotal = 0;
                jobNum = 0;
                downTotal = 0;
                bonusRemain = 0;
                likeTotal = 0;
                activeOngoingTotal = 0;
                bonusAmount = 0;
                shareTotal = 0;
                storeId = null;
                orderRefundNum = 0;
            }
            // Each int becomes its decimal text; for example, an orderAllNum of 128 gives "128"
            // and a missing bean gives "0".
            receiveTotalText = String.valueOf(receiveTotal);
            likeNumText = String.valueOf(likeNum);
            orderUseNumText = String.valueOf(orderUseNum);
            orderAllNumText = String.valueOf(orderAllNum);
            discountTotalText = String.valueOf(discountTotal);
            // TextUtils.isEmpty is true for a null title as well as for one of length zero, so
            // both get the same fallback later.
            storeTitleEmpty = TextUtils.isEmpty(storeTitle);
            receiveNumText = String.valueOf(receiveNum);
            orderUnUseNumText = String.valueOf(orderUnUseNum);
            upTotalText = String.valueOf(upTotal);
            String readTotalText = String.valueOf(readTotal);
            jobNumText = String.valueOf(jobNum);
            downTotalText = String.valueOf(downTotal);
            bonusRemainText = String.valueOf(bonusRemain);
            String likeTotalText = String.valueOf(likeTotal);
            activeOngoingTotalText = String.valueOf(activeOngoingTotal);
            bonusAmountText = String.valueOf(bonusAmount);
            String shareTotalText = String.valueOf(shareTotal);
            // A store id that is null or of length zero counts as having no store. This flag
            // drives the pair of visibilities below.
            boolean storeIdEmpty = TextUtils.isEmpty(storeId);
            orderRefundNumText = String.valueOf(orderRefundNum);
            if (homeDataDirty != 0) {
                dirtyFlags |= storeTitleEmpty ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                long flagsWithVisibility;
                long visibilityFlag;
                if (storeIdEmpty) {
                    flagsWithVisibility = dirtyFlags | 0x40L;
                    visibilityFlag = 0x100L;
                } else {
                    flagsWithVisibility = dirtyFlags | 0x20L;
                    visibilityFlag = 0x80L;
                }
                dirtyFlags = flagsWithVisibility | visibilityFlag;
            }
            // The active name comes from the nested score info. When there is no score info, the
            // text is set to null.
            activeName = scoreInfo != null ? scoreInfo.getActiveName() : null;
            // The label comes from the TextView's own resources and the count is appended with no
            // separator. With a readTotal of 12, the view shows the access_num string followed by
            // "12".
            accessNumText = tvAccessNum.getResources().getString(R.string.access_num) + readTotalText;
            collectionNumText = tvCollectionNum.getResources().getString(R.string.collection_num) + likeTotalText;
            shareNumText = tvShareNum.getResources().getString(R.string.share_num) + shareTotalText;
            // The two visibilities are always opposites. A store id that is null or of length zero
            // shows llNoStore and hides viewDivider, llNoStoreHint and llNoSalesHint; any other id
            // does the reverse.
            noStoreVisibility = storeIdEmpty ? View.VISIBLE : View.GONE;
            storeVisibility = storeIdEmpty ? View.GONE : View.VISIBLE;
        } else {
            // These defaults never reach a view, because the writes below check the same mask.
            // They exist only so that every local is definitely assigned.
            activeOngoingTotalText = null;
            discountTotalText = null;
            orderRefundNumText = null;
            upTotalText = null;
            activeName = null;
            shareNumText = null;
            downTotalText = null;
            noStoreVisibility = 0;
            storeVisibility = 0;
            orderUnUseNumText = null;
            orderAllNumText = null;
            orderUseNumText = null;
            collectionNumText = null;
            accessNumText = null;
            storeTitle = null;
            receiveNumText = null;
            jobNumText = null;
            bonusRemainText = null;
            receiveTotalText = null;
            storeTitleEmpty = false;
            likeNumText = null;
            bonusAmountText = null;
        }
        // bit 0x2 = sales detail data changed, bit 0x4 = full rebind
        long salesDetailDirty = dirtyFlags & 0x6L;
        String lastWeekIncome;
        String totalInconme;
        String currentWeekIncome;
        // Runs when bit 0x2 or 0x4 is set, independently of the home branch. For example,
        // setSalesDetailData alone leaves the flags at 0x2; 0x2 & 0x5 is 0 and 0x2 & 0x6 is 2, so
        // only the income views change.
        if (salesDetailDirty != 0) {
            SalesDetailBean.DataBean.IncomeListBean lastWeekMap;
            SalesDetailBean.DataBean.IncomeListBean currentWeekMap;
            // Each level is checked for null, so a null bean or a missing weekly map yields a null
            // income text instead of an exception.
            if (salesDetailData != null) {
                lastWeekMap = salesDetailData.getLastWeekMap();
                totalInconme = salesDetailData.getTotalInconme();
                currentWeekMap = salesDetailData.getCurrentWeekMap();
            } else {
                currentWeekMap = null;
                lastWeekMap = null;
                totalInconme = null;
            }
            if (lastWeekMap != null) {
                lastWeekIncome = lastWeekMap.getIncome();
            } else {
                lastWeekIncome = null;
            }
            if (currentWeekMap != null) {
                currentWeekIncome = currentWeekMap.getIncome();
            } else {
                currentWeekIncome = null;
            }
        } else {
            // Defaults kept only for definite assignment; the income writes are guarded by
            // salesDetailDirty as well.
            currentWeekIncome = null;
            totalInconme = null;
            lastWeekIncome = null;
        }
        // The bits added above lie outside 0x5, so this equals homeDataDirty. The title fallback
        // and the home view writes therefore follow the same condition as the value computation.
        long homeDataDirtyAfter = dirtyFlags & 0x5L;
        if (homeDataDirtyAfter != 0) {
            // fall back to the app title when the store has no title
            if (storeTitleEmpty) {
                storeTitle = tvStoreTitle.getResources().getString(R.string.app_title);
            }
        } else {
            // The value is discarded, since the title write is guarded by the same condition.
            storeTitle = null;
        }
        // Home views are written only when bit 0x1 or 0x4 is set, so an update to the sales data
        // alone leaves them unchanged.
        if (homeDataDirtyAfter != 0) {
            this.llNoStore.setVisibility(noStoreVisibility);
            TextViewBindingAdapter.setText(this.tvShareNum, shareNumText);
            TextViewBindingAdapter.setText(this.tvOrderAllNum, orderAllNumText);
            TextViewBindingAdapter.setText(this.tvOrderUnUseNum, orderUnUseNumText);
            TextViewBindingAdapter.setText(this.tvOrderUseNum, orderUseNumText);
            TextViewBindingAdapter.setText(this.tvOrderRefundNum, orderRefundNumText);
            TextViewBindingAdapter.setText(this.tvUpTotal, upTotalText);
            TextViewBindingAdapter.setText(this.tvDownTotal, downTotalText);
            TextViewBindingAdapter.setText(this.tvActiveOngoingTotal, activeOngoingTotalText);
            TextViewBindingAdapter.setText(this.tvDiscountTotal, discountTotalText);
            this.viewDivider.setVisibility(storeVisibility);
            TextViewBindingAdapter.setText(this.tvActiveName, activeName);
            TextViewBindingAdapter.setText(this.tvReceiveTotal, receiveTotalText);
            TextViewBindingAdapter.setText(this.tvBonusRemain, bonusRemainText);
            TextViewBindingAdapter.setText(this.tvBonusAmount, bonusAmountText);
            TextViewBindingAdapter.setText(this.tvJobNum, jobNumText);
            TextViewBindingAdapter.setText(this.tvReceiveNum, receiveNumText);
            TextViewBindingAdapter.setText(this.tvLikeNum, likeNumText);
            this.llNoStoreHint.setVisibility(storeVisibility);
            this.llNoSalesHint.setVisibility(storeVisibility);
            TextViewBindingAdapter.setText(this.tvAccessNum, accessNumText);
            TextViewBindingAdapter.setText(this.tvCollectionNum, collectionNumText);
            // Receives the app_title fallback when the bean's title was null or of length zero.
            TextViewBindingAdapter.setText(this.tvStoreTitle, storeTitle);
        }
        // The income texts are written exactly as the bean returns them, with no formatting.
        if (salesDetailDirty != 0) {
            TextViewBindingAdapter.setText(this.tvIncomeCurrentWeek, currentWeekIncome);
            TextViewBindingAdapter.setText(this.tvIncomeLastWeek, lastWeekIncome);
            TextViewBindingAdapter.setText(this.tvIncomeTotal, totalInconme);
        }
    }
}
