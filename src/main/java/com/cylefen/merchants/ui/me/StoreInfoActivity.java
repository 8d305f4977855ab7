/*
 * Loads a store's profile into a form and lets the merchant edit and submit it. On creation,
 * initViewModel observes the view model's store-card load and copies the result into the view
 * model's observable fields and setters. It also fills three local copies: the address map, the
 * photo list and the certificate bean. Taps on entry rows open child screens and pass them those
 * copies. Their results come back as RxBus messages, whose code in handleMessage picks which copy
 * and which view-model fields to overwrite. Submit calls the view model's update and closes the
 * screen on success.
 */
package com.cylefen.merchants.ui.me;

import android.annotation.SuppressLint;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.cylefen.merchants.R;
import com.cylefen.merchants.base.BaseActivity;
import com.cylefen.merchants.bean.PersonIdBean;
import com.cylefen.merchants.bean.StoreCardBean;
import com.cylefen.merchants.bean.TypeBean;
import com.cylefen.merchants.databinding.ActivityStoreInfoBinding;
import com.cylefen.merchants.http.rx.RxBus;
import com.cylefen.merchants.http.rx.RxBusBaseMessage;
import com.cylefen.merchants.ui.home.AddressActivity;
import com.cylefen.merchants.ui.home.BusinessHoursActivity;
import com.cylefen.merchants.ui.home.BusinessLicenseActivity;
import com.cylefen.merchants.ui.home.CoverActivity;
import com.cylefen.merchants.ui.home.LicenseActivity;
import com.cylefen.merchants.ui.home.PersonIdActivity;
import com.cylefen.merchants.ui.home.PhotoActivity;
import com.cylefen.merchants.ui.home.TypeActivity;
import com.cylefen.merchants.utils.PerfectClickListener;
import com.cylefen.merchants.utils.ProgressUtils;
import com.cylefen.merchants.utils.ZToast;
import com.cylefen.merchants.viewmodel.StorePerfectViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 门店资料
 */
public class StoreInfoActivity extends BaseActivity<StorePerfectViewModel, ActivityStoreInfoBinding> {


