package com.cylefen.merchants.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.cylefen.merchants.app.MerchantsApplication;
import com.cylefen.merchants.base.BaseListViewModel;
import com.cylefen.merchants.bean.IntegralBean;
import com.cylefen.merchants.bean.IntegralDetailBean;
import com.cylefen.merchants.bean.IntegralRecordBean;
import com.cylefen.merchants.bean.ScoreAndMoneyBean;
import com.cylefen.merchants.bean.ScoreBean;
import com.cylefen.merchants.bean.UseIntegralBean;
import com.cylefen.merchants.http.ErrorHandler;
import com.cylefen.merchants.http.HttpClient;
import com.cylefen.merchants.utils.ProgressUtils;
import com.cylefen.merchants.utils.ZToast;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * View model of the points-for-cash offers: a goods' offer (score points pay money yuan), the
 * store's offer lists and their records, and charging points against a customer's bill.
 */
public class IntegralViewModel extends BaseListViewModel {

    /**
     * Yuan the offer takes off the price; on the bill screen, the cash the points take off.
     */
    public final ObservableField<String> money = new ObservableField<>();
    /**
     * Points the offer costs, computed by the server from money.
     */
    public final ObservableField<String> score = new ObservableField<>();
    /**
     * The offer's rule text, shown with it in the preview.
     */
    public final ObservableField<String> exchangeAmount = new ObservableField<>();
    /**
     * The customer's bill total on the bill screen, sent as consumeMoney.
     */
    public final ObservableField<String> scoreToUse = new ObservableField<>();

    public IntegralViewModel(Application application) {
        super(application);
    }

    /**
     * True when money is a whole number of yuan above 0 and score holds the points worked out
     * for it; otherwise shows what is wrong and returns false.
     */
    public boolean checkMoneyInput() {
        if (TextUtils.isEmpty(money.get())) {
            ZToast.getInstance().show("请输入抵扣金额");
            return false;
        }
        boolean validMoney;
        try {
            validMoney = money.get().matches("\\d+") && Integer.parseInt(money.get()) > 0;
        } catch (NumberFormatException e) {
            validMoney = false;
        }
        if (!validMoney) {
            ZToast.getInstance().show("抵扣金额请输入大于0的整数");
            return false;
        }
        if (TextUtils.isEmpty(score.get()) || !score.get().matches("\\d+") || Integer.parseInt(score.get()) <= 0) {
            ZToast.getInstance().show("所需积分计算中，请稍后");
            return false;
        }
        return true;
    }

    /**
     * Asks the server how many points money costs and puts the answer into score. A failed
     * status shows the server message and leaves score as it was.
     */
    @SuppressLint("CheckResult")
    public void loadScore() {
        HttpClient.Builder.createContentClient()
                .getScore(money.get())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ScoreBean>() {
                    @Override
                    public void accept(ScoreBean scoreBean) throws Exception {
                        if (scoreBean.getStatus() == 1 && scoreBean.getData() != null) {
                            score.set(String.valueOf(scoreBean.getData().getScore()));
                        } else {
                            ZToast.getInstance().show(scoreBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ErrorHandler.handleHttpError(MerchantsApplication.getInstance(), throwable, false);
                    }
                });
    }

    /**
     * Creates an offer for the goods from score and money; it then waits for review. Emits true
     * for status 1, otherwise false after the server message or the handled error.
     */
    @SuppressLint("CheckResult")
    public MutableLiveData<Boolean> submitScoreAndMoney(String storeId, String goodId) {
        final MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        HttpClient.Builder.createContentClient()
                .addLocalStoreActive(storeId, goodId, score.get(), money.get())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BooleanConsumer(liveData), new ErrorConsumer(liveData));
        return liveData;
    }

    /**
     * Changes the offer with this id to the current score and money; it goes back to review.
     * Emits true for status 1, otherwise false.
     */
    @SuppressLint("CheckResult")
    public MutableLiveData<Boolean> modifyIntegral(String id) {
        final MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("score", score.get());
        map.put("moneyStr", money.get());
        HttpClient.Builder.createContentClient()
                .modifyScoreActive(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BooleanConsumer(liveData), new ErrorConsumer(liveData));
        return liveData;
    }

