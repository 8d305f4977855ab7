/*
 * Sends one addResumeLike request for a resume id and reports through a new Boolean LiveData
 * whether the server returned status 1. Failures show either the server message or an ErrorHandler
 * report before false is posted.
 */
package com.cylefen.merchants.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;

import com.cylefen.merchants.app.MerchantsApplication;
import com.cylefen.merchants.bean.BaseBean;
import com.cylefen.merchants.http.ErrorHandler;
import com.cylefen.merchants.http.HttpClient;
import com.cylefen.merchants.utils.ZToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class CollectionViewModel extends AndroidViewModel {

    public CollectionViewModel(Application application) {
        super(application);
    }

    @SuppressLint("CheckResult")
    public MutableLiveData<Boolean> toggleResumeLike(String resumeId) {
        final MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        // Only the add endpoint is called, and no prior like state is read here.
        HttpClient.Builder.createContentClient().addResumeLike(resumeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        // When observers see false for a non-1 status, the server message has
                        // already been toasted.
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
                        // Network failures are passed to ErrorHandler and also post false.
                        ErrorHandler.handleHttpError(MerchantsApplication.getInstance(), throwable, false);
                        liveData.setValue(false);
                    }
                });
        return liveData;
    }
}
