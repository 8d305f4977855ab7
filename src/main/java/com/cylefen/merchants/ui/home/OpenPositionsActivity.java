/*
 * Runs a form for publishing a new job posting or editing an existing one, chosen by whether an id
 * came in with the intent. On start it loads the welfare list, and in edit mode it then loads the
 * posting and fills the view model, the welfare flags and the image grid. Tapping a picker field
 * sets the shared typeCode and pickerTitle, requests that option list, and onTypeLoaded opens an
 * options picker whose callback branches on the same typeCode, so typeCode must not change between
 * the request and the selection. Publishing maps the radio buttons to a sex code and validates,
 * then either uploads the single image and publishes with its server path, or publishes with an
 * empty path. Photos come from the TakePhoto library, with runtime permission checks passed
 * through invoke and onRequestPermissionsResult.
 */
package com.cylefen.merchants.ui.home;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.cylefen.merchants.R;
import com.cylefen.merchants.adapter.ImagePickerAdapter;
import com.cylefen.merchants.app.Constants;
import com.cylefen.merchants.base.BaseActivity;
import com.cylefen.merchants.bean.ImageBean;
import com.cylefen.merchants.bean.PositionDetails;
import com.cylefen.merchants.bean.TypeBean;
import com.cylefen.merchants.databinding.ActivityOpenPositionsBinding;
import com.cylefen.merchants.http.rx.RxBus;
import com.cylefen.merchants.http.rx.RxBusBaseMessage;
import com.cylefen.merchants.utils.CommonUtils;
import com.cylefen.merchants.utils.PerfectClickListener;
import com.cylefen.merchants.utils.ProgressUtils;
import com.cylefen.merchants.utils.ZToast;
import com.cylefen.merchants.view.dialog.MultiSelectDialog;
import com.cylefen.merchants.view.dialog.SelectDialog;
import com.cylefen.merchants.viewmodel.ImgViewModel;
import com.cylefen.merchants.viewmodel.OpenPositionsViewModel;
import com.cylefen.merchants.viewmodel.StorePerfectViewModel;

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
 * Acts as the adapter's item click listener, TakePhoto's result listener and its permission hook,
 * so image picking, upload and publishing all run through this one activity.
 */
public class OpenPositionsActivity extends BaseActivity<OpenPositionsViewModel, ActivityOpenPositionsBinding> implements ImagePickerAdapter.OnRecyclerViewItemClickListener, TakePhoto.TakeResultListener, InvokeListener {

    /**
     * initViews turns these into choiceItems with ids "0" and "1" taken from the array index, so
     * their order decides the id sent for each label.
     */
    private static final String[] choiceLabels = {"否", "是"};
    private ImagePickerAdapter imagePickerAdapter;
    /**
     * Same list instance the adapter shows. Entries restored from an existing posting have an
     * empty original path and a server path stored as the compress path, which is how uploadImages
     * tells them apart.
     */
    private ArrayList<TImage> selectedImages = new ArrayList<>();
    private String positionId;
    /**
     * Recomputed on each add tap as 1 minus the current image count and passed to onPickMultiple
     * as the gallery limit.
     */
    private int remainingPhotoCount;
    private TakePhoto takePhoto;
    /**
     * Server paths for the images. Publishing waits until its size equals selectedImages' size,
     * and it is cleared at the start of each upload so that count starts from zero.
     */
    private List<String> uploadedImagePaths = new ArrayList<>();
    /**
     * Starts as "13" so the first load in initViews fetches the welfare list. No click branch sets
     * "13" again, so the welfare list is loaded only once.
     */
    private String typeCode = "13";
    private String searchKeyword = "";
    private ArrayList<String> pickerLabels = new ArrayList<>();
    private List<TypeBean.DataBean> choiceItems = new ArrayList<>();
    /**
     * Id of the last picker choice, shared across all pickers. It is overwritten only when the
     * chosen label matches an item name, so otherwise the previous id stays.
     */
    private String selectedTypeId = "";
    private OptionsPickerView optionsPicker;
    /**
     * Null until the first load returns; the welfare dialog edits the flags on these items, and
     * loadPositionDetail flags the ones an existing posting already has.
     */
    private List<TypeBean.DataBean> welfareTypes;
    /**
     * Built with a leading comma per item and stripped before use, e.g. items 4 and 7 build
     * ",4,7", which is sent as "4,7".
     */
    private String selectedWelfareIds = "";
    private String selectedWelfareNames = "";
    private String pickerTitle;
    private ImgViewModel imgViewModel;
    private StorePerfectViewModel storePerfectViewModel;
    /**
     * Kept when a permission check returned WAIT so the library can resume that action once the
     * user answers.
     */
    private InvokeParam pendingInvokeParam;

