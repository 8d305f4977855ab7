/*
 * Runs a three-step store setup form: basic info, then certificate info, then other info with an
 * agreement check and submit. Each field row opens a separate picker or upload screen and passes
 * in the values already held here. Those screens return their results as RxBus messages under code
 * 0. The subscriber in initViewModel routes each message by its own code into the view model and
 * the matching label. The single btn_info button moves the step counter forward and swaps the
 * visible section; on the last step it submits. A successful submit opens SuccessActivity, posts
 * under code 7 and closes this screen.
 */
package com.cylefen.merchants.ui.home;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.cylefen.merchants.R;
import com.cylefen.merchants.base.BaseActivity;
import com.cylefen.merchants.bean.PersonIdBean;
import com.cylefen.merchants.bean.TypeBean;
import com.cylefen.merchants.databinding.ActivityStorePerfectBinding;
import com.cylefen.merchants.http.rx.RxBus;
import com.cylefen.merchants.http.rx.RxBusBaseMessage;
import com.cylefen.merchants.ui.WebActivity;
import com.cylefen.merchants.utils.PerfectClickListener;
import com.cylefen.merchants.utils.ProgressUtils;
import com.cylefen.merchants.utils.ZToast;
import com.cylefen.merchants.viewmodel.StorePerfectViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.functions.Consumer;

public class StorePerfectActivity extends BaseActivity<StorePerfectViewModel, ActivityStorePerfectBinding> {

