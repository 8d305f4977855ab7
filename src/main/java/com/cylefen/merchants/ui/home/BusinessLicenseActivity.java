/*
 * Lets the merchant photograph or pick a business licence image, upload it, and enter the licence
 * number and company name, then sends the updated PersonIdBean back over RxBus. A TakePhoto
 * instance, created lazily by getTakePhoto and wrapped by TakePhotoInvocationHandler for
 * permission checks, drives capture and reports back through takeSuccess, which previews the
 * compressed file and calls uploadLicense. The upload's LiveData writes the server image path into
 * the bean, while the done handler copies the two text fields and posts. onCreate,
 * onActivityResult, onRequestPermissionsResult and onSaveInstanceState forward to TakePhoto so it
 * can finish a capture across those callbacks.
 */
package com.cylefen.merchants.ui.home;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.bumptech.glide.Glide;
import com.cylefen.merchants.R;
import com.cylefen.merchants.app.Constants;
import com.cylefen.merchants.http.utils.BuildFactory;
import com.cylefen.merchants.base.BaseActivity;
import com.cylefen.merchants.bean.ImageBean;
import com.cylefen.merchants.bean.PersonIdBean;
import com.cylefen.merchants.databinding.ActivityBusinessLicenseBinding;
import com.cylefen.merchants.http.rx.RxBus;
import com.cylefen.merchants.http.rx.RxBusBaseMessage;
import com.cylefen.merchants.utils.PerfectClickListener;
import com.cylefen.merchants.utils.ProgressUtils;
import com.cylefen.merchants.view.dialog.SelectDialog;
import com.cylefen.merchants.viewmodel.ImgViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.model.TakePhotoOptions;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;

/**
 * 营业执照
 */
