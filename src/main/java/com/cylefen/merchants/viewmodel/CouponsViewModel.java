/*
 * Serves the coupon screens: it lists a store's coupons and received coupons page by page, creates
 * and removes coupons, changes a coupon's status, calls addCouponTotal, and submits a verification
 * code or an order number. Form input lives in the public ObservableField members, which data
 * binding can fill; createCoupon and addCouponTotal read them at call time, and validateCouponForm
 * checks them. Every request runs on the io scheduler and reports on the main thread through a new
 * MutableLiveData per call. Boolean calls emit true only for status 1, list calls emit null for
 * missing data or failure and step page back, and the two bean calls pass the response through, or
 * null after an error.
 */
package com.cylefen.merchants.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.cylefen.merchants.app.MerchantsApplication;
import com.cylefen.merchants.base.BaseListViewModel;
import com.cylefen.merchants.bean.BaseBean;
import com.cylefen.merchants.bean.CouponsBean;
import com.cylefen.merchants.bean.CouponsReceiveBean;
import com.cylefen.merchants.bean.UseCouponsBean;
import com.cylefen.merchants.bean.UseIntegralBean;
import com.cylefen.merchants.http.ErrorHandler;
import com.cylefen.merchants.http.HttpClient;
import com.cylefen.merchants.utils.ZToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;

public class CouponsViewModel extends BaseListViewModel {

    public final ObservableField<String> fullAmount = new ObservableField<>();
    /**
     * Minimum spend text; validateCouponForm parses it as a BigDecimal, while createCoupon sends
     * it as the raw string.
     */
    public final ObservableField<String> thresholdAmount = new ObservableField<>();
    /**
     * Reduction text, compared against thresholdAmount in validateCouponForm and sent unparsed by
     * createCoupon.
     */
    public final ObservableField<String> reduceAmount = new ObservableField<>();
    public final ObservableField<String> couponCount = new ObservableField<>();
    /**
     * Read only by addCouponTotal, which sends its current text alongside the coupon id.
     */
    public final ObservableField<String> couponCode = new ObservableField<>();
    /**
     * startTime and endTime are only checked for being non-empty; no ordering between them is
     * checked here.
     */
    public final ObservableField<String> startTime = new ObservableField<>();
    public final ObservableField<String> endTime = new ObservableField<>();
    public final ObservableField<String> usageRules = new ObservableField<>();

    public CouponsViewModel(Application application) {
        super(application);
    }

