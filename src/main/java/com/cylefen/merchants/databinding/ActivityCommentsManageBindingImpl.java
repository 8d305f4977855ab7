/*
 * Turns a comment read-status bean into the visibility of two unread dots and the text of two
 * latest-comment times. Writes go through setData, or setVariable with BR.data, which stores the
 * bean, sets a dirty bit under the object's lock and requests a rebind. executeBindings later
 * takes and clears the flags under the same lock and, if either bit is set, recomputes all four
 * values from the bean held at that moment. The constructor ends with invalidateAll, so the first
 * pass runs even if setData is never called; with no bean it hides both dots and blanks both
 * times.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylefen.merchants.BR;
import com.cylefen.merchants.R;
import com.cylefen.merchants.bean.CommentReadBean;
import com.cylefen.merchants.utils.StringUtils;

public class ActivityCommentsManageBindingImpl extends ActivityCommentsManageBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 are tagged (the two time texts and the two dots); the rows and the notice
        // texts are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.store_comment_layout, 5);
        sViewsWithIds.put(R.id.store_comment_text, 6);
        sViewsWithIds.put(R.id.goods_comment_layout, 7);
        sViewsWithIds.put(R.id.goods_comment_text, 8);
    }
    // views
    private final LinearLayout mboundView0;
    /**
     * The two time texts are private because only executeBindings writes them; the notice texts
     * that the activity writes are the public base-class fields.
     */
    private final TextView storeCommentTime;
    private final TextView goodsCommentTime;
    // bit 0x1: data changed, bit 0x2: invalidate all
    private long mDirtyFlags = -1L;

    public ActivityCommentsManageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count of nine covers slot 0 for the root plus the eight tagged or id-mapped views,
        // so indexes 5 to 8 from the table above fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCommentsManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[8]
            , (View) bindings[2]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[6]
            );
        // Once the views are mapped, their binding tags are cleared so the tags no longer sit on
        // the views.
        this.goodsCommentDot.setTag(null);
        this.storeCommentDot.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.storeCommentTime = (TextView) bindings[1];
        this.storeCommentTime.setTag(null);
        this.goodsCommentTime = (TextView) bindings[3];
        this.goodsCommentTime.setTag(null);
        // Records this binding on the root view, so a later lookup for that view returns this same
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than OR-ing them in: the invalidate-all bit alone is
            // enough, because executeBindings tests both bits together.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change is waiting; executeBindings is the only method here that
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the data variable is accepted. For any other id nothing changes, and false reports
        // that it was not handled.
        if (BR.data == variableId) {
            setData((CommentReadBean.DataBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(CommentReadBean.DataBean Data) {
        // Null is allowed: the next pass then hides both dots and blanks both times, as on the
        // first bind.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields (the field count passed up is 0), so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A setData that arrives during
            // this pass therefore sets a fresh bit and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read once into a local, so the whole pass uses one bean even if setData
        // replaces it meanwhile.
        CommentReadBean.DataBean data = mData;
        // data.storeTotal > 0 ? View.VISIBLE : View.GONE
        int storeDotVisibility = View.GONE;
        // data.goodsTotal > 0 ? View.VISIBLE : View.GONE
        int goodsDotVisibility = View.GONE;
        // data.storeCommentTime > 0 ? StringUtils.getFriendlyTime(data.storeCommentTime) : ""
        String storeTimeText = null;
        // data.goodCommentTime > 0 ? StringUtils.getFriendlyTime(data.goodCommentTime) : ""
        String goodsTimeText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            long storeCommentTimeValue = 0L;
            long goodCommentTimeValue = 0L;
            int storeTotal = 0;
            int goodsTotal = 0;
            // Without a bean the counts and times stay 0, which the checks below turn into hidden
            // dots and empty times.
            if (data != null) {
                storeTotal = data.getStoreTotal();
                goodsTotal = data.getGoodsTotal();
                storeCommentTimeValue = data.getStoreCommentTime();
                goodCommentTimeValue = data.getGoodCommentTime();
            }
            // The dot marks unread comments: it shows while the count of new ones is above zero.
            storeDotVisibility = storeTotal > 0 ? View.VISIBLE : View.GONE;
            // Example: storeTotal 3 and goodsTotal 0 show the store dot and hide the goods dot;
            // GONE also frees the space the dot takes.
            goodsDotVisibility = goodsTotal > 0 ? View.VISIBLE : View.GONE;
            // A time of 0 means no comment yet, so no time is shown.
            storeTimeText = storeCommentTimeValue > 0 ? StringUtils.getFriendlyTime(storeCommentTimeValue) : "";
            // A negative time fails the same check and also gives an empty text.
            goodsTimeText = goodCommentTimeValue > 0 ? StringUtils.getFriendlyTime(goodCommentTimeValue) : "";
        }
        // This uses the same mask as the compute step, so the views are written only in a pass
        // that also refreshed the values.
        if ((dirtyFlags & 0x3L) != 0) {
            this.storeCommentDot.setVisibility(storeDotVisibility);
            this.goodsCommentDot.setVisibility(goodsDotVisibility);
            TextViewBindingAdapter.setText(this.storeCommentTime, storeTimeText);
            TextViewBindingAdapter.setText(this.goodsCommentTime, goodsTimeText);
        }
    }
}
