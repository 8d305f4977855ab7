/*
 * Abstract binding for the home page layout. A concrete subclass finds forty-five views and passes
 * them to the constructor, where each becomes a final public field for callers to use. The fields
 * hold one Button, one SwipeRefreshLayout, twenty-one LinearLayouts, twenty-one TextViews and one
 * XRecyclerView. Two data objects feed the layout: a HomeBean.DataBean and a
 * SalesDetailBean.DataBean. Each comes through its own abstract setter and is kept in a protected
 * field for the subclass's bindings. Because the setters are separate methods, callers can supply
 * the two payloads at different times.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylefen.merchants.bean.HomeBean;
import com.cylefen.merchants.bean.SalesDetailBean;
import com.example.xrecyclerview.XRecyclerView;

/**
 * Binding of fragment_home.xml for the home page.
 * Constructor parameters follow the order the implementation passes them; [n] is the binding slot.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    public final Button btnOpenStore; // [33]
    /**
     * The twenty-one LinearLayout fields run from here to llUseOrder. They are grouped by type,
     * not by slot.
     */
    public final LinearLayout llAddGoods; // [50]
    public final LinearLayout llAllOrder; // [43]
    public final LinearLayout llCollectionResume; // [69]
    public final LinearLayout llCouponsManage; // [51]
    public final LinearLayout llHairMoney; // [64]
    public final LinearLayout llHasMoney; // [60]
    public final LinearLayout llIntegralContent; // [57]
    public final LinearLayout llIntegralDeduction; // [56]
    public final LinearLayout llIntegralManage; // [54]
    public final LinearLayout llNoStore; // [11]
    public final LinearLayout llLastWeek; // [31]
    public final LinearLayout llNoUseOrder; // [44]
    public final LinearLayout llOffShelves; // [49]
    public final LinearLayout llPositionManagement; // [67]
    public final LinearLayout llReceivedResume; // [68]
    public final LinearLayout llRefundOrder; // [46]
    public final LinearLayout llRemainingMoney; // [62]
    public final LinearLayout llSalesDetail; // [32]
    public final LinearLayout llShelf; // [48]
    public final LinearLayout llThisWeek; // [30]
    public final LinearLayout llUseOrder; // [45]
    /**
     * This is the only SwipeRefreshLayout, and its slot 27 starts the run from 27 to 69 that
     * forty-three of these fields fill one each.
     */
    public final SwipeRefreshLayout srl; // [27]
    /**
     * The twenty-one TextView fields run from here to tvStoreTitle. tvStoreTitle (slot 1) and
     * llNoStore (slot 11) are the only two fields below slot 27.
     */
    public final TextView tvCommentsManagement; // [39]
    public final TextView tvCommodityManage; // [34]
    public final TextView tvCommodityManageMore; // [47]
    public final TextView tvCouponsMore; // [52]
    public final TextView tvHairMoney; // [41]
    public final TextView tvHasHairMoney; // [65]
    public final TextView tvHasMoney; // [61]
    public final TextView tvInputCode; // [29]
    public final TextView tvIntegral; // [36]
    public final TextView tvIntegralMore; // [55]
    public final TextView tvMoneyMore; // [59]
    public final TextView tvNum; // [58]
    public final TextView tvOpenPositions; // [38]
    public final TextView tvOrderManage; // [35]
    public final TextView tvOrderManageMore; // [42]
    public final TextView tvPreferential; // [37]
    public final TextView tvRecruitmentManage; // [66]
    public final TextView tvRemainingMoney; // [63]
    public final TextView tvResumeManagement; // [40]
    public final TextView tvScanCode; // [28]
    public final TextView tvStoreTitle; // [1]
    public final XRecyclerView xrvCoupons; // [53]

    /**
     * The type is the nested DataBean, not HomeBean itself, so callers pass the inner data object.
     * It is written through setHomeData.
     */
    protected HomeBean.DataBean mHomeData;
    /**
     * This holds the nested DataBean of SalesDetailBean and is written through setSalesDetailData,
     * separately from mHomeData.
     */
    protected SalesDetailBean.DataBean mSalesDetailData;

    /**
     * The forty-five view parameters do not follow slot order. For example, btnOpenStore (33)
     * comes first and tvStoreTitle (1) is next to last. With twenty-one LinearLayout and
     * twenty-one TextView parameters in long runs, a shifted argument still compiles and silently
     * binds the wrong view.
     */
    protected FragmentHomeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button btnOpenStore
        , LinearLayout llAddGoods
        , LinearLayout llAllOrder
        , LinearLayout llCollectionResume
        , LinearLayout llCouponsManage
        , LinearLayout llHairMoney
        , LinearLayout llHasMoney
        , LinearLayout llIntegralContent
        , LinearLayout llIntegralDeduction
        , LinearLayout llIntegralManage
        , LinearLayout llNoStore
        , LinearLayout llLastWeek
        , LinearLayout llNoUseOrder
        , LinearLayout llOffShelves
        , LinearLayout llPositionManagement
        , LinearLayout llReceivedResume
        , LinearLayout llRefundOrder
        , LinearLayout llRemainingMoney
        , LinearLayout llSalesDetail
        , LinearLayout llShelf
        , LinearLayout llThisWeek
        , LinearLayout llUseOrder
        , SwipeRefreshLayout srl
        , TextView tvCommentsManagement
        , TextView tvCommodityManage
        , TextView tvCommodityManageMore
        , TextView tvCouponsMore
        , TextView tvHairMoney
        , TextView tvHasHairMoney
        , TextView tvHasMoney
        , TextView tvInputCode
        , TextView tvIntegral
        , TextView tvIntegralMore
        , TextView tvMoneyMore
        , TextView tvNum
        , TextView tvOpenPositions
        , TextView tvOrderManage
        , TextView tvOrderManageMore
        , TextView tvPreferential
        , TextView tvRecruitmentManage
        , TextView tvRemainingMoney
        , TextView tvResumeManagement
        , TextView tvScanCode
        , TextView tvStoreTitle
        , XRecyclerView xrvCoupons) {
        // localFieldCount is forwarded to ViewDataBinding, which sizes its observed-field table
        // from it.
        super(bindingComponent, root, localFieldCount);
        // Each parameter goes to the final field of the same name. Since these fields can be set
        // only here, every view reference is fixed for the binding's lifetime.
        this.btnOpenStore = btnOpenStore;
        this.llAddGoods = llAddGoods;
        this.llAllOrder = llAllOrder;
        this.llCollectionResume = llCollectionResume;
        this.llCouponsManage = llCouponsManage;
        this.llHairMoney = llHairMoney;
        this.llHasMoney = llHasMoney;
        this.llIntegralContent = llIntegralContent;
        this.llIntegralDeduction = llIntegralDeduction;
        this.llIntegralManage = llIntegralManage;
        this.llNoStore = llNoStore;
        this.llLastWeek = llLastWeek;
        this.llNoUseOrder = llNoUseOrder;
        this.llOffShelves = llOffShelves;
        this.llPositionManagement = llPositionManagement;
        this.llReceivedResume = llReceivedResume;
        this.llRefundOrder = llRefundOrder;
        this.llRemainingMoney = llRemainingMoney;
        this.llSalesDetail = llSalesDetail;
        this.llShelf = llShelf;
        this.llThisWeek = llThisWeek;
        this.llUseOrder = llUseOrder;
        this.srl = srl;
        this.tvCommentsManagement = tvCommentsManagement;
        this.tvCommodityManage = tvCommodityManage;
        this.tvCommodityManageMore = tvCommodityManageMore;
        this.tvCouponsMore = tvCouponsMore;
        this.tvHairMoney = tvHairMoney;
        this.tvHasHairMoney = tvHasHairMoney;
        this.tvHasMoney = tvHasMoney;
        this.tvInputCode = tvInputCode;
        this.tvIntegral = tvIntegral;
        this.tvIntegralMore = tvIntegralMore;
        this.tvMoneyMore = tvMoneyMore;
        this.tvNum = tvNum;
        this.tvOpenPositions = tvOpenPositions;
        this.tvOrderManage = tvOrderManage;
        this.tvOrderManageMore = tvOrderManageMore;
        this.tvPreferential = tvPreferential;
        this.tvRecruitmentManage = tvRecruitmentManage;
        this.tvRemainingMoney = tvRemainingMoney;
        this.tvResumeManagement = tvResumeManagement;
        this.tvScanCode = tvScanCode;
        this.tvStoreTitle = tvStoreTitle;
        this.xrvCoupons = xrvCoupons;
    }

    /**
     * This is abstract. How a null or changed payload shows on screen depends on the concrete
     * subclass.
     */
    public abstract void setHomeData(HomeBean.DataBean homeData);

    /**
     * Independent of setHomeData; the subclass stores the value in mSalesDetailData.
     */
    public abstract void setSalesDetailData(SalesDetailBean.DataBean salesDetailData);
}
