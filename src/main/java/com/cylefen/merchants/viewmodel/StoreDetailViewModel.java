package com.cylefen.merchants.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;

import com.cylefen.merchants.app.MerchantsApplication;
import com.cylefen.merchants.bean.BaseBean;
import com.cylefen.merchants.bean.MerchantsDetailBean;
import com.cylefen.merchants.http.ErrorHandler;
import com.cylefen.merchants.http.HttpClient;
import com.cylefen.merchants.utils.ZToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * View model of the store's public page, as the preview and the coupon detail show it.
 */
public class StoreDetailViewModel extends AndroidViewModel {

    public StoreDetailViewModel(Application application) {
        super(application);
    }

    /**
     * Loads the store's public page. Emits the bean when the status is 1. Otherwise, after the
     * server message or the handled error, it emits an empty bean whose data is null, so
     * observers only need to check getData().
     */
    @SuppressLint("CheckResult")
    public MutableLiveData<MerchantsDetailBean> loadMerchantDetail(String storeId) {
        final MutableLiveData<MerchantsDetailBean> liveData = new MutableLiveData<>();
        HttpClient.Builder.createContentClient()
                .getLocalStore(storeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MerchantsDetailBean>() {
                    @Override
                    public void accept(MerchantsDetailBean detailBean) throws Exception {
                        if (detailBean.getStatus() == 1) {
                            liveData.setValue(detailBean);
                        } else {
                            ZToast.getInstance().show(detailBean.getMsg());
                            liveData.setValue(new MerchantsDetailBean());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ErrorHandler.handleHttpError(MerchantsApplication.getInstance(), throwable, false);
                        liveData.setValue(new MerchantsDetailBean());
                    }
                });
        return liveData;
    }

    /**
     * Counts one share of the store. Emits true for status 1, when the share may go ahead;
     * otherwise false after the server message or the handled error.
     */
    @SuppressLint("CheckResult")
    public MutableLiveData<Boolean> increaseShareNum(String storeId) {
        final MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        HttpClient.Builder.createContentClient()
                .increaseShareNum(storeId)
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
