/*
 * Edits the licence part of a PersonIdBean. The picture comes from the camera or gallery through
 * the TakePhoto library; it is shown locally, compressed and uploaded, and the returned path is
 * stored in the bean. The bean arrives as a Serializable extra and is pre-filled into the binding
 * with its existing picture. On Done it takes the typed number and company, is posted back, and
 * the screen closes. The lifecycle callbacks forward to the same TakePhoto instance so that
 * captures, picks and permission prompts can complete.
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

import com.bumptech.glide.Glide;
import com.cylefen.merchants.R;
import com.cylefen.merchants.app.Constants;
import com.cylefen.merchants.http.utils.BuildFactory;
import com.cylefen.merchants.base.BaseActivity;
import com.cylefen.merchants.bean.ImageBean;
import com.cylefen.merchants.bean.PersonIdBean;
import com.cylefen.merchants.databinding.ActivityLicenseBinding;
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
 * 行业许可证: the store's operating licence, with its picture, number and company. Done hands
 * the certificate bean back to the store form on RxBus channel 0 as message type 6.
 */
public class LicenseActivity extends BaseActivity<ImgViewModel, ActivityLicenseBinding>
        implements TakePhoto.TakeResultListener, InvokeListener {

    /**
     * Created lazily by getTakePhoto and then reused.
     */
    private TakePhoto takePhoto;
    /**
     * Held only while a permission request is pending, so the call can resume afterwards.
     */
    private InvokeParam invokeParam;

    /**
     * Replaced in onCreate by the extra or by a fresh bean, so it is non-null afterwards and the
     * upload callback and the Done click can set fields on it.
     */
    private PersonIdBean personIdBean = new PersonIdBean();

    public static void start(Activity activity, PersonIdBean personIdBean) {
        Intent starter = new Intent(activity, LicenseActivity.class);
        starter.putExtra("personIdBean", personIdBean);
        activity.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // TakePhoto restores its own saved state here, paired with the call in
        // onSaveInstanceState.
        getTakePhoto().onCreate(savedInstanceState);
        setContentView(R.layout.activity_license);
        showContent();
        showSubtitle("行业许可证");
        setRightText("完成");

        // A missing extra yields null here, which the else branch replaces with an empty bean.
        personIdBean = (PersonIdBean) getIntent().getSerializableExtra("personIdBean");
        if (personIdBean != null) {
            binding.setPersonId(personIdBean);
            if (!TextUtils.isEmpty(personIdBean.getOperatingLicense())) {
                // The bean holds the path relative to the image server.
                Glide.with(this)
                        .load(BuildFactory.resolve(Constants.serverUrl + personIdBean.getOperatingLicense()))
                        .centerCrop()
                        .into(binding.ivScan);
            }
        } else {
            personIdBean = new PersonIdBean();
        }
        binding.ivScan.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                takePhoto = getTakePhoto();
                configCompress(takePhoto);
                configTakePhotoOptions(takePhoto);
                // Each tap gets a new millisecond-stamped file under the external storage temp
                // folder, and the folder is created on first use.
                File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
                if (!file.getParentFile().exists()) {
                    file.getParentFile().mkdirs();
                }
                Uri imageUri = Uri.fromFile(file);
                List<String> list = new ArrayList<>();
                list.add("拍照");
                list.add("从相册选取");
                showSelectDialog((parent, view, position, id) -> {
                    // 0 is "拍照", 1 is "从相册选取", in the order of the list above.
                    if (position == 0) {
                        takePhoto.onPickFromCapture(imageUri);
                    } else if (position == 1) {
                        // Limits the gallery pick to a single image.
                        takePhoto.onPickMultiple(1);
                    }
                }, list);
            }
        });
        baseBinding.tvRight.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The picture path was set by the upload; number and company are taken as typed.
                personIdBean.setOperatingLicenseNum(binding.inputNumber.getText().toString());
                personIdBean.setOperatingLicenseCompany(binding.inputCompany.getText().toString());
                RxBus.getDefault().post(0, new RxBusBaseMessage(6, personIdBean));
                finish();
            }
        });
    }

    private void showSelectDialog(SelectDialog.SelectDialogListener listener, List<String> strings) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle, listener, strings);
        // Skips showing the dialog when the activity is already finishing.
        if (!isFinishing()) {
            dialog.show();
        }
    }

    private void uploadLicense(String licensePath) {
        // The observer dismisses this progress dialog on any result; a null result leaves the
        // bean's previous picture path.
        ProgressUtils.show(this, 0, false, true);
        viewModel.uploadImage(30, licensePath).observe(this, new Observer<ImageBean>() {
            @Override
            public void onChanged(ImageBean imageBean) {
                ProgressUtils.dismiss();
                if (imageBean != null) {
                    // Stores the path returned by the upload, which Done then hands back with the
                    // bean.
                    personIdBean.setOperatingLicense(imageBean.getData().getImgPath());
                }
            }
        });
    }

    private void configCompress(TakePhoto takePhoto) {
        // Compressed images are capped at 102400 bytes and 800 pixels, and the raw file is kept
        // alongside the compressed one.
        CompressConfig config = new CompressConfig.Builder()
                .setMaxSize(102400)
                .setMaxPixel(800)
                .enableReserveRaw(true)
                .create();
        takePhoto.onEnableCompress(config, true);
    }

    private void configTakePhotoOptions(TakePhoto takePhoto) {
        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        // Picks use the library's own gallery instead of the system picker.
        builder.setWithOwnGallery(true);
        builder.setCorrectImage(true);
        takePhoto.setTakePhotoOptions(builder.create());
    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // Bound through TakePhotoInvocationHandler, so TakePhoto calls first go through invoke
            // for a permission check.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        // On WAIT the call is kept in invokeParam, so onRequestPermissionsResult can resume it
        // once the user answers.
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void takeSuccess(TResult result) {
        // The local compressed file is shown at once and uploaded.
        String path = result.getImage().getCompressPath();
        Glide.with(this)
                .load(path)
                .centerCrop()
                .into(binding.ivScan);
        uploadLicense(path);
    }

    /**
     * A failed or cancelled pick leaves the shown picture and the bean unchanged.
     */
    @Override
    public void takeFail(TResult result, String msg) {
    }

    @Override
    public void takeCancel() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Routes camera and gallery results to TakePhoto, which then reports back through
        // takeSuccess, takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands over the invokeParam stored by invoke, so the pending pick continues or is dropped
        // according to the answer.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves TakePhoto's state for the restore in onCreate.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }
}
