/*
 * Lets a merchant add a new goods entry or edit an existing one, with up to nine pictures taken by
 * camera or picked from the gallery through the TakePhoto library. initViews reads the storeId and
 * id extras once. An empty id means a new entry; otherwise the goods detail is loaded, and each
 * server image is wrapped as a TImage with an empty original path. On submit, uploadImages walks
 * selectedImages: loaded pictures keep their server path and new ones are uploaded. Once
 * imagePaths holds one entry per selected image, the goods are added or saved, and
 * handleSaveResult closes the screen, offering the points-discount setup for a new entry.
 */
package com.cylefen.merchants.ui.home;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.cylefen.merchants.R;
import com.cylefen.merchants.adapter.ImagePickerAdapter;
import com.cylefen.merchants.app.Constants;
import com.cylefen.merchants.base.BaseActivity;
import com.cylefen.merchants.bean.GoodsDetailBean;
import com.cylefen.merchants.bean.ImageBean;
import com.cylefen.merchants.bean.IntegralBean;
import com.cylefen.merchants.databinding.ActivityAddGoodsBinding;
import com.cylefen.merchants.http.rx.RxBus;
import com.cylefen.merchants.http.rx.RxBusBaseMessage;
import com.cylefen.merchants.utils.MoneyTextWatcher;
import com.cylefen.merchants.utils.PerfectClickListener;
import com.cylefen.merchants.utils.ProgressUtils;
import com.cylefen.merchants.utils.ZToast;
import com.cylefen.merchants.view.dialog.SelectDialog;
import com.cylefen.merchants.viewmodel.AddGoodsViewModel;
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
 * 添加/编辑商品
 */
