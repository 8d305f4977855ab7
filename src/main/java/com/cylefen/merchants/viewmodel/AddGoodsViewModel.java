/*
 * Loads, creates and updates one goods item through the content client, with the bound form fields
 * as its inputs. Each network method returns its own LiveData. It posts the response bean only
 * when status is 1; otherwise it toasts the server message or passes the error to ErrorHandler,
 * then posts null. Nothing forces validateInput to run before saveGoods or addGoods, so the caller
 * decides whether empty fields ever reach the server.
 */
package com.cylefen.merchants.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.cylefen.merchants.app.MerchantsApplication;
import com.cylefen.merchants.bean.GoodsDetailBean;
import com.cylefen.merchants.http.ErrorHandler;
import com.cylefen.merchants.http.HttpClient;
import com.cylefen.merchants.utils.ZToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Form state for one goods item. saveGoods and addGoods read these four fields when they
 * are called, and validateInput checks them.
 */
public class AddGoodsViewModel extends AndroidViewModel {

    /**
     * All four fields are raw strings, so price and sequence go to the server exactly as typed,
     * without number parsing.
     */
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> price = new ObservableField<>();
    public final ObservableField<String> description = new ObservableField<>();
    public final ObservableField<String> sequence = new ObservableField<>();

    public AddGoodsViewModel(Application application) {
        super(application);
    }

    @SuppressLint("CheckResult")
    public MutableLiveData<GoodsDetailBean> loadGoodsDetail(String goodsId) {
        final MutableLiveData<GoodsDetailBean> liveData = new MutableLiveData<>();
        HttpClient.Builder.createContentClient().getGoods(goodsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<GoodsDetailBean>() {
                    @Override
                    public void accept(GoodsDetailBean goodsDetailBean) throws Exception {
                        // Status 1 is the only success value. Observers get null both for a server
                        // rejection, where the toast has already been shown, and for a network
                        // error.
                        if (goodsDetailBean.getStatus() == 1) {
                            liveData.setValue(goodsDetailBean);
                        } else {
                            ZToast.getInstance().show(goodsDetailBean.getMsg());
                            liveData.setValue(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // ErrorHandler gets the application context because the view model holds
                        // no Activity.
                        ErrorHandler.handleHttpError(MerchantsApplication.getInstance(), throwable, false);
                        liveData.setValue(null);
                    }
                });
        return liveData;
    }

    @SuppressLint("CheckResult")
    public MutableLiveData<GoodsDetailBean> saveGoods(String goodsId, String storeId, List<String> photos) {
        final MutableLiveData<GoodsDetailBean> liveData = new MutableLiveData<>();
        // comma-separated photo list; the trailing comma is cut off below
        String photosString = "";
        // Example: photos [a, b] builds "a,b," and the substring below sends "a,b". The list must
        // not be empty, because photos.get(0) and the cut to length minus one both need at least
        // one element.
        for (int i = 0; i < photos.size(); i++) {
            photosString = photosString.concat(photos.get(i) + ",");
        }
        // The first photo is sent on its own as well as inside the joined list. Form fields are
        // read at this moment, so later edits do not change this request.
        HttpClient.Builder.createContentClient().modifyGoods(goodsId, storeId, name.get(), price.get()
                , description.get(), photos.get(0), sequence.get(), photosString.substring(0, photosString.length() - 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<GoodsDetailBean>() {
                    @Override
                    public void accept(GoodsDetailBean goodsDetailBean) throws Exception {
                        if (goodsDetailBean.getStatus() == 1) {
                            liveData.setValue(goodsDetailBean);
                        } else {
                            ZToast.getInstance().show(goodsDetailBean.getMsg());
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
    public MutableLiveData<GoodsDetailBean> addGoods(String storeId, List<String> photos) {
        final MutableLiveData<GoodsDetailBean> liveData = new MutableLiveData<>();
        // comma-separated photo list; the trailing comma is cut off below
        StringBuilder photosString = new StringBuilder();
        // Same joining as saveGoods: a single photo "a" builds "a," and sends "a".
        for (int i = 0; i < photos.size(); i++) {
            photosString.append(photos.get(i));
            photosString.append(",");
        }
        // Unlike modifyGoods, no goods id is passed; the remaining arguments follow the same
        // order.
        HttpClient.Builder.createContentClient().addGoods(storeId, name.get(), price.get(), description.get()
                , photos.get(0), sequence.get(), photosString.substring(0, photosString.length() - 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<GoodsDetailBean>() {
                    @Override
                    public void accept(GoodsDetailBean goodsDetailBean) throws Exception {
                        if (goodsDetailBean.getStatus() == 1) {
                            liveData.setValue(goodsDetailBean);
                        } else {
                            ZToast.getInstance().show(goodsDetailBean.getMsg());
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
     * Checks name, price, sequence and description in that order and stops at the first empty one,
     * so each call shows at most one toast. TextUtils.isEmpty treats null and "" alike. Only
     * presence is checked, so a price that is not numeric still passes.
     */
    public boolean validateInput() {
        if (TextUtils.isEmpty(name.get())) {
            ZToast.getInstance().show("请输入商品名称");
            return false;
        }
        if (TextUtils.isEmpty(price.get())) {
            ZToast.getInstance().show("请输入商品价格");
            return false;
        }
        if (TextUtils.isEmpty(sequence.get())) {
            ZToast.getInstance().show("请输入顺序号");
            return false;
        }
        if (TextUtils.isEmpty(description.get())) {
            ZToast.getInstance().show("请输入商品描述");
            return false;
        }
        return true;
    }
}
