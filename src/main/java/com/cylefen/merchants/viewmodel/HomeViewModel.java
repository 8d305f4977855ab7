package com.cylefen.merchants.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;

import com.cylefen.merchants.app.MerchantsApplication;
import com.cylefen.merchants.bean.HomeBean;
import com.cylefen.merchants.http.ErrorHandler;
import com.cylefen.merchants.http.HttpClient;
import com.cylefen.merchants.utils.ZToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * View model of the home tab: the dashboard of the logged-in merchant's store.
 */
public class HomeViewModel extends AndroidViewModel {

    public HomeViewModel(Application application) {
        super(application);
    }

    /**
     * Loads the dashboard. Emits the bean when the status is 1; its storeId is empty while the
     * merchant has no store yet. Any other status shows the server message and emits null, and a
     * failed request goes through ErrorHandler and emits null.
     */
    @SuppressLint("CheckResult")
    public MutableLiveData<HomeBean> loadHomeData() {
        final MutableLiveData<HomeBean> liveData = new MutableLiveData<>();
        HttpClient.Builder.createContentClient()
                .getStoreCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HomeBean>() {
                    @Override
                    public void accept(HomeBean homeBean) throws Exception {
                        if (homeBean.getStatus() == 1) {
                            liveData.setValue(homeBean);
                        } else {
                            ZToast.getInstance().show(homeBean.getMsg());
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
