/*
 * Backs a password-reset form: two data-binding fields hold the entered password and its
 * confirmation. submitPassword checks them locally before sending the MD5 of the password, with
 * the phone number, SMS code and random number, to the user service. Each call gets a fresh
 * LiveData. It is set to false at once when the local check fails, or later on the main thread
 * from the server's reply or error.
 */
package com.cylefen.merchants.viewmodel.login;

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
import com.cylefen.merchants.utils.CommonUtils;
import com.cylefen.merchants.utils.ZToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * View model of the screen that sets a new password after an SMS check made on the screen
 * before it.
 */
public class SettingPwdViewModel extends AndroidViewModel {

    /**
     * Two-way bound to the inputs; like its twin, it holds null until something is typed.
     */
    public final ObservableField<String> password = new ObservableField<>();
    public final ObservableField<String> confirmPassword = new ObservableField<>();

    public SettingPwdViewModel(Application application) {
        super(application);
    }

    /**
     * Sets password as the new password of mobile, proven by smsCode and randNum. Emits true on
     * success; false when the two entries are not a valid matching password or the server
     * refuses.
     */
    @SuppressLint("CheckResult")
    public MutableLiveData<Boolean> submitPassword(String mobile, String smsCode, int randNum) {
        // A new LiveData per call, so an observer of one attempt never sees another attempt's
        // result.
        final MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        // A failed local check sets false synchronously and sends no request; LiveData keeps the
        // value, so an observer added after return still receives it.
        if (!validatePassword()) {
            liveData.setValue(false);
            return liveData;
        }
        // The request runs on the io scheduler and its reply is handled on the main thread, where
        // LiveData.setValue must be called.
        HttpClient.Builder.createUserClient()
                .resetPassword(CommonUtils.md5(password.get()), mobile, smsCode, randNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        // Status 1 is the only success; any other status shows the server's
                        // message and reports false.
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
                        // A request error goes to the shared handler with false as its last
                        // argument, and false is still emitted so the screen is not left waiting.
                        ErrorHandler.handleHttpError(MerchantsApplication.getInstance(), throwable, false);
                        liveData.setValue(false);
                    }
                });
        return liveData;
    }

    private boolean validatePassword() {
        // Null, empty or fewer than 8 characters fails: "abc1234" (7) is refused, "abc12345" (8)
        // passes. isEmpty runs first, so get() is non-null for length().
        if (TextUtils.isEmpty(password.get()) || password.get().length() < 8) {
            ZToast.getInstance().show("密码最小8位");
            return false;
        }
        // Runs only after the length check, so a short matching pair gets the length message; a
        // null confirmation never equals the non-null password.
        if (!password.get().equals(confirmPassword.get())) {
            ZToast.getInstance().show("两次输入密码不一致");
            return false;
        }
        return true;
    }
}