    /**
     * The id extra switches the screen into edit mode; when it is present it must parse as a long,
     * because updatePosition parses it.
     */
    public static void start(Activity context, String positionId) {
        Intent starter = new Intent(context, OpenPositionsActivity.class);
        starter.putExtra("id", positionId);
        context.startActivity(starter);
    }

    /**
     * The position matches the order of the names list built in onItemClick: 0 captures into
     * imageUri, 1 opens the gallery for up to remainingPhotoCount images, and any other position
     * does nothing.
     */
    private void onPhotoSourceChosen(Uri imageUri, AdapterView parent, View view, int position, long id) {
        switch (position) {
            case 0:
                takePhoto.onPickFromCapture(imageUri);
                break;
            case 1:
                takePhoto.onPickMultiple(remainingPhotoCount);
                break;
        }
    }

    private void showMultiSelectDialog(MultiSelectDialog.MultiSelectDialogListener listener, List<TypeBean.DataBean> dataList, String title) {
        MultiSelectDialog selectDialog = new MultiSelectDialog(this, R.style.transparentFrameWindowStyle, listener, dataList, title);
        // Showing a dialog for an activity that is finishing can fail, because its window is being
        // torn down, so the dialog is only shown while the activity is alive.
        if (!this.isFinishing()) {
            selectDialog.show();
        }
    }

