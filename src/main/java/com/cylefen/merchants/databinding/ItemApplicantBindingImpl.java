/*
 * Fills an applicant row from an ApplicantBean list entry: name, remark, education, work years,
 * salary, job intention, applied job and delivery time, most of them with a string resource as
 * prefix. setListBean stores the entry, sets bit 0x1 and requests a rebind. executeBindings takes
 * and clears the flags under the lock; when bit 0x1 or 0x2 is set, it computes every value and
 * writes all the views at once. An empty remark hides the remark and its divider, and an empty job
 * name hides llJob and tvJobIntention.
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
import com.cylefen.merchants.bean.ApplicantBean;
import com.cylefen.merchants.utils.StringUtils;

public class ItemApplicantBindingImpl extends ItemApplicantBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The four views that get no data take slots 12 to 15, after the bound views in slots 1 to 11,
     * which gives the 16 slots passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_state, 12);
        sViewsWithIds.put(R.id.tv_editor, 13);
        sViewsWithIds.put(R.id.tv_update, 14);
        sViewsWithIds.put(R.id.tv_del, 15);
    }
    // bit 0x1: variable changed, bit 0x2: invalidate all
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout rootLayout;
    private final TextView tvName;
    private final View vDivider;
    private final TextView tvRemark;
    private final LinearLayout llJob;
    private final TextView tvEdu;
    private final TextView tvExperience;
    private final TextView tvSalary;
    private final TextView tvJobIntentValue;
    private final TextView tvDeliveryTime;
    private final TextView tvApplyJob;

    public ItemApplicantBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemApplicantBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Gives the base class its five views by slot. tvJobIntention (slot 2) is also bound in
        // this class, so its tag is cleared below along with the private views.
        super(bindingComponent, root, 0
            , (TextView) bindings[15]
            , (TextView) bindings[13]
            , (TextView) bindings[2]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        this.vDivider = (View) bindings[10];
        this.vDivider.setTag(null);
        this.tvRemark = (TextView) bindings[11];
        this.tvRemark.setTag(null);
        this.llJob = (LinearLayout) bindings[3];
        this.llJob.setTag(null);
        this.tvEdu = (TextView) bindings[4];
        this.tvEdu.setTag(null);
        this.tvExperience = (TextView) bindings[5];
        this.tvExperience.setTag(null);
        this.tvSalary = (TextView) bindings[6];
        this.tvSalary.setTag(null);
        this.tvJobIntentValue = (TextView) bindings[7];
        this.tvJobIntentValue.setTag(null);
        this.tvDeliveryTime = (TextView) bindings[8];
        this.tvDeliveryTime.setTag(null);
        this.tvApplyJob = (TextView) bindings[9];
        this.tvApplyJob.setTag(null);
        this.tvJobIntention.setTag(null);
        setRootTag(root);
        // Called after every view field is assigned, so the first pass can write each one.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableFound = true;
        // Returns false for any other id. A value that is not an ApplicantBean list entry fails
        // the cast.
        if (com.cylefen.merchants.BR.listBean == variableId) {
            setListBean((ApplicantBean.DataBean.ListBean) variable);
        }
        else {
            variableFound = false;
        }
        return variableFound;
    }

    @Override
    public void setListBean(ApplicantBean.DataBean.ListBean ListBean) {
        this.mListBean = ListBean;
        // Uses the same lock as executeBindings, so an entry set during a pass is kept for the
        // next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listBean);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ApplicantBean.DataBean.ListBean listBean = mListBean;
        // Nonzero when the entry changed (0x1) or everything was invalidated (0x2).
        long listBeanDirty = dirtyFlags & 0x3L;
        // holds listBean.userSalary first, then listBean.name
        String listBeanName = null;
        String androidStringEduListBeanUserEdu;
        String androidStringExperienceListBeanUserWorkYear;
        int listBeanRemarkVisibility;
        String androidStringJobIntentionListBeanUserJobName;
        String androidStringApplyJobListBeanLocalTitle;
        String androidStringDeliveryTimeListBeanCreateTime;
        String androidStringSalaryListBeanUserSalary;
        String androidStringNoteListBeanRemark;
        int listBeanUserJobNameVisibility;
        if (listBeanDirty != 0) {
            String listBeanRemark;
            String listBeanUserEdu;
            long listBeanCreateTime;
            String listBeanUserWorkYear;
            String listBeanUserJobName;
            String listBeanNameValue;
            String listBeanLocalTitle;
            if (listBean != null) {
                // The salary must be turned into the salary text before listBeanName is reassigned
                // further down; moving that reassignment earlier would put the name into tvSalary.
                listBeanName = listBean.getUserSalary();
                listBeanRemark = listBean.getRemark();
                listBeanUserEdu = listBean.getUserEdu();
                listBeanNameValue = listBean.getName();
                listBeanCreateTime = listBean.getCreateTime();
                listBeanUserJobName = listBean.getUserJobName();
                listBeanLocalTitle = listBean.getLocalTitle();
                listBeanUserWorkYear = listBean.getUserWorkYear();
            } else {
                // For a null entry every string is null and the create time is 0L. This hides both
                // the remark and the job block, and listBeanName stays null for tvName.
                listBeanCreateTime = 0L;
                listBeanUserJobName = null;
                listBeanUserWorkYear = null;
                listBeanRemark = null;
                listBeanUserEdu = null;
                listBeanLocalTitle = null;
                listBeanNameValue = null;
            }
            androidStringSalaryListBeanUserSalary = tvSalary.getResources().getString(R.string.salary) + listBeanName;
            // TextUtils.isEmpty counts both null and "" as empty.
            boolean listBeanRemarkIsEmpty = TextUtils.isEmpty(listBeanRemark);
            androidStringNoteListBeanRemark = tvRemark.getResources().getString(R.string.note) + listBeanRemark;
            androidStringEduListBeanUserEdu = tvEdu.getResources().getString(R.string.edu) + listBeanUserEdu;
            // The create time is formatted with StringUtils.minuteFormat and later placed after
            // the R.string.delivery_time text. For a null entry, 0L is formatted.
            String StringUtilsMinuteFormatGetFormatListBeanCreateTime = StringUtils.minuteFormat.get().format(listBeanCreateTime);
            boolean listBeanUserJobNameIsEmpty = TextUtils.isEmpty(listBeanUserJobName);
            androidStringJobIntentionListBeanUserJobName = tvJobIntentValue.getResources().getString(R.string.job_intention) + listBeanUserJobName;
            androidStringApplyJobListBeanLocalTitle = tvApplyJob.getResources().getString(R.string.apply_job) + listBeanLocalTitle;
            androidStringExperienceListBeanUserWorkYear = tvExperience.getResources().getString(R.string.experience) + listBeanUserWorkYear;
            if (listBeanDirty != 0) {
                // Records which branches were taken in bits 0x4/0x8 and 0x10/0x20 of the local
                // flags. The view writes depend only on the 0x3 bits.
                dirtyFlags |= listBeanRemarkIsEmpty ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= listBeanUserJobNameIsEmpty ? 0x20L : 0x10L;
            }
            // Example: a remark of "" gives GONE for both vDivider and tvRemark; a remark of
            // "late" gives VISIBLE.
            if (listBeanRemarkIsEmpty) {
                listBeanRemarkVisibility = View.GONE;
            } else {
                listBeanRemarkVisibility = View.VISIBLE;
            }
            androidStringDeliveryTimeListBeanCreateTime = tvDeliveryTime.getResources().getString(R.string.delivery_time) + StringUtilsMinuteFormatGetFormatListBeanCreateTime;
            // Example: a null userJobName gives GONE for both llJob and tvJobIntention.
            listBeanUserJobNameVisibility = listBeanUserJobNameIsEmpty ? View.GONE : View.VISIBLE;
            // From here on, listBeanName holds the entry's name, which tvName shows.
            listBeanName = listBeanNameValue;
        } else {
            // With nothing dirty these values are placeholders that the check below never writes.
            androidStringNoteListBeanRemark = null;
            androidStringEduListBeanUserEdu = null;
            androidStringSalaryListBeanUserSalary = null;
            androidStringJobIntentionListBeanUserJobName = null;
            androidStringDeliveryTimeListBeanCreateTime = null;
            androidStringExperienceListBeanUserWorkYear = null;
            androidStringApplyJobListBeanLocalTitle = null;
            listBeanRemarkVisibility = View.VISIBLE;
            listBeanUserJobNameVisibility = View.VISIBLE;
        }
        // Every write is guarded by the same 0x3 check, so on each pass either all of them run or
        // none do.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, listBeanName);
            this.vDivider.setVisibility(listBeanRemarkVisibility);
            this.tvRemark.setVisibility(listBeanRemarkVisibility);
            TextViewBindingAdapter.setText(this.tvRemark, androidStringNoteListBeanRemark);
            this.llJob.setVisibility(listBeanUserJobNameVisibility);
            TextViewBindingAdapter.setText(this.tvEdu, androidStringEduListBeanUserEdu);
            TextViewBindingAdapter.setText(this.tvExperience, androidStringExperienceListBeanUserWorkYear);
            TextViewBindingAdapter.setText(this.tvSalary, androidStringSalaryListBeanUserSalary);
            TextViewBindingAdapter.setText(this.tvJobIntentValue, androidStringJobIntentionListBeanUserJobName);
            TextViewBindingAdapter.setText(this.tvDeliveryTime, androidStringDeliveryTimeListBeanCreateTime);
            TextViewBindingAdapter.setText(this.tvApplyJob, androidStringApplyJobListBeanLocalTitle);
            this.tvJobIntention.setVisibility(listBeanUserJobNameVisibility);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with 0x2, forcing the next pass to rewrite every bound view.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
