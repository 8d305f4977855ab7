/*
 * Binds one CouponsBean.DataBean.ListBean entry to a 15-slot view hierarchy for a list row. The
 * public constructor has mapBindings collect the views into an array. Slots 8 to 14 are found by
 * the view ids in sparseIntArray; the others are the views whose tags the constructor clears.
 * setItem and invalidateAll only mark dirtyFlags and ask for a rebind. executeBindings later takes
 * the flags, reads the item once, and writes titles, counts, dates and the visibility of the two
 * progress bars and the end-time text. The flags are shared between setters and the rebind pass,
 * so methods touch them only inside synchronized (this) blocks.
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
import com.cylefen.merchants.bean.CouponsBean;
import com.cylefen.merchants.utils.StringUtils;
import com.cylefen.merchants.view.CircleBarView;

public class ItemCouponsBindingImpl extends ItemCouponsBinding  {

    /**
     * No included layouts are mapped, so mapBindings resolves only the views of this layout
     * itself.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps ids of views that carry no binding expression to their slot in the bindings array; for
     * example R.id.iv_status lands in slot 14, which the constructor passes on as the ImageView
     * argument.
     */
    private static final SparseIntArray sparseIntArray;
    static {
        sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R.id.tv_effective, 8);
        sparseIntArray.put(R.id.ll_receive, 9);
        sparseIntArray.put(R.id.ll_btn, 10);
        sparseIntArray.put(R.id.tv_del, 11);
        sparseIntArray.put(R.id.tv_start, 12);
        sparseIntArray.put(R.id.tv_share, 13);
        sparseIntArray.put(R.id.iv_status, 14);
    }
    
    /**
     * Bound views that are not exposed publicly, taken from slots 0, 2 and 6.
     */
    private final FrameLayout frameRoot;
    private final TextView releaseTimeView;
    private final TextView allTotalView;
    // bit 0: item changed, bit 1: everything invalidated
    private long dirtyFlags = -1;

    public ItemCouponsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The slot count of 15 must cover the highest index in use, 14 from iv_status.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, sparseIntArray));
    }
    private ItemCouponsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 8 to 14 come from the sparseIntArray ids and keep their tags; only views reached
        // through binding expressions get setTag(null) below.
        super(bindingComponent, root, 0, (CircleBarView) bindings[3], (CircleBarView) bindings[4], (ImageView) bindings[14], (LinearLayout) bindings[10], (LinearLayout) bindings[9], (TextView) bindings[11], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[13], (TextView) bindings[12], (TextView) bindings[1]);
        // Clears the tag this view carried for binding lookup.
        this.circleBar.setTag(null);
        this.endedCircleBar.setTag(null);
        this.frameRoot = (FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        this.releaseTimeView =  (TextView) bindings[2];
        this.releaseTimeView.setTag(null);
        this.allTotalView =  (TextView) bindings[6];
        this.allTotalView.setTag(null);
        this.endTimeView.setTag(null);
        this.receiveTotalView.setTag(null);
        this.titleView.setTag(null);
        // Links the root view back to this binding before the first rebind is requested.
        setRootTag(root);
        // Marks everything dirty so the first pass writes every view even if setItem is never
        // called; in that case the null-item defaults apply.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableFound = true;
        if (com.cylefen.merchants.BR.item == variableId) {
            setItem((com.cylefen.merchants.bean.CouponsBean.DataBean.ListBean) variable);
        }
        else {
            variableFound = false;
        }
        return variableFound;
    }

    @Override
    public void setItem(com.cylefen.merchants.bean.CouponsBean.DataBean.ListBean Item) {
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a setItem that arrives during the
        // pass sets bits again and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.cylefen.merchants.bean.CouponsBean.DataBean.ListBean item = this.item;
        // Bits 0 and 1 both mean the item must be reread, and any nonzero result takes the full
        // path.
        long itemDirty = dirtyFlags & 0x3L;
        String releaseTimeText = null;
        String itemF_title;
        String allTotalText;
        String endTimeText;
        String receiveTotalText;
        int endedVisibility;
        int activeVisibility;

        if (itemDirty != 0) {
            int itemActivityStatus;
            long itemF_create_time;
            int itemF_all_total;
            String itemF_activity_end_time;
            int itemF_receive_total;
            if (item != null) {
                // read item.activityStatus
                itemActivityStatus = item.getActivityStatus();
                // read item.f_create_time
                itemF_create_time = item.getF_create_time();
                // read item.f_all_total
                itemF_all_total = item.getF_all_total();
                // read item.f_activity_end_time
                itemF_activity_end_time = item.getF_activity_end_time();
                // read item.f_receive_total
                itemF_receive_total = item.getF_receive_total();
                // read item.f_title
                itemF_title = item.getF_title();
            } else {
                // A null item yields zeros and nulls: status 0 shows circleBar and hides
                // endedCircleBar, and the counts read 0. The end-time text becomes the label
                // followed by null, because Java string concatenation renders a null reference
                // that way.
                itemF_create_time = 0L;
                itemF_title = null;
                itemF_activity_end_time = null;
                itemActivityStatus = 0;
                itemF_all_total = 0;
                itemF_receive_total = 0;
            }

            // read (item.activityStatus) == (2)
            boolean activityStatusEqual2 = itemActivityStatus == 2;
            // read StringUtils.dateFormat.get().format(item.f_create_time)
            String createTimeText = StringUtils.dateFormat.get().format(itemF_create_time);
            // Each label is fetched from the view's resources and joined with the raw value; with
            // f_all_total 12 the text is the all_total string followed by 12.
            allTotalText = allTotalView.getResources().getString(R.string.all_total) + itemF_all_total;
            endTimeText = endTimeView.getResources().getString(R.string.end_time) + itemF_activity_end_time;
            // read String.valueOf(item.f_receive_total)
            receiveTotalText = String.valueOf(itemF_receive_total);
            if (itemDirty != 0) {
                if (activityStatusEqual2) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }
            // Status 2 is the only value that shows endedCircleBar and endTimeView and hides
            // circleBar; status 0, 1 or any other value does the reverse.
            endedVisibility = activityStatusEqual2 ? View.VISIBLE : View.GONE;
            activeVisibility = activityStatusEqual2 ? View.GONE : View.VISIBLE;
            // The release time reuses the date formatted from f_create_time above.
            releaseTimeText = releaseTimeView.getResources().getString(R.string.release_time) + createTimeText;
        } else {
            // Without dirty bits these locals get placeholder values only to satisfy definite
            // assignment; the write block below is skipped under the same condition, so they never
            // reach the views.
            itemF_title = null;
            allTotalText = null;
            endTimeText = null;
            receiveTotalText = null;
            endedVisibility = 0;
            activeVisibility = 0;
        }
        // Views are written only when bit 0 or 1 was set, and every bound view is rewritten, not
        // just those whose values changed.
        if ((dirtyFlags & 0x3L) != 0) {
            this.circleBar.setVisibility(activeVisibility);
            this.endedCircleBar.setVisibility(endedVisibility);
            TextViewBindingAdapter.setText(this.releaseTimeView, releaseTimeText);
            TextViewBindingAdapter.setText(this.allTotalView, allTotalText);
            // endTimeView shares endedVisibility, so its text is still set while it is hidden.
            this.endTimeView.setVisibility(endedVisibility);
            TextViewBindingAdapter.setText(this.endTimeView, endTimeText);
            TextViewBindingAdapter.setText(this.receiveTotalView, receiveTotalText);
            TextViewBindingAdapter.setText(this.titleView, itemF_title);
        }
    }
}
