/*
 * Lets the user build a list of 2 to 10 interior photos in a four-column grid, starting from the
 * server paths passed to start(). Existing paths become TImage entries with an empty original path
 * and the full URL as their compress path. New images come from the camera or album through
 * TakePhoto and are appended by takeSuccess. The adapter's add and delete callbacks edit the
 * images list. The save button uploads only the new images and gathers server paths in
 * resultPaths. Once resultPaths matches the size of images, the list is posted on RxBus and the
 * screen closes.
 */
package com.cylefen.merchants.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.cylefen.merchants.R;
import com.cylefen.merchants.adapter.ImagePickerAdapter;
import com.cylefen.merchants.app.Constants;
import com.cylefen.merchants.base.BaseActivity;
import com.cylefen.merchants.bean.ImageBean;
import com.cylefen.merchants.databinding.ActivityPhotoBinding;
import com.cylefen.merchants.http.rx.RxBus;
import com.cylefen.merchants.http.rx.RxBusBaseMessage;
import com.cylefen.merchants.utils.PerfectClickListener;
import com.cylefen.merchants.utils.ProgressUtils;
import com.cylefen.merchants.utils.ZToast;
import com.cylefen.merchants.view.dialog.SelectDialog;
import com.cylefen.merchants.viewmodel.ImgViewModel;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.model.TakePhotoOptions;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;

public class PhotoActivity extends BaseActivity<ImgViewModel, ActivityPhotoBinding> implements ImagePickerAdapter.OnRecyclerViewItemClickListener, TakePhoto.TakeResultListener, InvokeListener {
    private TakePhoto takePhoto;
    private InvokeParam invokeParam;
    /**
     * Free slots under the 10-image cap. It is recomputed on each add tap and passed to the album
     * picker.
     */
    private int remainCount;
    /**
     * The single list backing the adapter. Preloaded and newly picked images share it and are told
     * apart by an empty original path.
     */
    private ArrayList<TImage> images = new ArrayList<>();
    private ImagePickerAdapter adapter;
    /**
     * Server-relative paths collected during a save. The save completes when this list reaches the
     * size of images.
     */
    private List<String> resultPaths = new ArrayList<>();

    private List<String> imgPaths = new ArrayList<>();

    /**
     * onCreate reads this back under "imgs" and calls size() on it, so callers must pass a list,
     * even an empty one.
     */
    public static void start(Activity activity, List<String> imgPaths) {
        Intent intent = new Intent(activity, PhotoActivity.class);
        intent.putExtra("imgs", (Serializable) imgPaths);
        activity.startActivity(intent);
    }

    private void onPickOptionSelected(Uri imageUri, AdapterView<?> parent, View view, int position, long id) {
        switch (position) {
            case 0:
                takePhoto.onPickFromCapture(imageUri);
                break;
            case 1:
                // For example, with 7 images already shown, remainCount is 3, so up to 3 can be
                // chosen.
                takePhoto.onPickMultiple(remainCount);
                break;
            default:
                break;
        }
    }

