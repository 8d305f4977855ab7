/*
 * Binds an IntegralDetailBean.DataBean to a detail screen. The bean's title goes into tvGoodTitle,
 * and its status code f_status decides which status icons, status texts, divider and linear layout
 * are shown. setDataBean stores the bean, marks it dirty and asks for a rebind. executeBindings
 * later takes the dirty bits under the instance lock, clears them and pushes the values into the
 * views. All views are found once in the constructor through mapBindings, either by binding tag or
 * by the ids listed in sViewsWithIds.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylefen.merchants.BR;
import com.cylefen.merchants.R;
import com.cylefen.merchants.bean.IntegralDetailBean;

public class ActivityIntegralDetailBindingImpl extends ActivityIntegralDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots of the 15-entry bindings array: the views found by id take slots 11
     * to 14, and the views found by tag fill slots 0 to 10.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 11);
        sViewsWithIds.put(R.id.tv_integral, 12);
        sViewsWithIds.put(R.id.tv_time, 13);
        sViewsWithIds.put(R.id.tv_record, 14);
    }
    // views
    private final FrameLayout frameLayout;
    /**
     * These views are driven only by f_status visibility, and each is held as a field so
     * executeBindings can reach it without another lookup.
     */
    private final ImageView ivStatusOne;
    private final View divider;
    private final LinearLayout linearLayout;
    private final ImageView ivStatusFour;
    private final ImageView ivStatusThree;
    private final ImageView ivStatusTwo;

    public ActivityIntegralDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Walks the root view once, collecting the views into an array indexed by binding slot,
        // then hands that array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityIntegralDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[4]
            , (TextView) bindings[14]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[13]
            , (TextView) bindings[1]
            );
        this.frameLayout = (FrameLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find the view; the same is done for the
        // other views below.
        this.frameLayout.setTag(null);
        this.ivStatusOne = (ImageView) bindings[10];
        this.ivStatusOne.setTag(null);
        this.divider = (View) bindings[2];
        this.divider.setTag(null);
        this.linearLayout = (LinearLayout) bindings[3];
        this.linearLayout.setTag(null);
        this.ivStatusFour = (ImageView) bindings[7];
        this.ivStatusFour.setTag(null);
        this.ivStatusThree = (ImageView) bindings[8];
        this.ivStatusThree.setTag(null);
        this.ivStatusTwo = (ImageView) bindings[9];
        this.ivStatusTwo.setTag(null);
        // These four views are superclass fields filled from the bindings array by the super call,
        // so their tags are cleared here as well.
        this.tvStatusThree.setTag(null);
        this.tvStatusTwoSecond.setTag(null);
        this.tvStatusTwoFirst.setTag(null);
        this.tvGoodTitle.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules the first pass, so until setDataBean is called the views show
        // a null bean: status 0, with only the divider and linear layout visible.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableFound = true;
        if (com.cylefen.merchants.BR.dataBean == variableId) {
            setDataBean((IntegralDetailBean.DataBean) variable);
        }
        else {
            variableFound = false;
        }
        return variableFound;
    }

    @Override
    public void setDataBean(IntegralDetailBean.DataBean DataBean) {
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
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so a change flagged while the views are
        // being updated lands in the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String goodTitle = null;
        int fStatus = 0;
        boolean fStatusEquals3 = false;
        boolean fStatusEquals2 = false;
        boolean fStatusEquals4 = false;
        boolean fStatusEquals1 = false;
        int fStatusEquals3Visibility = 0;
        int fStatusEquals2Visibility = 0;
        int fStatusEquals4Visibility = 0;
        int fStatusEquals1Visibility = 0;
        int fStatusNotEquals1Visibility = 0;
        IntegralDetailBean.DataBean dataBean = this.mDataBean;

        // Mask 0x3 covers both a new bean (0x1) and a full invalidate (0x2); either way every
        // value is recomputed. A null bean leaves the title null and the status at 0.
        if ((dirtyFlags & 0x3L) != 0) {
                if (dataBean != null) {
                    // read dataBean.goodTitle
                    goodTitle = dataBean.getGoodTitle();
                    // read dataBean.f_status
                    fStatus = dataBean.getF_status();
                }

                fStatusEquals3 = fStatus == 3;
                fStatusEquals2 = fStatus == 2;
                fStatusEquals4 = fStatus == 4;
                fStatusEquals1 = fStatus == 1;
                if((dirtyFlags & 0x3L) != 0) {
                        if(fStatusEquals3) {
                                dirtyFlags |= 0x8L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                        }
                }
                if((dirtyFlags & 0x3L) != 0) {
                        if(fStatusEquals2) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                }
                if((dirtyFlags & 0x3L) != 0) {
                        if(fStatusEquals4) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                }
                if((dirtyFlags & 0x3L) != 0) {
                        if(fStatusEquals1) {
                                dirtyFlags |= 0x20L | 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x10L | 0x100L;
                        }
                }

                // Example: f_status 2 makes ivStatusTwo, tvStatusTwoFirst and tvStatusTwoSecond
                // VISIBLE and hides the other status icons and tvStatusThree; because the status
                // is not 1, the divider and linearLayout stay visible. Only status 1 hides those
                // two views and shows ivStatusOne.
                fStatusEquals3Visibility = fStatusEquals3 ? View.VISIBLE : View.GONE;
                fStatusEquals2Visibility = fStatusEquals2 ? View.VISIBLE : View.GONE;
                fStatusEquals4Visibility = fStatusEquals4 ? View.VISIBLE : View.GONE;
                fStatusEquals1Visibility = fStatusEquals1 ? View.VISIBLE : View.GONE;
                fStatusNotEquals1Visibility = fStatusEquals1 ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivStatusOne.setVisibility(fStatusEquals1Visibility);
            this.divider.setVisibility(fStatusNotEquals1Visibility);
            this.linearLayout.setVisibility(fStatusNotEquals1Visibility);
            this.ivStatusFour.setVisibility(fStatusEquals4Visibility);
            this.ivStatusThree.setVisibility(fStatusEquals3Visibility);
            this.ivStatusTwo.setVisibility(fStatusEquals2Visibility);
            this.tvStatusThree.setVisibility(fStatusEquals3Visibility);
            this.tvStatusTwoSecond.setVisibility(fStatusEquals2Visibility);
            this.tvStatusTwoFirst.setVisibility(fStatusEquals2Visibility);
            // The title is set in the same pass as the visibilities; with a null bean it receives
            // null.
            TextViewBindingAdapter.setText(this.tvGoodTitle, goodTitle);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x2 alone already forces every binding in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