    /**
     * Latest photo list from a code-3 message; handed to PhotoActivity when the photo row is
     * tapped.
     */
    private List<String> photoPaths = new ArrayList<>();
    /**
     * Form section: 0 is basic info, 1 is certificate info, 2 is other info with agreement and
     * submit. Only btn_info changes it, and only upward.
     */
    private int step = 0;
    private String coverUrl = "";
    /**
     * Shared holder for the legal-person, licence and business-hours data. Messages with codes 4
     * to 7 each replace it with the received object, and the current instance is passed to the
     * four screens opened from those rows.
     */
    private PersonIdBean personInfo = new PersonIdBean();
    /**
     * Latest address result; passed to AddressActivity when the address row is tapped.
     */
    private Map<String, String> addressMap = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_perfect);
        showContent();
        showSubtitle("完善商家");
        initListeners();
        initViewModel();
    }

    private void initViewModel() {
        // Listens under RxBus code 0 for picker results. Each message's own code says which field
        // it carries and what type getObject holds, so each cast below relies on the sender using
        // the matching code. TypeActivity, for example, posts message code 1 with a
        // TypeBean.DataBean.
        addDisposable(RxBus.getDefault().toObservable(0, RxBusBaseMessage.class).subscribe(new Consumer<RxBusBaseMessage>() {
            @Override
            public void accept(RxBusBaseMessage m) throws Exception {
                if (m.getCode() == 0) {
                    // 营业地址返回
                    addressMap = (Map<String, String>) m.getObject();
                    // The address map is read by the keys address, positionId, lat and lng; a
                    // missing key yields null.
                    viewModel.address.set(addressMap.get("address"));
                    viewModel.setPositionId(addressMap.get("positionId"));
                    viewModel.setLat(addressMap.get("lat"));
                    viewModel.setLng(addressMap.get("lng"));
                } else if (m.getCode() == 1) {
                    // 类型返回
                    TypeBean.DataBean type = (TypeBean.DataBean) m.getObject();
                    viewModel.description.set(type.getName());
                    viewModel.setType(type.getId());
                } else if (m.getCode() == 2) {
                    // 封面
                    binding.tvCover.setText("上传成功");
                    viewModel.setImgPath((String) m.getObject());
                    // Kept so CoverActivity is opened with the uploaded cover next time.
                    coverUrl = (String) m.getObject();
                } else if (m.getCode() == 3) {
                    // 照片返回
                    photoPaths = (List<String>) m.getObject();
                    viewModel.setImgList(photoPaths);
                    // The label shows the list size, e.g. three paths give a count of 3.
                    binding.tvPhoto.setText("已上传"+photoPaths.size()+"张图片");
                } else if (m.getCode() == 4) {
                    // 法人信息
                    personInfo = (PersonIdBean) m.getObject();
                    viewModel.setLegalPersonName(personInfo.getLegalPersonName());
                    viewModel.setLegalPersonIdCard(personInfo.getLegalPersonIdCard());
                    viewModel.setLegalPersonHeadImg(personInfo.getLegalPersonHeadImg());
                    viewModel.setLegalPersonInfoImg(personInfo.getLegalPersonInfoImg());
                    viewModel.setLegalPersonPeopleImg(personInfo.getLegalPersonPeopleImg());
                    binding.tvPersonId.setText("已上传");
                } else if (m.getCode() == 5) {
                    // 营业执照
                    personInfo = (PersonIdBean) m.getObject();
                    viewModel.setBusinessLicense(personInfo.getBusinessLicense());
                    viewModel.setBusinessLicenseNum(personInfo.getBusinessLicenseNum());
                    viewModel.setBusinessLicenseCompany(personInfo.getBusinessLicenseCompany());
                    binding.tvBusinessLicense.setText("已上传");
                } else if (m.getCode() == 6) {
                    // 许可证
                    personInfo = (PersonIdBean) m.getObject();
                    viewModel.setOperatingLicenseCompany(personInfo.getOperatingLicenseCompany());
                    viewModel.setOperatingLicenseNum(personInfo.getOperatingLicenseNum());
                    viewModel.setOperatingLicense(personInfo.getOperatingLicense());
                    binding.tvLicense.setText("已上传");
                } else if (m.getCode() == 7) {
                    // 营业时间
                    personInfo = (PersonIdBean) m.getObject();
                    viewModel.setBusinessDay(personInfo.getBusinessDay());
                    viewModel.setBusinessHours(personInfo.getBusinessHours());
                    // Day and hours are joined with three spaces for the label.
                    binding.tvBusinessHours.setText(""+personInfo.getBusinessDay()+"   "+personInfo.getBusinessHours()+"");
                }
            }
        }));
    }

    private void initListeners() {
        // Lets the layout read the observable fields the subscriber sets, such as address and
        // description.
        binding.setViewModel(viewModel);
        binding.descriptionEdit.setOnClickListener(clickListener);
        binding.addressEdit.setOnClickListener(clickListener);
        binding.tvCover.setOnClickListener(clickListener);
        binding.tvPhoto.setOnClickListener(clickListener);
        binding.btnInfo.setOnClickListener(clickListener);
        binding.tvPersonId.setOnClickListener(clickListener);
        binding.tvBusinessLicense.setOnClickListener(clickListener);
        binding.tvLicense.setOnClickListener(clickListener);
        binding.tvBusinessHours.setOnClickListener(clickListener);
        binding.tvUserAgreement.setOnClickListener(clickListener);

        binding.contentEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Counter only, e.g. 120 typed characters show "120/800".
                binding.tvNum.setText(editable.length()+"/800");
            }
        });
    }

    /**
     * A single listener serves every row and dispatches on the clicked view's id;
     * PerfectClickListener calls onSingleClick for each accepted click.
     */
    private PerfectClickListener clickListener = new PerfectClickListener() {
        @Override
        protected void onSingleClick(View v) {
            switch (v.getId()) {
                // 选择类型
                case R.id.tv_type:
                    startActivity(new Intent(StorePerfectActivity.this, TypeActivity.class));
                    break;
                // 营业地址
                case R.id.tv_store_address:
                    AddressActivity.start(StorePerfectActivity.this, addressMap);
                    break;
                // 封面
                case R.id.tv_cover:
                    CoverActivity.launch(StorePerfectActivity.this, coverUrl);
                    break;
                // 店铺照片
                case R.id.tv_photo:
                    PhotoActivity.start(StorePerfectActivity.this, photoPaths);
                    break;
                // 法人信息
                case R.id.tv_person_id:
                    PersonIdActivity.start(StorePerfectActivity.this, personInfo);
                    break;
                // 营业执照
                case R.id.tv_business_license:
                    BusinessLicenseActivity.start(StorePerfectActivity.this, personInfo);
                    break;
                // 许可证
                case R.id.tv_license:
                    LicenseActivity.start(StorePerfectActivity.this, personInfo);
                    break;
                // 营业时间
                case R.id.tv_business_hours:
                    BusinessHoursActivity.start(StorePerfectActivity.this, personInfo);
                    break;
                // 用户协议
                case R.id.tv_user_agreement:
                    WebActivity.start(StorePerfectActivity.this, "商家用户协议", "http://m.merchant-shop.example/seller_agreement?nav=1");
                    break;
                case R.id.btn_info:
                    // Step 0 advances only when checkForm passes. Step 1 advances without a check.
                    // Step 2 requires the agreement box and then submits.
                    if (step == 0) {
                        // 验证基本信息
                        if (viewModel.checkForm()) {
                            step = 1;
                            binding.llBasicInfo.setVisibility(View.GONE);
                            binding.llCertificateInfo.setVisibility(View.VISIBLE);
                            // Switches the step indicator icon and label to their active state for
                            // the certificate section.
                            binding.ivCertificateInfo.setImageResource(R.mipmap.ic_certificate_info_on);
                            binding.tvCertificateInfo.setSelected(true);
                        }
                    } else if (step == 1) {
                        step = 2;
                        binding.llCertificateInfo.setVisibility(View.GONE);
                        binding.llOtherInfo.setVisibility(View.VISIBLE);
                        binding.ivOtherInfo.setImageResource(R.mipmap.ic_other_info_on);
                        binding.tvOtherInfo.setSelected(true);
                        binding.llAgreement.setVisibility(View.VISIBLE);
                        // From here btn_info acts as submit; step stays 2, so later clicks submit
                        // again.
                        binding.btnInfo.setText("提交");
                    } else {
                        if (!binding.cbState.isChecked()) {
                            ZToast.getInstance().show("请选择用户协议");
                            return;
                        }
                        // Dismissed as soon as the submit result arrives; on false the form stays
                        // on step 2.
                        ProgressUtils.show(StorePerfectActivity.this, 0, false, true);
                        viewModel.submit().observe(StorePerfectActivity.this, new Observer<Boolean>() {
                            @Override
                            public void onChanged(@Nullable Boolean t) {
                                ProgressUtils.dismiss();
                                if (t) {
                                    startActivity(new Intent(StorePerfectActivity.this, SuccessActivity.class));
                                    // Posted after starting SuccessActivity and before finishing,
                                    // with code 7 and an empty message.
                                    RxBus.getDefault().post(7, new RxBusBaseMessage());
                                    finish();
                                }
                            }
                        });
                    }
                    break;
            }
        }
    };

}