    /**
     * For the bill total in scoreToUse, asks how many points the customer may use at this store
     * and how much cash they take off, and puts them into score and money. Closes the progress
     * dialog the bill screen opened before calling.
     */
    @SuppressLint("CheckResult")
    public void refreshScoreAndMoney(String storeId) {
        HttpClient.Builder.createContentClient()
                .getScoreAndMoney(storeId, scoreToUse.get())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ScoreAndMoneyBean>() {
                    @Override
                    public void accept(ScoreAndMoneyBean bean) throws Exception {
                        ProgressUtils.dismiss();
                        if (bean.getStatus() == 1 && bean.getData() != null) {
                            score.set(bean.getData().getScore());
                            money.set(bean.getData().getMoney());
                        } else {
                            ZToast.getInstance().show(bean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ProgressUtils.dismiss();
                        ErrorHandler.handleHttpError(MerchantsApplication.getInstance(), throwable, false);
                    }
                });
    }

    /**
     * Charges score points (worth money yuan) of the user against the bill in scoreToUse and
     * creates the order. Emits the reply whatever its status; the caller shows msg when it
     * failed. A failed request emits null.
     */
    @SuppressLint("CheckResult")
    public MutableLiveData<UseIntegralBean> useIntegral(String storeId, String userId) {
        final MutableLiveData<UseIntegralBean> liveData = new MutableLiveData<>();
        HttpClient.Builder.createContentClient()
                .addLocalStoreReceive(storeId, userId, money.get(), score.get(), scoreToUse.get())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UseIntegralBean>() {
                    @Override
                    public void accept(UseIntegralBean useIntegralBean) throws Exception {
                        liveData.setValue(useIntegralBean);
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
     * Loads the current page of the store's offers in one state: 1 in review, 2 running,
     * 3 rejected, 4 ended. Emits the bean when its data is present, otherwise null; a failed
     * request steps the page back.
     */
    @SuppressLint("CheckResult")
    public MutableLiveData<IntegralBean> loadIntegrals(String storeId, int status) {
        final MutableLiveData<IntegralBean> liveData = new MutableLiveData<>();
        Map<String, String> map = new HashMap<>();
        map.put("storeId", storeId);
        map.put("status", String.valueOf(status));
        map.put("page", String.valueOf(page));
        map.put("pageSize", String.valueOf(pageSize));
        HttpClient.Builder.createContentClient()
                .listScoreActives(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<IntegralBean>() {
                    @Override
                    public void accept(IntegralBean integralBean) throws Exception {
                        if (integralBean != null && integralBean.getData() != null) {
                            liveData.setValue(integralBean);
                        } else {
                            liveData.setValue(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (page > 1) {
                            page--;
                        }
                        liveData.setValue(null);
                    }
                });
        return liveData;
    }

    /**
     * Loads the offer of one goods. Emits the bean when the status is 1, otherwise null after
     * the server message or the handled error.
     */
    @SuppressLint("CheckResult")
    public MutableLiveData<IntegralDetailBean> loadIntegralDetail(String goodId) {
        final MutableLiveData<IntegralDetailBean> liveData = new MutableLiveData<>();
        HttpClient.Builder.createContentClient()
                .getLocalStoreActive(goodId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<IntegralDetailBean>() {
                    @Override
                    public void accept(IntegralDetailBean detailBean) throws Exception {
                        if (detailBean.getStatus() == 1) {
                            liveData.setValue(detailBean);
                        } else {
                            ZToast.getInstance().show(detailBean.getMsg());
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
     * Moves the offer with this id to status: 4 ends a running offer, 2 runs an ended one again.
     * Emits true for status 1, otherwise false.
     */
    @SuppressLint("CheckResult")
    public MutableLiveData<Boolean> changeIntegralStatus(String storeId, String id, int status) {
        final MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        HttpClient.Builder.createContentClient()
                .modifyActiveStatus(storeId, id, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BooleanConsumer(liveData), new ErrorConsumer(liveData));
        return liveData;
    }

    /**
     * Deletes the offer with this id. removeScoreActive has a single field, named storeId; it
     * carries the offer's id. Emits true for status 1, otherwise false.
     */
    @SuppressLint("CheckResult")
    public MutableLiveData<Boolean> removeIntegral(String id) {
        final MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        HttpClient.Builder.createContentClient()
                .removeScoreActive(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BooleanConsumer(liveData), new ErrorConsumer(liveData));
        return liveData;
    }

    /**
     * Loads the current page of points used at the store, for one offer or, with an empty
     * activeId, for all of them. Emits the bean when its data is present, otherwise null; a
     * failed request steps the page back.
     */
    @SuppressLint("CheckResult")
    public MutableLiveData<IntegralRecordBean> loadIntegralRecords(String storeId, String activeId) {
        final MutableLiveData<IntegralRecordBean> liveData = new MutableLiveData<>();
        HttpClient.Builder.createContentClient()
                .listScoreReceives(page, pageSize, storeId, activeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<IntegralRecordBean>() {
                    @Override
                    public void accept(IntegralRecordBean recordBean) throws Exception {
                        if (recordBean != null && recordBean.getData() != null) {
                            liveData.setValue(recordBean);
                        } else {
                            liveData.setValue(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (page > 1) {
                            page--;
                        }
                        liveData.setValue(null);
                    }
                });
        return liveData;
    }
}
