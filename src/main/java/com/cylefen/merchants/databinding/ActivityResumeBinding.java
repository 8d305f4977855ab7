/*
 * Typed access to the resume library screen's filter headers, arrow icons, list, empty-state
 * layout and viewX. The abstract class only stores the views its subclass hands in and offers two
 * static helpers: inflate builds the layout and its binding, and bind attaches a binding to a view
 * that is already inflated. The layout has no variables, so the screen code works with these views
 * directly.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylefen.merchants.R;
import com.example.xrecyclerview.XRecyclerView;

/**
 * Resume library: four filter tabs (industry, salary, experience, more), the drop-down anchor, the list and its empty state.
 */
public abstract class ActivityResumeBinding extends ViewDataBinding {

    /**
     * Each field is final and assigned once in the constructor, so the references stay fixed for
     * the life of the binding.
     */
    public final ImageView ivExperienceArrow;
    public final ImageView ivIndustryArrow;
    public final ImageView ivMoreArrow;
    public final ImageView ivSalaryArrow;
    public final LinearLayout llExperience;
    public final LinearLayout llIndustry;
    public final LinearLayout llMore;
    public final LinearLayout llNoData;
    public final LinearLayout llSalary;
    public final XRecyclerView rvResume;
    public final TextView tvExperience;
    public final TextView tvIndustry;
    public final TextView tvMore;
    public final TextView tvSalary;
    public final View viewX;

    protected ActivityResumeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ImageView ivExperienceArrow,
        ImageView ivIndustryArrow,
        ImageView ivMoreArrow,
        ImageView ivSalaryArrow,
        LinearLayout llExperience,
        LinearLayout llIndustry,
        LinearLayout llMore,
        LinearLayout llNoData,
        LinearLayout llSalary,
        XRecyclerView rvResume,
        TextView tvExperience,
        TextView tvIndustry,
        TextView tvMore,
        TextView tvSalary,
        View viewX) {
        // ViewDataBinding is initialised first, and the view assignments then follow the parameter
        // order. The subclass must match that order, because several parameters share a type and a
        // mismatch would not fail to compile.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivExperienceArrow = ivExperienceArrow;
        this.ivIndustryArrow = ivIndustryArrow;
        this.ivMoreArrow = ivMoreArrow;
        this.ivSalaryArrow = ivSalaryArrow;
        this.llExperience = llExperience;
        this.llIndustry = llIndustry;
        this.llMore = llMore;
        this.llNoData = llNoData;
        this.llSalary = llSalary;
        this.rvResume = rvResume;
        this.tvExperience = tvExperience;
        this.tvIndustry = tvIndustry;
        this.tvMore = tvMore;
        this.tvSalary = tvSalary;
        this.viewX = viewX;
    }

    public static ActivityResumeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_resume, root, attachToRoot);
    }

    /**
     * Wraps an already inflated view using the default component and this layout's id. The cast
     * relies on the binding made for that id being of this type.
     */
    public static ActivityResumeBinding bind(View view) {
        return (ActivityResumeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_resume);
    }
}
