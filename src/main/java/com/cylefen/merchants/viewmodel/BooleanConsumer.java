/*
 * Success callback for requests that reply with a BaseBean, writing the outcome to a Boolean
 * LiveData the caller observes. setValue must run on the main thread, so the stream has to be
 * observed there, as the view models do.
 */
package com.cylefen.merchants.viewmodel;

import android.arch.lifecycle.MutableLiveData;

import com.cylefen.merchants.bean.BaseBean;
import com.cylefen.merchants.utils.ZToast;

import io.reactivex.functions.Consumer;

/**
 * Emits true for status 1; any other status shows the server message and emits false.
 */
public class BooleanConsumer implements Consumer<BaseBean> {
    private final MutableLiveData<Boolean> liveData;

    public BooleanConsumer(MutableLiveData<Boolean> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void accept(BaseBean baseBean) throws Exception {
        if (baseBean.getStatus() == 1) {
            liveData.setValue(true);
        } else {
            ZToast.getInstance().show(baseBean.getMsg());
            liveData.setValue(false);
        }
    }
}
