package com.cylefen.merchants.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.cylefen.merchants.app.MerchantsApplication;
import com.cylefen.merchants.base.BaseListViewModel;
import com.cylefen.merchants.bean.PositionBean;
import com.cylefen.merchants.bean.PositionDetails;
import com.cylefen.merchants.http.ErrorHandler;
import com.cylefen.merchants.http.HttpClient;
import com.cylefen.merchants.utils.ZToast;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * View model of the merchant's job positions: the publish/edit form, the paged list and the
 * status changes. The ObservableFields hold what the form shows; the plain setters hold the
 * dictionary ids and values that are sent.
 */
public class OpenPositionsViewModel extends BaseListViewModel {

    public final ObservableField<String> title = new ObservableField<>();
    /** Job category name. */
    public final ObservableField<String> category = new ObservableField<>();
    public final ObservableField<String> description = new ObservableField<>();
    public final ObservableField<String> peopleCount = new ObservableField<>();
    /** Education name. */
    public final ObservableField<String> workType = new ObservableField<>();
    /** Work years name. */
    public final ObservableField<String> workLocation = new ObservableField<>();
    /** Whether experience is required, "是" or "否". */
    public final ObservableField<String> workHours = new ObservableField<>();
    /** Salary range label, e.g. "面议" or "3000~5000元/月". */
    public final ObservableField<String> salary = new ObservableField<>();
    /** Welfare names joined with ",". */
    public final ObservableField<String> welfare = new ObservableField<>();
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> mobile = new ObservableField<>();
    public final ObservableField<String> address = new ObservableField<>();
    public final ObservableField<String> content = new ObservableField<>();

    private String jobLabel = "";
    private String education = "";
    private String work = "";
    private String isWork = "";
    private String minSalary = "";
    private String maxSalary = "";
    private String welfareLabel = "";
    /** "0" male, "1" female, "2" either, "-1" not chosen. */
    private String sex = "";
    private String imgPath = "";
    /** Used by updatePosition only: "0" stop hiring, "1" hiring; "" leaves it alone. */
    private String status = "";
    /** Used by updatePosition only: "1" deletes the position; "" leaves it alone. */
    private String isDel = "";

    public OpenPositionsViewModel(Application application) {
        super(application);
    }

