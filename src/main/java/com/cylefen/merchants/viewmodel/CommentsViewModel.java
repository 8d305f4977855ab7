/*
 * Posts comment replies and loads comment counts, single comments and paged comment lists through
 * the content client. The paging fields come from BaseListViewModel. The three list loaders send
 * page and pageSize as they stand and never increase page themselves; on a network error they step
 * page back by one, but not below 1, and post null silently. The single-item calls leave paging
 * alone and report errors through ErrorHandler. Each method creates its own LiveData.
 */
package com.cylefen.merchants.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.cylefen.merchants.app.MerchantsApplication;
import com.cylefen.merchants.base.BaseListViewModel;
import com.cylefen.merchants.bean.BaseBean;
import com.cylefen.merchants.bean.CommentBean;
import com.cylefen.merchants.bean.CommentDataBean;
import com.cylefen.merchants.bean.CommentManageBean;
import com.cylefen.merchants.bean.CommentReadBean;
import com.cylefen.merchants.bean.GoodsCommentListBean;
import com.cylefen.merchants.http.ErrorHandler;
import com.cylefen.merchants.http.HttpClient;
import com.cylefen.merchants.utils.ZToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class CommentsViewModel extends BaseListViewModel {

    public CommentsViewModel(Application application) {
        super(application);
    }

    @SuppressLint("CheckResult")
    public MutableLiveData<Boolean> replyComment(int plate, String resId, String parentId, String toUserId, String content) {
        final MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        HttpClient.Builder.createContentClient().addGoodsComment(plate, resId, parentId, toUserId, content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean commentReplyBean) throws Exception {
                        if (commentReplyBean.getStatus() == 1) {
                            liveData.setValue(true);
                        } else {
                            ZToast.getInstance().show(commentReplyBean.getMsg());
                            liveData.setValue(false);
                        }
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

    @SuppressLint("CheckResult")
    public MutableLiveData<CommentReadBean> loadCommentRead(String storeId) {
        final MutableLiveData<CommentReadBean> liveData = new MutableLiveData<>();
        // Status 1 posts the bean. Any other status toasts the server message and posts null.
        HttpClient.Builder.createContentClient().getUnreadCommentCount(storeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CommentReadBean>() {
                    @Override
                    public void accept(CommentReadBean commentReadBean) throws Exception {
                        if (commentReadBean.getStatus() == 1) {
                            liveData.setValue(commentReadBean);
                        } else {
                            ZToast.getInstance().show(commentReadBean.getMsg());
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
    public MutableLiveData<CommentManageBean> loadCommentManage(String storeId, int plate) {
        final MutableLiveData<CommentManageBean> liveData = new MutableLiveData<>();
        // page and pageSize are read when the call is built, so changing page afterwards does not
        // affect this request.
        HttpClient.Builder.createContentClient().listStoreComments(storeId, plate, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CommentManageBean>() {
                    @Override
                    public void accept(CommentManageBean commentManageBean) throws Exception {
                        // A response with null data posts null but leaves page unchanged, unlike
                        // the error path below.
                        if (commentManageBean != null && commentManageBean.getData() != null) {
                            liveData.setValue(commentManageBean);
                        } else {
                            liveData.setValue(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Example: a failed request for page 3 sets page back to 2, so the failed
                        // page is not counted as loaded; a failure at page 1 leaves it at 1. No
                        // toast or ErrorHandler call is made, so the user sees nothing.
                        if (page > 1) {
                            page--;
                        }
                        liveData.setValue(null);
                    }
                });
        return liveData;
    }

    @SuppressLint("CheckResult")
    public MutableLiveData<CommentBean> loadComment(String commentId) {
        final MutableLiveData<CommentBean> liveData = new MutableLiveData<>();
        // Single-comment fetch: paging is untouched, and errors go to ErrorHandler, unlike the
        // list loaders.
        HttpClient.Builder.createContentClient().getLocalComment(commentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CommentBean>() {
                    @Override
                    public void accept(CommentBean commentBean) throws Exception {
                        if (commentBean != null && commentBean.getData() != null) {
                            liveData.setValue(commentBean);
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
    public LiveData<CommentDataBean> loadCommentData(String resId) {
        final MutableLiveData<CommentDataBean> liveData = new MutableLiveData<>();
        // Pages by resId with the same page handling as loadCommentManage. The declared return
        // type is LiveData, so callers cannot post to it.
        HttpClient.Builder.createContentClient().listGoodsComments(resId, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CommentDataBean>() {
                    @Override
                    public void accept(CommentDataBean commentDataBean) throws Exception {
                        if (commentDataBean != null && commentDataBean.getData() != null) {
                            liveData.setValue(commentDataBean);
                        } else {
                            liveData.setValue(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Same rollback as loadCommentManage: one step back, never below 1.
                        if (page > 1) {
                            page--;
                        }
                        liveData.setValue(null);
                    }
                });
        return liveData;
    }

    @SuppressLint("CheckResult")
    public MutableLiveData<GoodsCommentListBean> loadGoodsComments(String storeId) {
        final MutableLiveData<GoodsCommentListBean> liveData = new MutableLiveData<>();
        HttpClient.Builder.createContentClient().listStoreGoodsComments(storeId, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<GoodsCommentListBean>() {
                    @Override
                    public void accept(GoodsCommentListBean Boolean) throws Exception {
                        // The parameter named Boolean holds the GoodsCommentListBean. A null data
                        // field is posted as null.
                        if (Boolean != null && Boolean.getData() != null) {
                            liveData.setValue(Boolean);
                        } else {
                            liveData.setValue(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // As in the other list loaders, a failure steps page back once and posts
                        // null without telling the user.
                        if (page > 1) {
                            page--;
                        }
                        liveData.setValue(null);
                    }
                });
        return liveData;
    }
}
