/*
 * Runs the account-and-security screen. It loads the user's info into the binding, opens screens
 * to change the password, mobile, name or nickname, logs out, and replaces the avatar. An avatar
 * change goes from the select dialog to a TakePhoto camera or gallery pick with crop; takeSuccess
 * then uploads the compressed file, and onModifyResult refreshes the screen. Other screens report
 * changes by posting RxBus code 5, which registerRxBus turns into a reload. The single TakePhoto
 * instance is built lazily by getTakePhoto and must receive onCreate, onActivityResult,
 * onSaveInstanceState and permission results so that a pick in progress is carried through.
 */
package com.cylefen.merchants.ui.me;

import android.annotation.SuppressLint;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.cylefen.merchants.R;
import com.cylefen.merchants.app.Constants;
import com.cylefen.merchants.base.BaseActivity;
import com.cylefen.merchants.bean.UserInfoBean;
import com.cylefen.merchants.databinding.ActivityInfoBinding;
import com.cylefen.merchants.http.rx.RxBus;
import com.cylefen.merchants.http.rx.RxBusBaseMessage;
import com.cylefen.merchants.utils.PerfectClickListener;
import com.cylefen.merchants.utils.ProgressUtils;
import com.cylefen.merchants.utils.SPUtils;
import com.cylefen.merchants.utils.ZToast;
import com.cylefen.merchants.view.dialog.SelectDialog;
import com.cylefen.merchants.viewmodel.LoginViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.model.TakePhotoOptions;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;

public class InfoActivity extends BaseActivity<LoginViewModel, ActivityInfoBinding> implements TakePhoto.TakeResultListener, InvokeListener {

    /**
     * Built lazily by getTakePhoto; showPhotoPicker reassigns it, but only with the instance
     * getTakePhoto already holds.
     */
    private TakePhoto takePhoto;
    /**
     * Held only when a permission check returns WAIT, so onRequestPermissionsResult can resume
     * that call once the user answers.
     */
    private InvokeParam invokeParam;