    /**
     * Sends the order number to addLocalStoreReceiveByOrder and emits the response bean as is,
     * without checking its status, so the observer must inspect it. A thrown error goes through
     * ErrorHandler and then emits null.
     */
    @SuppressLint("CheckResult")
    public LiveData<UseIntegralBean> useIntegralByOrder(String orderNo) {
        final MutableLiveData<UseIntegralBean> liveData = new MutableLiveData<>();
        HttpClient.Builder.createContentClient()
                .addLocalStoreReceiveByOrder(orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UseIntegralBean>() {
                    @Override
                    public void accept(UseIntegralBean integralBean) throws Exception {
                        liveData.setValue(integralBean);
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
     * Sends page and pageSize first, then storeId and status, which differs from the goods listing
     * order. It emits null for a missing bean, missing data or a failed call, and failures do not
     * go through ErrorHandler.
     */
    @SuppressLint("CheckResult")
    public MutableLiveData<CouponsBean> loadCoupons(int status, String storeId) {
        final MutableLiveData<CouponsBean> liveData = new MutableLiveData<>();
        HttpClient.Builder.createContentClient()
                .listStoreCoupons(page, pageSize, storeId, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CouponsBean>() {
                    @Override
                    public void accept(CouponsBean couponsBean) throws Exception {
                        if (couponsBean != null && couponsBean.getData() != null) {
                            liveData.setValue(couponsBean);
                        } else {
                            liveData.setValue(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // step back so the failed page is requested again
                        if (page > 1) {
                            // Page is kept at 1 or above, so a failure on the first page makes the
                            // next load ask for page 1 again.
                            page--;
                        }
                        liveData.setValue(null);
                    }
                });
        return liveData;
    }

    /**
     * Fetches one page from listReceivedCoupons, filtered by storeId, status, couponsId and
     * type. It emits the bean only when the bean and its data are non-null, and null
     * otherwise or on failure.
     */
    @SuppressLint("CheckResult")
    public MutableLiveData<CouponsReceiveBean> loadReceivedCoupons(int status, String storeId, String couponsId, int type) {
        final MutableLiveData<CouponsReceiveBean> liveData = new MutableLiveData<>();
        HttpClient.Builder.createContentClient()
                .listReceivedCoupons(page, pageSize, storeId, status, couponsId, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CouponsReceiveBean>() {
                    @Override
                    public void accept(CouponsReceiveBean receiveBean) throws Exception {
                        if (receiveBean != null && receiveBean.getData() != null) {
                            liveData.setValue(receiveBean);
                        } else {
                            liveData.setValue(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    // No ErrorHandler call here either, so a network failure reaches the screen
                    // only as a null value, not as a message.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // step back so the failed page is requested again
                        if (page > 1) {
                            page--;
                        }
                        liveData.setValue(null);
                    }
                });
        return liveData;
    }

    /**
     * Calls addCouponTotal with the id and the current couponCode text; nothing here checks that
     * couponCode is non-empty before sending.
     */
    @SuppressLint("CheckResult")
    public MutableLiveData<Boolean> addCouponTotal(long id) {
        final MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        HttpClient.Builder.createContentClient()
                .addCouponTotal(id, couponCode.get())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        // Same success rule as the other write calls: status 1 gives true,
                        // anything else toasts the server message and gives false.
                        if (baseBean.getStatus() == 1) {
                            liveData.setValue(true);
                        } else {
                            ZToast.getInstance().show(baseBean.getMsg());
                            liveData.setValue(false);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ErrorHandler.handleHttpError(MerchantsApplication.getInstance(), throwable, false);
                        liveData.setValue(false);
                    }
                });
        return liveData;
    }

    /**
     * Passes id and status unchanged to the modifyCouponShowDate endpoint; the outcome follows the
     * status-1 rule.
     */
    @SuppressLint("CheckResult")
    public MutableLiveData<Boolean> updateCouponStatus(long id, int status) {
        final MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        HttpClient.Builder.createContentClient()
                .modifyCouponShowDate(id, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        if (baseBean.getStatus() == 1) {
                            liveData.setValue(true);
                        } else {
                            ZToast.getInstance().show(baseBean.getMsg());
                            liveData.setValue(false);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ErrorHandler.handleHttpError(MerchantsApplication.getInstance(), throwable, false);
                        liveData.setValue(false);
                    }
                });
        return liveData;
    }

    /**
     * Sends the form fields as raw strings in the order threshold, reduce, count, start, end,
     * rules, followed by showType. It does not call validateCouponForm, so the caller must run
     * that first if the checks are wanted; empty or null fields are otherwise sent as they are.
     */
    @SuppressLint("CheckResult")
    public MutableLiveData<Boolean> createCoupon(String storeId, int showType) {
        final MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        HttpClient.Builder.createContentClient()
                .addCoupons(storeId, thresholdAmount.get(), reduceAmount.get(), couponCount.get(), startTime.get(), endTime.get(), usageRules.get(), showType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        if (baseBean.getStatus() == 1) {
                            liveData.setValue(true);
                        } else {
                            ZToast.getInstance().show(baseBean.getMsg());
                            liveData.setValue(false);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ErrorHandler.handleHttpError(MerchantsApplication.getInstance(), throwable, false);
                        liveData.setValue(false);
                    }
                });
        return liveData;
    }

    /**
     * Sends verifyCode for storeId to useCoupons and hands the UseCouponsBean to the observer
     * without looking at its status, so an accepted code and a rejected one both arrive as a
     * non-null bean. Only a thrown error gives null.
     */
    @SuppressLint("CheckResult")
    public MutableLiveData<UseCouponsBean> useCoupon(String storeId, String verifyCode) {
        final MutableLiveData<UseCouponsBean> liveData = new MutableLiveData<>();
        HttpClient.Builder.createContentClient()
                .useCoupons(storeId, verifyCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UseCouponsBean>() {
                    @Override
                    public void accept(UseCouponsBean useCouponsBean) throws Exception {
                        liveData.setValue(useCouponsBean);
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
     * Calls removeCoupons for the id, with the same true-or-false outcome as the other write
     * calls.
     */
    @SuppressLint("CheckResult")
    public MutableLiveData<Boolean> removeCoupon(long id) {
        final MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        HttpClient.Builder.createContentClient()
                .removeCoupons(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        if (baseBean.getStatus() == 1) {
                            liveData.setValue(true);
                        } else {
                            ZToast.getInstance().show(baseBean.getMsg());
                            liveData.setValue(false);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ErrorHandler.handleHttpError(MerchantsApplication.getInstance(), throwable, false);
                        liveData.setValue(false);
                    }
                });
        return liveData;
    }

    /**
     * Checks run in a fixed order and stop at the first failure, showing one toast for that
     * failure. The amount comparison comes only after both amounts are known non-empty, because
     * both are parsed as numbers there.
     */
    public boolean validateCouponForm() {
        if (TextUtils.isEmpty(thresholdAmount.get())) {
            ZToast.getInstance().show("请输入满多少元");
            return false;
        } else if (TextUtils.isEmpty(reduceAmount.get())) {
            ZToast.getInstance().show("请输入减多少元");
            return false;
        } else if (new BigDecimal(thresholdAmount.get()).compareTo(new BigDecimal(reduceAmount.get())) < 0) {
            ZToast.getInstance().show("请输入正确的满减优惠");
            return false;
        } else if (TextUtils.isEmpty(couponCount.get())) {
            ZToast.getInstance().show("请输入优惠券数量");
            return false;
        } else if (TextUtils.isEmpty(startTime.get())) {
            ZToast.getInstance().show("请选择开始时间");
            return false;
        } else if (TextUtils.isEmpty(endTime.get())) {
            ZToast.getInstance().show("请选择结束时间");
            return false;
        } else if (TextUtils.isEmpty(usageRules.get())) {
            ZToast.getInstance().show("请输入使用规则");
            return false;
        }
        // Reached only when every check above has passed, so no toast is shown on success.
        return true;
    }
}