public class BusinessLicenseActivity extends BaseActivity<ImgViewModel, ActivityBusinessLicenseBinding>
        implements TakePhoto.TakeResultListener, InvokeListener {

    /**
     * Created on the first getTakePhoto call and reused from then on, including by the photo click
     * handler.
     */
    private TakePhoto takePhoto;
    /**
     * Set by invoke only when a permission check is still pending, then handed to
     * handlePermissionsResult so the waiting operation can continue once the user answers.
     */
    private InvokeParam invokeParam;

    private PersonIdBean personIdBean = new PersonIdBean();

    /**
     * Local path of the last compressed image, the same path passed to uploadLicense.
     */
    private String licensePath;

    public static void start(Activity activity, PersonIdBean personIdBean) {
        Intent starter = new Intent(activity, BusinessLicenseActivity.class);
        starter.putExtra("personIdBean", personIdBean);
        activity.startActivity(starter);
    }

    /**
     * The dialog is shown only while the activity is not finishing; otherwise it is built and
     * dropped.
     */
    private void showSelectDialog(SelectDialog.SelectDialogListener listener, List<String> strings) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle, listener, strings);
        if (!BusinessLicenseActivity.this.isFinishing()) {
            dialog.show();
        }
    }

    private void uploadLicense(String licensePath) {
        ProgressUtils.show(BusinessLicenseActivity.this, 0, false, true);
        // Type code 30 goes to ImgViewModel unchanged. The progress dialog is dismissed on every
        // emission, but a null ImageBean leaves the bean's licence path as it was.
        viewModel.uploadImage(30, licensePath).observe(this, new Observer<ImageBean>() {
            @Override
            public void onChanged(ImageBean imageBean) {
                ProgressUtils.dismiss();
                if (imageBean != null) {
                    personIdBean.setBusinessLicense(imageBean.getData().getImgPath());
                }
            }
        });
    }

    /**
     * Applied again on every photo tap; enableReserveRaw keeps the original file next to the
     * compressed one, whose path takeSuccess uses.
     */
    private void configCompress(TakePhoto takePhoto) {
        CompressConfig config;
        config = new CompressConfig.Builder()
                .setMaxSize(102400)//设置最大大小
                .setMaxPixel(800)//设置最大像素
                .enableReserveRaw(true)
                .create();
        takePhoto.onEnableCompress(config, true);//启动压缩
    }

    private void configTakePhotoOptions(TakePhoto takePhoto) {
        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        builder.setWithOwnGallery(true);//是否使用自带的图库
        builder.setCorrectImage(true);//纠正拍照的照片旋转角度
        takePhoto.setTakePhotoOptions(builder.create());
    }


    /**
     * The proxy from getTakePhoto routes guarded TakePhoto calls here first; a WAIT result means a
     * permission request is outstanding, so the parameters are kept for
     * onRequestPermissionsResult.
     */
    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    /**
     * Only getImage(), a single result, is read, which matches the gallery pick being limited to
     * one image; the preview and the upload both use the compressed path.
     */
    @Override
    public void takeSuccess(TResult result) {

        licensePath = result.getImage().getCompressPath();
        Glide.with(this)
                .load(result.getImage().getCompressPath())
                .centerCrop()
                .into(binding.licenseImage);
        uploadLicense(licensePath);
    }

    /**
     * Failure and cancel leave the preview and the bean's licence path unchanged.
     */
    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    /**
     * Binding TakePhotoImpl through TakePhotoInvocationHandler returns a proxy, so calls made on
     * it first pass through invoke for permission checks.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded so TakePhoto can turn the camera or gallery result into a takeSuccess,
        // takeFail or takeCancel callback.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before the layout is set so TakePhoto can restore what onSaveInstanceState stored
        // if the activity was recreated during a capture.
        getTakePhoto().onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_license);
        showContent();
        showSubtitle("营业执照");
        setRightText("完成");

        personIdBean = (PersonIdBean) getIntent().getSerializableExtra("personIdBean");
        if (personIdBean != null) {
            binding.setPersonId(personIdBean);
            // A stored licence is a path joined onto Constants.serverUrl and passed through
            // BuildFactory.resolve before Glide loads it; an empty path leaves the image view as
            // the layout defines it.
            if (!TextUtils.isEmpty(personIdBean.getBusinessLicense())) {
                Glide.with(this)
                        .load(BuildFactory.resolve(Constants.serverUrl + personIdBean.getBusinessLicense()))
                        .centerCrop()
                        .into(binding.licenseImage);
            }
        } else {
            personIdBean = new PersonIdBean();
        }
        //执照照片
        binding.licenseImage.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                takePhoto = getTakePhoto();
                configCompress(takePhoto);
                configTakePhotoOptions(takePhoto);
                // A new timestamped file under temp on external storage is named on each tap, and
                // its folder is created the first time; only the camera option uses it.
                File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
                if (!file.getParentFile().exists()) {
                    file.getParentFile().mkdirs();
                }
                Uri imageUri = Uri.fromFile(file);
                List<String> list = new ArrayList<>();
                list.add("拍照");
                list.add("从相册选取");
                // Position 0 captures into the prepared Uri, position 1 opens the gallery limited
                // to one image, and any other position does nothing.
                showSelectDialog((parent, view, position, id) -> selectOption(imageUri, parent, view, position, id), list);
            }

            private void selectOption(Uri uri, AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        takePhoto.onPickFromCapture(uri);
                        break;
                    case 1:
                        takePhoto.onPickMultiple(1);
                        break;
                }
            }
        });
        //完成
        baseBinding.tvRight.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The licence image path is written only by uploadLicense, so if the upload has
                // not returned yet the posted bean still carries the earlier value.
                personIdBean.setBusinessLicenseNum(binding.licenseNumEdit.getText().toString());
                personIdBean.setBusinessLicenseCompany(binding.companyEdit.getText().toString());
                // Posted on RxBus code 0 with message code 5; a subscriber must match both codes.
                RxBus.getDefault().post(0, new RxBusBaseMessage(5, personIdBean));
                finish();
            }
        });
    }

    /**
     * The result is converted by PermissionManager and, together with the invokeParam kept by
     * invoke, passed back so TakePhoto can go on with or drop the pending operation.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves TakePhoto's state before the activity's own, so the restore in onCreate can find
        // it.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }
}
