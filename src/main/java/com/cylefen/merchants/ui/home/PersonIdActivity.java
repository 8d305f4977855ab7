/*
 * Edits a legal person's ID details: a name, an ID number and three photos (front, back and
 * handheld). The bean passed to start() is bound to the layout, and any server image paths it
 * already has are shown. Tapping an image sets imageType and opens a camera/album dialog through
 * one lazily built TakePhoto instance. takeSuccess shows the compressed local file, uploads it
 * through the view model, and stores the returned server path in the bean field that imageType
 * selects. The finish button copies the typed text into the bean, posts it on RxBus and closes the
 * screen.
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
import android.widget.ImageView;

import com.cylefen.merchants.R;
import com.cylefen.merchants.app.Constants;
import com.cylefen.merchants.base.BaseActivity;
import com.cylefen.merchants.bean.ImageBean;
import com.cylefen.merchants.bean.PersonIdBean;
import com.cylefen.merchants.databinding.ActivityPersonIdBinding;
import com.cylefen.merchants.http.rx.RxBus;
import com.cylefen.merchants.http.rx.RxBusBaseMessage;
import com.cylefen.merchants.utils.ImgLoadUtil;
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

public class PersonIdActivity extends BaseActivity<ImgViewModel, ActivityPersonIdBinding> implements TakePhoto.TakeResultListener, InvokeListener {
    /**
     * Built on first use by getTakePhoto(); every lifecycle and permission callback below forwards
     * to this same instance.
     */
    private TakePhoto takePhoto;
    /**
     * Set only when a permission request is pending (see invoke), so that
     * onRequestPermissionsResult can resume the pick call that was waiting.
     */
    private InvokeParam invokeParam;
    /**
     * Local compressed paths, used only for display; the bean receives the server paths returned
     * by the upload instead.
     */
    private String headImgPath, infoImgPath, peopleImgPath;
    //是否是正面身份证照，还是反面身份证照，手持身份证照
    private int imageType = 0;

    /**
     * initData replaces this with the intent extra, or with a fresh bean if none was passed, so it
     * is not null once onCreate has run.
     */
    private PersonIdBean personIdBean = new PersonIdBean();

    /**
     * The bean is passed as a Serializable extra under "personIdBean", the key initData reads
     * back.
     */
    public static void start(Activity activity, PersonIdBean personIdBean) {
        Intent intent = new Intent(activity, PersonIdActivity.class);
        intent.putExtra("personIdBean", personIdBean);
        activity.startActivity(intent);
    }

    /**
     * Positions follow the list built in showPickDialog: 0 captures into imageUri, 1 opens the
     * album limited to a single image, and any other position does nothing.
     */
    private void onPickOptionSelected(Uri imageUri, AdapterView<?> parent, View view, int position, long id) {
        switch (position) {
            case 0:
                takePhoto.onPickFromCapture(imageUri);
                break;
            case 1:
                takePhoto.onPickMultiple(1);
                break;
            default:
                break;
        }
    }

    private void showSelectDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle, listener, names);
        // Avoids showing a dialog over a window that is being torn down.
        if (!this.isFinishing()) {
            dialog.show();
        }
    }

    private void loadImage(String url, ImageView imageView) {
        ImgLoadUtil.displayImage(imageView, url);
    }

    private void configCompress(TakePhoto takePhoto) {
        // 200 * 512 = 102,400 is the size cap and 800 is the pixel limit; PhotoActivity uses the
        // same values.
        int maxSize = 200 * 512;
        int width = 800;
        boolean showProgressBar = true;
        CompressConfig config = new CompressConfig.Builder()
                .setMaxSize(maxSize)
                .setMaxPixel(width)
                .enableReserveRaw(showProgressBar)
                .create();
        takePhoto.onEnableCompress(config, true);
    }

    /**
     * 配置TakePhotoOptions，通过TakePhotoOptions.Builder获取配置
     */
    private void configTakePhotoOptions(TakePhoto takePhoto) {
        // Own gallery makes picks use the library's picker; image correction adjusts the
        // orientation of captured photos.
        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        builder.setWithOwnGallery(true);
        builder.setCorrectImage(true);
        takePhoto.setTakePhotoOptions(builder.create());
    }

    private void initData() {
        // The extra may be absent; the else branch below then supplies an empty bean so the later
        // setters have a target.
        personIdBean = (PersonIdBean) getIntent().getSerializableExtra("personIdBean");
        if (personIdBean != null) {
            binding.setPersonIdBean(personIdBean);
            if (!TextUtils.isEmpty(personIdBean.getLegalPersonHeadImg())) {
                // Stored paths are relative, so the server base URL is prefixed before loading. A
                // blank path leaves that view untouched.
                loadImage(Constants.serverUrl + personIdBean.getLegalPersonHeadImg(), binding.positiveImage);
            }
            if (!TextUtils.isEmpty(personIdBean.getLegalPersonInfoImg())) {
                loadImage(Constants.serverUrl + personIdBean.getLegalPersonInfoImg(), binding.reverseImage);
            }
            if (!TextUtils.isEmpty(personIdBean.getLegalPersonPeopleImg())) {
                loadImage(Constants.serverUrl + personIdBean.getLegalPersonPeopleImg(), binding.handheldImage);
            }
        } else {
            personIdBean = new PersonIdBean();
        }

        //完成按钮
        baseBinding.tvRight.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Text fields are read only here, at finish time. The image fields were already
                // filled by each upload callback.
                personIdBean.setLegalPersonName(binding.nameInput.getText().toString());
                personIdBean.setLegalPersonIdCard(binding.idCardInput.getText().toString());
                // Sent on RxBus with code 0 and message type 4. The screen closes right after, so
                // anything not copied into the bean is dropped.
                RxBus.getDefault().post(0, new RxBusBaseMessage(4, personIdBean));
                finish();
            }
        });

        //正面照
        binding.positiveImage.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // imageType must be set before the dialog opens, because takeSuccess fires later
                // and uses it to pick the slot.
                imageType = 0;
                showPickDialog();
            }
        });

        //反面照
        binding.reverseImage.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                imageType = 1;
                showPickDialog();
            }
        });

        //手持照
        binding.handheldImage.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                imageType = 2;
                showPickDialog();
            }
        });
    }

    private void showPickDialog() {
        // Compression and options are applied to the shared instance before any pick call can run.
        takePhoto = getTakePhoto();
        //设置压缩规则，最大100kb
        configCompress(takePhoto);
        //设置拍照和从图库选取图片配置
        configTakePhotoOptions(takePhoto);
        // A new timestamped file in the external temp folder gives each capture its own target;
        // the parent folder is created first so the capture has somewhere to write.
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        final Uri imageUri = Uri.fromFile(file);

        List<String> types = new ArrayList<>();
        types.add("拍照");
        types.add("从相册选取");
        // 通过SelectDialog控件来选择拍照或从图库选择图片
        showSelectDialog((dialogParent, view, position, id) -> {
            // The lambda captures imageUri, so option 0 writes to the file made for this dialog.
            onPickOptionSelected(imageUri, dialogParent, view, position, id);
        }, types);
    }

    //权限回调
    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // WAIT means a runtime permission request has been started. The param is kept so the
        // blocked call can resume once the user answers.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void takeSuccess(TResult result) {
        // 0 means front, 1 means back, and any other value means handheld, matching the three
        // click handlers.
        if (imageType == 0) {
            //正面
            headImgPath = result.getImage().getCompressPath();
            loadImage(headImgPath, binding.positiveImage);
        } else if (imageType == 1) {
            //反面
            infoImgPath = result.getImage().getCompressPath();
            loadImage(infoImgPath, binding.reverseImage);
        } else {
            //手持
            peopleImgPath = result.getImage().getCompressPath();
            loadImage(peopleImgPath, binding.handheldImage);
        }
        // The progress indicator is dismissed in the observer whether or not a result came back.
        ProgressUtils.show(PersonIdActivity.this, 0, false, true);
        viewModel.uploadImage(30, result.getImage().getCompressPath()).observe(this, new Observer<ImageBean>() {
            @Override
            public void onChanged(ImageBean imageBean) {
                ProgressUtils.dismiss();
                // A null result leaves the bean unchanged; otherwise only the returned server path
                // is stored.
                if (null != imageBean) {
                    if (imageType == 0) {
                        //正面
                        personIdBean.setLegalPersonHeadImg(imageBean.getData().getImgPath());
                    } else if (imageType == 1) {
                        //反面
                        personIdBean.setLegalPersonInfoImg(imageBean.getData().getImgPath());
                    } else {
                        //手持
                        personIdBean.setLegalPersonPeopleImg(imageBean.getData().getImgPath());
                    }
                }
            }
        });
    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    public TakePhoto getTakePhoto() {
        // Wrapped by the library's invocation handler, which routes permission checks through
        // invoke() before pick methods run.
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera and album results arrive here and must be forwarded, so TakePhoto can call
        // takeSuccess, takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout so that TakePhoto restores the state it wrote in
        // onSaveInstanceState.
        getTakePhoto().onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_id);
        showContent();

        showSubtitle("法人身份证");
        setRightText("完成");

        // Runs last because it needs the bound views and the right-hand button.
        initData();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The result is handed to the library together with the stored invokeParam, so the library
        // can resume the pick that triggered the request.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        /*以下代码为处理动态权限所需*/
        PermissionManager.handlePermissionsResult(this, PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults), invokeParam, this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        /*保存takePhoto的状态*/
        getTakePhoto().onSaveInstanceState(outState);
        // TakePhoto's state is written first so that onCreate can restore it if the activity is
        // recreated during a pick.
        super.onSaveInstanceState(outState);
    }
}