    public void setJobLabel(String jobLabel) {
        this.jobLabel = jobLabel;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setWork(String work) {
        this.work = work;
    }

    public void setIsWork(String isWork) {
        this.isWork = isWork;
    }

    public void setMinSalary(String minSalary) {
        this.minSalary = minSalary;
    }

    public void setMaxSalary(String maxSalary) {
        this.maxSalary = maxSalary;
    }

    /**
     * The chosen welfare ids joined with ",".
     */
    public void setWelfareLabel(String welfareLabel) {
        this.welfareLabel = welfareLabel;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * Relative path of the position's picture; "" for none.
     */
    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setIsDel(String isDel) {
        this.isDel = isDel;
    }

    /**
     * True when every part of the form is filled in; otherwise shows the first missing part and
     * returns false.
     */
    public boolean validateForm() {
        if (TextUtils.isEmpty(title.get())) {
            ZToast.getInstance().show("请输入职位名称");
            return false;
        }
        if (TextUtils.isEmpty(jobLabel)) {
            ZToast.getInstance().show("请选择职位类别");
            return false;
        }
        if (TextUtils.isEmpty(description.get())) {
            ZToast.getInstance().show("请输入职位描述");
            return false;
        }
        if (TextUtils.isEmpty(peopleCount.get()) || !peopleCount.get().matches("\\d+")) {
            ZToast.getInstance().show("请输入招聘人数");
            return false;
        }
        if (TextUtils.isEmpty(education)) {
            ZToast.getInstance().show("请选择学历要求");
            return false;
        }
        if (TextUtils.isEmpty(work)) {
            ZToast.getInstance().show("请选择工作经验");
            return false;
        }
        if (TextUtils.isEmpty(isWork)) {
            ZToast.getInstance().show("请选择是否需要工作经验");
            return false;
        }
        if (TextUtils.isEmpty(salary.get())) {
            ZToast.getInstance().show("请选择薪资范围");
            return false;
        }
        if (TextUtils.isEmpty(sex) || "-1".equals(sex)) {
            ZToast.getInstance().show("请选择性别要求");
            return false;
        }
        if (TextUtils.isEmpty(name.get())) {
            ZToast.getInstance().show("请输入联系人");
            return false;
        }
        if (TextUtils.isEmpty(mobile.get())) {
            ZToast.getInstance().show("请输入联系电话");
            return false;
        }
        if (TextUtils.isEmpty(address.get())) {
            ZToast.getInstance().show("请输入工作地址");
            return false;
        }
        return true;
    }

    /**
     * Publishes a new position from the form. Emits true for status 1, otherwise false.
     */
    @SuppressLint("CheckResult")
    public MutableLiveData<Boolean> addPosition() {
        final MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        HttpClient.Builder.createContentClient()
                .addRecruitLocal(formMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BooleanConsumer(liveData), new ErrorConsumer(liveData));
        return liveData;
    }

    /**
     * Saves the whole form over the position with this id. Emits true for status 1, otherwise
     * false.
     */
    @SuppressLint("CheckResult")
    public MutableLiveData<Boolean> editPosition(long id) {
        final MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        Map<String, String> map = formMap();
        map.put("id", String.valueOf(id));
        HttpClient.Builder.createContentClient()
                .modifyRecruitLocal(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BooleanConsumer(liveData), new ErrorConsumer(liveData));
        return liveData;
    }

    /**
     * Changes only the status or the deleted flag set before the call (whichever is not empty)
     * of the position with this id. Emits true for status 1, otherwise false.
     */
    @SuppressLint("CheckResult")
    public MutableLiveData<Boolean> updatePosition(long id) {
        final MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        Map<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(id));
        if (!TextUtils.isEmpty(status)) {
            map.put("status", status);
        }
        if (!TextUtils.isEmpty(isDel)) {
            map.put("isDel", isDel);
        }
        HttpClient.Builder.createContentClient()
                .modifyRecruitLocal(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BooleanConsumer(liveData), new ErrorConsumer(liveData));
        return liveData;
    }

    /**
     * Refreshes the position's update time, which moves it to the top of the lists. Emits true
     * for status 1, otherwise false.
     */
    @SuppressLint("CheckResult")
    public MutableLiveData<Boolean> refreshPosition(long id) {
        final MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        HttpClient.Builder.createContentClient()
                .modifyRecruitUpdateTime(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BooleanConsumer(liveData), new ErrorConsumer(liveData));
        return liveData;
    }

    /**
     * Loads one position. Emits the bean when the status is 1, otherwise null after the server
     * message or the handled error.
     */
    @SuppressLint("CheckResult")
    public MutableLiveData<PositionDetails> loadPositionDetail(String id) {
        final MutableLiveData<PositionDetails> liveData = new MutableLiveData<>();
        HttpClient.Builder.createContentClient()
                .getRecruitLocal(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PositionDetails>() {
                    @Override
                    public void accept(PositionDetails positionDetails) throws Exception {
                        if (positionDetails.getStatus() == 1) {
                            liveData.setValue(positionDetails);
                        } else {
                            ZToast.getInstance().show(positionDetails.getMsg());
                            liveData.setValue(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ErrorHandler.handleHttpError(MerchantsApplication.getInstance(), throwable, false);
                        liveData.setValue(null);
                    }
                });
        return liveData;
    }

    /**
     * Loads the current page of positions filtered by params (isDel, flag, status); page and
     * pageSize are added here. Emits the bean when its data is present, otherwise null; a failed
     * request steps the page back.
     */
    @SuppressLint("CheckResult")
    public MutableLiveData<PositionBean> loadPositions(Map<String, String> params) {
        final MutableLiveData<PositionBean> liveData = new MutableLiveData<>();
        params.put("page", String.valueOf(page));
        params.put("pageSize", String.valueOf(pageSize));
        HttpClient.Builder.createContentClient()
                .listRecruitLocal(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PositionBean>() {
                    @Override
                    public void accept(PositionBean positionBean) throws Exception {
                        if (positionBean != null && positionBean.getData() != null) {
                            liveData.setValue(positionBean);
                        } else {
                            liveData.setValue(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (page > 1) {
                            page--;
                        }
                        liveData.setValue(null);
                    }
                });
        return liveData;
    }

    /**
     * The form as request fields. Empty parts go out as "".
     */
    private Map<String, String> formMap() {
        Map<String, String> map = new HashMap<>();
        map.put("title", text(title.get()));
        map.put("jobLabel", text(jobLabel));
        map.put("description", text(description.get()));
        map.put("people", text(peopleCount.get()));
        map.put("education", text(education));
        map.put("work", text(work));
        map.put("isWork", text(isWork));
        map.put("minSalary", text(minSalary));
        map.put("maxSalary", text(maxSalary));
        map.put("welfare", text(welfareLabel));
        map.put("sex", text(sex));
        map.put("name", text(name.get()));
        map.put("mobile", text(mobile.get()));
        map.put("address", text(address.get()));
        map.put("content", text(content.get()));
        map.put("imgPath", text(imgPath));
        return map;
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }
}
