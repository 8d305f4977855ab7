package com.cylefen.merchants.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.arch.lifecycle.MutableLiveData;

import com.cylefen.merchants.base.BaseListViewModel;
import com.cylefen.merchants.bean.OrderListBean;
import com.cylefen.merchants.http.HttpClient;

import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * View model of the store's order lists. The page to load is the page field of
 * BaseListViewModel.
 */
public class OrderViewModel extends BaseListViewModel {

    public OrderViewModel(Application application) {
        super(application);
    }

    /**
     * Loads one page of orders filtered by the caller's params (storeId, status, searchKey, or a
     * startDate/endDate range). The current page is added to params, and pageSize too unless the
     * caller set it. Emits the bean when its data is present, otherwise null; a failed request
     * steps the page back so the same page is asked for again.
     */
    @SuppressLint("CheckResult")
    public MutableLiveData<OrderListBean> loadOrders(Map<String, String> params) {
        final MutableLiveData<OrderListBean> liveData = new MutableLiveData<>();
        params.put("page", String.valueOf(page));
        if (!params.containsKey("pageSize")) {
            params.put("pageSize", String.valueOf(pageSize));
        }
        HttpClient.Builder.createContentClient()
                .listUserOrders(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<OrderListBean>() {
                    @Override
                    public void accept(OrderListBean orderListBean) throws Exception {
                        if (orderListBean != null && orderListBean.getData() != null) {
                            liveData.setValue(orderListBean);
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
