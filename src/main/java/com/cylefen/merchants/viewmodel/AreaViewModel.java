/*
 * Calls listPositions with a level and a position id from the caller, and delivers the bean
 * through a LiveData that is new on each call. A network error is reported through ErrorHandler
 * and posted as null.
 */
package com.cylefen.merchants.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;

import com.cylefen.merchants.app.MerchantsApplication;
import com.cylefen.merchants.bean.AreaBean;
import com.cylefen.merchants.http.ErrorHandler;
import com.cylefen.merchants.http.HttpClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class AreaViewModel extends AndroidViewModel {

    public AreaViewModel(Application application) {
        super(application);
    }

    @SuppressLint("CheckResult")
    public MutableLiveData<AreaBean> loadArea(int level, String positionId) {
        final MutableLiveData<AreaBean> liveData = new MutableLiveData<>();
        HttpClient.Builder.createUserClient().listPositions(level, positionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AreaBean>() {
                    @Override
                    public void accept(AreaBean areaBean) throws Exception {
                        // The bean is posted without any status or data check, so observers must
                        // inspect it themselves. RxJava 2 never emits null, so a null value here
                        // can only come from the error path.
                        liveData.setValue(areaBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ErrorHandler.handleHttpError(MerchantsApplication.getInstance(), throwable, false);
                        // Null therefore means a transport failure only, never an empty server
                        // answer.
                        liveData.setValue(null);
                    }
                });
        return liveData;
    }
}
