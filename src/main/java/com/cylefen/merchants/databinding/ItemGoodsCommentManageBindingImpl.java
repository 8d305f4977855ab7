/*
 * Binds one managed comment to a twelve-slot row showing the commenter's avatar and nickname, the
 * comment time, the goods image and title, the store name and the reply text. setItem and
 * invalidateAll mark dirtyFlags under the lock and request a rebind. executeBindings clears the
 * flags, reads every field of the item once and writes the eight bound views. bottomLayout is
 * hidden whenever the reply content is null or empty.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylefen.merchants.BR;
import com.cylefen.merchants.R;
import com.cylefen.merchants.bean.CommentManageBean;
import com.cylefen.merchants.utils.ImgLoadUtil;
import com.cylefen.merchants.utils.StringUtils;
import com.cylefen.merchants.view.CircleImageView;

public class ItemGoodsCommentManageBindingImpl extends ItemGoodsCommentManageBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * The reply, content and more views have no binding expression and are found by id, into slots
     * 9, 10 and 11.
     */
    private static final SparseIntArray sparseIntArray;
    static {
        sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R.id.tv_reply, 9);
        sparseIntArray.put(R.id.tv_content, 10);
        sparseIntArray.put(R.id.tv_more, 11);
    }
    
    private final LinearLayout container;
    private final CircleImageView avatar;
    private final ImageView goodsImage;
    private final TextView goodsTitleView;
    private final TextView nickNameView;
    private final TextView replyContentView;
    private final TextView storeNameView;
    private final TextView timeView;
    // bit 0: item changed, bit 1: everything invalidated
    private long dirtyFlags = -1;

    public ItemGoodsCommentManageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: 0 to 8 from binding expressions and 9 to 11 from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, sparseIntArray));
    }
    private ItemGoodsCommentManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bottomLayout comes from bound slot 6 and has its tag cleared; the three id-mapped views
        // keep theirs.
        super(bindingComponent, root, 0, (LinearLayout) bindings[6], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[9]);
        this.bottomLayout.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.avatar =  (CircleImageView) bindings[1];
        this.avatar.setTag(null);
        this.goodsImage =  (ImageView) bindings[4];
        this.goodsImage.setTag(null);
        this.goodsTitleView =  (TextView) bindings[5];
        this.goodsTitleView.setTag(null);
        this.nickNameView =  (TextView) bindings[2];
        this.nickNameView.setTag(null);
        this.replyContentView =  (TextView) bindings[8];
        this.replyContentView.setTag(null);
        this.storeNameView =  (TextView) bindings[7];
        this.storeNameView.setTag(null);
        this.timeView =  (TextView) bindings[3];
        this.timeView.setTag(null);
        setRootTag(root);
        // Ensures a first pass runs even without setItem; that pass hides bottomLayout because a
        // null reply counts as empty.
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
            setItem((com.cylefen.merchants.bean.CommentManageBean.DataBean.ListBean) variable);
        }
        else {
            variableFound = false;
        }
        return variableFound;
    }

    @Override
    public void setItem(com.cylefen.merchants.bean.CommentManageBean.DataBean.ListBean Item) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.cylefen.merchants.bean.CommentManageBean.DataBean.ListBean item = this.item;
        long itemDirty = dirtyFlags & 0x3L;
        String itemReplyContent = null;
        String itemUserHeadImg = null;
        String itemGoodsTitle;
        String itemUserNickName;
        String itemGoodsImg;
        String itemStoreName;
        String createTimeText;
        int bottomLayoutVisibleInt;

        if (itemDirty != 0) {
            long itemCreateTime;
            if (item != null) {
                // read item.storeName
                itemStoreName = item.getStoreName();
                // read item.goodsTitle
                itemGoodsTitle = item.getGoodsTitle();
                // read item.userNickName
                itemUserNickName = item.getUserNickName();
                // read item.replyContent
                itemReplyContent = item.getReplyContent();
                // read item.goodsImg
                itemGoodsImg = item.getGoodsImg();
                // read item.createTime
                itemCreateTime = item.getCreateTime();
                // read item.userHeadImg
                itemUserHeadImg = item.getUserHeadImg();
            } else {
                // A null item gives nulls and a create time of 0; itemReplyContent and
                // itemUserHeadImg keep their null initial values, so this branch does not assign
                // them.
                itemCreateTime = 0L;
                itemStoreName = null;
                itemGoodsTitle = null;
                itemUserNickName = null;
                itemUserHeadImg = null;
                itemGoodsImg = null;
            }

            // read TextUtils.isEmpty(item.replyContent)
            boolean replyContentEmpty = TextUtils.isEmpty(itemReplyContent);
            // read StringUtils.minuteFormat.get().format(item.createTime)
            createTimeText = StringUtils.minuteFormat.get().format(itemCreateTime);
            if (itemDirty != 0) {
                if (replyContentEmpty) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            // read TextUtils.isEmpty(item.replyContent) ? View.GONE : View.VISIBLE
            bottomLayoutVisibleInt = replyContentEmpty ? View.GONE : View.VISIBLE;
        } else {
            // Placeholders for definite assignment; the write block below checks the same bits and
            // is skipped.
            itemStoreName = null;
            createTimeText = null;
            itemGoodsTitle = null;
            itemUserNickName = null;
            itemGoodsImg = null;
            bottomLayoutVisibleInt = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, a replyContent of "" or null gives GONE and "Thanks" gives VISIBLE; the
            // reply text is still written to replyContentView while it is hidden.
            this.bottomLayout.setVisibility(bottomLayoutVisibleInt);
            // Images go through ImgLoadUtil: a circle load for the avatar and a store load for the
            // goods image, each given the item's path or null.
            ImgLoadUtil.loadCircleImage(this.avatar, itemUserHeadImg);
            TextViewBindingAdapter.setText(this.nickNameView, itemUserNickName);
            TextViewBindingAdapter.setText(this.timeView, createTimeText);
            ImgLoadUtil.loadStoreImage(this.goodsImage, itemGoodsImg);
            TextViewBindingAdapter.setText(this.goodsTitleView, itemGoodsTitle);
            TextViewBindingAdapter.setText(this.storeNameView, itemStoreName);
            TextViewBindingAdapter.setText(this.replyContentView, itemReplyContent);
        }
    }
}
