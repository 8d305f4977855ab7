/*
 * Sends goods requests through the content HTTP client: one paged listing and three write calls
 * (remove, refresh time, change status). Each call builds a new MutableLiveData, subscribes on the
 * io scheduler, observes on the main thread and sets one value when the response or error arrives.
 * The main-thread hop is required because MutableLiveData.setValue must run on the main thread.
 * The write calls share one result rule: true only for server status 1, otherwise false after a
 * toast with the server message or after ErrorHandler handles a thrown error. The listing uses the
 * inherited page and pageSize and moves page back by one when a load fails.
 */
package com.cylefen.merchants.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.arch.lifecycle.MutableLiveData;

import com.cylefen.merchants.app.MerchantsApplication;
import com.cylefen.merchants.base.BaseListViewModel;
import com.cylefen.merchants.bean.BaseBean;
import com.cylefen.merchants.bean.CommodityBean;
import com.cylefen.merchants.http.ErrorHandler;
import com.cylefen.merchants.http.HttpClient;
import com.cylefen.merchants.utils.ZToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class CommodityViewModel extends BaseListViewModel {

    public CommodityViewModel(Application application) {
        super(application);
    }

    /**
     * Removes the goods with this id. The caller must observe the returned instance, which stays
     * empty until the response arrives and then holds true or false. The Disposable returned by
     * subscribe is not stored, which is what the CheckResult suppression covers, and nothing here
     * disposes the request.
     */
    @SuppressLint("CheckResult")
    public MutableLiveData<Boolean> removeCommodity(final String id) {
        // A new LiveData per call means two quick calls give two independent results, and an
        // observer of one never sees the other's value.
        final MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        HttpClient.Builder.createContentClient()
                .removeGoods(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        // Status 1 is the only success value; any other status shows the server
                        // message as a toast before emitting false.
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
                        // The false flag is passed to ErrorHandler as is; the LiveData still
                        // receives false afterwards, so observers get a result on failure too.
                        ErrorHandler.handleHttpError(MerchantsApplication.getInstance(), throwable, false);
                        liveData.setValue(false);
                    }
                });
        return liveData;
    }

    /**
     * Lists goods for storeId filtered by status, using the inherited page and pageSize. This
     * method does not advance page on success; moving to the next page is left to whoever calls
     * it.
     */
    @SuppressLint("CheckResult")
    public MutableLiveData<CommodityBean> loadCommodityPage(final String storeId, int status) {
        final MutableLiveData<CommodityBean> liveData = new MutableLiveData<>();
        HttpClient.Builder.createContentClient()
                .listGoods(storeId, status, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CommodityBean>() {
                    @Override
                    public void accept(CommodityBean commodityBean) throws Exception {
                        // A bean whose data is null is handled like a failure, so an empty
                        // response and a network error both reach the observer as null.
                        if (commodityBean != null && commodityBean.getData() != null) {
                            liveData.setValue(commodityBean);
                        } else {
                            liveData.setValue(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // step back so the failed page is requested again
                        if (page > 1) {
                            // The floor keeps page at 1 or above: a failure on page 3 leaves page
                            // at 2, while a failure on page 1 leaves it at 1.
                            page--;
                        }
                        liveData.setValue(null);
                    }
                });
        return liveData;
    }

    /**
     * Sends the id to modifyGoodsTime. The result rules match removeCommodity: true only for
     * status 1, otherwise false after the server message or the handled error.
     */
    @SuppressLint("CheckResult")
    public MutableLiveData<Boolean> refreshCommodityTime(String id) {
        final MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        HttpClient.Builder.createContentClient()
                .modifyGoodsTime(id)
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
     * Sends the new status for goods id unchanged, with no range check here; the result follows
     * the same true-or-false rule as removeCommodity.
     */
    @SuppressLint("CheckResult")
    public MutableLiveData<Boolean> updateCommodityStatus(String id, int status) {
        final MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        HttpClient.Builder.createContentClient()
                .modifyGoodsStatus(id, status)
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
}
