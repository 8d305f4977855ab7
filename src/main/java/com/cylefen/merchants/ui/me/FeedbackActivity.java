/*
 * Collects feedback text plus up to five images and submits them. Images come from the TakePhoto
 * library, either by camera capture or by compressed multi-select from its own gallery. The
 * library reports back through takeSuccess into selectedImages, which a four-column picker grid
 * displays. On submit, feedback without images is sent at once. Otherwise each image's compressed
 * file is uploaded, the returned paths are collected in imagePaths, and the feedback is sent when
 * their count matches the selection. TakePhoto needs the activity's create, save-state,
 * activity-result and permission callbacks forwarded to it, and its permission checks go through
 * invoke.
 */
package com.cylefen.merchants.ui.me;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.AdapterView;

import com.cylefen.merchants.R;
import com.cylefen.merchants.adapter.ImagePickerAdapter;
import com.cylefen.merchants.base.BaseActivity;
import com.cylefen.merchants.bean.ImageBean;
import com.cylefen.merchants.databinding.ActivityFeedbackBinding;
import com.cylefen.merchants.utils.CommonUtils;
import com.cylefen.merchants.utils.PerfectClickListener;
import com.cylefen.merchants.utils.ProgressUtils;
import com.cylefen.merchants.utils.ZToast;
import com.cylefen.merchants.view.dialog.SelectDialog;
import com.cylefen.merchants.viewmodel.FeedbackViewModel;
import com.cylefen.merchants.viewmodel.ImgViewModel;

import java.io.File;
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

/**
 * 意见反馈
 */
