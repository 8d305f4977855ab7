/*
 * Loads a store's comment messages and unread count and marks comments read, each through one
 * request on an io thread with results on the main thread. Paging uses the page and pageSize
 * fields inherited from BaseListViewModel, which loadComments sends and steps back after a
 * failure. Each method returns a new MutableLiveData and sets null or false when a request fails.
 */
package com.cylefen.merchants.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.arch.lifecycle.MutableLiveData;

import com.cylefen.merchants.app.MerchantsApplication;
import com.cylefen.merchants.base.BaseListViewModel;
import com.cylefen.merchants.bean.BaseBean;
import com.cylefen.merchants.bean.CommentMessageBean;
import com.cylefen.merchants.bean.NotReadBean;
import com.cylefen.merchants.http.ErrorHandler;
import com.cylefen.merchants.http.HttpClient;
import com.cylefen.merchants.utils.ZToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class MessageViewModel extends BaseListViewModel {

    public MessageViewModel(Application application) {
        super(application);
    }



    /**
     * Passes on the response when status is 1 and null otherwise, showing the server message for a
     * rejection.
     */
    @SuppressLint("CheckResult")
    public  MutableLiveData<NotReadBean> getNotReadMessages(String storeId){
        final MutableLiveData<NotReadBean> liveData = new MutableLiveData<>();

        HttpClient.Builder.createUserClient().countUnreadComments(storeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<NotReadBean>() {
                    @Override
                    public void accept(NotReadBean bean) throws Exception {
                        if(bean.getStatus()==1){
                            liveData.setValue(bean);
                        }else{
                            ZToast.getInstance().show(bean.getMsg());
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

        return  liveData;
    }
    /**
     * Unlike the other methods it does not check the status field: any response with non-null data
     * is passed on, so observers must read the status themselves. Null means a missing body,
     * missing data or a failed request.
     */
    @SuppressLint("CheckResult")
    public MutableLiveData<CommentMessageBean> loadComments(String plate, int type, String storeId) {
        final MutableLiveData<CommentMessageBean> liveData = new MutableLiveData<>();

        HttpClient.Builder.createUserClient().listComments(page, pageSize, plate, type, storeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CommentMessageBean>() {
                    @Override
                    public void accept(CommentMessageBean commentMessageBean) throws Exception {
                        if (commentMessageBean == null || commentMessageBean.getData() == null) {
                            liveData.setValue(null);
                        } else {
                            liveData.setValue(commentMessageBean);
                        }

                    }
                }, new Consumer<Throwable>() {
                    // Errors do not go through ErrorHandler and show nothing to the user.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Roll back the page that failed to load
                        if (page > 1) {
                            page--;
                        }
                        liveData.setValue(null);
                    }
                });

        return liveData;
    }

    /**
     * flag is sent unchanged; the result is true only for status 1, and a rejection is toasted.
     */
    @SuppressLint("CheckResult")
    public MutableLiveData<Boolean> markCommentsRead(int flag){

        final MutableLiveData<Boolean> liveData = new MutableLiveData<>();

        HttpClient.Builder.createUserClient().modifyCommentReadFlag(flag)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {

                        if(bean.getStatus()==1){
                            liveData.setValue(true);
                        }else{
                            ZToast.getInstance().show(bean.getMsg());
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
