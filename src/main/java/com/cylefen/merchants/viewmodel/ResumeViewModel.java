package com.cylefen.merchants.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.arch.lifecycle.MutableLiveData;

import com.cylefen.merchants.base.BaseListViewModel;
import com.cylefen.merchants.bean.ApplicantBean;
import com.cylefen.merchants.bean.ResumeBean;
import com.cylefen.merchants.http.HttpClient;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * View model of the resume screens: the public resume library with its filters, the
 * applications received for the merchant's positions, and the collected or browsed resumes.
 */
public class ResumeViewModel extends BaseListViewModel {

    /** Filters of the resume library; "" means no filter. */
    private String jobLabel = "";
    private String workYear = "";
    private String likeSalary = "";
    private String education = "";
    /** "1" male, "2" female. */
    private String sex = "";
    private String minAge = "";
    private String maxAge = "";
    /** yyyy-MM-dd. */
    private String startDate = "";
    private String endDate = "";

    /**
     * Labels the filter menu shows again when it is rebuilt: reason holds the education label,
     * resumeId the age label, remark the update-time label, applicantId the sex label.
     */
    private String reason = "";
    private String resumeId = "";
    private String remark = "";
    private String applicantId = "";

    public ResumeViewModel(Application application) {
        super(application);
    }

    public void setJobLabel(String jobLabel) {
        this.jobLabel = jobLabel;
    }

    public void setWorkYear(String workYear) {
        this.workYear = workYear;
    }

    public void setLikeSalary(String likeSalary) {
        this.likeSalary = likeSalary;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setMinAge(String minAge) {
        this.minAge = minAge;
    }

    public void setMaxAge(String maxAge) {
        this.maxAge = maxAge;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getResumeId() {
        return resumeId;
    }

    public void setResumeId(String resumeId) {
        this.resumeId = resumeId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getApplicantId() {
        return applicantId;
    }

    public void setApplicantId(String applicantId) {
        this.applicantId = applicantId;
    }

    /**
     * Loads the current page of the resume library with the filters set above. Emits the bean
     * when its data is present, otherwise null; a failed request steps the page back.
     */
    @SuppressLint("CheckResult")
    public MutableLiveData<ResumeBean> loadResumes() {
        final MutableLiveData<ResumeBean> liveData = new MutableLiveData<>();
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("jobLabel", text(jobLabel));
        map.put("workYear", text(workYear));
        map.put("likeSalary", text(likeSalary));
        map.put("education", text(education));
        map.put("sex", text(sex));
        map.put("minAge", text(minAge));
        map.put("maxAge", text(maxAge));
        map.put("startDate", text(startDate));
        map.put("endDate", text(endDate));
        HttpClient.Builder.createContentClient()
                .listResumes(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResumeBean>() {
                    @Override
                    public void accept(ResumeBean resumeBean) throws Exception {
                        if (resumeBean != null && resumeBean.getData() != null) {
                            liveData.setValue(resumeBean);
                        } else {
                            liveData.setValue(null);
                        }
                    }
                }, new PageErrorConsumer<ResumeBean>(liveData));
        return liveData;
    }

    /**
     * Loads the current page of applications to the position localId ("" for all the
     * merchant's positions), leaving out deleted ones (status 6). Emits the bean when its data
     * is present, otherwise null; a failed request steps the page back.
     */
    @SuppressLint("CheckResult")
    public MutableLiveData<ApplicantBean> loadApplicants(String localId) {
        final MutableLiveData<ApplicantBean> liveData = new MutableLiveData<>();
        HttpClient.Builder.createContentClient()
                .listResumesBySalesman(localId, "6", page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApplicantConsumer(liveData), new PageErrorConsumer<ApplicantBean>(liveData));
        return liveData;
    }

    /**
     * Loads the current page of resumes the merchant collected (tag 2) or browsed (tag 1).
     * Emits the bean when its data is present, otherwise null; a failed request steps the page
     * back.
     */
    @SuppressLint("CheckResult")
    public MutableLiveData<ApplicantBean> loadLikedResumes(int type) {
        final MutableLiveData<ApplicantBean> liveData = new MutableLiveData<>();
        HttpClient.Builder.createContentClient()
                .listLikedResumes(type, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApplicantConsumer(liveData), new PageErrorConsumer<ApplicantBean>(liveData));
        return liveData;
    }

    /**
     * Sets the status of an application; "6" deletes it. Emits true for status 1, otherwise
     * false.
     */
    @SuppressLint("CheckResult")
    public MutableLiveData<Boolean> updateApplicantStatus(String deliverId, String status) {
        final MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        HttpClient.Builder.createContentClient()
                .modifyDeliverStatus(deliverId, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BooleanConsumer(liveData), new ErrorConsumer(liveData));
        return liveData;
    }

    /**
     * Saves the merchant's remark on an application. Emits true for status 1, otherwise false.
     */
    @SuppressLint("CheckResult")
    public MutableLiveData<Boolean> saveRemark(String deliverId, String remark) {
        final MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        HttpClient.Builder.createContentClient()
                .modifyResumeRemark(deliverId, remark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BooleanConsumer(liveData), new ErrorConsumer(liveData));
        return liveData;
    }

    /**
     * Deletes a collected or browsed resume record by its id. Emits true for status 1,
     * otherwise false.
     */
    @SuppressLint("CheckResult")
    public MutableLiveData<Boolean> removeResumeLike(String id) {
        final MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        HttpClient.Builder.createContentClient()
                .removeResumeLike(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BooleanConsumer(liveData), new ErrorConsumer(liveData));
        return liveData;
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }

    /**
     * Emits the bean when its data is present, otherwise null.
     */
    private static class ApplicantConsumer implements Consumer<ApplicantBean> {
        private final MutableLiveData<ApplicantBean> liveData;

        ApplicantConsumer(MutableLiveData<ApplicantBean> liveData) {
            this.liveData = liveData;
        }

        @Override
        public void accept(ApplicantBean applicantBean) throws Exception {
            if (applicantBean != null && applicantBean.getData() != null) {
                liveData.setValue(applicantBean);
            } else {
                liveData.setValue(null);
            }
        }
    }

    /**
     * A page that failed to load: steps the page back so it is asked for again, and emits null.
     */
    private class PageErrorConsumer<T> implements Consumer<Throwable> {
        private final MutableLiveData<T> liveData;

        PageErrorConsumer(MutableLiveData<T> liveData) {
            this.liveData = liveData;
        }

        @Override
        public void accept(Throwable throwable) throws Exception {
            if (page > 1) {
                page--;
            }
            liveData.setValue(null);
        }
    }
}