    /**
     * One listener serves every bound view and branches on the view id, so a new tappable row
     * needs both a setOnClickListener call in bindClickListeners and a case here.
     */
    private PerfectClickListener clickListener = new PerfectClickListener() {
        @Override
        protected void onSingleClick(View v) {

            switch (v.getId()) {
                // Each section case reads its flag before flipping it: with the flag false (its
                // default), the tap shows the panel with the up arrow and sets the flag true; the
                // next tap hides it, restores the right arrow and sets it false.
                case R.id.ll_basic_info: {
                    //基本信息
                    binding.llBasicContent.setVisibility(!isBasicInfoExpanded ? View.VISIBLE : View.GONE);
                    binding.ivBasicInfo.setImageResource(!isBasicInfoExpanded ? R.mipmap.ic_up_two : R.mipmap.ic_right);
                    isBasicInfoExpanded = !isBasicInfoExpanded;
                }
                break;

                case R.id.ll_certificate_info: {
                    //证件信息
                    binding.llCertificateContent.setVisibility(!isCertificateInfoExpanded ? View.VISIBLE : View.GONE);
                    binding.ivCertificateInfo.setImageResource(!isCertificateInfoExpanded ? R.mipmap.ic_up_two : R.mipmap.ic_right);
                    isCertificateInfoExpanded = !isCertificateInfoExpanded;
                }
                break;

                case R.id.ll_other_info: {
                    //其他信息
                    binding.llOtherContent.setVisibility(!isOtherInfoExpanded ? View.VISIBLE : View.GONE);
                    binding.ivOtherInfo.setImageResource(!isOtherInfoExpanded ? R.mipmap.ic_up_two : R.mipmap.ic_right);
                    isOtherInfoExpanded = !isOtherInfoExpanded;
                }
                break;

                case R.id.tv_cover://上传门店封面
                    // Hands the child screen the view model's current cover path; a new path is
                    // applied only when a code 2 message arrives in handleMessage.
                    CoverActivity.launch(StoreInfoActivity.this, viewModel.getImgPath());
                    break;

                case R.id.tv_photo://上传门店照片
                    // Passes the current photo list, which initViewModel fills from the server; a
                    // code 3 message later replaces this field with a new list.
                    PhotoActivity.start(StoreInfoActivity.this, photoPaths);
                    break;
                case R.id.tv_store_address://选择门店经营地址
                    // The map holds positionId, lat, lng and address, plus area from
                    // initViewModel; a code 0 message swaps in a whole new map.
                    AddressActivity.start(StoreInfoActivity.this, addressInfo);
                    break;
                case R.id.tv_type://选择经营类型
                    // Nothing is passed; the chosen type is applied by the code 1 branch of
                    // handleMessage.
                    startActivity(new Intent(StoreInfoActivity.this, TypeActivity.class));
                    break;
                case R.id.btn_submit:
                    // The progress dialog opened here is closed inside the observer, so it stays
                    // up until update emits a value.
                    ProgressUtils.show(StoreInfoActivity.this, 0, false, true);
                    viewModel.update().observe(StoreInfoActivity.this, new Observer<Boolean>() {
                        @Override
                        public void onChanged(Boolean isSucc) {
                            ProgressUtils.dismiss();
                            // Only a true result shows the toast and closes the screen; on false
                            // the dialog is still dismissed and the form stays open for another
                            // try.
                            if (isSucc) {
                                ZToast.getInstance().show("修改成功");
                                finish();
                            }
                        }
                    });
                    break;
                case R.id.tv_business_hours://营业时间
                    // The hours screen gets the same bean as the certificate screens; it carries
                    // the day and hours that initViewModel or a code 7 message stored in it.
                    BusinessHoursActivity.start(StoreInfoActivity.this, personIdBean);
                    break;
                case R.id.tv_person_id://法人身份证
                    // All three certificate screens and the hours screen share personIdBean. Each
                    // of messages 4 to 7 replaces it, so every later screen starts from whatever
                    // bean arrived last.
                    PersonIdActivity.start(StoreInfoActivity.this, personIdBean);
                    break;
                case R.id.tv_business_license:
                    BusinessLicenseActivity.start(StoreInfoActivity.this, personIdBean);
                    break;
                case R.id.tv_license:
                    LicenseActivity.start(StoreInfoActivity.this, personIdBean);
                    break;
            }
        }
    };

    //地址信息
    private Map<String, String> addressInfo = new HashMap<>();