public class FeedbackActivity extends BaseActivity<FeedbackViewModel, ActivityFeedbackBinding>
        implements ImagePickerAdapter.OnRecyclerViewItemClickListener, TakePhoto.TakeResultListener, InvokeListener {

    private TakePhoto takePhoto;
    /**
     * Kept while a permission request is pending, so onRequestPermissionsResult can resume the
     * TakePhoto call.
     */
    private InvokeParam invokeParam;

    private ImagePickerAdapter adapter;
    /**
     * The number of free slots out of five. It is computed when the picker opens and passed as the
     * multi-select limit.
     */
    private int remainCount;
    private ImgViewModel imgViewModel;
    /**
     * Shared with the adapter and the upload loop. Its size is the target count that
     * onImageUploaded waits for.
     */
    private ArrayList<TImage> selectedImages = new ArrayList<>();

    /**
     * Server paths from finished uploads, sent with the feedback; the list is empty when there are
     * no images.
     */
    private List<String> imagePaths = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // TakePhoto is created and handed the saved bundle before the layout is set, so it can
        // restore what it stored in onSaveInstanceState.
        getTakePhoto().onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        showContent();
        showSubtitle("意见反馈");
        setRightText("提交");
        initView();
    }

    private void initView() {
        binding.setViewModel(viewModel);
        imgViewModel = ViewModelProviders.of(this).get(ImgViewModel.class);
        adapter = new ImagePickerAdapter(this, selectedImages);
        adapter.setItemClickListener(this);
        // Four thumbnails per row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);
        baseBinding.tvRight.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (viewModel.validateFeedback()) {
                    CommonUtils.hideKeyboard(FeedbackActivity.this);
                    ProgressUtils.show(FeedbackActivity.this, 0, false, true);
                    // With no images the feedback goes out at once with an empty path list.
                    // Otherwise it is sent from onImageUploaded after the last upload.
                    if (selectedImages.size() == 0) {
                        viewModel.submitFeedback("2", "1", imagePaths).observe(FeedbackActivity.this, FeedbackActivity.this::onFeedbackResult);
                    } else {
                        uploadImages(selectedImages);
                    }
                }
            }
        });
    }

    @Override
    public void onItemClick(View view, int position, int subPosition) {
        // -1 opens the picker; -2 (a delete button) removes the image at subPosition.
        if (position != -1) {
            // Any position other than -1 is treated as removal, so subPosition must be a valid
            // index into selectedImages.
            selectedImages.remove(subPosition);
            adapter.setData(selectedImages);
        } else {
            // Example: with 3 images selected remainCount is 2, so the gallery allows two more. At
            // 5 images the picker is refused.
            remainCount = 5 - selectedImages.size();
            if (remainCount <= 0) {
                ZToast.getInstance().show("最多只能选择5张");
                return;
            }
            takePhoto = getTakePhoto();
            configureCompress(takePhoto);
            configureOptions(takePhoto);
            // The capture target is a timestamped jpg under temp on external storage. Its folder
            // is created if it is missing.
            File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            Uri imageUri = Uri.fromFile(file);
            List<String> list = new ArrayList<>();
            list.add("拍照");
            list.add("从相册选取");

            // The lambda captures this Uri, so the camera option writes to the file created above.
            showPickDialog((parent, view1, pos, id) -> onPickOptionSelected(imageUri, parent, view1, pos, id), list);
        }
    }

    private void onPickOptionSelected(Uri imageUri, AdapterView parent, View view, int position, long id) {
        // Row 0 is the camera and row 1 is the gallery; other rows do nothing.
        switch (position) {
            case 0:
                takePhoto.onPickFromCapture(imageUri);
                break;
            case 1:
                takePhoto.onPickMultiple(remainCount);
                break;
        }
    }

    private void showPickDialog(SelectDialog.SelectDialogListener listener, List<String> name) {
        SelectDialog dialog = new SelectDialog(FeedbackActivity.this, R.style.transparentFrameWindowStyle, listener, name);
        // The dialog is not shown once the activity is finishing, because its window is being torn
        // down.
        if (!this.isFinishing()) {
            dialog.show();
        }
    }

    private void uploadImages(ArrayList<TImage> imageList) {
        // Cleared so that a repeated submit doesn't count paths from an earlier attempt toward the
        // completion check.
        imagePaths.clear();
        for (int i = 0; i < imageList.size(); i++) {
            // One upload is started per image, all at once. Paths are added in the order the
            // callbacks arrive, which may differ from the selection order.
            imgViewModel.uploadImage(30, imageList.get(i).getCompressPath())
                    .observe(FeedbackActivity.this, FeedbackActivity.this::onImageUploaded);
        }
    }

    /**
     * 图片上传回调，全部上传后提交反馈
     */
    public void onImageUploaded(ImageBean message) {
        // Completion is detected by count: with 3 images selected, the third successful callback
        // triggers the submit. A null result dismisses the progress and leaves the count short, so
        // nothing is submitted until the user submits again.
        if (message != null) {
            imagePaths.add(message.getData().getImgPath());
            if (imagePaths.size() == selectedImages.size()) {
                viewModel.submitFeedback("2", "1", imagePaths).observe(FeedbackActivity.this, FeedbackActivity.this::onFeedbackResult);
            }
        } else {
            ProgressUtils.dismiss();
        }
    }

    /**
     * 提交结果回调
     */
    public void onFeedbackResult(Boolean success) {
        ProgressUtils.dismiss();
        // A null or false result keeps the form open; success shows a toast and closes the screen.
        if (success != null && success) {
            ZToast.getInstance().show("反馈成功");
            finish();
        }
    }

    /**
     * 获取 TakePhoto 实例
     */
    public TakePhoto getTakePhoto() {
        // Created lazily. It is wrapped by TakePhotoInvocationHandler so that TakePhoto's
        // permission-guarded calls are routed through invoke below.
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    /**
     * 设置压缩参数
     */
    private void configureCompress(TakePhoto takePhoto) {
        CompressConfig config;
        // Images are compressed to at most 102,400 bytes (1024 × 100) and 1500 pixels, and the raw
        // file is kept.
        config = new CompressConfig.Builder()
                .setMaxSize(1024 * 100)
                .setMaxPixel(1500)
                .enableReserveRaw(true)
                .create();
        takePhoto.onEnableCompress(config, true);
    }

    /**
     * 设置 TakePhoto 选项
     */
    private void configureOptions(TakePhoto takePhoto) {
        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        // Uses the library's built-in gallery and corrects the orientation of captured photos.
        builder.setWithOwnGallery(true);
        builder.setCorrectImage(true);
        takePhoto.setTakePhotoOptions(builder.create());
    }

    /**
     * Failures and cancels leave the current selection unchanged.
     */
    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeSuccess(TResult result) {
        // New images are appended, then the adapter is refreshed with the shared list.
        selectedImages.addAll(result.getImages());
        adapter.setData(selectedImages);
    }

    @Override
    public void takeCancel() {

    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Only a WAIT result, meaning a permission is being requested, stores the param; any other
        // result goes straight back to TakePhoto.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards the camera or gallery result to TakePhoto, which then reports through
        // takeSuccess, takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Lets TakePhoto write its state into the bundle that onCreate hands back to it.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Resolves the grant result and, using the stored invokeParam, lets TakePhoto continue or
        // report the denial.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }
}
