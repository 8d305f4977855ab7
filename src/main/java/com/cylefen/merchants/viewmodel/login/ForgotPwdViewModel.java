package com.cylefen.merchants.viewmodel.login;

import android.annotation.SuppressLint;
import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.cylefen.merchants.app.MerchantsApplication;
import com.cylefen.merchants.bean.LookHouseCodeBean;
import com.cylefen.merchants.http.ErrorHandler;
import com.cylefen.merchants.http.HttpClient;
import com.cylefen.merchants.utils.CommonUtils;
import com.cylefen.merchants.utils.ZToast;
import com.cylefen.merchants.viewmodel.BooleanConsumer;
import com.cylefen.merchants.viewmodel.ErrorConsumer;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * View model of the SMS code steps (register, quick login, new mobile, checking the own mobile)
 * and of resetting a forgotten password.
 */
public class ForgotPwdViewModel extends AndroidViewModel {

    /** The new password. */
    public final ObservableField<String> password = new ObservableField<>();
    public final ObservableField<String> confirmPassword = new ObservableField<>();
    /** The SMS code the user received. */
    public final ObservableField<String> verifyCode = new ObservableField<>();
    /** The text of the picture code; the screen sets it before sendSmsCode. */
    public final ObservableField<String> imgCode = new ObservableField<>();

    /** The mobile the last SMS code was sent to. */
    private String mobile = "";

    public ForgotPwdViewModel(Application application) {
        super(application);
    }

    /**
     * Sends an SMS code to mobile once the server has checked imgCode against the picture it
     * served for time. type 1: mobile must not be registered yet (register, new mobile); type 2:
     * it must be (quick login, password reset, own mobile). Emits the bean, whose data holds the
     * randNum to send back with the code, when the status is 1; otherwise null after a message.
     */
    @SuppressLint("CheckResult")
    public MutableLiveData<LookHouseCodeBean> sendSmsCode(String mobile, long time, int type) {
        final MutableLiveData<LookHouseCodeBean> liveData = new MutableLiveData<>();
        if (TextUtils.isEmpty(mobile)) {
            ZToast.getInstance().show("请输入手机号");
            liveData.setValue(null);
            return liveData;
        }
        if (TextUtils.isEmpty(imgCode.get())) {
            ZToast.getInstance().show("请输入图形验证码");
            liveData.setValue(null);
            return liveData;
        }
        this.mobile = mobile;
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("imgCode", imgCode.get());
        map.put("time", String.valueOf(time));
        map.put("type", String.valueOf(type));
        HttpClient.Builder.createUserClient()
                .sendSmsCode(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<LookHouseCodeBean>() {
                    @Override
                    public void accept(LookHouseCodeBean codeBean) throws Exception {
                        if (codeBean.getStatus() == 1 && codeBean.getData() != null) {
                            liveData.setValue(codeBean);
                        } else {
                            ZToast.getInstance().show(codeBean.getMsg());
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

    /**
     * Checks the SMS code sent to mobile. Emits true when it is right, otherwise false.
     */
    @SuppressLint("CheckResult")
    public MutableLiveData<Boolean> verifySmsCode(String mobile, String smsCode, int randNum) {
        final MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        HttpClient.Builder.createUserClient()
                .verifySmsCode(mobile, smsCode, randNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BooleanConsumer(liveData), new ErrorConsumer(liveData));
        return liveData;
    }

    /**
     * Sets password as the new password of the mobile the SMS code went to, proven by the code
     * in verifyCode and randNum. Emits true on success; false when the form is incomplete or the
     * server refuses.
     */
    @SuppressLint("CheckResult")
    public MutableLiveData<Boolean> resetPassword(int randNum) {
        final MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        if (!validateReset()) {
            liveData.setValue(false);
            return liveData;
        }
        HttpClient.Builder.createUserClient()
                .resetPassword(CommonUtils.md5(password.get()), mobile, verifyCode.get(), randNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BooleanConsumer(liveData), new ErrorConsumer(liveData));
        return liveData;
    }

    private boolean validateReset() {
        if (TextUtils.isEmpty(mobile)) {
            ZToast.getInstance().show("请先获取短信验证码");
            return false;
        }
        if (TextUtils.isEmpty(verifyCode.get())) {
            ZToast.getInstance().show("请输入短信验证码");
            return false;
        }
        if (TextUtils.isEmpty(password.get()) || password.get().length() < 8) {
            ZToast.getInstance().show("新密码最小8位");
            return false;
        }
        if (!password.get().equals(confirmPassword.get())) {
            ZToast.getInstance().show("两次输入密码不一致");
            return false;
        }
        return true;
    }
}
