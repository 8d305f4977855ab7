package com.cylefen.merchants.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;

import com.cylefen.merchants.app.MerchantsApplication;
import com.cylefen.merchants.bean.ImageBean;
import com.cylefen.merchants.http.ErrorHandler;
import com.cylefen.merchants.http.HttpClient;
import com.cylefen.merchants.utils.ZToast;

import java.io.File;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Uploads pictures (goods, store, certificates, feedback) to the server's image store.
 */
public class ImgViewModel extends AndroidViewModel {

    public ImgViewModel(Application application) {
        super(application);
    }

    /**
     * Uploads the file at filePath as the multipart part "file", with plate as a text part.
     * Emits the bean, whose data holds the stored image's relative path, when the status is 1
     * and data is present. Otherwise it shows the server message and emits null; a failed
     * request goes through ErrorHandler and emits null.
     */
    @SuppressLint("CheckResult")
    public MutableLiveData<ImageBean> uploadImage(int plate, String filePath) {
        final MutableLiveData<ImageBean> liveData = new MutableLiveData<>();
        File file = new File(filePath);
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
        RequestBody plateBody = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(plate));
        HttpClient.Builder.createUserClient()
                .uploadImage(filePart, plateBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ImageBean>() {
                    @Override
                    public void accept(ImageBean imageBean) throws Exception {
                        if (imageBean.getStatus() == 1 && imageBean.getData() != null) {
                            liveData.setValue(imageBean);
                        } else {
                            ZToast.getInstance().show(imageBean.getMsg());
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
}
