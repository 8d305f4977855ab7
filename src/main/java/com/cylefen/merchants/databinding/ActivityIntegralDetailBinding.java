/*
 * Declares the views of the points-goods detail layout that a screen reaches directly, together
 * with the detail bean that a subclass binds into the layout. The constructor receives the eight
 * views in a fixed order that does not follow their slot numbers and stores each one in a final
 * field. The bean is held for the subclass, which must implement setDataBean.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylefen.merchants.bean.IntegralDetailBean;

/**
 * Binding of activity_integral_detail.xml for the points-goods detail screen.
 * Constructor parameters follow the order the implementation passes them; [n] is the binding slot.
 */
public abstract class ActivityIntegralDetailBinding extends ViewDataBinding {
    public final LinearLayout llContent; // [11]
    public final TextView tvIntegral; // [12]
    public final TextView tvStatusThree; // [4]
    public final TextView tvRecord; // [14]
    public final TextView tvStatusTwoSecond; // [6]
    public final TextView tvStatusTwoFirst; // [5]
    public final TextView tvTime; // [13]
    public final TextView tvGoodTitle; // [1]

    /**
     * Holds the detail bean for the subclass to read when it binds.
     */
    protected IntegralDetailBean.DataBean mDataBean;

    /**
     * The parameter order must match the subclass's call: llContent first and tvGoodTitle last,
     * eight views in all.
     */
    protected ActivityIntegralDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout llContent
        , TextView tvIntegral
        , TextView tvStatusThree
        , TextView tvRecord
        , TextView tvStatusTwoSecond
        , TextView tvStatusTwoFirst
        , TextView tvTime
        , TextView tvGoodTitle) {
        super(bindingComponent, root, localFieldCount);
        this.llContent = llContent;
        this.tvIntegral = tvIntegral;
        this.tvStatusThree = tvStatusThree;
        this.tvRecord = tvRecord;
        this.tvStatusTwoSecond = tvStatusTwoSecond;
        this.tvStatusTwoFirst = tvStatusTwoFirst;
        this.tvTime = tvTime;
        this.tvGoodTitle = tvGoodTitle;
    }

    public abstract void setDataBean(IntegralDetailBean.DataBean dataBean);
}
