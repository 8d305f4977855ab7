/*
 * Failure callback paired with BooleanConsumer: the same LiveData gets false whether the server
 * refused or the request failed, so observers need only one check. setValue needs the main thread.
 */
package com.cylefen.merchants.viewmodel;

import android.arch.lifecycle.MutableLiveData;

import com.cylefen.merchants.app.MerchantsApplication;
import com.cylefen.merchants.http.ErrorHandler;

import io.reactivex.functions.Consumer;

/**
 * Hands a failed request to ErrorHandler and emits false.
 */
public class ErrorConsumer implements Consumer<Throwable> {
    private final MutableLiveData<Boolean> liveData;

    public ErrorConsumer(MutableLiveData<Boolean> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ErrorHandler.handleHttpError(MerchantsApplication.getInstance(), throwable, false);
        liveData.setValue(false);
    }
}
