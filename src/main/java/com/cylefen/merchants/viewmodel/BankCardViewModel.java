/*
 * Reads the user's bank card and sends new or edited card details to the user client. loadBankCard
 * posts the bean, or null when data is missing or the request fails. modifyBankCard and
 * saveBankCard differ only in the endpoint and in whether a card id is sent, and both report a
 * Boolean that is true only for status 1. validateInput checks four of the five form fields and
 * can be run before either write.
 */
package com.cylefen.merchants.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.cylefen.merchants.app.MerchantsApplication;
import com.cylefen.merchants.bean.BankBean;
import com.cylefen.merchants.bean.BaseBean;
import com.cylefen.merchants.http.ErrorHandler;
import com.cylefen.merchants.http.HttpClient;
import com.cylefen.merchants.utils.ZToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Form fields for one bank card. modifyBankCard and saveBankCard both read them at call time.
 */
public class BankCardViewModel extends AndroidViewModel {

    public final ObservableField<String> cardholderName = new ObservableField<>();
    public final ObservableField<String> cardNumber = new ObservableField<>();
    public final ObservableField<String> bankName = new ObservableField<>();
    public final ObservableField<String> branchName = new ObservableField<>();
    /**
     * extraInfo is sent with both writes but validateInput never checks it, so it may be empty or
     * null when submitted.
     */
    public final ObservableField<String> extraInfo = new ObservableField<>();

    public BankCardViewModel(Application application) {
        super(application);
    }

    @SuppressLint("CheckResult")
    public MutableLiveData<BankBean> loadBankCard() {
        final MutableLiveData<BankBean> liveData = new MutableLiveData<>();
        HttpClient.Builder.createUserClient().getUserBankCards()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BankBean>() {
                    @Override
                    public void accept(BankBean bankBean) throws Exception {
                        // A bean with null data is posted as null, the same as a network failure.
                        if (bankBean != null && bankBean.getData() != null) {
                            liveData.setValue(bankBean);
                        } else {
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

    @SuppressLint("CheckResult")
    public MutableLiveData<Boolean> modifyBankCard(String cardId) {
        final MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        // All five fields are read at this instant. Edits made after the call do not affect a
        // request already built.
        HttpClient.Builder.createUserClient().modifyBankCard(cardId, cardholderName.get(), cardNumber.get()
                , bankName.get(), branchName.get(), extraInfo.get())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        // Any status other than 1 posts false with no toast, so the server message
                        // never reaches the user from this path.
                        liveData.setValue(baseBean.getStatus() == 1);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ErrorHandler.handleHttpError(MerchantsApplication.getInstance(), throwable, false);
                        // Network errors also post false after ErrorHandler reports them. False
                        // therefore covers both a rejection and a transport failure.
                        liveData.setValue(false);
                    }
                });
        return liveData;
    }

    @SuppressLint("CheckResult")
    public MutableLiveData<Boolean> saveBankCard() {
        final MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        // Same field order as modifyBankCard, without the card id.
        HttpClient.Builder.createUserClient().addBankCard(cardholderName.get(), cardNumber.get()
                , bankName.get(), branchName.get(), extraInfo.get())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        liveData.setValue(baseBean.getStatus() == 1);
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
     * Stops at the first empty field, in the order holder name, card number, bank name, branch.
     * Only emptiness is checked, so a card number of any length or content passes.
     */
    public boolean validateInput() {
        if (TextUtils.isEmpty(cardholderName.get())) {
            ZToast.getInstance().show("请输入持卡人姓名");
            return false;
        }
        if (TextUtils.isEmpty(cardNumber.get())) {
            ZToast.getInstance().show("请输入银行卡号");
            return false;
        }
        if (TextUtils.isEmpty(bankName.get())) {
            ZToast.getInstance().show("请输入完整银行名称");
            return false;
        }
        if (TextUtils.isEmpty(branchName.get())) {
            ZToast.getInstance().show("请输入开户支行");
            return false;
        }
        return true;
    }
}
