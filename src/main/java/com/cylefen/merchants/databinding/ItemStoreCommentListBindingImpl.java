/*
 * Binds one store comment to its list item. The avatar, nickname, time and content views are
 * filled from a comment bean, while the reply text, reply list and count view are only exposed as
 * fields and are not written here. Setting the bean ORs bit 0x1 into the dirty flags and requests
 * a rebind, and invalidateAll sets bit 0x2. executeBindings snapshots and clears the flags under
 * the lock and rewrites all four bound views when either bit is set. A null bean sends null texts
 * and a null image value to the views.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylefen.merchants.BR;
import com.cylefen.merchants.R;
import com.cylefen.merchants.bean.CommentDataBean;
import com.cylefen.merchants.utils.ImgLoadUtil;
import com.cylefen.merchants.utils.StringUtils;
import com.cylefen.merchants.view.CircleImageView;
import com.example.xrecyclerview.XRecyclerView;

import java.text.SimpleDateFormat;

public class ItemStoreCommentListBindingImpl extends ItemStoreCommentListBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // Ids place the reply text, reply list and count view in slots 5, 6 and 7. Slots 1 to 4
        // are filled from the layout's binding tags.
        viewsWithIds.put(R.id.tv_reply, 5);
        viewsWithIds.put(R.id.xrv_common, 6);
        viewsWithIds.put(R.id.tv_num, 7);
    }

    // views
    private final LinearLayout rootLayout;
    private final TextView nicknameText;
    private final TextView timeText;

    // create long for data-bind
    private long dirtyFlags = -1;

    public ItemStoreCommentListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root at 0, then avatar, nickname, content and time at 1 to 4, then the
        // three id-mapped views at 5 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }

    private ItemStoreCommentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CircleImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (XRecyclerView) bindings[6]
        );
        // Clears the binding tag on each view that was found by tag, once it has been captured in
        // a field.
        this.avatarView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nicknameText = (TextView) bindings[2];
        this.nicknameText.setTag(null);
        this.timeText = (TextView) bindings[4];
        this.timeText.setTag(null);
        this.contentText.setTag(null);

        setRootTag(root);
        invalidateAll();

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableFound = true;
        if (com.cylefen.merchants.BR.parentListBean == variableId) {
            setParentListBean((CommentDataBean.DataBean.ParentListBean) variable);
        }
        else {
            variableFound = false;
        }
        return variableFound;
    }

    // get&set
    @Override
    public void setParentListBean(CommentDataBean.DataBean.ParentListBean ParentListBean) {
        this.parentListBean = ParentListBean;
        synchronized (this) {
            // Bit 0x1 marks the bean as changed. It stays set until executeBindings clears all
            // flags.
            dirtyFlags |= 0x1L;
        }
        // Property listeners hear of the change before the rebind is scheduled.
        notifyPropertyChanged(BR.parentListBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // executes the pending bindings
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String nickName = null;
        CommentDataBean.DataBean.ParentListBean bean;
        SimpleDateFormat instance;
        long time = 0;
        String showTime = null;
        String headImg = null;
        String content = null;


        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // get value
        bean = parentListBean;
        // The 0x3 mask covers both the bean bit and the invalidate bit. For example, right after
        // construction the flags are 0x2, and 0x2 & 0x3 = 2, so the first pass binds even with no
        // bean set.
        long dirtyFlags2 = dirtyFlags & 0x3L;
        if (dirtyFlags2 != 0) {
            // The formatter comes from a holder in StringUtils through get(). If get() returns
            // null, the time text stays null.
            instance = StringUtils.monthDayMinuteFormat.get();

            if (bean != null) {

                nickName = bean.getUserNickName();
                content = bean.getContent();
                // With a null bean the strings stay null and time stays 0, which a non-null
                // formatter still turns into a date string.
                time = bean.getCreateTime();
                headImg = bean.getUserHeadImg();
            }
            if (instance != null) {
                showTime = instance.format(time);
            }

        }



        // set value
        if ((dirtyFlags & 0x3L) != 0) {

            // The loader receives the head image value, which is null when there is no bean, and
            // draws it into the circular avatar.
            ImgLoadUtil.loadCircleImage(this.avatarView, headImg);
            TextViewBindingAdapter.setText(this.nicknameText, nickName);
            TextViewBindingAdapter.setText(this.timeText, showTime);
            TextViewBindingAdapter.setText(this.contentText, content);

        }


    }

    // marks all bindings dirty
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all flags with 0x2 rather than ORing. A pending bean bit is overwritten,
            // but executeBindings still rebinds because 0x2 is inside its 0x3 mask.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // dirty flags
    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the initial -1 before invalidateAll overwrites it.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
