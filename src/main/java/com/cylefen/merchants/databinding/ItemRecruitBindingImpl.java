/*
 * Binds the title of a recruitment row from a position item; the salary, content, container and
 * flow layout views are id-mapped and passed to the base class unbound. setItem and invalidateAll
 * both mark mDirtyFlags under a lock and request a rebind. executeBindings snapshots the flags and
 * sets the title text when either bit is set.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public class ItemRecruitBindingImpl extends ItemRecruitBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.ll_content, 2);
		sViewsWithIds.put(R.id.tv_salary, 3);
		sViewsWithIds.put(R.id.tv_content, 4);
		sViewsWithIds.put(R.id.fl, 5);
	}

	private final LinearLayout rootLayout;
	private final TextView tvTitle;
	private long mDirtyFlags = -1L;

	public ItemRecruitBindingImpl(DataBindingComponent bindingComponent, View root) {
		// Six slots: 0 is the root, 1 the title, and 2 to 5 come from the id map in the order
		// listed above.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	private ItemRecruitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The base constructor takes the flow layout, container, content and salary in that order,
		// so slots 5, 2, 4 and 3 are passed in that sequence.
		super(bindingComponent, root, 0, (TagFlowLayout)bindings[5], (LinearLayout)bindings[2], (TextView)bindings[4], (TextView)bindings[3]);
		this.rootLayout = (LinearLayout)bindings[0];
		this.rootLayout.setTag((Object)null);
		this.tvTitle = (TextView)bindings[1];
		this.tvTitle.setTag((Object)null);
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
		// Stored before the flag is set so the scheduled pass reads the new item.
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

		PositionBean.DataBean.ListBean Item = this.mItem;
		String itemF_title = null;
		long dirtyFlags_3 = dirtyFlags & 3L;
		// A null item leaves the title null, so the title view is given null text.
		if (dirtyFlags_3 != 0L && Item != null) {
			itemF_title = Item.getF_title();
		}
		// batch finished

		if ((dirtyFlags & 3L) != 0L) {
			TextViewBindingAdapter.setText(this.tvTitle, itemF_title);
		}
		// batch finished
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Setting 2 forces the title to be rewritten on the next pass, even if no item was
			// set.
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