    private void showSelectDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog selectDialog = new SelectDialog(this, R.style.transparentFrameWindowStyle, listener, names);
        if (!this.isFinishing()) {
            selectDialog.show();
        }
    }

    /**
     * One handler serves every field. Picker branches set typeCode and pickerTitle before
     * loadPositionList, because onTypeLoaded and the picker callback read both later.
     */
    private PerfectClickListener fieldClickListener = new PerfectClickListener() {
        @Override
        protected void onSingleClick(View v) {
            CommonUtils.hideKeyboard(OpenPositionsActivity.this);
            switch (v.getId()) {
                //职位类型
                case R.id.tv_type:
                    typeCode = "11";
                    pickerTitle = "职位";
                    loadPositionList();
                    break;
                //薪资
                case R.id.tv_salary:
                    typeCode = "12";
                    pickerTitle = "薪资";
                    loadPositionList();
                    break;
                //福利
                case R.id.tv_welfare:
                    // Each time the dialog returns, both strings are rebuilt from scratch from the
                    // flagged items, so deselected items drop out.
                    showMultiSelectDialog(new MultiSelectDialog.MultiSelectDialogListener() {
                        @Override
                        public void onSelected(View v, List<TypeBean.DataBean> welfareLabels) {
                            welfareTypes = welfareLabels;
                            selectedWelfareIds = "";
                            selectedWelfareNames = "";
                            for (int index = 0; index < welfareLabels.size(); index++) {
                                if (welfareLabels.get(index).isFlag()) {
                                    selectedWelfareIds += "," + welfareLabels.get(index).getId();
                                    selectedWelfareNames += "," + welfareLabels.get(index).getName();
                                }
                            }
                            // A length above 1 means at least one item was flagged; substring(1)
                            // removes the leading comma. With nothing flagged, both the text and
                            // the label are cleared.
                            if (selectedWelfareNames.length() > 1) {
                                binding.welfareText.setText(selectedWelfareNames.substring(1));
                                viewModel.setWelfareLabel(selectedWelfareIds.substring(1));
                            } else {
                                binding.welfareText.setText("");
                                viewModel.setWelfareLabel("");
                            }

                        }
                    }, welfareTypes, "福利（最多选五项）");
                    break;
                //学历
                case R.id.tv_edu:
                    typeCode = "1";
                    pickerTitle = "学历";
                    loadPositionList();
                    break;
                //工作年限
                case R.id.tv_work_num:
                    typeCode = "16";
                    pickerTitle = "工作年限";
                    loadPositionList();
                    break;
                //是否招收应届生
                case R.id.tv_is_work:
                    typeCode = "1000";
                    pickerTitle = "招收应届生";
                    // The yes/no list is built locally in initViews, so this picker opens without
                    // a network request.
                    showOptionsPicker(choiceItems);
                    break;
                //确认发布
                case R.id.tv_right:
                    // Sex codes are 2 for all, 0 for male, 1 for female and -1 for none, the same
                    // codes loadPositionDetail uses when it restores the radio buttons.
                    if (binding.rbAll.isChecked()) {
                        viewModel.setSex("2");
                    } else if (binding.rbMale.isChecked()) {
                        viewModel.setSex("0");
                    } else if (binding.rbFemale.isChecked()) {
                        viewModel.setSex("1");
                    } else {
                        viewModel.setSex("-1");
                    }
                    if (viewModel.validateForm()) {
                        // The upload path runs only when exactly one image is selected. Otherwise
                        // the posting is published with an empty image path, choosing create or
                        // update by whether an id is present.
                        if (selectedImages.size() == 1) {
                            uploadImages(selectedImages);
                        } else {
                            if (TextUtils.isEmpty(positionId)) {
                                createPosition("");
                            } else {
                                updatePosition("");
                            }
                        }
                    }
                    break;
            }
        }
    };

    /**
     * Parses positionId as a long, so a non-numeric id throws a NumberFormatException here; the
     * result goes to onPublishResult.
     */
    private void updatePosition(String imgPath) {
        viewModel.setImgPath(imgPath);
        viewModel.editPosition(Long.parseLong(positionId)).observe(this, this::onPublishResult);
    }

    /**
     * Images with no original path already live on the server, so Constants.serverUrl is stripped
     * to get back the relative path and no upload is made. Every other image is uploaded, and each
     * result arrives in onImageUploaded.
     */
    private void uploadImages(ArrayList<TImage> selectedImages) {
        ProgressUtils.show(this, 0, false, true);
        uploadedImagePaths.clear();
        for (int i = 0; i < selectedImages.size(); i++) {
            if (TextUtils.isEmpty(selectedImages.get(i).getOriginalPath())) {
                uploadedImagePaths.add(selectedImages.get(i).getCompressPath().replace(Constants.serverUrl, ""));
                if (selectedImages.size() == uploadedImagePaths.size()) {
                    updatePosition(uploadedImagePaths.get(0));
                }
            } else {
                imgViewModel.uploadImage(30, selectedImages.get(i).getCompressPath()).observe(this, this::onImageUploaded);
            }
        }
    }

    /**
     * The parameter shadows the welfareTypes field. The chosen label is mapped back to an id by
     * name, and if names repeat the last match wins. The text and id are then stored on the view
     * model fields picked by typeCode.
     */
    private void showOptionsPicker(List<TypeBean.DataBean> welfareTypes) {
        pickerLabels.clear();
        for (int i = 0; i < welfareTypes.size(); i++) {
            pickerLabels.add(welfareTypes.get(i).getName());
        }
        optionsPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String tx = pickerLabels.get(options1);
                for (int i = 0; i < welfareTypes.size(); i++) {
                    if (tx.equals(welfareTypes.get(i).getName())) {
                        selectedTypeId = welfareTypes.get(i).getId();
                    }
                }
                // Codes "1", "11", "12" and "16" have their own branches; "1000" and any other
                // code fall to default.
                switch (typeCode) {
                    case "1"://学历
                        viewModel.workType.set(tx);
                        viewModel.setEducation(selectedTypeId);
                        break;
                    case "11"://职位
                        viewModel.category.set(tx);
                        viewModel.setJobLabel(selectedTypeId);
                        break;
                    case "12"://薪资
                        viewModel.salary.set(tx);
                        // Turns a salary label into bounds where 0 means no bound. For example,
                        // "3000~5000元/月" splits on "~" into "3000" and "5000元/月", giving min 3000
                        // and max 5000, and "8000元以上/月" gives min 8000 and max 0. Labels reaching
                        // the last branch are expected to contain "~".
                        if (tx.equals("面议")) {
                            viewModel.setMinSalary("0");
                            viewModel.setMaxSalary("0");
                        } else if (tx.contains("元以上/月")) {
                            viewModel.setMinSalary(tx.replace("元以上/月", ""));
                            viewModel.setMaxSalary("0");
                        } else if (tx.contains("元以下/月")) {
                            viewModel.setMinSalary("0");
                            viewModel.setMaxSalary(tx.replace("元以下/月", ""));
                        } else {
                            String[] split = tx.split("~");
                            viewModel.setMinSalary(split[0]);
                            viewModel.setMaxSalary(split[1].replace("元/月", ""));
                        }
                        break;
                    case "16"://工作年限
                        viewModel.workLocation.set(tx);
                        viewModel.setWork(selectedTypeId);
                        break;
                    default://是否应届生
                        viewModel.workHours.set(tx);
                        viewModel.setIsWork(selectedTypeId);
                        break;
                }
            }
        }).setTitleText(pickerTitle)
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTitleSize(18)
                .setSubCalSize(20)
                .isDialog(true)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(getResources().getColor(R.color.colorPrimaryDark))
                .setCancelColor(getResources().getColor(R.color.commonText6))
                .setTitleBgColor(getResources().getColor(R.color.colorLine)).build();
        // A single column is set, so only options1 in the callback carries the selection.
        optionsPicker.setPicker(pickerLabels);
        optionsPicker.show();
    }

    /**
     * Caps compressed images at 102400 bytes and 800 pixels while keeping the raw file. The true
     * flag is TakePhoto's option to show a progress dialog while compressing. Picked images then
     * carry a compress path, which uploadImages sends.
     */
    private void configureCompression(TakePhoto takePhoto) {
        CompressConfig.Builder builder = new CompressConfig.Builder();
        builder.setMaxSize(102400);
        builder.setMaxPixel(800);
        builder.enableReserveRaw(true);
        takePhoto.onEnableCompress(builder.create(), true);
    }

    private void createPosition(String imgPath) {
        viewModel.setImgPath(imgPath);
        viewModel.addPosition().observe(this, this::onPublishResult);
    }

    /**
     * Uses the library's own gallery so that several images can be picked, and has it correct each
     * image's rotation.
     */
    private void configureTakePhotoOptions(TakePhoto takePhoto) {
        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        builder.setWithOwnGallery(true);
        builder.setCorrectImage(true);
        takePhoto.setTakePhotoOptions(builder.create());
    }

    /**
     * positionId is read before loadPositionList because onTypeLoaded checks it to decide whether
     * to load the posting. The initial sex value is recomputed from the radio buttons at publish
     * time.
     */
    private void initViews() {
        binding.rbMale.setChecked(true);
        viewModel.setSex("1");
        positionId = getIntent().getStringExtra("id");
        for (int i = 0; i < choiceLabels.length; i++) {
            TypeBean.DataBean data = new TypeBean.DataBean();
            data.setId("" + i);
            data.setName(choiceLabels[i]);
            choiceItems.add(data);
        }
        binding.setViewModel(viewModel);
        imgViewModel = ViewModelProviders.of(this).get(ImgViewModel.class);
        storePerfectViewModel = ViewModelProviders.of(this).get(StorePerfectViewModel.class);
        // Runs with the initial typeCode, so this request loads the welfare list.
        loadPositionList();
        binding.setViewModel(viewModel);
        // The adapter gets the same list that onItemClick and takeSuccess change, and each change
        // is followed by setData.
        imagePickerAdapter = new ImagePickerAdapter(this, selectedImages);
        imagePickerAdapter.setItemClickListener(this);
        binding.rvImg.setLayoutManager(new GridLayoutManager(this, 4));
        binding.rvImg.setHasFixedSize(true);
        binding.rvImg.setAdapter(imagePickerAdapter);

        binding.categoryText.setOnClickListener(fieldClickListener);
        binding.workTypeText.setOnClickListener(fieldClickListener);
        binding.workLocationText.setOnClickListener(fieldClickListener);
        binding.workHoursText.setOnClickListener(fieldClickListener);
        binding.salaryText.setOnClickListener(fieldClickListener);
        binding.welfareText.setOnClickListener(fieldClickListener);
        baseBinding.tvRight.setOnClickListener(fieldClickListener);

        binding.titleEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only shows the count over 30; this watcher does not cut the text.
                binding.tvContentNum.setText(s.length() + "/30");
            }
        });
        binding.descriptionEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.tvDescriptionNum.setText(s.length() + "/300");
            }
        });
    }

    /**
     * Which list is fetched depends on typeCode at call time. The progress dialog shown here is
     * dismissed in onTypeLoaded, or in loadPositionDetail in edit mode.
     */
    private void loadPositionList() {
        ProgressUtils.show(this, 0, false, true);
        storePerfectViewModel.loadType(typeCode, searchKeyword).observe(this, this::onTypeLoaded);
    }

    /**
     * The TakePhoto proxy calls this before a guarded action. When the result is WAIT, a
     * permission request is pending and the action is saved to run later.
     */
    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            pendingInvokeParam = invokeParam;
        }
        return type;
    }

    /**
     * Type -1 is the add tile and -2 a delete on the item at position; any other type is ignored.
     */
    @Override
    public void onItemClick(View view, int type, int position) {
        switch (type) {
            //添加图片
            case -1:
                // Allows one image: an empty list leaves 1 slot, and one existing image leaves 0
                // and shows the limit toast.
                remainingPhotoCount = 1 - selectedImages.size();
                if (remainingPhotoCount <= 0) {
                    ZToast.getInstance().show("最多只能选择1张");
                } else {
                    // Compression and options are set again on every add tap; getTakePhoto creates
                    // the instance only once.
                    takePhoto = getTakePhoto();
                    configureCompression(takePhoto);
                    configureTakePhotoOptions(takePhoto);
                    // The camera writes to a timestamped file under a temp folder on external
                    // storage, and the folder is created first if it is missing.
                    File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
                    if (!file.getParentFile().exists()) {
                        file.getParentFile().mkdirs();
                    }
                    Uri imageUri = Uri.fromFile(file);
                    List<String> names = new ArrayList<>();
                    names.add("拍照");
                    names.add("从相册选取");
                    showSelectDialog((parent, v, si, id) -> {
                        onPhotoSourceChosen(imageUri, parent, v, si, id);
                    }, names);
                }
                break;
            //删除图片
            case -2:
                // The server path at the same index is removed only when any paths exist, keeping
                // both lists aligned where possible.
                if (uploadedImagePaths.size() > 0) {
                    uploadedImagePaths.remove(position);
                }
                selectedImages.remove(position);
                imagePickerAdapter.setData(selectedImages);
                break;
            default:
                break;
        }
    }

    /**
     * A null result means the upload failed: the progress dialog is dismissed and publishing
     * stops. Otherwise each path is added, and once the count matches the selection the posting is
     * published with the first path.
     */
    public void onImageUploaded(ImageBean imageBean) {
        if (imageBean != null) {
            uploadedImagePaths.add(imageBean.getData().getImgPath());
            if (uploadedImagePaths.size() == selectedImages.size()) {
                if (TextUtils.isEmpty(positionId)) {
                    createPosition(uploadedImagePaths.get(0));
                } else {
                    updatePosition(uploadedImagePaths.get(0));
                }
            }
        } else {
            ProgressUtils.dismiss();
        }
    }

    /**
     * In create mode progress is dismissed at once. In edit mode it stays up while the posting
     * loads and is dismissed there. The welfare code only stores the list; any other code opens
     * the picker.
     */
    public void onTypeLoaded(TypeBean typeBean) {
        if (TextUtils.isEmpty(positionId)) {
            ProgressUtils.dismiss();
        }
        if (typeBean != null) {
            if (typeCode.equals("13")) {
                welfareTypes = typeBean.getData();
                if (!TextUtils.isEmpty(positionId)) {
                    loadPositionDetail();
                }
            } else {
                ProgressUtils.dismiss();
                showOptionsPicker(typeBean.getData());
            }
        }
    }

    /**
     * Must run after welfareTypes is set, because it flags matching entries in that list. It fills
     * the view model, with the welfare ids stored unchanged as strings and the salary rebuilt as a
     * label.
     */
    private void loadPositionDetail() {
        viewModel.loadPositionDetail(positionId).observe(this, new Observer<PositionDetails>() {
            @Override
            public void onChanged(PositionDetails positionDetails) {
                ProgressUtils.dismiss();
                if (positionDetails != null && positionDetails.getData() != null) {
                    viewModel.title.set(positionDetails.getData().getF_title());
                    viewModel.category.set(positionDetails.getData().getJobName());
                    viewModel.setJobLabel("" + positionDetails.getData().getF_job_label());
                    viewModel.description.set(positionDetails.getData().getF_description());
                    viewModel.peopleCount.set("" + positionDetails.getData().getF_people());
                    viewModel.workType.set(positionDetails.getData().getEducationName());
                    viewModel.setEducation("" + positionDetails.getData().getF_education());
                    viewModel.workLocation.set(positionDetails.getData().getWorkYear());
                    viewModel.setWork("" + positionDetails.getData().getF_work());
                    viewModel.workHours.set(positionDetails.getData().getF_is_work() == 1 ? "是" : "否");
                    viewModel.setIsWork("" + positionDetails.getData().getF_is_work());
                    // The inverse of the picker's salary parsing, e.g. min 3000 with max 0 becomes
                    // "3000元以上/月", and 0 with 0 becomes "面议".
                    if (positionDetails.getData().getF_min_salary() == 0 && positionDetails.getData().getF_max_salary() == 0) {
                        viewModel.salary.set("面议");
                    } else if (positionDetails.getData().getF_min_salary() != 0 && positionDetails.getData().getF_max_salary() == 0) {
                        viewModel.salary.set(positionDetails.getData().getF_min_salary() + "元以上/月");
                    } else if (positionDetails.getData().getF_min_salary() == 0 && positionDetails.getData().getF_max_salary() != 0) {
                        viewModel.salary.set(positionDetails.getData().getF_max_salary() + "元以下/月");
                    } else {
                        viewModel.salary.set(positionDetails.getData().getF_min_salary() + "~" + positionDetails.getData().getF_max_salary() + "元/月");
                    }
                    viewModel.setMinSalary("" + positionDetails.getData().getF_min_salary());
                    viewModel.setMaxSalary("" + positionDetails.getData().getF_max_salary());
                    // Builds the comma-joined strings and flags each welfare item whose id
                    // matches, so the dialog opens with those items preselected.
                    int size = positionDetails.getData().getWelFare().size();
                    for (int i = 0; i < size; i++) {
                        selectedWelfareIds += "," + positionDetails.getData().getWelFare().get(i).getId();
                        selectedWelfareNames += "," + positionDetails.getData().getWelFare().get(i).getF_name();
                        for (int index = 0; index < welfareTypes.size(); index++) {
                            if (positionDetails.getData().getWelFare().get(i).getId().equals(welfareTypes.get(index).getId())) {
                                welfareTypes.get(index).setFlag(true);
                            }
                        }
                    }
                    // This drops the leading comma added in the loop above (there is none without welfare).
                    selectedWelfareIds = selectedWelfareIds.replaceFirst("^,", "");
                    viewModel.setWelfareLabel(selectedWelfareIds);
                    // The pattern removes only a leading comma, so an empty string stays empty.
                    viewModel.welfare.set(selectedWelfareNames.replaceFirst("^,", ""));
                    viewModel.name.set(positionDetails.getData().getF_name());
                    viewModel.mobile.set(positionDetails.getData().getF_mobile());
                    viewModel.address.set(positionDetails.getData().getF_address());
                    viewModel.content.set(positionDetails.getData().getF_content());
                    viewModel.setImgPath(positionDetails.getData().getF_img_path());
                    // A restored image gets an empty original path, so uploadImages treats it as
                    // already on the server.
                    if (!TextUtils.isEmpty(positionDetails.getData().getImgPath())) {
                        TImage tImage = new TImage("", TImage.FromType.OTHER);
                        tImage.setCompressPath(positionDetails.getData().getImgPath());
                        selectedImages.add(tImage);
                        imagePickerAdapter.setData(selectedImages);
                    }
                    // Codes other than 0, 1 and 2 leave the default male button checked.
                    if (positionDetails.getData().getF_sex() == 0) {
                        binding.rbMale.setChecked(true);
                    } else if (positionDetails.getData().getF_sex() == 1) {
                        binding.rbFemale.setChecked(true);
                    } else if (positionDetails.getData().getF_sex() == 2) {
                        binding.rbAll.setChecked(true);
                    }
                }
            }
        });
    }

    /**
     * A null or false result leaves the form open with progress dismissed. On success a toast
     * matching the mode is shown, an RxBus event with code 3 is posted, and the screen closes.
     */
    public void onPublishResult(Boolean result) {
        ProgressUtils.dismiss();
        if (result != null && result) {
            ZToast.getInstance().show(TextUtils.isEmpty(positionId) ? "发布成功" : "修改成功");
            RxBus.getDefault().post(3, new RxBusBaseMessage());
            finish();
        }
    }

    @Override
    public void takeSuccess(TResult result) {
        // Images are appended to the shared list and the adapter refreshes; because compression is
        // on, each one carries the compress path that gets uploaded.
        selectedImages.addAll(result.getImages());
        imagePickerAdapter.setData(selectedImages);
    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    /**
     * Created lazily and wrapped by TakePhotoInvocationHandler, so guarded calls first pass
     * through invoke for permission checks.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTakePhoto().onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_positions);
        showContent();
        showSubtitle("发布职位");
        setRightText("确认发布");
        initViews();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, pendingInvokeParam, this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

}
