package com.cylefen.merchants.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;

import com.cylefen.merchants.app.MerchantsApplication;
import com.cylefen.merchants.bean.SalesDetailBean;
import com.cylefen.merchants.http.ErrorHandler;
import com.cylefen.merchants.http.HttpClient;
import com.cylefen.merchants.utils.ZToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * View model of the store's sales figures: total income and the weekly income list.
 */
public class SalesViewModel extends AndroidViewModel {

    public SalesViewModel(Application application) {
        super(application);
    }

    /**
     * Loads the sales summary of the store. Emits the bean when the status is 1, otherwise shows
     * the server message and emits null; a failed request goes through ErrorHandler and emits
     * null.
     */
    @SuppressLint("CheckResult")
    public MutableLiveData<SalesDetailBean> loadSalesDetail(String storeId) {
        final MutableLiveData<SalesDetailBean> liveData = new MutableLiveData<>();
        HttpClient.Builder.createContentClient()
                .getAccountFunds(storeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SalesDetailBean>() {
                    @Override
                    public void accept(SalesDetailBean salesDetailBean) throws Exception {
                        if (salesDetailBean.getStatus() == 1) {
                            liveData.setValue(salesDetailBean);
                        } else {
                            ZToast.getInstance().show(salesDetailBean.getMsg());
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
}