    private void showSelectDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle, listener, names);
        if (!this.isFinishing()) {
            dialog.show();
        }
    }

    private void uploadImages(ArrayList<TImage> tImages) {
        // Preloaded images are not uploaded again: stripping the server base URL recovers their
        // stored relative path. Every other image starts an upload whose result goes to
        // addUploadedImage.
        ProgressUtils.show(PhotoActivity.this, 0, false, true);
        resultPaths.clear();
        for (int i = 0; i < tImages.size(); i++) {
            if (TextUtils.isEmpty(tImages.get(i).getOriginalPath())) {
                resultPaths.add(tImages.get(i).getCompressPath().replace(Constants.serverUrl, ""));
                // This completes here only when every image was preloaded; otherwise the last
                // upload callback completes the save.
                if (tImages.size() == resultPaths.size()) {
                    ProgressUtils.dismiss();
                    RxBus.getDefault().post(0, new RxBusBaseMessage(3, resultPaths));
                    finish();
                }
            } else {
                viewModel.uploadImage(30, tImages.get(i).getCompressPath()).observe(this, this::addUploadedImage);
            }
        }
    }

    private void configCompress(TakePhoto takePhoto) {
        // These are the same limits as the ID screen: a 102,400 (200 * 512) size cap and an
        // 800-pixel limit.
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
        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        builder.setWithOwnGallery(true);
        builder.setCorrectImage(true);
        takePhoto.setTakePhotoOptions(builder.create());
    }

    //权限回调
    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onItemClick(View view, int id, int position) {
        switch (id) {
            // -1: 添加图片
            case -1:
                // For example, with 10 images remainCount is 0, so a toast appears and no dialog
                // opens.
                remainCount = 10 - images.size();
                if (remainCount <= 0) {
                    ZToast.getInstance().show("最多只能选择" + 10 + "张");
                    break;
                }

                takePhoto = getTakePhoto();
                //设置压缩规则，最大100kb
                configCompress(takePhoto);
                //设置拍照和从图库选取图片配置
                configTakePhotoOptions(takePhoto);
                // Each tap creates a new timestamped camera target in the external temp folder,
                // making its parent folder if needed.
                File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
                if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
                final Uri imageUri = Uri.fromFile(file);

                List<String> types = new ArrayList<>();
                types.add("拍照");
                types.add("从相册选取");
                // 通过SelectDialog控件来选择拍照或从图库选择图片
                showSelectDialog((dialogParent, view1, position1, id1) -> {
                    onPickOptionSelected(imageUri, dialogParent, view1, position1, id1);
                }, types);
                break;
            // -2: 删除图片
            case -2:
                // Partial results from an earlier save are dropped, because the list they matched
                // has changed.
                if (resultPaths.size() > 0) {
                    resultPaths.clear();
                }
                // position indexes images, the list the adapter shows, so the grid and the list
                // stay in step.
                images.remove(position);
                adapter.setData(images);
                break;
            default:
                break;
        }
    }

    /**
     * Called once per upload. A null result ends the wait with an error toast and leaves the
     * screen open.
     */
    public void addUploadedImage(ImageBean imgPath) {
        if (imgPath != null) {
            resultPaths.add(imgPath.getData().getImgPath());
            // Compared with images, not with the upload batch, because resultPaths already holds
            // the preloaded entries added in uploadImages.
            if (resultPaths.size() == images.size()) {
                ProgressUtils.dismiss();
                RxBus.getDefault().post(0, new RxBusBaseMessage(3, resultPaths));
                finish();
            }
        } else {
            ProgressUtils.dismiss();
            ZToast.getInstance().show("图片上传失败");
        }
    }

    @Override
    public void takeSuccess(TResult result) {
        // Picked images are only appended here; nothing is uploaded until save.
        images.addAll(result.getImages());
        adapter.setData(images);
    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    public TakePhoto getTakePhoto() {
        // Built once and wrapped by the library's invocation handler, so that pick calls pass
        // through invoke() for permission checks.
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // This forwarding is what makes TakePhoto deliver camera and album results to takeSuccess.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores TakePhoto's saved state before the layout is set.
        getTakePhoto().onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo);
        showContent();

        showSubtitle("内景照");
        setRightText("保存");

        adapter = new ImagePickerAdapter(this, images);
        adapter.setItemClickListener(this);
        binding.imageRecycler.setLayoutManager(new GridLayoutManager(this, 4));//设置为网格布局
        binding.imageRecycler.setHasFixedSize(true);
        binding.imageRecycler.setAdapter(adapter);

        baseBinding.tvRight.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Save needs at least 2 images, for example the preloaded ones plus any new picks.
                if (images.size() < 2) {
                    ZToast.getInstance().show("最少上传2张图片");
                    return;
                }

                //进行上传
                uploadImages(images);
            }
        });

        // Each server path becomes a TImage with an empty original path, the marker uploadImages
        // uses to skip re-uploading it. The full URL is stored so the grid can load it.
        imgPaths = (List<String>) getIntent().getSerializableExtra("imgs");
        if (imgPaths.size() > 0) {
            for (int i = 0; i < imgPaths.size(); i++) {
                TImage image = new TImage("", TImage.FromType.OTHER);
                image.setCompressPath(Constants.serverUrl + imgPaths.get(i));
                images.add(image);
            }
        }
        adapter.setData(images);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Passes the stored invokeParam back so the library can resume the pick that was waiting
        // for permission.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        /*以下代码为处理动态权限所需*/
        PermissionManager.handlePermissionsResult(this, PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults), invokeParam, this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        /*保存takePhoto的状态*/
        getTakePhoto().onSaveInstanceState(outState);
        // TakePhoto's state is saved before the superclass call so that onCreate can restore it
        // after recreation.
        super.onSaveInstanceState(outState);
    }
}
