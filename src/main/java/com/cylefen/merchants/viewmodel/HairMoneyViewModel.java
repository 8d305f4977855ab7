/*
 * Handles the red-packet flow. It loads payment records and packet receives page by page, loads
 * the rules that set the allowed amount and count, validates the entered total and count, and
 * requests a WeChat unified order. loadRules fills minPayAmount, minTotal, maxTotal and the two
 * hint fields. validateRedPacket reads minTotal and maxTotal, so a successful loadRules must come
 * before requestWxPay. Requests run on the io scheduler and deliver on the main thread through a
 * new MutableLiveData per call, and none of the failure paths here call ErrorHandler.
 */
package com.cylefen.merchants.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.cylefen.merchants.app.Constants;
import com.cylefen.merchants.base.BaseListViewModel;
import com.cylefen.merchants.bean.BonusReceiveBean;
import com.cylefen.merchants.bean.PayRecordBean;
import com.cylefen.merchants.bean.RulesBean;
import com.cylefen.merchants.bean.WXPayInfo;
import com.cylefen.merchants.http.HttpClient;
import com.cylefen.merchants.utils.SPUtils;
import com.cylefen.merchants.utils.ZToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;

public class HairMoneyViewModel extends BaseListViewModel {

    public final ObservableField<String> totalAmount = new ObservableField<>();
    /**
     * Set by loadRules and, in this class, only used to build totalAmountHint.
     */
    public final ObservableField<Integer> minPayAmount = new ObservableField<>();
    public final ObservableField<String> totalAmountHint = new ObservableField<>();
    /**
     * minTotal and maxTotal bound redPacketCount inclusively in validateRedPacket; both stay null
     * until loadRules succeeds.
     */
    private final ObservableField<Integer> minTotal = new ObservableField<>();
    private final ObservableField<Integer> maxTotal = new ObservableField<>();
    public final ObservableField<String> amountRangeHint = new ObservableField<>();
    public final ObservableField<String> redPacketCount = new ObservableField<>();

    public HairMoneyViewModel(Application application) {
        super(application);
    }

