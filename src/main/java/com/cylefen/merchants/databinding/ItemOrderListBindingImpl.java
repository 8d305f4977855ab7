/*
 * Binds one order list row. setItem records the order item, sets dirty bit 1 and requests a
 * rebind; executeBindings later reads the item and writes the order number, image, title, price,
 * quantity, discount and paid amount into the row views. mDirtyFlags is shared between those paths
 * under a lock on this object: bit 1 means the item changed and bit 2 means a full refresh. The
 * constructor's invalidateAll sets bit 2, so the first pass draws the row even before any item is
 * set. Views with no binding are handed up to the base class, while the bound ones stay private
 * here.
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
import com.cylefen.merchants.bean.OrderListBean;
import com.cylefen.merchants.utils.ImgLoadUtil;

public class ItemOrderListBindingImpl extends ItemOrderListBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Maps layout view ids to slots in the array built by mapBindings. Slots 9 to 11 hold the
	 * views the base class exposes; the lower slots are located by tag.
	 */
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.tv_status, 9);
		sViewsWithIds.put(R.id.ll_content, 10);
		sViewsWithIds.put(R.id.tv_call_buy, 11);
	}

	private final LinearLayout rootLayout;
	private final TextView tvOrderNum;
	private final ImageView ivGoodImg;
	private final TextView tvGoodTitle;
	private final TextView tvDiscountTag;
	private final TextView tvPrice;
	private final TextView tvNum;
	private final TextView tvDiscountMoney;
	private final TextView tvPayMoney;
	/**
	 * Starts with every bit set, but the constructor's invalidateAll replaces it with 2 before any
	 * binding runs.
	 */
	private long mDirtyFlags = -1L;

	public ItemOrderListBindingImpl(DataBindingComponent bindingComponent, View root) {
		// mapBindings walks the inflated tree and fills a 12-slot array: slot 0 is the root
		// layout, 1 to 8 are the bound views and 9 to 11 are the id-mapped views.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
	}

	private ItemOrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The local field count is 0 because no observable fields are watched. The casts must
		// match the view types at slots 10, 11 and 9, or construction fails with a
		// ClassCastException.
		super(bindingComponent, root, 0, (LinearLayout)bindings[10], (TextView)bindings[11], (TextView)bindings[9]);
		this.rootLayout = (LinearLayout)bindings[0];
		// Clears the tag on each mapped view once it is held in a field.
		this.rootLayout.setTag((Object)null);
		this.tvOrderNum = (TextView)bindings[1];
		this.tvOrderNum.setTag((Object)null);
		this.ivGoodImg = (ImageView)bindings[2];
		this.ivGoodImg.setTag((Object)null);
		this.tvGoodTitle = (TextView)bindings[3];
		this.tvGoodTitle.setTag((Object)null);
		this.tvDiscountTag = (TextView)bindings[4];
		this.tvDiscountTag.setTag((Object)null);
		this.tvPrice = (TextView)bindings[5];
		this.tvPrice.setTag((Object)null);
		this.tvNum = (TextView)bindings[6];
		this.tvNum.setTag((Object)null);
		this.tvDiscountMoney = (TextView)bindings[7];
		this.tvDiscountMoney.setTag((Object)null);
		this.tvPayMoney = (TextView)bindings[8];
		this.tvPayMoney.setTag((Object)null);
		this.setRootTag(root);
		// Must come last: it sets the refresh bit and schedules the first binding pass only after
		// every field is assigned.
		this.invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableFound = true;
		if (com.cylefen.merchants.BR.item == variableId) {
			setItem((OrderListBean.DataBean.ListBean) variable);
		}
		else {
			variableFound = false;
		}
		return variableFound;
	}

	@Override
	public void setItem(OrderListBean.DataBean.ListBean Item) {
		this.mItem = Item;
		synchronized(this) {
			this.mDirtyFlags |= 1L;
		}

		this.notifyPropertyChanged(BR.item);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}

		OrderListBean.DataBean.ListBean Item = this.mItem;
		int itemF_discountTagVisibility = 0;
		String itemShowGoodImg = null;
		String tvTitle = null;
		String itemF_discount_money = null;
		String stringFormatTvOrderNumAndItemId = null;
		int orderNumVisibility = 0;
		int orderTitleF_status = 0;
		String stringFormatTvDiscountMoneyAndItem = null;
		String itemF_price = null;
		String stringFormatTvPriceAndItemF_price = null;
		String stringFormatTvNumAndItemF_num = null;
		String itemF_pay_money = null;
		int itemF_discount_score = 0;
		String itemId = null;
		int itemF_num = 0;

		if ((dirtyFlags & 3L) != 0L) {
			// With a null item every value keeps its default: numbers are 0 and strings are null.
			if (Item != null) {
				itemF_num = Item.getF_num();
				itemF_discount_score = Item.getF_discount_score();
				itemId = Item.getId();
				orderTitleF_status = Item.getF_status();
				tvTitle = Item.getF_good_title();
				itemF_price = Item.getF_price();
				itemF_discount_money = Item.getF_discount_money();
				itemShowGoodImg = Item.getShowGoodImg();
				itemF_pay_money = Item.getF_pay_money();
			}

			// String concatenation turns a null value into the text "null". For example, a null
			// item shows the quantity prefix followed by 0 and the order-number prefix followed by
			// "null".
			stringFormatTvNumAndItemF_num = this.tvNum.getResources().getString(R.string.cha) + itemF_num;
			int itemF_discount_score_equals_0_1 = 0;
			// A discount score of 0 hides both the discount tag and the discount amount further
			// down.
			if (itemF_discount_score == 0) {
				itemF_discount_score_equals_0_1 = 1;
			}

			stringFormatTvOrderNumAndItemId = this.tvOrderNum.getResources().getString(R.string.order_num) + itemId;
			int orderTitleF_status_equals_1_1 = 0;
			// Only status 1 hides the order number; any other status, including 0 from a null
			// item, shows it.
			if (orderTitleF_status == 1) {
				orderTitleF_status_equals_1_1 = 1;
			}

			stringFormatTvPriceAndItemF_price = this.tvPrice.getResources().getString(R.string.rmb_two) + itemF_price;
			// Joins two resource strings, the negative sign and then the currency, before the
			// discount amount.
			stringFormatTvDiscountMoneyAndItem = this.tvDiscountMoney.getResources().getString(R.string.negative) + this.tvDiscountMoney.getResources().getString(R.string.rmb_two) + itemF_discount_money;
			if ((dirtyFlags & 3L) != 0L) {
				if (itemF_discount_score_equals_0_1 != 0) {
					dirtyFlags |= 8L;
				} else {
					dirtyFlags |= 4L;
				}
			}

			if ((dirtyFlags & 3L) != 0L) {
				if (orderTitleF_status_equals_1_1 != 0) {
					dirtyFlags |= 32L;
				} else {
					dirtyFlags |= 16L;
				}
			}

			// 4 is View.INVISIBLE
			if (itemF_discount_score_equals_0_1 != 0) {
				// Example: a score of 0 gives 4; a score of 3 gives 0, which is View.VISIBLE.
				itemF_discountTagVisibility = 4;
			} else {
				itemF_discountTagVisibility = 0;
			}

			if (orderTitleF_status_equals_1_1 != 0) {
				orderNumVisibility = 4;
			} else {
				orderNumVisibility = 0;
			}
		}
		// batch finished

		if ((dirtyFlags & 3L) != 0L) {
			// All views are written in one block under the same mask, so a pass with neither bit
			// set touches no view.
			this.tvOrderNum.setVisibility(orderNumVisibility);
			TextViewBindingAdapter.setText(this.tvOrderNum, stringFormatTvOrderNumAndItemId);
			// The image string goes to ImgLoadUtil unchanged and is null when no item is set.
			ImgLoadUtil.loadStoreImage(this.ivGoodImg, itemShowGoodImg);
			TextViewBindingAdapter.setText(this.tvGoodTitle, tvTitle);
			this.tvDiscountTag.setVisibility(itemF_discountTagVisibility);
			TextViewBindingAdapter.setText(this.tvPrice, stringFormatTvPriceAndItemF_price);
			TextViewBindingAdapter.setText(this.tvNum, stringFormatTvNumAndItemF_num);
			// The discount amount uses the tag's visibility value, so the two always appear or
			// hide together.
			this.tvDiscountMoney.setVisibility(itemF_discountTagVisibility);
			TextViewBindingAdapter.setText(this.tvDiscountMoney, stringFormatTvDiscountMoneyAndItem);
			TextViewBindingAdapter.setText(this.tvPayMoney, itemF_pay_money);
		}
		// batch finished
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 2L;
		}
		requestRebind();
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
}