    /*我的——>账户和安全*/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // TakePhoto receives the saved state before the layout is set, so a pick interrupted while
        // the activity was recreated can be restored.
        getTakePhoto().onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);

        showSubtitle("账户与安全");

        loadUserInfo();
        setupClickListeners();
        registerRxBus();
    }

    private void setupClickListeners() {
        binding.ivAvatar.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // 自定义获取图片的方法
                showPhotoPicker();
            }
        });

        binding.llModifyPwd.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                startActivity(new Intent(InfoActivity.this, ModifyPwdActivity.class));
            }
        });

        binding.llModifyMobile.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                startActivity(new Intent(InfoActivity.this, ModifyMobileActivity.class));
            }
        });

        binding.tvFirstValue.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Tag 1 opens ModifyNameActivity in name mode with the current user name; the
                // nickname below uses tag 0.
                ModifyNameActivity.start(InfoActivity.this, 1, viewModel.userName.get());
            }
        });

        binding.tvSecondValue.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                ModifyNameActivity.start(InfoActivity.this, 0, viewModel.nickName.get());
            }
        });

        binding.btnExitLogin.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                new MaterialDialog
                        .Builder(InfoActivity.this)
                        .positiveText("退出")
                        .negativeText("取消")
                        .content("是否退出当前用户？")
                        .onPositive((dialog, which) -> {
                            //退出账号
                            SPUtils.putString(Constants.tokenKey, "");
                            SPUtils.remove(Constants.idKey);
                            SPUtils.remove(Constants.nameKey);
                            // The id key was just removed and is now written back as an empty
                            // string, so readers that default to "" see the same value either way.
                            SPUtils.putString(Constants.idKey, "");
                            SPUtils.putString(Constants.storeIdKey, "");
                            finish();
                            // Posted after finish() on code 6 with value 1, so subscribers to code
                            // 6 learn of the logout.
                            RxBus.getDefault().post(6, new RxBusBaseMessage(1, ""));
                        }).show();
            }
        });
    }

    private void registerRxBus() {
        // Code 5 is posted by this screen and by the modify screens after a successful change, and
        // each post triggers a fresh loadUserInfo; the subscription goes to addDisposable so the
        // base class owns its disposal.
        addDisposable(RxBus.getDefault().toObservable(5, RxBusBaseMessage.class).subscribe(message -> {
            // 接收用户信息变化通知后更新用户信息
            loadUserInfo();
        }));
    }


    /**
     * 获取用户信息
     */
    private void loadUserInfo() {
        // Looks the user up by the id stored under idKey, or by an empty string when none is
        // stored.
        viewModel.getUserInfo(SPUtils.getString(Constants.idKey, ""))
                .observe(this, new Observer<UserInfoBean>() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onChanged(UserInfoBean userInfoBean) {
                        // The content is shown for every result, including null, so the screen
                        // leaves its loading state even when the request yields nothing.
                        showContent();
                        if (userInfoBean != null) {
                            binding.setViewModel(viewModel);
                            // Masks the middle of the number: the first three characters, four
                            // asterisks, then everything from index 7, e.g. 13812345678 becomes
                            // 138****5678.
                            binding.tvMobile.setText(userInfoBean.getData().getMobile().substring(0, 3) + "****" + userInfoBean.getData().getMobile().substring(7));
                        }
                    }
                });
    }


    /**
     * Configures compression and options on the shared TakePhoto, prepares a fresh output file,
     * then lets the user choose camera (position 0) or gallery (position 1).
     */
    private void showPhotoPicker() {
        takePhoto = getTakePhoto();
        /* 压缩参数设置，也可以不使用其提供的压缩工具，使用第三方压缩*/
        configureCompress(takePhoto);
        configureOptions(takePhoto);

        //使用拍照请先保证SD卡可用
        // 本地SD卡临时存放图片
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        // The temp file is named by the current millisecond, so each pick gets a new path; its
        // folder is created if absent so the capture or crop can write there.
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        Uri imgUri = Uri.fromFile(file);

        final List<String> mList = new ArrayList<>();
        mList.add("照相机");
        mList.add("本地相薄");

        // The lambda captures this Uri, so whichever source the user picks writes to the file made
        // for this dialog.
        showSelectDialog((parent, view, position, id) -> onPhotoSourceSelected(imgUri, parent, view, position, id), mList);
    }

    private void showSelectDialog(SelectDialog.SelectDialogListener listener, List<String> mList) {
        SelectDialog selectDialog = new SelectDialog(this, R.style.transparentFrameWindowStyle, listener, mList);

        // Skips showing when the activity is already finishing, since a dialog cannot attach to a
        // window that is going away.
        if (!isFinishing()) {
            selectDialog.show();
        }
    }

    private void onPhotoSourceSelected(Uri imgUri, AdapterView parent, View view, int position, long id) {

        // Positions follow the order of mList in showPhotoPicker; any other position does nothing.
        switch (position) {
            case 0:
                takePhoto.onPickFromCaptureWithCrop(imgUri, createCropOptions());
                break;
            case 1:
                takePhoto.onPickFromGalleryWithCrop(imgUri, createCropOptions());
                break;
        }
    }

    private void configureCompress(TakePhoto takePhoto) {
        // Compressed output is capped at 100 * 1024 = 102400 bytes with a max pixel setting of
        // 500; enableReserveRaw keeps the uncompressed original.
        CompressConfig config = new CompressConfig.Builder().setMaxSize(100 * 1024).setMaxPixel(500).enableReserveRaw(true).create();
        // The second argument makes the library show its own progress dialog while compressing.
        takePhoto.onEnableCompress(config, true);
    }

    private void configureOptions(TakePhoto takePhoto) {
        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        // Uses the library's own gallery and has it correct image orientation before results are
        // returned.
        builder.setWithOwnGallery(true);
        builder.setCorrectImage(true);
        takePhoto.setTakePhotoOptions(builder.create());
    }

    /**
     * 裁剪参数设置
     */
    private CropOptions createCropOptions() {
        CropOptions.Builder builder = new CropOptions.Builder();
        // Crops come out at 300 by 300; setWithOwnCrop(false) hands cropping to the system crop
        // screen instead of the library's own.
        builder.setOutputX(300).setOutputY(300);
        builder.setWithOwnCrop(false);
        return builder.create();
    }

    @Override
    public void takeSuccess(TResult result) {
        // This progress dialog is dismissed in onModifyResult whatever the upload's outcome.
        ProgressUtils.show(InfoActivity.this, 0, false, true);

        // Uploads the compressed file, not the original, as form field "file" under the file's own
        // name.
        final File imgFile = new File(result.getImage().getCompressPath());
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), imgFile);

        MultipartBody.Part bodyPart = MultipartBody.Part.createFormData("file", imgFile.getName(), fileBody);

        viewModel.uploadHeadImg(bodyPart)
                .observe(InfoActivity.this, this::onModifyResult);
    }

    public void onModifyResult(Boolean hasChanged) {
        ProgressUtils.dismiss();

        // Null and false both count as failure: the dialog closes, but nothing is reloaded or
        // announced.
        if (hasChanged != null && hasChanged) {
            ZToast.getInstance().show("修改成功");

            loadUserInfo();
            // Besides the direct reload, code 5 reaches every subscriber, including this screen's
            // own from registerRxBus.
            RxBus.getDefault().post(5, new RxBusBaseMessage());
        }
    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        // Only WAIT means a runtime permission request is pending; other results go straight back
        // to TakePhoto to act on.
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // The real TakePhotoImpl is wrapped by TakePhotoInvocationHandler with this activity
            // as InvokeListener, so calls that need permissions pass through invoke first.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler
                    .of(this)
                    .bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto must see camera, gallery and crop results before the base class handles the
        // rest.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves TakePhoto's pending state so a result that arrives after the activity is recreated
        // can still be handled.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Resumes or drops the call stored in invokeParam according to the user's answer.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }
}
