/*
 * Collects the store form from two-way bound text fields and from setter-fed values that other
 * screens hand back, flattens it into one request map, and posts it to either the create or the
 * modify endpoint. Each network method builds a fresh MutableLiveData, runs the request on the io
 * scheduler and sets the result on the main thread, so every call gives its own single-value
 * result. submit and update do not call checkForm themselves, so a screen runs checkForm first
 * when it wants the checks. update also depends on setMerchantId and setCardId having been called,
 * since those ids are read from fields when the map is built.
 */
package com.cylefen.merchants.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.cylefen.merchants.app.MerchantsApplication;
import com.cylefen.merchants.bean.StoreCardBean;
import com.cylefen.merchants.bean.TypeBean;
import com.cylefen.merchants.http.ErrorHandler;
import com.cylefen.merchants.http.HttpClient;
import com.cylefen.merchants.utils.ZToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * View model of the store form (opening a store and editing it) and of the dictionary lists the
 * pickers show. The ObservableFields are the form's text inputs; the plain setters hold what the
 * other screens hand back (area, type, pictures, certificates, business hours).
 */
public class StorePerfectViewModel extends AndroidViewModel {

    /**
     * Store name, required by checkForm and sent as "title".
     */
    public final ObservableField<String> title = new ObservableField<>();
    /** Name of the chosen store category; its id is set with setType. */
    public final ObservableField<String> description = new ObservableField<>();
    /**
     * Address text; checkForm requires it together with positionId.
     */
    public final ObservableField<String> address = new ObservableField<>();
    /**
     * Sent under the key "name", not "contactName".
     */
    public final ObservableField<String> contactName = new ObservableField<>();
    public final ObservableField<String> mobile = new ObservableField<>();
    /**
     * The only certificate value bound to a text input; the other certificate values arrive
     * through setters.
     */
    public final ObservableField<String> legalPersonMobile = new ObservableField<>();
    public final ObservableField<String> consumptionAvg = new ObservableField<>();
    public final ObservableField<String> content = new ObservableField<>();
    /** The two service tags, sent joined as features "first,second". */
    public final ObservableField<String> featuresFirst = new ObservableField<>();
    public final ObservableField<String> featuresSecond = new ObservableField<>();

    /**
     * Area id, latitude and longitude from the address step; only positionId is checked, while lat
     * and lng are sent whenever non-empty.
     */
    private String positionId;
    private String lat;
    private String lng;
    /**
     * Category id; checkForm requires it.
     */
    private String type;
    /** Relative path of the cover picture. */
    private String imgPath;
    /** Relative paths of the store pictures. */
    private List<String> imgList = new ArrayList<>();
    /**
     * Certificate values, none of them checked by checkForm; each is sent only when non-empty.
     */
    private String legalPersonName;
    private String legalPersonIdCard;
    private String legalPersonHeadImg;
    private String legalPersonInfoImg;
    private String legalPersonPeopleImg;
    private String businessLicense;
    private String businessLicenseNum;
    private String businessLicenseCompany;
    private String operatingLicense;
    private String operatingLicenseNum;
    private String operatingLicenseCompany;
    /**
     * Opening days and hours, sent as the strings given.
     */
    private String businessDay;
    private String businessHours;
    /** Id of the store being edited. */
    private String merchantId;
    /** Id of the store's certificate record. */
    private String cardId;

    public StorePerfectViewModel(Application application) {
        super(application);
    }

    /**
     * The setters only store values; nothing is checked until checkForm, and formMap decides what
     * is sent.
     */
    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns the cover path as last set, or null before any setImgPath.
     */
    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    /**
     * The list is stored, not copied, so changes the caller makes to it afterwards appear in the
     * next request; null is accepted because formMap checks for it.
     */
    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    public void setLegalPersonName(String legalPersonName) {
        this.legalPersonName = legalPersonName;
    }

    public void setLegalPersonIdCard(String legalPersonIdCard) {
        this.legalPersonIdCard = legalPersonIdCard;
    }

    public void setLegalPersonHeadImg(String legalPersonHeadImg) {
        this.legalPersonHeadImg = legalPersonHeadImg;
    }

