/*
 * Binds a goods entry from a comment list to a row with a store image and a title, and passes the
 * id-mapped moreView up to the base class. setItem and invalidateAll record dirtiness under the
 * lock and request a rebind. executeBindings takes the flags, reads the goods image and title from
 * the item, and writes both views. moreView is never written here.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylefen.merchants.BR;
import com.cylefen.merchants.R;
import com.cylefen.merchants.bean.GoodsCommentListBean;
import com.cylefen.merchants.utils.ImgLoadUtil;

public class ItemGoodsCommentListBindingImpl extends ItemGoodsCommentListBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sparseIntArray;
    static {
        sparseIntArray = new SparseIntArray();
        // tv_more is the only view without a binding expression; it fills slot 3 and becomes
        // moreView.
        sparseIntArray.put(R.id.tv_more, 3);
    }
    
    private final LinearLayout container;
    private final ImageView goodsImage;
    private final TextView titleView;
    // bit 0: item changed, bit 1: everything invalidated
    private long dirtyFlags = -1;

    public ItemGoodsCommentListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A slot count of 4 covers bound slots 0 to 2 plus slot 3 from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, sparseIntArray));
    }
    private ItemGoodsCommentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // moreView keeps its tag because it was located by id.
        super(bindingComponent, root, 0, (TextView) bindings[3]);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.goodsImage =  (ImageView) bindings[1];
        this.goodsImage.setTag(null);
        this.titleView =  (TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        // The initial full invalidation writes both views once even before an item is set, using
        // nulls in that case.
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
            setItem((com.cylefen.merchants.bean.GoodsCommentListBean.DataBean.ListBean) variable);
        }
        else {
            variableFound = false;
        }
        return variableFound;
    }

    @Override
    public void setItem(com.cylefen.merchants.bean.GoodsCommentListBean.DataBean.ListBean Item) {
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
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemF_title = null;
        java.lang.String itemGoodsImg = null;
        com.cylefen.merchants.bean.GoodsCommentListBean.DataBean.ListBean item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.f_title
                    androidxDatabindingViewDataBindingSafeUnboxItemF_title = item.getF_title();
                    // read item.goodsImg
                    itemGoodsImg = item.getGoodsImg();
                }
            }
        // Both views are rewritten on any dirty pass; a null item sends null both to the image
        // loader and to the title.
        if ((dirtyFlags & 0x3L) != 0) {

            ImgLoadUtil.loadStoreImage(this.goodsImage, itemGoodsImg);
            TextViewBindingAdapter.setText(this.titleView, androidxDatabindingViewDataBindingSafeUnboxItemF_title);
        }
    }
}
