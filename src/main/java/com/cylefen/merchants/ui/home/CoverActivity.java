/*
 * Lets the user choose a storefront photo by camera or gallery and hands its path to other screens
 * through RxBus. A cover path passed in the intent is loaded from the server and kept as the
 * selection; a new pick through TakePhoto replaces it with a compressed local file and clears
 * coverUrl. Pressing the right-hand "完成" text calls upload, which posts an unchanged path directly
 * or first uploads the local file through ImgViewModel. Lifecycle, activity results, state saving
 * and permission results are forwarded to TakePhoto, and invoke holds a pending call while
 * permission is awaited.
 */
package com.cylefen.merchants.ui.home;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.cylefen.merchants.R;
import com.cylefen.merchants.app.Constants;
import com.cylefen.merchants.http.utils.BuildFactory;
import com.cylefen.merchants.base.BaseActivity;
import com.cylefen.merchants.bean.ImageBean;
import com.cylefen.merchants.databinding.ActivityCoverBinding;
import com.cylefen.merchants.http.rx.RxBus;
import com.cylefen.merchants.http.rx.RxBusBaseMessage;
import com.cylefen.merchants.utils.PerfectClickListener;
import com.cylefen.merchants.utils.ProgressUtils;
import com.cylefen.merchants.utils.ZToast;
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

public class CoverActivity extends BaseActivity<ImgViewModel, ActivityCoverBinding> implements TakePhoto.TakeResultListener, InvokeListener {

    public static void launch(Activity context, String imgCover) {
        Intent intent = new Intent(context, CoverActivity.class);
        intent.putExtra("imgCover", imgCover);
        context.startActivity(intent);
    }

    /**
     * The dialog is shown only while the activity is not finishing, so no dialog is opened on a
     * window that is closing.
     */
    private void showSelectDialog(SelectDialog.SelectDialogListener listener, List<String> titles) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle,
                listener, titles);
        if (!isFinishing()) {
            dialog.show();
        }
    }

    /**
     * takePhoto is created lazily by getTakePhoto; invokeParam keeps the operation waiting for a
     * permission answer.
     */
    private TakePhoto takePhoto;
    private InvokeParam invokeParam;
    /**
     * selectedPath is what "完成" submits, either the server-relative path passed in or a local
     * compressed file; coverUrl stays non-empty only while the selection is still the one passed
     * in.
     */
    private String selectedPath;
    private String coverUrl;

    /**
     * A non-empty coverUrl means the picture was not changed, so its path is posted with no
     * network call; otherwise the file is uploaded with 30 as the first argument and the server's
     * returned image path is posted. Both branches post message 2 on channel 0 and finish.
     */
    private void upload(String url) {
        if (!TextUtils.isEmpty(coverUrl)) {
            RxBus.getDefault().post(0, new RxBusBaseMessage(2, url));
            finish();
        } else {
            ProgressUtils.show(this, 0, false, true);
            viewModel.uploadImage(30, url).observe(this, new Observer<ImageBean>() {
                @Override
                public void onChanged(@Nullable ImageBean imageBean) {
                    // The progress dialog closes on every emission; a null result leaves the
                    // activity open with the selection intact, so "完成" can be pressed again.
                    ProgressUtils.dismiss();
                    if (imageBean != null) {
                        RxBus.getDefault().post(0, new RxBusBaseMessage(2, imageBean.getData().getImgPath()));
                        finish();
                    }
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // TakePhoto gets savedInstanceState first so its capture state can be restored when the
        // activity is recreated.
        getTakePhoto().onCreate(savedInstanceState);
        setContentView(R.layout.activity_cover);
        showContent();
        showSubtitle("门头照");
        setRightText("完成");
        coverUrl = getIntent().getStringExtra("imgCover");
        if (!TextUtils.isEmpty(coverUrl)) {
            // The passed path is relative, so it is prefixed with Constants.serverUrl and passed
            // through BuildFactory.resolve before Glide loads it.
            Glide.with(this)
                    .load(BuildFactory.resolve(Constants.serverUrl + coverUrl))
                    .centerCrop()
                    .into(binding.coverImage);
            // Preselecting the existing cover lets "完成" succeed without a new pick; upload then
            // posts this same path.
            selectedPath = coverUrl;
        }
        binding.coverImage.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Compression and options are applied again before every pick, on the shared
                // TakePhoto instance.
                takePhoto = getTakePhoto();
                configureCompress(takePhoto);
                configureOptions(takePhoto);
                // Each tap names the capture file by the current time under a temp folder of
                // external storage, creating the folder if needed, so captures do not overwrite
                // each other.
                File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
                if (!file.getParentFile().exists())
                    file.getParentFile().mkdirs();
                Uri imageUri = Uri.fromFile(file);
                List<String> titles = new ArrayList<>();
                titles.add("拍照");
                titles.add("从相册选取");
                // Dialog row 0 captures a photo into imageUri; row 1 opens the gallery with a
                // limit of one image.
                showSelectDialog((parent, itemView, position, idd) -> {
                    switch (position) {
                        case 0:
                            takePhoto.onPickFromCapture(imageUri);
                            break;
                        case 1:
                            takePhoto.onPickMultiple(1);
                            break;
                    }
                }, titles);
            }
        });
        baseBinding.tvRight.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // The path is empty only when no cover was passed and no photo has been taken yet.
                if (TextUtils.isEmpty(selectedPath)) {
                    ZToast.getInstance().show("请选择图片");
                    return;
                }
                upload(selectedPath);
            }
        });
    }

    @Override
    public void takeSuccess(TResult result) {
        // Clearing coverUrl makes upload send the new local file instead of posting it as an
        // existing server path.
        coverUrl = "";
        // The compressed copy is used, limited by configureCompress, for both the upload and the
        // preview.
        selectedPath = result.getImage().getCompressPath();
        Glide.with(this).load(result.getImage().getCompressPath()).centerCrop().into(binding.coverImage);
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
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // The TakePhotoInvocationHandler proxy routes TakePhoto calls through invoke for
            // permission checks; it is built once and reused.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto must see the camera or gallery result so that takeSuccess, takeFail or
        // takeCancel gets called.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults), invokeParam, this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // TakePhoto stores its pending capture state before the activity state is saved.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    private void configureCompress(TakePhoto takePhoto) {
        CompressConfig config;
        // Compressed images are limited to 100 * 1024 = 102400 bytes and 800 pixels, raw files are
        // kept, and true shows a progress dialog while compressing.
        config = new CompressConfig.Builder().setMaxSize(100 * 1024).setMaxPixel(800).enableReserveRaw(true).create();
        takePhoto.onEnableCompress(config, true);
    }

    private void configureOptions(TakePhoto takePhoto) {
        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        // Uses TakePhoto's own gallery screen and corrects the image's rotation.
        builder.setWithOwnGallery(true);
        builder.setCorrectImage(true);
        takePhoto.setTakePhotoOptions(builder.create());
    }
}
