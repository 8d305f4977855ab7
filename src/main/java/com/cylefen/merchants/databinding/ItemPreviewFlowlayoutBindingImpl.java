/*
 * Concrete binding for the preview entry layout, which holds only one text view and binds no data.
 * It keeps the usual dirty-flag bookkeeping, so hasPendingBindings reports true until the first
 * executeBindings clears the flags. That pass writes nothing to the view.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public class ItemPreviewFlowlayoutBindingImpl extends ItemPreviewFlowlayoutBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = null;
	private long mDirtyFlags = -1L;

	public ItemPreviewFlowlayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
		// With no id map, the single slot is filled from the root, which is the text view itself.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
	}

	private ItemPreviewFlowlayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (TextView)bindings[0]);
		this.tvContent.setTag((Object)null);
		this.setRootTag(root);
		this.invalidateAll();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableFound = true;
		return variableFound;
	}

	@Override
	protected void executeBindings() {
		// Only resets the flags, which ends the pending state reported by hasPendingBindings.
		synchronized(this) {
			long dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Only one flag bit is used here because there is no variable to track.
			mDirtyFlags = 1L;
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
