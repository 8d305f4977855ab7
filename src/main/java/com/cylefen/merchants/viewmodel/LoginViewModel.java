/*
 * Backs the account screens: login by code, password or token, registration, mobile, password and
 * name changes, avatar upload, role upgrade and version checks. Each request goes through the user
 * client on an io thread and reports back on the main thread. Inputs come from the public
 * ObservableField properties, which must hold their values before a method is called. Every public
 * request method creates a new MutableLiveData per call and sets null or false on failure; network
 * errors go to ErrorHandler, and most methods also toast a server rejection. A successful login
 * flows into saveLoginInfo, which writes the session to SPUtils and calls getUserInfo, which
 * refreshes the stored profile and then calls loadServicePhone.
 */
package com.cylefen.merchants.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.cylefen.merchants.app.Constants;
import com.cylefen.merchants.app.MerchantsApplication;
import com.cylefen.merchants.bean.BaseBean;
import com.cylefen.merchants.bean.HeadImgBean;
import com.cylefen.merchants.bean.LoginBean;
import com.cylefen.merchants.bean.MobileBean;
import com.cylefen.merchants.bean.UpdateAppBean;
import com.cylefen.merchants.bean.UserInfoBean;
import com.cylefen.merchants.http.ErrorHandler;
import com.cylefen.merchants.http.HttpClient;
import com.cylefen.merchants.utils.CommonUtils;
import com.cylefen.merchants.utils.SPUtils;
import com.cylefen.merchants.utils.StringUtils;
import com.cylefen.merchants.utils.ZToast;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MultipartBody;

/**
 * No method here clears the input fields, so values typed on one screen remain visible to later
 * requests made through the same instance.
 */
public class LoginViewModel extends AndroidViewModel {

    /**
     * Sent as the mobile number by the code and password logins, registration and modifyMobile,
     * and saved under mobileKey by saveLoginInfo.
     */
    public final ObservableField<String> phone = new ObservableField<>();
    /**
     * Read only by changePassword, which requires at least 8 characters and sends it as an MD5
     * hash.
     */
    public final ObservableField<String> oldPassword = new ObservableField<>();
    /**
     * Checked against confirmPassword during validation; loginByPassword also reads this field,
     * hashed, as the login password.
     */
    public final ObservableField<String> newPassword = new ObservableField<>();
    /**
     * Hashed and sent as the new password by registerAccount and changePassword, after validation
     * has shown it equals newPassword.
     */
    public final ObservableField<String> confirmPassword = new ObservableField<>();
    public final ObservableField<String> password = new ObservableField<>();
    /**
     * Code entered for loginByCode, modifyMobile and registerAccount.
     */
    public final ObservableField<String> verifyCode = new ObservableField<>();
    /**
     * Filled from the fetched profile name by getUserInfo.
     */
    public final ObservableField<String> userName = new ObservableField<>();
    public final ObservableField<String> nickName = new ObservableField<>();

    /**
     * Set only through setPositionId and read only by registerAccount. It stays null until set.
     */
    private String positionId;
    /**
     * Written by a successful uploadHeadImg and by getUserInfo; read through getHeadImgUrl.
     */
    private String headImgUrl;

    public LoginViewModel(Application application) {
        super(application);
    }