    /**
     * The fixed 2 is sent along with the paging and storeId. It emits null for a missing bean or
     * data, or for a failure.
     */
    @SuppressLint("CheckResult")
    public LiveData<PayRecordBean> loadPayRecords(String storeId) {
        final MutableLiveData<PayRecordBean> liveData = new MutableLiveData<>();
        HttpClient.Builder.createContentClient()
                .listPayRecords(page, pageSize, 2, storeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PayRecordBean>() {
                    @Override
                    public void accept(PayRecordBean payRecordBean) throws Exception {
                        if (payRecordBean != null && payRecordBean.getData() != null) {
                            liveData.setValue(payRecordBean);
                        } else {
                            liveData.setValue(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // step back so the failed page is requested again
                        if (page > 1) {
                            // Same floor as the other list loads: page stays at 1 or above after a
                            // failure.
                            page--;
                        }
                        liveData.setValue(null);
                    }
                });
        return liveData;
    }

    /**
     * Lists receives filtered by storeId and payId with the inherited paging; a missing bean or
     * data, or a failure, emits null and steps page back.
     */
    @SuppressLint("CheckResult")
    public MutableLiveData<BonusReceiveBean> loadBonusReceives(String storeId, String payId) {
        final MutableLiveData<BonusReceiveBean> liveData = new MutableLiveData<>();
        HttpClient.Builder.createContentClient()
                .listBonusReceives(page, pageSize, storeId, payId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BonusReceiveBean>() {
                    @Override
                    public void accept(BonusReceiveBean bonusReceiveBean) throws Exception {
                        if (bonusReceiveBean != null && bonusReceiveBean.getData() != null) {
                            liveData.setValue(bonusReceiveBean);
                        } else {
                            liveData.setValue(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // step back so the failed page is requested again
                        if (page > 1) {
                            page--;
                        }
                        liveData.setValue(null);
                    }
                });
        return liveData;
    }

    /**
     * Sends the current totalAmount text, which may be null or empty if nothing has been entered
     * yet. On status 1 it copies the limits into the fields before emitting the bean, so observers
     * see the hints already updated.
     */
    @SuppressLint("CheckResult")
    public MutableLiveData<RulesBean> loadRules() {
        final MutableLiveData<RulesBean> liveData = new MutableLiveData<>();
        HttpClient.Builder.createContentClient()
                .getRedEnvelopeRules(totalAmount.get())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RulesBean>() {
                    @Override
                    public void accept(RulesBean rulesBean) throws Exception {
                        if (rulesBean.getStatus() == 1) {
                            minPayAmount.set(rulesBean.getData().getRedPayMinAmount());
                            minTotal.set(rulesBean.getData().getRedMinTotal());
                            maxTotal.set(rulesBean.getData().getRedMaxTotal());
                            // With a minimum pay amount of 5, the hint ends in 5 followed by the
                            // currency unit.
                            totalAmountHint.set("红包总金额不能低于" + String.valueOf(minPayAmount.get()) + "元");
                            // A maximum of 0 leaves amountRangeHint as it was. For a minimum of 1
                            // and a maximum of 100, the hint shows the range 1-100.
                            if (rulesBean.getData().getRedMaxTotal() != 0) {
                                amountRangeHint.set("请输入" + minTotal.get() + "-" + maxTotal.get() + "区间内数字");
                            }
                            liveData.setValue(rulesBean);
                        } else {
                            ZToast.getInstance().show(rulesBean.getMsg());
                            liveData.setValue(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors here only emit null, so no message is shown for a failed rules
                        // request.
                        liveData.setValue(null);
                    }
                });
        return liveData;
    }

    /**
     * Runs validateRedPacket first; if that fails, the returned LiveData already holds null and no
     * request is sent. Otherwise it sends totalAmount, the fixed 3, redPacketCount, the storeId
     * saved in SPUtils (empty string if none) and the fixed 1.
     */
    @SuppressLint("CheckResult")
    public MutableLiveData<WXPayInfo> requestWxPay() {
        final MutableLiveData<WXPayInfo> liveData = new MutableLiveData<>();
        if (!validateRedPacket()) {
            liveData.setValue(null);
            return liveData;
        }
        HttpClient.Builder.createContentClient()
                .createWxUnifiedOrder(totalAmount.get(), 3, redPacketCount.get(), SPUtils.getString(Constants.storeIdKey, ""), 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<WXPayInfo>() {
                    @Override
                    public void accept(WXPayInfo wxPayInfo) throws Exception {
                        // Only status 1 passes the pay info on; any other status toasts the server
                        // message and emits null.
                        if (wxPayInfo.getStatus() == 1) {
                            liveData.setValue(wxPayInfo);
                        } else {
                            ZToast.getInstance().show(wxPayInfo.getMsg());
                            liveData.setValue(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        liveData.setValue(null);
                    }
                });
        return liveData;
    }

    /**
     * totalAmount is only checked for being non-empty; it is not compared with minPayAmount here.
     * The count check unboxes maxTotal and minTotal, so it needs an earlier successful loadRules.
     */
    public boolean validateRedPacket() {
        if (TextUtils.isEmpty(totalAmount.get())) {
            ZToast.getInstance().show("请输入总金额");
            return false;
        } else if (TextUtils.isEmpty(redPacketCount.get())) {
            ZToast.getInstance().show("请输入红包个数");
            return false;
        } else if (new BigDecimal(redPacketCount.get()).compareTo(BigDecimal.valueOf(maxTotal.get())) > 0 || new BigDecimal(redPacketCount.get()).compareTo(BigDecimal.valueOf(minTotal.get())) < 0) {
            ZToast.getInstance().show("请输入正确的红包个数");
            return false;
        }
        return true;
    }
}
