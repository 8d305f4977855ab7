/*
 * Binds one payment record row by showing the record's creation time, formatted through
 * StringUtils.dateTimeFormat, in a private text view. setItem stores the item, sets dirty bit 1
 * and asks for a rebind. executeBindings snapshots and clears the flags under a lock, then updates
 * the view when bit 1 or the refresh bit 2 is set. The content view at slot 2 is only exposed to
 * callers and is never bound here.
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
import com.cylefen.merchants.bean.PayRecordBean;
import com.cylefen.merchants.utils.StringUtils;

public class ItemPayRecordBindingImpl extends ItemPayRecordBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.tv_content, 2);
	}

	private final LinearLayout rootLayout;
	private final TextView tvCreateTime;
	private long mDirtyFlags = -1L;

	public ItemPayRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
		// Three slots: 0 is the root layout, 1 the creation-time view and 2 the id-mapped content
		// view.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	private ItemPayRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (TextView)bindings[2]);
		this.rootLayout = (LinearLayout)bindings[0];
		this.rootLayout.setTag((Object)null);
		this.tvCreateTime = (TextView)bindings[1];
		this.tvCreateTime.setTag((Object)null);
		this.setRootTag(root);
		this.invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableFound = true;
		if (com.cylefen.merchants.BR.item == variableId) {
			setItem((PayRecordBean.DataBean.ListBean) variable);
		}
		else {
			variableFound = false;
		}
		return variableFound;
	}

	@Override
	public void setItem(PayRecordBean.DataBean.ListBean Item) {
		this.mItem = Item;
		synchronized(this) {
			this.mDirtyFlags |= 1L;
		}

		this.notifyPropertyChanged(BR.item);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// False because no observable fields are registered.
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}

		long itemF_create_time = 0L;
		PayRecordBean.DataBean.ListBean Item = this.mItem;
		String itemShowCreateTime = null;
		long dirtyFlags_3 = dirtyFlags & 3L;
		// A null item leaves the time at 0, so the formatter is still called and formats the value
		// 0.
		if (dirtyFlags_3 != 0L && Item != null) {
			itemF_create_time = Item.getF_create_time();
		}

		if (dirtyFlags_3 != 0L) {
			// The long is boxed because the formatter is called through a format method that takes
			// an object.
			itemShowCreateTime = StringUtils.dateTimeFormat.get().format(Long.valueOf(itemF_create_time));
		}

		if ((dirtyFlags & 3L) != 0L) {
			TextViewBindingAdapter.setText(this.tvCreateTime, itemShowCreateTime);
		}
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Assigning 2 clears any pending item bit, but the next pass still rewrites the time
			// because mask 3 includes bit 2.
			this.mDirtyFlags = 2L;
		}

		this.requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		// Pending while any bit is set; executeBindings resets the flags to 0.
		synchronized(this) {
			if (this.mDirtyFlags != 0L) {
				return true;
			}
		}

		return false;
	}
}
