/*
 * Holds the feedback text entered on screen, checks that it is non-empty, and submits it with the
 * OS type, platform and image list through the user HTTP client. The image list is turned into one
 * JSON string with Gson before the request. The result arrives on a new MutableLiveData observed
 * on the main thread, as true for status 1 or false otherwise. validateFeedback is separate from
 * submitFeedback, so the caller decides whether to run it first.
 */
package com.cylefen.merchants.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.cylefen.merchants.app.MerchantsApplication;
import com.cylefen.merchants.bean.BaseBean;
import com.cylefen.merchants.http.ErrorHandler;
import com.cylefen.merchants.http.HttpClient;
import com.cylefen.merchants.utils.ZToast;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class FeedbackViewModel extends AndroidViewModel {

    public final ObservableField<String> feedbackContent = new ObservableField<>();

    public FeedbackViewModel(Application application) {
        super(application);
    }

    @SuppressLint("CheckResult")
    public MutableLiveData<Boolean> submitFeedback(String osType, String platform, List<String> images) {
        final MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        // For example, a list of "a.jpg" and "b.jpg" becomes the single string ["a.jpg","b.jpg"],
        // which is what the endpoint receives.
        String imagesJson = new Gson().toJson(images);
        HttpClient.Builder.createUserClient()
                .submitFeedback(osType, platform, feedbackContent.get(), imagesJson)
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
     * Only emptiness is checked: text made of spaces passes, because TextUtils.isEmpty only tests
     * for null or zero length.
     */
    public boolean validateFeedback() {
        if (TextUtils.isEmpty(feedbackContent.get())) {
            ZToast.getInstance().show("请输入您要反馈的内容");
            return false;
        }
        return true;
    }
}