    /**
     * Appended to from the server's image list in initViewModel and handed to the view model by
     * reference; replaced wholesale by code 3 messages.
     */
    private List<String> photoPaths = new ArrayList<>();
    /**
     * Each flag records whether its panel is currently shown; false means the next tap expands it.
     */
    private boolean isBasicInfoExpanded;
    private boolean isCertificateInfoExpanded;
    private boolean isOtherInfoExpanded;
    /**
     * Starts as an empty bean so child screens have something to open with before the load
     * finishes; initViewModel may replace it with the server's card.
     */
    private PersonIdBean personIdBean = new PersonIdBean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_info);
        showSubtitle("门店信息");
        // Listeners and the bus subscription are in place before the load starts, so rows and
        // messages work even while the store card is still loading.
        bindClickListeners();
        subscribeRxBus();
        initViewModel();
    }

    private void bindClickListeners() {
        binding.llBasicInfo.setOnClickListener(clickListener);       // 基本信息（展开/折叠）
        binding.llCertificateInfo.setOnClickListener(clickListener); // 证件信息（展开/折叠）
        binding.llOtherInfo.setOnClickListener(clickListener);       // 其他信息（展开/折叠）
        binding.tvDescription.setOnClickListener(clickListener);            // 经营类型
        binding.tvAddress.setOnClickListener(clickListener);    // 门店地址
        binding.tvCover.setOnClickListener(clickListener);           // 上传门店封面
        binding.tvPhoto.setOnClickListener(clickListener);           // 上传门店照片
        binding.tvPersonId.setOnClickListener(clickListener);        // 法人身份证信息
        binding.tvBusinessLicense.setOnClickListener(clickListener); // 营业执照
        binding.tvLicense.setOnClickListener(clickListener);         // 行业许可证
        binding.tvBusinessHours.setOnClickListener(clickListener);   // 营业时间
        binding.btnSubmit.setOnClickListener(clickListener);         // 提交

        // Recomputes the counter after every edit. For example, 25 characters show "25/800"; this
        // code only displays the 800, it does not enforce it.
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.tvNum.setText(s.length() + "/800");
            }
        });
    }

    private void subscribeRxBus() {
        // Every message delivered to this subscription goes to handleMessage, and the returned
        // disposable is handed to addDisposable.
        addDisposable(RxBus.getDefault().toObservable(0, RxBusBaseMessage.class)
                .subscribe(message -> handleMessage(message)));
    }

    /**
     * 集中处理 RxBus 消息
     */
    private void handleMessage(RxBusBaseMessage message) throws Exception {
        // Code 0 adopts the received map as the new local address map, so the next AddressActivity
        // launch gets it, and copies its four keys into the view model.
        if (message.getCode() == 0) {
            addressInfo = (Map<String, String>) message.getObject();
            viewModel.address.set(addressInfo.get("address"));
            viewModel.setPositionId(addressInfo.get("positionId"));
            viewModel.setLat(addressInfo.get("lat"));
            viewModel.setLng(addressInfo.get("lng"));
        } else if (message.getCode() == 1) {
            // Code 1 carries a type entry: its name becomes the displayed description and its id
            // the submitted type.
            TypeBean.DataBean dataBean = (TypeBean.DataBean) message.getObject();
            viewModel.description.set(dataBean.getName());
            viewModel.setType(dataBean.getId());
        } else if (message.getCode() == 2) {
            // Code 2 carries the new cover path as a String.
            binding.tvCover.setText("上传成功");
            viewModel.setImgPath((String) message.getObject());
        } else if (message.getCode() == 3) {
            // Code 3 carries the full photo list; three paths, for example, show "已上传3张图片".
            photoPaths = (List<String>) message.getObject();
            binding.tvPhoto.setText("已上传" + photoPaths.size() + "张图片");
            viewModel.setImgList(photoPaths);
        } else if (message.getCode() == 4) {
            // Codes 4, 5 and 6 each replace the shared bean, copy only their own group of fields
            // into the view model, then recompute all three status labels from the new bean.
            personIdBean = (PersonIdBean) message.getObject();
            viewModel.setLegalPersonName(personIdBean.getLegalPersonName());
            viewModel.setLegalPersonIdCard(personIdBean.getLegalPersonIdCard());
            viewModel.setLegalPersonHeadImg(personIdBean.getLegalPersonHeadImg());
            viewModel.setLegalPersonInfoImg(personIdBean.getLegalPersonInfoImg());
            viewModel.setLegalPersonPeopleImg(personIdBean.getLegalPersonPeopleImg());
            updateCertificateStatus(personIdBean);
        } else if (message.getCode() == 5) {
            personIdBean = (PersonIdBean) message.getObject();
            viewModel.setBusinessLicense(personIdBean.getBusinessLicense());
            viewModel.setBusinessLicenseNum(personIdBean.getBusinessLicenseNum());
            viewModel.setBusinessLicenseCompany(personIdBean.getBusinessLicenseCompany());
            updateCertificateStatus(personIdBean);
        } else if (message.getCode() == 6) {
            personIdBean = (PersonIdBean) message.getObject();
            viewModel.setOperatingLicenseCompany(personIdBean.getOperatingLicenseCompany());
            viewModel.setOperatingLicenseNum(personIdBean.getOperatingLicenseNum());
            viewModel.setOperatingLicense(personIdBean.getOperatingLicense());
            updateCertificateStatus(personIdBean);
        } else if (message.getCode() == 7) {
            // 营业时间更新
            personIdBean = (PersonIdBean) message.getObject();
            // Code 7 updates the hours and writes day and hours into the label, separated by three
            // spaces, in the same format initViewModel uses.
            viewModel.setBusinessDay(personIdBean.getBusinessDay());
            viewModel.setBusinessHours(personIdBean.getBusinessHours());
            binding.tvBusinessHours.setText(personIdBean.getBusinessDay() + "   " + personIdBean.getBusinessHours());
        }
    }

    private void updateCertificateStatus(PersonIdBean bean) {
        // A label reads "已上传" only when every field of its group is non-empty. With four of the
        // five ID-card fields filled, for example, it stays "请上传". The three groups are checked
        // independently.
        if (!TextUtils.isEmpty(bean.getLegalPersonName()) && !TextUtils.isEmpty(bean.getLegalPersonIdCard())
                && !TextUtils.isEmpty(bean.getLegalPersonHeadImg()) && !TextUtils.isEmpty(bean.getLegalPersonInfoImg())
                && !TextUtils.isEmpty(bean.getLegalPersonPeopleImg())) {
            binding.tvPersonId.setText("已上传");
        } else {
            binding.tvPersonId.setText("请上传");
        }

        if (!TextUtils.isEmpty(bean.getBusinessLicense()) && !TextUtils.isEmpty(bean.getBusinessLicenseNum())
                && !TextUtils.isEmpty(bean.getBusinessLicenseCompany())) {
            binding.tvBusinessLicense.setText("已上传");
        } else {
            binding.tvBusinessLicense.setText("请上传");
        }

        if (!TextUtils.isEmpty(bean.getOperatingLicenseCompany()) && !TextUtils.isEmpty(bean.getOperatingLicenseNum())
                && !TextUtils.isEmpty(bean.getOperatingLicense())) {
            binding.tvLicense.setText("已上传");
        } else {
            binding.tvLicense.setText("请上传");
        }
    }

    private void initViewModel() {
        // showContent runs on every emission. If the bean or its data is null, the form keeps its
        // previous values.
        viewModel.loadStoreCard().observe(this, new Observer<StoreCardBean>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onChanged(StoreCardBean storeCardBean) {
                showContent();
                if(storeCardBean != null && storeCardBean.getData() != null) {
                    // 基本信息
                    viewModel.setMerchantId( storeCardBean.getData().getStore().getId());
                    viewModel.title.set(storeCardBean.getData().getStore().getTitle());
                    viewModel.setPositionId(storeCardBean.getData().getStore().getPositionId());
                    // These entries seed the map handed to AddressActivity; area joins the five
                    // region names as province-city-county-town-village.
                    addressInfo.put("positionId", storeCardBean.getData().getStore().getPositionId());
                    addressInfo.put("lat", storeCardBean.getData().getStore().getLat());
                    addressInfo.put("lng", storeCardBean.getData().getStore().getLng());
                    addressInfo.put("address", storeCardBean.getData().getStore().getAddress());
                    addressInfo.put("area",
                            storeCardBean.getData().getPMap().getProvince_name() + "-" +
                                    storeCardBean.getData().getPMap().getCity_name() + "-" +
                                    storeCardBean.getData().getPMap().getCounty_name() + "-" +
                                    storeCardBean.getData().getPMap().getTown_name() + "-" +
                                    storeCardBean.getData().getPMap().getVillage_name());
                    viewModel.setLat(storeCardBean.getData().getStore().getLat());
                    viewModel.setLng(storeCardBean.getData().getStore().getLng());
                    viewModel.address.set(storeCardBean.getData().getStore().getAddress());
                    viewModel.description.set(storeCardBean.getData().getTypeName());
                    viewModel.setType(storeCardBean.getData().getStore().getType());
                    viewModel.contactName.set(storeCardBean.getData().getStore().getName());
                    viewModel.mobile.set(storeCardBean.getData().getStore().getMobile());

                    // 封面照片
                    binding.tvCover.setText("已上传");
                    viewModel.setImgPath(storeCardBean.getData().getStore().getImgPath());

                    // 门店照片
                    binding.tvPhoto.setText("已上传" + storeCardBean.getData().getImgList().size() + "张图片");
                    // Server paths are appended to the same list object later given to setImgList
                    // and PhotoActivity.
                    for (int i = 0; i < storeCardBean.getData().getImgList().size(); i++) {
                        photoPaths.add(storeCardBean.getData().getImgList().get(i).getF_img_path());
                    }
                    viewModel.setImgList(photoPaths);

                    viewModel.consumptionAvg.set(storeCardBean.getData().getStore().getConsumptionAvg());

                    //门店特色服务标签
                    if (!TextUtils.isEmpty(storeCardBean.getData().getStore().getFeatures())
                            && !",".equals(storeCardBean.getData().getStore().getFeatures())) {
                        // The check against "," matters: Java's split drops trailing empty
                        // strings, so "," would yield an empty array and labs[0] would throw.
                        // "a,b,c" keeps a and b; "a" sets the second label to "".
                        String[] labs = storeCardBean.getData().getStore().getFeatures().split(",");
                        if (labs.length > 1) {
                            viewModel.featuresFirst.set(labs[0]);
                            viewModel.featuresSecond.set(labs[1]);
                        } else {
                            viewModel.featuresFirst.set(labs[0]);
                            viewModel.featuresSecond.set("");
                        }
                    }

                    // 营业时间
                    viewModel.setBusinessDay(storeCardBean.getData().getStore().getBusinessDay());
                    viewModel.setBusinessHours(storeCardBean.getData().getStore().getBusinessHours());
                    // A null or empty day or hours is replaced by "" on its side, so the label
                    // shows only the three spaces and never the text "null".
                    binding.tvBusinessHours.setText((TextUtils.isEmpty(storeCardBean.getData().getStore().getBusinessDay()) ? "" : storeCardBean.getData().getStore().getBusinessDay())
                            + "   " + (TextUtils.isEmpty(storeCardBean.getData().getStore().getBusinessHours()) ? "" : storeCardBean.getData().getStore().getBusinessHours()));

                    // 介绍
                    viewModel.content.set(storeCardBean.getData().getStore().getContent());

                    // The binding receives the view model only after its fields are filled, so the
                    // first bound render already shows the loaded values.
                    binding.setViewModel(viewModel);

                    // 处理证件信息
                    personIdBean.setBusinessDay(storeCardBean.getData().getStore().getBusinessDay());
                    personIdBean.setBusinessHours(storeCardBean.getData().getStore().getBusinessHours());

                    // Without a card, the certificate fields in the view model stay unset and the
                    // three status labels are not recomputed.
                    if (storeCardBean.getData().getCard() != null) {
                        personIdBean = storeCardBean.getData().getCard();

                        viewModel.legalPersonMobile.set(storeCardBean.getData().getCard().getLegalPersonMobile());
                        viewModel.setLegalPersonHeadImg(storeCardBean.getData().getCard().getLegalPersonHeadImg());
                        viewModel.setLegalPersonPeopleImg(storeCardBean.getData().getCard().getLegalPersonPeopleImg());
                        viewModel.setLegalPersonIdCard(storeCardBean.getData().getCard().getLegalPersonIdCard());
                        viewModel.setLegalPersonInfoImg(storeCardBean.getData().getCard().getLegalPersonInfoImg());
                        viewModel.setBusinessLicenseCompany(storeCardBean.getData().getCard().getBusinessLicenseCompany());
                        viewModel.setBusinessLicense(storeCardBean.getData().getCard().getBusinessLicense());
                        viewModel.setBusinessLicenseNum(storeCardBean.getData().getCard().getBusinessLicenseNum());
                        viewModel.setOperatingLicense(storeCardBean.getData().getCard().getOperatingLicense());
                        viewModel.setOperatingLicenseNum(storeCardBean.getData().getCard().getOperatingLicenseNum());
                        viewModel.setOperatingLicenseCompany(storeCardBean.getData().getCard().getOperatingLicenseCompany());
                        // The card id is kept in the view model along with the store id set
                        // earlier.
                        viewModel.setCardId(storeCardBean.getData().getCard().getId());

                        // 更新证件状态文字
                        updateCertificateStatus(personIdBean);
                    }
                }
            }
        });
    }
}
