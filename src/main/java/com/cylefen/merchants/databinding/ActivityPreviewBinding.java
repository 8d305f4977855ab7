/*
 * Holds typed references to the views of the store preview screen: the app bar, banner, tag flow,
 * tab indicator and pager, the expandable text, and the user and bonus text lines. A concrete
 * subclass gathers these views from the inflated layout and passes them to the constructor in a
 * fixed order, and the constructor stores each in a final field. The screen's data arrives as a
 * MerchantsDetailBean.DataBean through setDetailBean, which the subclass implements.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylefen.merchants.bean.MerchantsDetailBean;
import com.cylefen.merchants.view.ExpanTextView;
import com.youth.banner.Banner;
import com.zhy.view.flowlayout.TagFlowLayout;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding of activity_preview.xml for the store preview screen.
 * Constructor parameters follow the order the implementation passes them; [n] is the binding slot.
 */
public abstract class ActivityPreviewBinding extends ViewDataBinding {
    public final AppBarLayout abl; // [18]
    public final Banner banner; // [19]
    public final ImageView downUp; // [25]
    public final TagFlowLayout flowlayout; // [20]
    public final ImageView userHeadImage; // [5]
    public final LinearLayout llAddress; // [26]
    public final LinearLayout llDownUp; // [23]
    public final NestedScrollView nsv; // [28]
    public final MagicIndicator tabLayout; // [27]
    public final ExpanTextView tvContent; // [22]
    public final TextView tvIntegral; // [21]
    public final TextView tvLook; // [24]
    public final TextView userNameText; // [6]
    public final TextView bonusProgressText; // [12]
    public final TextView bonusRemainText; // [13]
    public final TextView bonusAllAmountText; // [11]
    public final ViewPager vpContent; // [29]

    /**
     * Only declared here. No code in this class assigns it, so it stays null until the subclass's
     * setDetailBean stores a bean.
     */
    protected MerchantsDetailBean.DataBean mDetailBean;

    protected ActivityPreviewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , AppBarLayout abl
        , Banner banner
        , ImageView downUp
        , TagFlowLayout flowlayout
        , ImageView userHeadImage
        , LinearLayout llAddress
        , LinearLayout llDownUp
        , NestedScrollView nsv
        , MagicIndicator tabLayout
        , ExpanTextView tvContent
        , TextView tvIntegral
        , TextView tvLook
        , TextView userNameText
        , TextView bonusProgressText
        , TextView bonusRemainText
        , TextView bonusAllAmountText
        , ViewPager vpContent) {
        // ViewDataBinding gets the root and the observable-field count first, and then the fields
        // are copied in parameter order. Many parameters share a type, so a reordered call would
        // still compile but attach views to the wrong fields.
        super(bindingComponent, root, localFieldCount);
        this.abl = abl;
        this.banner = banner;
        this.downUp = downUp;
        this.flowlayout = flowlayout;
        this.userHeadImage = userHeadImage;
        this.llAddress = llAddress;
        this.llDownUp = llDownUp;
        this.nsv = nsv;
        this.tabLayout = tabLayout;
        this.tvContent = tvContent;
        this.tvIntegral = tvIntegral;
        this.tvLook = tvLook;
        this.userNameText = userNameText;
        this.bonusProgressText = bonusProgressText;
        this.bonusRemainText = bonusRemainText;
        this.bonusAllAmountText = bonusAllAmountText;
        this.vpContent = vpContent;
    }

    /**
     * Abstract, so the subclass decides how the bean is stored and shown.
     */
    public abstract void setDetailBean(MerchantsDetailBean.DataBean detailBean);
}
