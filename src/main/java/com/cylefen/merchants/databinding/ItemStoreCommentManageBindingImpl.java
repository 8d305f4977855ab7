/*
 * Binds one comment in the store's comment management list. The bean supplies the store name, user
 * nickname, reply content, creation time and head image, and the reply container is hidden when
 * the reply content is empty. setListBean sets flag 0x1 and invalidateAll sets 0x2.
 * executeBindings snapshots and clears the flags under the lock, derives every value first, then
 * writes the views. The content and more views are only located by id and are not written here.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylefen.merchants.BR;
import com.cylefen.merchants.R;
import com.cylefen.merchants.bean.CommentManageBean;
import com.cylefen.merchants.utils.ImgLoadUtil;
import com.cylefen.merchants.utils.StringUtils;
import com.cylefen.merchants.view.CircleImageView;

import java.text.SimpleDateFormat;

public class ItemStoreCommentManageBindingImpl extends ItemStoreCommentManageBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // Ids place the reply, content and more views in slots 7, 8 and 9. Slots 1 to 6 are filled
        // from the layout's binding tags.
        viewsWithIds.put(R.id.tv_reply, 7);
        viewsWithIds.put(R.id.tv_content, 8);
        viewsWithIds.put(R.id.tv_more, 9);
    }

    // views
    private final LinearLayout rootLayout;
    private final CircleImageView avatarView;
    private final TextView nicknameText;
    private final TextView createTimeText;
    private final TextView storeNameText;
    private final TextView replyContentText;

    // create long for data-bind
    private long dirtyFlags = -1;

    public ItemStoreCommentManageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root at 0, six tagged views at 1 to 6, and three id-mapped views at 7 to
        // 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
    }

    private ItemStoreCommentManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
        );
        // replyContainer comes from slot 4, a tagged view, so its tag is cleared along with the
        // other tagged views.
        this.replyContainer.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarView = (CircleImageView) bindings[1];
        this.avatarView.setTag(null);
        this.nicknameText = (TextView) bindings[2];
        this.nicknameText.setTag(null);
        this.createTimeText = (TextView) bindings[3];
        this.createTimeText.setTag(null);
        this.storeNameText = (TextView) bindings[5];
        this.storeNameText.setTag(null);
        this.replyContentText = (TextView) bindings[6];
        this.replyContentText.setTag(null);

        setRootTag(root);
        invalidateAll();

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableFound = true;
        if (com.cylefen.merchants.BR.listBean == variableId) {
            setListBean((CommentManageBean.DataBean.ListBean) variable);
        }
        else {
            variableFound = false;
        }
        return variableFound;
    }

    // get&set
    @Override
    public void setListBean(CommentManageBean.DataBean.ListBean listBean) {
        this.listBean = listBean;
        synchronized (this) {
            // Bit 0x1 marks the bean as changed until the next executeBindings.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listBean);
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
        String headImg = null;
        long time = 0;
        String storeName = null;
        String content = null;
        String userNickName = null;

        SimpleDateFormat instance;
        String showTime = null;
        CommentManageBean.DataBean.ListBean bean;

        int show = 0;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        bean = listBean;

        // The 0x3 mask catches both the setter bit and the invalidate bit.
        long dirtyFlags2 = dirtyFlags & 0x3L;
        if (dirtyFlags2 != 0) {
            // get value
            if (bean != null) {
                // 获取字段
                storeName = bean.getStoreName();
                userNickName = bean.getUserNickName();
                // content holds the reply text. It drives both the reply view and the container's
                // visibility.
                content = bean.getReplyContent();
                time = bean.getCreateTime();
                headImg = bean.getUserHeadImg();
            }

            // 回复内容是否为空
            boolean reply = TextUtils.isEmpty(content);

            // Formats the creation time with StringUtils' minute formatter. With a null bean, time
            // stays 0 and that value is formatted.
            instance = StringUtils.minuteFormat.get();
            showTime = instance.format(time);

            if (dirtyFlags2 != 0) {
                // 更新flags
                dirtyFlags |= reply ? 0x8L : 0x4L;
            }
            // 显示与否
            show = reply ? View.GONE : View.VISIBLE;
        }



        // set value
        if ((dirtyFlags & 0x3L) != 0) {
            // Visibility is written in the same pass as the texts, so the container state always
            // matches the bean just bound.
            this.replyContainer.setVisibility(show);
            ImgLoadUtil.loadCircleImage(this.avatarView, headImg);


            TextViewBindingAdapter.setText(this.nicknameText, userNickName);
            TextViewBindingAdapter.setText(this.createTimeText, showTime);
            TextViewBindingAdapter.setText(this.storeNameText, storeName);
            TextViewBindingAdapter.setText(this.replyContentText, content);
        }

    }

    // marks all bindings dirty
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 0x2. A pending 0x1 is absorbed, since both bits fall in
            // the 0x3 mask.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // dirty flags
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
