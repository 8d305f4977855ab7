/*
 * Binds a resume row from a resume item: the head image loaded as a circle through ImgLoadUtil,
 * plus name, expected salary, sex, age, work years, education and objective. All nine views, root
 * included, are found by tag because there is no id map, and all stay private. setItem sets bit 1
 * and invalidateAll sets bit 2 of mDirtyFlags, each under a lock, before requesting a rebind.
 * executeBindings clears the flags and rewrites every view if either bit was set.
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
import com.cylefen.merchants.bean.ResumeBean;
import com.cylefen.merchants.utils.ImgLoadUtil;

public class ItemResumeBindingImpl extends ItemResumeBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = null;
	private final LinearLayout rootLayout;
	private final ImageView ivHead;
	private final TextView tvName;
	private final TextView tvLikeSalary;
	private final TextView tvSex;
	private final TextView tvAge;
	private final TextView tvWorkYear;
	private final TextView tvEducation;
	private final TextView tvObjective;
	private long mDirtyFlags = -1L;

	public ItemResumeBindingImpl(DataBindingComponent bindingComponent, View root) {
		// Nine slots: 0 is the root, 1 the head image, then 2 to 8 hold the seven text views in
		// field order.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
	}

	private ItemResumeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0);
		this.rootLayout = (LinearLayout)bindings[0];
		this.rootLayout.setTag((Object)null);
		this.ivHead = (ImageView)bindings[1];
		this.ivHead.setTag((Object)null);
		this.tvName = (TextView)bindings[2];
		this.tvName.setTag((Object)null);
		this.tvLikeSalary = (TextView)bindings[3];
		this.tvLikeSalary.setTag((Object)null);
		this.tvSex = (TextView)bindings[4];
		this.tvSex.setTag((Object)null);
		this.tvAge = (TextView)bindings[5];
		this.tvAge.setTag((Object)null);
		this.tvWorkYear = (TextView)bindings[6];
		this.tvWorkYear.setTag((Object)null);
		this.tvEducation = (TextView)bindings[7];
		this.tvEducation.setTag((Object)null);
		this.tvObjective = (TextView)bindings[8];
		this.tvObjective.setTag((Object)null);
		this.setRootTag(root);
		this.invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableFound = true;
		if (com.cylefen.merchants.BR.item == variableId) {
			setItem((ResumeBean.DataBean.ListBean) variable);
		}
		else {
			variableFound = false;
		}
		return variableFound;
	}

	@Override
	public void setItem(ResumeBean.DataBean.ListBean Item) {
		this.mItem = Item;
		synchronized(this) {
			this.mDirtyFlags |= 1L;
		}

		this.notifyPropertyChanged(BR.item);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// False because the item is not observed for field changes; only setItem and invalidateAll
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

		ResumeBean.DataBean.ListBean Item = this.mItem;
		String itemAge = null;
		String itemF_name = null;
		String itemLikeSalary = null;
		String itemJobLabelName = null;
		String itemWorkYearName = null;
		String itemEduName = null;
		String stringFormatTvSexAndItem = null;
		String itemHeadImg = null;
		String stringFormatTvObjectiveAndItemJobLabelN = null;
		String stringFormatTvAgeAndItem = null;
		int itemF_sex = 0;
		long dirtyFlags_3 = dirtyFlags & 3L;
		// With a null item every string stays null and sex stays 0. The sex text then falls back
		// to R.string.women, and age and objective show "null" next to their labels.
		if (dirtyFlags_3 != 0L) {
			if (Item != null) {
				itemF_name = Item.getF_name();
				itemLikeSalary = Item.getLikeSalary();
				itemWorkYearName = Item.getWorkYearName();
				itemEduName = Item.getEduName();
				itemJobLabelName = Item.getJobLabelName();
				itemHeadImg = Item.getHeadImg();
				itemAge = Item.getAge();
				itemF_sex = Item.getF_sex();
			}

			// Objective is the label first, then the job name. Age below is the value first, then
			// the label, e.g. age "25" followed by the age suffix string.
			stringFormatTvObjectiveAndItemJobLabelN = this.tvObjective.getResources().getString(R.string.objective) + itemJobLabelName;
			stringFormatTvAgeAndItem = itemAge + this.tvAge.getResources().getString(R.string.age);
			int itemF_sex_equals_1_1 = 0;
			// Only sex 1 selects R.string.man; 0, 2 or any other value selects R.string.women.
			if (itemF_sex == 1) {
				itemF_sex_equals_1_1 = 1;
			}

			if (dirtyFlags_3 != 0L) {
				if (itemF_sex_equals_1_1 != 0) {
					dirtyFlags |= 8L;
				} else {
					dirtyFlags |= 4L;
				}
			}

			if (itemF_sex_equals_1_1 != 0) {
				stringFormatTvSexAndItem = this.tvSex.getResources().getString(R.string.man);
			} else {
				stringFormatTvSexAndItem = this.tvSex.getResources().getString(R.string.women);
			}
		}
		// batch finished

		if ((dirtyFlags & 3L) != 0L) {
			// The head image string reaches ImgLoadUtil unchanged and may be null when no item is
			// set.
			ImgLoadUtil.loadCircleImage(this.ivHead, itemHeadImg);
			TextViewBindingAdapter.setText(this.tvName, itemF_name);
			TextViewBindingAdapter.setText(this.tvLikeSalary, itemLikeSalary);
			TextViewBindingAdapter.setText(this.tvSex, stringFormatTvSexAndItem);
			TextViewBindingAdapter.setText(this.tvAge, stringFormatTvAgeAndItem);
			TextViewBindingAdapter.setText(this.tvWorkYear, itemWorkYearName);
			TextViewBindingAdapter.setText(this.tvEducation, itemEduName);
			TextViewBindingAdapter.setText(this.tvObjective, stringFormatTvObjectiveAndItemJobLabelN);
		}
		// batch finished
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Overwrites the flags with 2, so the next pass refreshes every view whether or not
			// the item changed.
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