    public void setLegalPersonInfoImg(String legalPersonInfoImg) {
        this.legalPersonInfoImg = legalPersonInfoImg;
    }

    public void setLegalPersonPeopleImg(String legalPersonPeopleImg) {
        this.legalPersonPeopleImg = legalPersonPeopleImg;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    public void setBusinessLicenseNum(String businessLicenseNum) {
        this.businessLicenseNum = businessLicenseNum;
    }

    public void setBusinessLicenseCompany(String businessLicenseCompany) {
        this.businessLicenseCompany = businessLicenseCompany;
    }

    public void setOperatingLicense(String operatingLicense) {
        this.operatingLicense = operatingLicense;
    }

    public void setOperatingLicenseNum(String operatingLicenseNum) {
        this.operatingLicenseNum = operatingLicenseNum;
    }

    public void setOperatingLicenseCompany(String operatingLicenseCompany) {
        this.operatingLicenseCompany = operatingLicenseCompany;
    }

    public void setBusinessDay(String businessDay) {
        this.businessDay = businessDay;
    }

    public void setBusinessHours(String businessHours) {
        this.businessHours = businessHours;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    /**
     * True when the basic information is complete: name, category, address, contact, mobile and
     * cover. Otherwise shows the first missing item and returns false.
     */
    public boolean checkForm() {
        // Checks run in form order and the first failure returns, so with both name and category
        // empty only the name message shows.
        if (TextUtils.isEmpty(title.get())) {
            ZToast.getInstance().show("请输入门店名称");
            return false;
        }
        if (TextUtils.isEmpty(type)) {
            ZToast.getInstance().show("请选择经营类型");
            return false;
        }
        // A typed address is not enough: without a positionId from the picker the check still
        // fails.
        if (TextUtils.isEmpty(positionId) || TextUtils.isEmpty(address.get())) {
            ZToast.getInstance().show("请选择门店地址");
            return false;
        }
        if (TextUtils.isEmpty(contactName.get())) {
            ZToast.getInstance().show("请输入联系人");
            return false;
        }
        if (TextUtils.isEmpty(mobile.get())) {
            ZToast.getInstance().show("请输入联系电话");
            return false;
        }
        // Only the cover is required; the store pictures in imgList are optional.
        if (TextUtils.isEmpty(imgPath)) {
            ZToast.getInstance().show("请上传门店封面");
            return false;
        }
        return true;
    }

    /**
     * Opens the store from the form; it then waits for review. Emits true for status 1,
     * otherwise false.
     */
    @SuppressLint("CheckResult")
    public MutableLiveData<Boolean> submit() {
        // The LiveData has no value until the request answers.
        final MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        // formMap runs here, so the request carries the form as it is at the moment of the call.
        HttpClient.Builder.createContentClient()
                .addLocalStore(formMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BooleanConsumer(liveData), new ErrorConsumer(liveData));
        return liveData;
    }

    /**
     * Saves the form over the store set with setMerchantId and its certificate record. Emits
     * true for status 1, otherwise false.
     */
    @SuppressLint("CheckResult")
    public MutableLiveData<Boolean> update() {
        final MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        // Starts from the same map as submit, so the same empty items are left out.
        Map<String, String> map = formMap();
        // Added through put, so an empty merchantId or cardId drops the key instead of sending it
        // empty.
        put(map, "id", merchantId);
        put(map, "cardId", cardId);
        HttpClient.Builder.createContentClient()
                .modifyLocalStore(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BooleanConsumer(liveData), new ErrorConsumer(liveData));
        return liveData;
    }

    /**
     * Loads the merchant's own store with its certificates, for editing. Emits the bean when the
     * status is 1, otherwise null after the server message or the handled error.
     */
    @SuppressLint("CheckResult")
    public MutableLiveData<StoreCardBean> loadStoreCard() {
        final MutableLiveData<StoreCardBean> liveData = new MutableLiveData<>();
        // Takes no store id, unlike the other store requests.
        HttpClient.Builder.createContentClient()
                .getLocalStoreCard()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<StoreCardBean>() {
                    @Override
                    public void accept(StoreCardBean storeCardBean) throws Exception {
                        // Any status other than 1 shows the server message and emits null, so
                        // observers must handle null before reading the bean.
                        if (storeCardBean.getStatus() == 1) {
                            liveData.setValue(storeCardBean);
                        } else {
                            ZToast.getInstance().show(storeCardBean.getMsg());
                            liveData.setValue(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The error path also emits null, so an observer gets exactly one value
                        // whether the request answers or fails.
                        ErrorHandler.handleHttpError(MerchantsApplication.getInstance(), throwable, false);
                        liveData.setValue(null);
                    }
                });
        return liveData;
    }

    /**
     * Loads the dictionary entries of typeId under parentId ("0" or "" for the top level).
     * Emits the bean when the status is 1 and the entries are present, otherwise null.
     */
    @SuppressLint("CheckResult")
    public MutableLiveData<TypeBean> loadType(String typeId, String parentId) {
        final MutableLiveData<TypeBean> liveData = new MutableLiveData<>();
        // Goes through the user client, while the store requests use the content client.
        HttpClient.Builder.createUserClient()
                .listDictParams(typeId, parentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<TypeBean>() {
                    @Override
                    public void accept(TypeBean typeBean) throws Exception {
                        // A status of 1 with null data still counts as failure and shows the
                        // server message.
                        if (typeBean.getStatus() == 1 && typeBean.getData() != null) {
                            liveData.setValue(typeBean);
                        } else {
                            ZToast.getInstance().show(typeBean.getMsg());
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
     * The form as request fields. Items not filled in are left out, so an edit keeps what the
     * store already has for them.
     */
    private Map<String, String> formMap() {
        // A HashMap keeps no field order.
        Map<String, String> map = new HashMap<>();
        put(map, "title", title.get());
        put(map, "type", type);
        put(map, "positionId", positionId);
        put(map, "lat", lat);
        put(map, "lng", lng);
        put(map, "address", address.get());
        put(map, "name", contactName.get());
        put(map, "mobile", mobile.get());
        put(map, "imgPath", imgPath);
        // Store pictures are joined with commas, e.g. ["a.jpg", "b.jpg"] becomes "a.jpg,b.jpg"; a
        // null or empty list leaves imgStr out.
        if (imgList != null && !imgList.isEmpty()) {
            put(map, "imgStr", TextUtils.join(",", imgList));
        }
        put(map, "consumptionAvg", consumptionAvg.get());
        put(map, "content", content.get());
        // Sent when at least one tag is filled, with a null tag turned into an empty part: first
        // "WiFi" and second null give "WiFi,", first null and second "Parking" give ",Parking".
        if (!TextUtils.isEmpty(featuresFirst.get()) || !TextUtils.isEmpty(featuresSecond.get())) {
            map.put("features", (featuresFirst.get() == null ? "" : featuresFirst.get()) + ","
                    + (featuresSecond.get() == null ? "" : featuresSecond.get()));
        }
        // From here on are the optional business time and certificate items, each left out when
        // empty.
        put(map, "businessDay", businessDay);
        put(map, "businessHours", businessHours);
        put(map, "legalPersonName", legalPersonName);
        put(map, "legalPersonIdCard", legalPersonIdCard);
        put(map, "legalPersonMobile", legalPersonMobile.get());
        put(map, "legalPersonHeadImg", legalPersonHeadImg);
        put(map, "legalPersonInfoImg", legalPersonInfoImg);
        put(map, "legalPersonPeopleImg", legalPersonPeopleImg);
        put(map, "businessLicense", businessLicense);
        put(map, "businessLicenseNum", businessLicenseNum);
        put(map, "businessLicenseCompany", businessLicenseCompany);
        put(map, "operatingLicense", operatingLicense);
        put(map, "operatingLicenseNum", operatingLicenseNum);
        put(map, "operatingLicenseCompany", operatingLicenseCompany);
        return map;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so an item the user emptied is left out
     * instead of being sent as an empty value.
     */
    private static void put(Map<String, String> map, String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            map.put(key, value);
        }
    }
}
