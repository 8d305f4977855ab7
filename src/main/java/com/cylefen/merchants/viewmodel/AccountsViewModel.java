/*
 * Requests listStoreTransfers from the user client and delivers the result through a LiveData that
 * is new on each call. A response whose data is missing, or any error, arrives as null.
 */
package com.cylefen.merchants.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;

import com.cylefen.merchants.bean.AccountsBean;
import com.cylefen.merchants.http.HttpClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class AccountsViewModel extends AndroidViewModel {

    public AccountsViewModel(Application application) {
        super(application);
    }

    @SuppressLint("CheckResult")
    public MutableLiveData<AccountsBean> loadAccounts() {
        // A fresh LiveData per call means nothing is cached. Each observer sees only the result of
        // its own request.
        final MutableLiveData<AccountsBean> liveData = new MutableLiveData<>();
        // The request runs on the io scheduler and is observed on the main thread, which setValue
        // requires.
        HttpClient.Builder.createUserClient().listStoreTransfers()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AccountsBean>() {
                    @Override
                    public void accept(AccountsBean accountsBean) throws Exception {
                        // Missing data is reported as null, the same as a failure, so observers
                        // cannot tell the two apart.
                        if (accountsBean != null && accountsBean.getData() != null) {
                            liveData.setValue(accountsBean);
                        } else {
                            liveData.setValue(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // This error path posts null without calling ErrorHandler, so the user is
                        // shown nothing.
                        liveData.setValue(null);
                    }
                });
        return liveData;
    }
}
