/*
 * Binds one position management row: the title, the update time formatted by
 * StringUtils.minuteFormat, an applicant count followed by a suffix string, and a status text
 * chosen from two resource strings. setItem records the item and schedules a rebind through dirty
 * bit 1, and invalidateAll schedules a full refresh through bit 2. executeBindings reads and
 * clears mDirtyFlags under a lock. The five id-mapped views are only handed to the base class for
 * callers to use.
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
import com.cylefen.merchants.bean.PositionBean;
import com.cylefen.merchants.utils.StringUtils;

public class ItemPositionManageBindingImpl extends ItemPositionManageBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Id-mapped views fill slots 5 to 9 of the bindings array; slots 0 to 4 are located by tag.
	 */
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.tv_salary, 5);
		sViewsWithIds.put(R.id.tv_content, 6);
		sViewsWithIds.put(R.id.tv_editor, 7);
		sViewsWithIds.put(R.id.tv_update, 8);
		sViewsWithIds.put(R.id.tv_del, 9);
	}

	private final LinearLayout rootLayout;
	private final TextView tvTitle;
	private final TextView tvUpdateTime;
	private long mDirtyFlags = -1L;

	public ItemPositionManageBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
	}

	private ItemPositionManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The base constructor receives seven views in its own parameter order, so the slot
		// indices here are not sequential; changing either order misassigns views.
		super(bindingComponent, root, 0, (TextView)bindings[3], (TextView)bindings[6], (TextView)bindings[9], (TextView)bindings[7], (TextView)bindings[5], (TextView)bindings[4], (TextView)bindings[8]);
		this.rootLayout = (LinearLayout)bindings[0];
		this.rootLayout.setTag((Object)null);
		this.tvTitle = (TextView)bindings[1];
		this.tvTitle.setTag((Object)null);
		this.tvUpdateTime = (TextView)bindings[2];
		this.tvUpdateTime.setTag((Object)null);
		// The two views bound through base class fields also get their tags cleared, after super
		// has assigned them.
		this.tvApplyPeople.setTag((Object)null);
		this.tvStatusText.setTag((Object)null);
		this.setRootTag(root);
		this.invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableFound = true;
		if (com.cylefen.merchants.BR.item == variableId) {
			setItem((PositionBean.DataBean.ListBean) variable);
		}
		else {
			variableFound = false;
		}
		return variableFound;
	}

	@Override
	public void setItem(PositionBean.DataBean.ListBean Item) {
		this.mItem = Item;
		synchronized(this) {
			this.mDirtyFlags |= 1L;
		}

		this.notifyPropertyChanged(BR.item);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// False because no observable fields are registered, so only setItem and invalidateAll
		// trigger passes.
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}

		PositionBean.DataBean.ListBean Item = this.mItem;
		String stringFormatTvApplyPeopleAndItem = null;
		String itemF_title = null;
		long itemF_update_time = 0L;
		String itemApplyPeople = null;
		String stringFormatTvStatusTextAndItem = null;
		String itemShowUpdateTime = null;
		int itemF_status = 0;
		long dirtyFlags_3 = dirtyFlags & 3L;
		// With a null item the status is 0, the count is null and the time is 0. The row then
		// shows the first status string, "null" before the apply suffix, and the formatted time
		// for 0.
		if (dirtyFlags_3 != 0L) {
			if (Item != null) {
				itemF_status = Item.getF_status();
				itemApplyPeople = Item.getApplyPeople();
				itemF_update_time = Item.getF_update_time();
				itemF_title = Item.getF_title();
			}

			int itemF_status_0 = 0;
			// Status 0 selects R.string.status_one; every other value, for example 1 or 2, selects
			// R.string.status.
			if (itemF_status == 0) {
				itemF_status_0 = 1;
			}

			// The count comes first and the resource suffix second.
			stringFormatTvApplyPeopleAndItem = itemApplyPeople + this.tvApplyPeople.getResources().getString(R.string.apply);
			// The update time is boxed so it can be passed to the formatter's object-taking format
			// method.
			itemShowUpdateTime = StringUtils.minuteFormat.get().format(Long.valueOf(itemF_update_time));
			if (dirtyFlags_3 != 0L) {
				if (itemF_status_0 != 0) {
					dirtyFlags |= 8L;
				} else {
					dirtyFlags |= 4L;
				}
			}

			if (itemF_status_0 != 0) {
				stringFormatTvStatusTextAndItem = this.tvStatusText.getResources().getString(R.string.status_one);
			} else {
				stringFormatTvStatusTextAndItem = this.tvStatusText.getResources().getString(R.string.status);
			}
		}
		// batch finished

		if ((dirtyFlags & 3L) != 0L) {
			// All four views are written together whenever bit 1 or bit 2 was pending.
			TextViewBindingAdapter.setText(this.tvTitle, itemF_title);
			TextViewBindingAdapter.setText(this.tvUpdateTime, itemShowUpdateTime);
			TextViewBindingAdapter.setText(this.tvApplyPeople, stringFormatTvApplyPeopleAndItem);
			TextViewBindingAdapter.setText(this.tvStatusText, stringFormatTvStatusTextAndItem);
		}
		// batch finished
	}
	@Override
	public void invalidateAll() {
		// Replaces the flags with 2, which passes mask 3 in executeBindings and so refreshes every
		// bound view.
		synchronized(this) {
			mDirtyFlags = 2L;
		}
		requestRebind();
	}
	@Override
	public boolean hasPendingBindings() {
		// True until the next executeBindings clears the flags.
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
}