public class AddGoodsActivity extends BaseActivity<AddGoodsViewModel, ActivityAddGoodsBinding>
        implements ImagePickerAdapter.OnRecyclerViewItemClickListener, TakePhoto.TakeResultListener, InvokeListener {
    private String storeId;
    /**
     * Pictures still allowed, set to 9 minus selectedImages.size() when the add tile is tapped,
     * and passed to the multi-pick gallery.
     */
    private int remainingCount;
    private ImgViewModel imgViewModel;
    private ImagePickerAdapter imagePickerAdapter;
    private String goodsId;
    /**
     * Pictures shown in the grid, handed to the adapter. Loaded server images have an empty
     * original path, which is how uploadImages tells them apart from new picks.
     */
    private ArrayList<TImage> selectedImages = new ArrayList<>();
    /**
     * Server paths collected during one submit. A save starts only when its size equals
     * selectedImages.size().
     */
    private List<String> imagePaths = new ArrayList<>();

    /**
     * 发布商品
     *
     * @param storeId 店铺编号
     * @param goodId  商品编号，为空时为新增
     */
    public static void start(Activity context, String storeId, String goodId) {
        // initViews reads these extras back under the same keys; a null or empty goodId makes the
        // screen add a new entry.
        Intent intent = new Intent(context, AddGoodsActivity.class);
        intent.putExtra("storeId", storeId);
        intent.putExtra("id", goodId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes the saved state to the TakePhoto instance, the counterpart of its
        // onSaveInstanceState call below.
        getTakePhoto().onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_goods);
        showSubtitle((CharSequence) "添加商品");
        setRightText("完成");
        initViews();
    }

    private void initViews() {
        storeId = getIntent().getStringExtra("storeId");
        goodsId = getIntent().getStringExtra("id");
        imgViewModel = ViewModelProviders.of(this).get(ImgViewModel.class);
        binding.setViewModel(viewModel);
        imagePickerAdapter = new ImagePickerAdapter(this, selectedImages);
        imagePickerAdapter.setItemClickListener(this);
        // Four picture tiles per row.
        binding.goodsList.setLayoutManager(new GridLayoutManager(this, 4));
        binding.goodsList.setHasFixedSize(true);
        //添加图片
        binding.goodsList.setAdapter(imagePickerAdapter);
        //金额限制
        binding.priceInput.addTextChangedListener(new MoneyTextWatcher(binding.priceInput, 5, 2));
        baseBinding.tvRight.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The view model validates the text fields first, then at least one picture is
                // required before anything is uploaded.
                if (viewModel.validateInput()) {
                    if (selectedImages.size() == 0) {
                        ZToast.getInstance().show("请选择图片");
                        return;
                    }
                    uploadImages(selectedImages);
                }
            }
        });

        binding.descriptionInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the description length against 500, e.g. 37 typed characters give 37/500.
                binding.submitText.setText(editable.length() + "/" + "500");

            }
        });

        //编辑商品
        if (!TextUtils.isEmpty(goodsId)) {
            // When editing, the content view is shown only after the detail arrives; a new entry
            // shows it at once.
            loadGoodsDetail(goodsId);
        } else {
            showContent();
        }
    }


    /**
     * 加载商品数据
     *
     * @param goodsId 商品编号
     */
    private void loadGoodsDetail(String goodsId) {
        // Fills the bound view-model fields from the loaded goods. Each server image becomes a
        // TImage with an empty original path and its display path as compress path, which
        // uploadImages relies on to skip uploading it again. showContent runs even when data is
        // null.
        viewModel.loadGoodsDetail(goodsId).observe(this, new Observer<GoodsDetailBean>() {
            @Override
            public void onChanged(GoodsDetailBean data) {
                showContent();
                if (data != null) {
                    viewModel.sequence.set(data.getData().getGoods().getSn());
                    viewModel.description.set(data.getData().getGoods().getContent());
                    viewModel.name.set(data.getData().getGoods().getTitle());
                    viewModel.price.set(data.getData().getGoods().getPriceStr());
                    if (data.getData().getImgList() != null && data.getData().getImgList().size() > 0) {
                        for (int i = 0; i < data.getData().getImgList().size(); i++) {
                            TImage image = new TImage("", TImage.FromType.OTHER);
                            image.setCompressPath(data.getData().getImgList().get(i).getShowImgPath());
                            selectedImages.add(image);
                        }
                    }
                    // Hands the list to the adapter so the grid redraws with the loaded pictures.
                    imagePickerAdapter.setData(selectedImages);
                }
            }
        });
    }

    /**
     * 上传图片，如果上传成功则保存
     *
     * @param images 图片
     */
    private void uploadImages(ArrayList<TImage> images) {
        // Dismissed in handleSaveResult once a save result arrives, or in onImageUploaded when an
        // upload fails.
        ProgressUtils.show(this, 0, false, true);
        // Paths are rebuilt from scratch on each submit, so entries from an earlier attempt don't
        // count toward the size check.
        imagePaths.clear();
        for (int i = 0; i < images.size(); i++) {
            // An empty original path marks a picture loaded from the server, which is not uploaded
            // again.
            if (TextUtils.isEmpty(images.get(i).getOriginalPath())) {
                // The server URL prefix is stripped, so a display path made of Constants.serverUrl
                // followed by a relative path becomes just the relative path.
                imagePaths.add(images.get(i).getCompressPath().replace(Constants.serverUrl, ""));
                // When every picture is already on the server, the last one fills imagePaths and
                // saveGoods starts here. With two loaded pictures and one new one, the loop leaves
                // imagePaths at 2, and the upload result brings it to 3 in onImageUploaded.
                if (images.size() == imagePaths.size())
                    viewModel.saveGoods(goodsId, storeId, imagePaths).observe(this, data -> {
                        handleSaveResult(data);
                    });
                continue;
            }

            // Each new picture is uploaded from its compressed file, and each result is handled by
            // onImageUploaded.
            imgViewModel.uploadImage(30, images.get(i).getCompressPath()).observe(this, data -> {
                onImageUploaded(data);
            });
        }
    }

    /**
     * 图片上传完成
     *
     * @param data 图片地址
     */
    public void onImageUploaded(ImageBean data) {
        if (data != null) {
            // Paths are appended in the order results arrive, after any server paths added in
            // uploadImages.
            imagePaths.add(data.getData().getImgPath());
            // Only the result that brings the count up to selectedImages.size() starts the save;
            // with 3 pictures, the third path triggers it. An empty goodsId picks addGoods,
            // otherwise saveGoods.
            if (imagePaths.size() == selectedImages.size()) {
                if (TextUtils.isEmpty(goodsId)) //保存商品
                    viewModel.addGoods(storeId, imagePaths).observe(this, result -> handleSaveResult(result));
                else
                    viewModel.saveGoods(goodsId, storeId, imagePaths).observe(this, result -> handleSaveResult(result));
            }
        } else {
            // A failed upload stops the submit with no save. imagePaths keeps its entries until
            // the next submit clears them.
            ProgressUtils.dismiss();
            ZToast.getInstance().show("图片上传失败");
        }
    }

    public void handleSaveResult(GoodsDetailBean data) {
        // Closes the progress dialog shown by uploadImages. A null result or missing data leaves
        // the screen open so the user can submit again.
        ProgressUtils.dismiss();
        if (data != null && data.getData() != null) {
            // A new entry asks whether to set up a points-discount offer next, and both buttons
            // close this screen; an edit closes at once.
            if (TextUtils.isEmpty(goodsId)) {
                new MaterialDialog.Builder(this)
                        .positiveText("确定")
                        .negativeText("不设置")
                        .title("商品添加成功")
                        .content("现在去设置积分抵现活动")
                        .onNegative(this::closeAfterDialog)
                        .onPositive((dialog, which) -> openIntegralSetting(data, dialog, which))
                        .show();
            } else
                finish();
            // Events 4 and 7 are posted after every save that returns data, whichever branch ran.
            RxBus.getDefault().post(4, new RxBusBaseMessage());
            RxBus.getDefault().post(7, new RxBusBaseMessage());
        }
    }

    /**
     * 打开积分设置
     */
    private void openIntegralSetting(GoodsDetailBean data, MaterialDialog dialog, DialogAction which) {
        // Builds the item for AddIntegralActivity from the saved goods. No id is set here, so that
        // screen treats it as a new offer.
        IntegralBean.DataBean.ListBean bean = new IntegralBean.DataBean.ListBean();
        bean.setF_good_id(data.getData().getGoods().getId());
        bean.setF_store_id(data.getData().getGoods().getStoreId());
        bean.setGoodTitle(data.getData().getGoods().getTitle());
        bean.setGoodPrice(data.getData().getGoods().getPriceStr());
        AddIntegralActivity.start(this, bean);
        // This form is finished right after the offer screen starts, so going back from there does
        // not return to it.
        finish();
    }

    /**
     * 关闭界面
     */
    private void closeAfterDialog(MaterialDialog dialog, DialogAction which) {
        finish();
    }

    @Override
    public void onItemClick(View view, int Type, int position) {
        switch (Type) {
            case -1: //添加图片
                // Nine pictures at most: with 6 selected, 3 remain and the gallery allows 3 more;
                // at 9 the pick is refused.
                remainingCount = 9 - selectedImages.size();
                if (remainingCount <= 0) {
                    ZToast.getInstance().show("最多只能选择9张");
                    return;
                }
                // Compression and options are applied on every pick, before the chooser opens.
                takePhoto = getTakePhoto();
                configCompress(takePhoto);
                configTakePhotoOptions(takePhoto);
                // A fresh timestamped file in a temp folder on external storage receives the
                // camera capture, and its folder is created if missing.
                File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
                if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
                Uri imageUri = Uri.fromFile(file);
                List<String> names = new ArrayList<>();
                names.add("拍照");
                names.add("从相册选取");
                // Index 0 of names is the camera and index 1 is the gallery, matching the cases in
                // onPhotoSourceChosen.
                showSelectDialog((parent, itemView, index, id) -> {
                    onPhotoSourceChosen(imageUri, parent, itemView, index, id);
                }, names);
                break;
            case -2: //删除图片
                // Clears imagePaths when it is non-empty, since it is rebuilt on the next submit.
                // selectedImages always loses the item at the clicked position.
                if (imagePaths.size() > 0) {
                    imagePaths.clear();
                }
                selectedImages.remove(position);
                // Redraws the grid after the removal.
                imagePickerAdapter.setData(selectedImages);
                break;
            default:
                break;
        }
    }

    /**
     * 选择图片来源：0 拍照，1 从相册选取
     */
    private void onPhotoSourceChosen(Uri imageUri, AdapterView<?> parent, View view, int position, long id) {
        // Uses the takePhoto field and the remainingCount value, both set by the tap that opened
        // the dialog.
        switch (position) {
            case 0:
                takePhoto.onPickFromCapture(imageUri);
                break;
            case 1:
                takePhoto.onPickMultiple(remainingCount);
                break;
        }
    }

    private void showSelectDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle, listener, names);
        if (!isFinishing())
            dialog.show();
    }

    @Override
    public void takeSuccess(TResult result) {
        // Picked or captured images are appended after the existing ones and the grid redraws. The
        // nine-picture limit is applied through remainingCount at pick time.
        selectedImages.addAll(result.getImages());
        imagePickerAdapter.setData(selectedImages);
    }

    @Override
    public void takeFail(TResult result, String msg) {
    }

    @Override
    public void takeCancel() {
    }

    private TakePhoto takePhoto;
    private InvokeParam invokeParam;

    /**
     * 获取TakePhoto实例
     */
    public TakePhoto getTakePhoto() {
        // Created lazily and wrapped by TakePhotoInvocationHandler, so its calls go through the
        // invoke permission check below. onCreate calls this first, so later uses share one
        // instance.
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera and gallery results are passed to TakePhoto, which reports back through
        // takeSuccess.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    private void configCompress(TakePhoto takePhoto) {
        // The limits are 100 * 1024 = 102400 for size and 800 for pixels, and the flags are passed
        // to TakePhoto as given.
        CompressConfig config = new CompressConfig.Builder().setMaxSize(100 * 1024).setMaxPixel(800).enableReserveRaw(true).create();
        takePhoto.onEnableCompress(config, true);

    }

    private void configTakePhotoOptions(TakePhoto takePhoto) {
        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        // Uses TakePhoto's own gallery screen and its image correction.
        builder.setWithOwnGallery(true);
        builder.setCorrectImage(true);
        takePhoto.setTakePhotoOptions(builder.create());
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        // When a permission still has to be requested, the pending call is kept so
        // onRequestPermissionsResult can hand it back once the user answers.
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the stored invokeParam so the TakePhoto call that waited for permission can go on
        // after the answer.
        PermissionManager.handlePermissionsResult(this, PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults), invokeParam, this);

    }

}