    /**
     * Fetches the service phone number for a county and caches it under countyMobileKey. It is
     * called only from getUserInfo with the county id of the fetched profile and reports nothing
     * back to any caller.
     */
    @SuppressLint("CheckResult")
    private void loadServicePhone(long countyId) {
        HttpClient.Builder.createUserClient().getPositionMobile(countyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MobileBean>() {
                    @Override
                    public void accept(MobileBean mobileBean) throws Exception {
                        if (mobileBean.getStatus() == 1) {
                            // Fall back to a default service number when none is returned
                            String mobile = TextUtils.isEmpty(mobileBean.getData().getMobile()) ? "0000-00000000" : mobileBean.getData().getMobile();
                            SPUtils.putString(Constants.countyMobileKey, mobile);
                        }else{
                            // A rejected request leaves any previously cached number in place and
                            // only shows the server message.
                            ZToast.getInstance().show(mobileBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ErrorHandler.handleHttpError(MerchantsApplication.getInstance(),throwable,false);
                    }
                });
    }

    /**
     * Writes the login session to preferences. The mobile number comes from the phone field, not
     * the response, so for autoLogin it is whatever the field holds at that moment, possibly null.
     */
    private void saveLoginInfo(LoginBean.DataBean loginBean) {
        SPUtils.putString(Constants.villageIdKey, loginBean.getPositionId());
        SPUtils.putString(Constants.tokenKey, loginBean.getJwtToken());
        SPUtils.putString(Constants.storeIdKey, loginBean.getStoreId());
        SPUtils.putString(Constants.idKey, loginBean.getUserId());
        SPUtils.putString(Constants.nameKey, loginBean.getNickName());
        SPUtils.putString(Constants.mobileKey, phone.get());
        SPUtils.putString(Constants.headImgKey, loginBean.getHeadImg());

        // The returned LiveData is dropped; only the profile fetch's side effects are used. When
        // it succeeds it overwrites idKey, villageIdKey, nameKey and headImgKey with profile
        // values.
        getUserInfo(loginBean.getUserId());
    }

    /**
     * Checks run in a fixed order and stop at the first failure with one toast. Example: a
     * 7-character old password fails at the second check even if both new fields are empty.
     */
    private boolean validatePasswordChange() {
        if (TextUtils.isEmpty(oldPassword.get())) {
            ZToast.getInstance().show("请输入旧密码");
            return false;
        }
        if(oldPassword.get().length()<8){
            ZToast.getInstance().show("旧密码最小8位");
            return false;
        }
        if (TextUtils.isEmpty(newPassword.get())) {
            ZToast.getInstance().show("请输入新密码");
            return false;
        }
        if(newPassword.get().length()<8){
            ZToast.getInstance().show("新密码最小8位");
            return false;
        }

        if (TextUtils.isEmpty(confirmPassword.get())) {
            ZToast.getInstance().show("请再次输入新密码");
            return false;
        }
        // This check only changes which message appears, since a confirm shorter than 8 could
        // never equal a newPassword that passed its own length check.
        if(confirmPassword.get().length()<8){
            ZToast.getInstance().show("新密码密码最小8位");
            return false;
        }
        // newPassword is known non-empty here, so get() is not null; the comparison is exact and
        // case-sensitive.
        if (!newPassword.get().equals(confirmPassword.get())) {
            ZToast.getInstance().show("两次输入密码不一致");
            return false;
        }
        return true;
    }

    /**
     * Only checks that phone and code are non-empty; format and length are left to the server.
     */
    private boolean validatePhoneAndCode() {
        if (TextUtils.isEmpty(phone.get())) {
            ZToast.getInstance().show("请输入新手机号");
            return false;
        }
        if (TextUtils.isEmpty(verifyCode.get())) {
            ZToast.getInstance().show("请输入验证码");
            return false;
        }
        return true;
    }

    /**
     * randNum is passed through unchanged with the phone and code fields.
     */
    @SuppressLint("CheckResult")
    public MutableLiveData<LoginBean> loginByCode(int randNum) {
        final MutableLiveData<LoginBean> liveData = new MutableLiveData<>();
        HttpClient.Builder.createUserClient().loginByMobile(phone.get(), verifyCode.get(),randNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<LoginBean>() {
                    @Override
                    public void accept(LoginBean loginBean) throws Exception {
                        if (loginBean.getStatus() == 1) {
                            // setValue notifies active observers synchronously, so they run before
                            // saveLoginInfo writes the token and ids.
                            liveData.setValue(loginBean);
                            saveLoginInfo(loginBean.getData());
                        } else {
                            ZToast.getInstance().show(loginBean.getMsg());
                            liveData.setValue(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ErrorHandler.handleHttpError(MerchantsApplication.getInstance(),throwable,false);
                        liveData.setValue(null);
                    }
                });

        return liveData;
    }

    /**
     * Emits the whole response on success so the caller can read the version details; null covers
     * both a rejection, which is toasted, and a network error.
     */
    @SuppressLint("CheckResult")
    public MutableLiveData<UpdateAppBean> checkAppUpdate(String osType,String platform) {
        final MutableLiveData<UpdateAppBean> liveData = new MutableLiveData<>();
        HttpClient.Builder.createUserClient().getVersionInfo(osType,platform)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UpdateAppBean>() {
                    @Override
                    public void accept(UpdateAppBean updateAppBean) throws Exception {
                        if (updateAppBean.getStatus() == 1) {
                            liveData.setValue(updateAppBean);
                        } else {
                            ZToast.getInstance().show(updateAppBean.getMsg());
                            liveData.setValue(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ErrorHandler.handleHttpError(MerchantsApplication.getInstance(),throwable,false);
                        liveData.setValue(null);
                    }
                });

        return liveData;
    }


    /**
     * On true, headImgUrl already holds the returned data and can be read through getHeadImgUrl;
     * on false the previous URL is kept.
     */
    @SuppressLint("CheckResult")
    public MutableLiveData<Boolean> uploadHeadImg(MultipartBody.Part file) {

        final MutableLiveData<Boolean> liveData = new MutableLiveData<>();

        HttpClient.Builder.createUserClient().uploadHeadImage(file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HeadImgBean>() {
                    @Override
                    public void accept(HeadImgBean result) throws Exception {
                        if (result.getStatus() == 1) {
                            headImgUrl = result.getData();
                            liveData.setValue(true);
                        } else {
                            // A rejected upload shows no toast, only false.
                            liveData.setValue(false);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ErrorHandler.handleHttpError(MerchantsApplication.getInstance(),throwable,false);
                        liveData.setValue(false);
                    }
                });
        return liveData;
    }

    /**
     * Never returns null: before any upload or profile fetch it returns an empty string.
     */
    public String getHeadImgUrl() {
        return headImgUrl == null ? "" : headImgUrl;
    }

    /**
     * Must be called before registerAccount for the position id to be sent.
     */
    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    /**
     * Sends the phone field and the MD5 of newPassword with a fixed "0" argument; no validation
     * runs in this method.
     */
    @SuppressLint("CheckResult")
    public MutableLiveData<LoginBean> loginByPassword() {
        final MutableLiveData<LoginBean> liveData = new MutableLiveData<>();
        HttpClient.Builder.createUserClient().login(phone.get(), CommonUtils.md5(newPassword.get()), "0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<LoginBean>() {
                    @Override
                    public void accept(LoginBean loginBean) throws Exception {

                        if (loginBean.getStatus() == 1) {
                            // Here the session is saved before observers are notified, the reverse
                            // of the order in loginByCode and autoLogin.
                            saveLoginInfo(loginBean.getData());
                            liveData.setValue(loginBean);
                        } else {

                            ZToast.getInstance().show(loginBean.getMsg());
                            liveData.setValue(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ErrorHandler.handleHttpError(MerchantsApplication.getInstance(),throwable,false);
                        liveData.setValue(null);
                    }
                });
        return liveData;
    }


    @SuppressLint("CheckResult")
    public MutableLiveData<Boolean> modifyMobile(int randNum) {

        final MutableLiveData<Boolean> liveData = new MutableLiveData<>();

        // Validation runs on the calling thread and shows its own toast.
        final boolean valid = validatePhoneAndCode();

        if (!valid) {

            // LiveData keeps this value, so an observer attached after the return still receives
            // false, and no request is sent.
            liveData.setValue(false);
            return liveData;
        }

        HttpClient.Builder.createUserClient().modifyMobile(phone.get(), verifyCode.get(),randNum)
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
                        ErrorHandler.handleHttpError(MerchantsApplication.getInstance(),throwable,false);
                        liveData.setValue(false);
                    }
                });

        return liveData;
    }


    /**
     * Results use postValue rather than setValue, so even on the main thread delivery is queued
     * for a later loop pass, after all the preference writes below.
     */
    @SuppressLint("CheckResult")
    public MutableLiveData<UserInfoBean> getUserInfo(String id) {
        final MutableLiveData<UserInfoBean> liveData = new MutableLiveData<>();

        HttpClient.Builder.createUserClient().getUserInfo(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserInfoBean>() {
                    @Override
                    public void accept(UserInfoBean userInfoBean) throws Exception {
                        if (userInfoBean.getStatus() == 1) {
                            // The service phone fetch starts before the preferences are written
                            // and completes on its own.
                            loadServicePhone(userInfoBean.getData().getCountyId());
                            // The whole response, status and message included, is stored as JSON
                            // under infoJsonKey.
                            String infoJson = new Gson().toJson(userInfoBean);
                            SPUtils.putString(Constants.infoJsonKey, infoJson);
                            headImgUrl = userInfoBean.getData().getHeadImg();
                            userName.set(userInfoBean.getData().getName());
                            SPUtils.putString(Constants.idKey, userInfoBean.getData().getUserId());
                            SPUtils.putString(Constants.villageIdKey, userInfoBean.getData().getPositionId());
                            SPUtils.putString(Constants.provinceKey, userInfoBean.getData().getProvinceName());
                            SPUtils.putString(Constants.cityKey, userInfoBean.getData().getCityName());
                            SPUtils.putString(Constants.countyKey, userInfoBean.getData().getCountyName());
                            SPUtils.putString(Constants.townKey, userInfoBean.getData().getTownName());
                            SPUtils.putString(Constants.villageKey, userInfoBean.getData().getVillageName());
                            SPUtils.putString(Constants.countyIdKey,userInfoBean.getData().getCityId());
                            SPUtils.putString(Constants.nameKey, userInfoBean.getData().getNickName());
                            SPUtils.putString(Constants.headImgKey, userInfoBean.getData().getHeadImg());
                            nickName.set(userInfoBean.getData().getNickName());

                            liveData.postValue(userInfoBean);
                        } else {
                            // A rejection shows no toast and leaves the stored profile values
                            // untouched.
                            liveData.postValue(null);

                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ErrorHandler.handleHttpError(MerchantsApplication.getInstance(),throwable,false);
                        liveData.postValue(null);
                    }
                });

        return liveData;
    }


    /**
     * Uses neither the phone nor the code field and passes 0 to loginByToken; success goes through
     * the same saveLoginInfo path as the other logins.
     */
    @SuppressLint("CheckResult")
    public MutableLiveData<LoginBean> autoLogin() {
        final MutableLiveData<LoginBean> liveData = new MutableLiveData<>();
        HttpClient.Builder.createUserClient().loginByToken(0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<LoginBean>() {
                    @Override
                    public void accept(LoginBean loginBean) throws Exception {

                        if (loginBean.getStatus() == 1) {
                            liveData.setValue(loginBean);
                            saveLoginInfo(loginBean.getData());
                        } else {

                            ZToast.getInstance().show(loginBean.getMsg());
                            liveData.setValue(null);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ErrorHandler.handleHttpError(MerchantsApplication.getInstance(),throwable,false);
                        liveData.setValue(null);
                    }
                });

        return liveData;
    }

    /**
     * Performs no input checks itself, unlike modifyMobile and changePassword. Run
     * validateRegisterInput first. The position id is whatever setPositionId last stored, possibly null.
     */
    @SuppressLint("CheckResult")
    public MutableLiveData<Boolean> registerAccount(int randNum) {
        final MutableLiveData<Boolean> liveData = new MutableLiveData<>();

        // The password sent is the MD5 of confirmPassword, positionId may be null, and randNum and
        // the constant 6 are passed unchanged.
        HttpClient.Builder.createUserClient().register(phone.get(), positionId, verifyCode.get(),randNum, 6, CommonUtils.md5(confirmPassword.get()))

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HeadImgBean>() {
                    @Override
                    public void accept(HeadImgBean headImgBean) throws Exception {

                        if (headImgBean.getStatus() == 1) {

                            // The response data is stored as the session token, replacing any
                            // earlier one, before the profile is fetched.
                            SPUtils.putString(Constants.tokenKey, headImgBean.getData());
                            // An empty id is passed and the returned LiveData is dropped; only the
                            // profile side effects are used.
                            getUserInfo("");
                            liveData.setValue(true);
                        } else {
                            ZToast.getInstance().show(headImgBean.getMsg());
                            liveData.setValue(false);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ErrorHandler.handleHttpError(MerchantsApplication.getInstance(),throwable,false);
                        liveData.setValue(false);
                    }
                });

        return liveData;
    }

    /**
     * Failure is reported as null, not false, so observers must test for Boolean.TRUE rather than
     * unboxing. A rejection shows no toast, and neither userName nor nickName is updated here.
     */
    @SuppressLint("CheckResult")
    public MutableLiveData<Boolean> modifyName(String name) {
        final MutableLiveData<Boolean> liveData = new MutableLiveData<>();

        HttpClient.Builder.createUserClient().modifyName(name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {

                        if (baseBean.getStatus() == 1) {
                            liveData.setValue(true);
                        } else {
                            liveData.setValue(null);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ErrorHandler.handleHttpError(MerchantsApplication.getInstance(),throwable,false);
                        liveData.setValue(null);
                    }
                });
        return liveData;
    }

    /**
     * The queryPhone argument is the only value sent.
     */
    @SuppressLint("CheckResult")
    public LiveData<Boolean> modifyNickName(String queryPhone) {

        final MutableLiveData<Boolean> liveData = new MutableLiveData<>();

        HttpClient.Builder.createUserClient().modifyNickName(queryPhone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        // Status 1 maps to true and any other status to false, without a toast.
                        liveData.setValue(baseBean.getStatus() == 1);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ErrorHandler.handleHttpError(MerchantsApplication.getInstance(),throwable,false);
                        liveData.setValue(false);
                    }
                });

        return liveData;

    }

    @SuppressLint("CheckResult")
    public MutableLiveData<Boolean> changePassword() {

        final MutableLiveData<Boolean> liveData = new MutableLiveData<>();

        // On failure the toast is already shown and the returned LiveData already holds false, so
        // no request is sent.
        if (!validatePasswordChange()) {

            liveData.setValue(false);
            return liveData;
        }

        // Both passwords are sent as MD5 hashes, while the strength level is computed from the
        // plain confirmPassword.
        HttpClient.Builder.createUserClient().modifyPassword(CommonUtils.md5(oldPassword.get()), CommonUtils.md5(confirmPassword.get()),StringUtils.getPasswordLevel(confirmPassword.get()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean result) throws Exception {

                        if (result.getStatus() == 1) {

                            liveData.setValue(true);
                        } else {
                            ZToast.getInstance().show(result.getMsg());
                            liveData.setValue(false);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ErrorHandler.handleHttpError(MerchantsApplication.getInstance(),throwable,false);
                        liveData.setValue(false);
                    }
                });

        return liveData;
    }

    /**
     * Unlike validatePasswordChange it sets no minimum length: any non-empty matching pair passes,
     * for example "a" and "a". Being public, it lets the caller gate registerAccount.
     */
    public boolean validateRegisterInput() {
        if (TextUtils.isEmpty(phone.get())) {
            ZToast.getInstance().show("请输入新手机号");
            return false;
        }
        if (TextUtils.isEmpty(verifyCode.get())) {
            ZToast.getInstance().show("请输入验证码");
            return false;
        }
        if (TextUtils.isEmpty(newPassword.get())) {
            ZToast.getInstance().show("请输入密码");
            return false;
        }
        if (TextUtils.isEmpty(confirmPassword.get())) {
            ZToast.getInstance().show("请再次输入密码");
            return false;
        }
        if (!newPassword.get().equals(confirmPassword.get())) {
            ZToast.getInstance().show("两次输入密码不一致");
            return false;
        }
        return true;
    }

    /**
     * Sends no parameters; only the response status is used.
     */
    @SuppressLint("CheckResult")
    public MutableLiveData<Boolean> upgradeRole(){

        final MutableLiveData<Boolean> liveData = new MutableLiveData<>();

        HttpClient.Builder.createUserClient().upgradeRole()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean result) throws Exception {

                        if (result.getStatus() == 1) {
                            liveData.setValue(true);
                        } else {
                            ZToast.getInstance().show(result.getMsg());
                            liveData.setValue(false);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ErrorHandler.handleHttpError(MerchantsApplication.getInstance(),throwable,false);
                        liveData.setValue(false);
                    }
                });

        return liveData;
    }

}
