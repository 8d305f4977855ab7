/*
 * Lets a merchant fill in a new coupon for the store whose id arrives as the "storeId" extra, with
 * the form fields bound to CouponsViewModel. Start and end dates come from a date picker; the end
 * picker won't open until a start date exists, and it can't go earlier than that start. The right
 * title-bar action validates the form and calls createCoupon with the enable switch as 1 or 0; on
 * success it posts an RxBus event with code 9 and closes. Another control validates the same form
 * and opens a preview in CouponsDetailActivity.
 */
package com.cylefen.merchants.ui.home;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.cylefen.merchants.R;
import com.cylefen.merchants.base.BaseActivity;
import com.cylefen.merchants.databinding.ActivityAddCouponsBinding;
import com.cylefen.merchants.http.rx.RxBus;
import com.cylefen.merchants.http.rx.RxBusBaseMessage;
import com.cylefen.merchants.utils.CommonUtils;
import com.cylefen.merchants.utils.PerfectClickListener;
import com.cylefen.merchants.utils.ProgressUtils;
import com.cylefen.merchants.utils.StringUtils;
import com.cylefen.merchants.utils.ZToast;
import com.cylefen.merchants.viewmodel.CouponsViewModel;

import java.util.Calendar;
import java.util.Date;

public class AddCouponsActivity extends BaseActivity<CouponsViewModel, ActivityAddCouponsBinding> {

    /**
     * Read from the intent in initData and sent with both the created coupon and the preview.
     */
    private String storeId;
    public static void start(Activity context, String mEntityId) {
        Intent starter = new Intent(context, AddCouponsActivity.class);
        starter.putExtra("storeId", mEntityId);
        context.startActivity(starter);
    }

    private void initViewModel() {
        baseBinding.tvRight.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                CommonUtils.hideKeyboard(AddCouponsActivity.this);
                // Nothing is sent unless validateCouponForm passes; the progress dialog opened
                // here is dismissed in the observer whatever the result.
                if (viewModel.validateCouponForm()) {
                    ProgressUtils.show(AddCouponsActivity.this, 0, false, true);
                    // A checked switch maps to 1 and an unchecked one to 0.
                    viewModel.createCoupon(storeId, binding.switchEnable.isChecked() ? 1 : 0).observe(AddCouponsActivity.this, new Observer<Boolean>() {
                        @Override
                        public void onChanged(Boolean isSuccess) {
                            ProgressUtils.dismiss();
                            if (isSuccess) {
                                // Only a successful create notifies subscribers of code 9, with
                                // message (1, 0), and closes the screen; on failure the form stays
                                // open.
                                RxBus.getDefault().post(9, new RxBusBaseMessage(1, 0));
                                finish();
                            }
                        }
                    });
                }
            }
        });
        // Tapping tvRemark opens the picker in start mode (type 0).
        binding.tvRemark.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                showTimePicker(0);
            }
        });
        binding.tvEndTime.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The end picker's lower bound comes from the chosen start date, so a start date
                // must exist first.
                if (TextUtils.isEmpty(viewModel.startTime.get())) {
                    ZToast.getInstance().show("请先选择开始时间");
                } else {
                    showTimePicker(1);
                }
            }
        });

        binding.etCouponName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter is refreshed after each edit; for example, 12 characters shows
                // "12/200".
                binding.tvLimit.setText(s.length() + "/200");
            }
        });
        binding.tvScope.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The dialog only gives information, and its positive handler is empty.
                new MaterialDialog.Builder(AddCouponsActivity.this).positiveText("我知道了").content("如果商家不选择‘立即展示’，优惠券会在活动开始当天自动显示。")
                        .onPositive((dialog, action) -> {
                        }).show();
            }
        });

        binding.tvStartTime.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The preview opens only after the same validation as submission. Threshold "100"
                // and reduce "20" give "满100元减20元". Each "-" in the start and end times becomes
                // ".", and the two are joined with "-".
                if (viewModel.validateCouponForm()) {
                    CouponsDetailActivity.launch(AddCouponsActivity.this, storeId, "满" + viewModel.thresholdAmount.get() + "元减" + viewModel.reduceAmount.get() + "元", viewModel.usageRules.get(), "有效期：" + viewModel.startTime.get().replaceAll("-", ".") + "-" + viewModel.endTime.get().replaceAll("-", "."));
                }
            }
        });
    }

    private void initData() {
        binding.setViewModel(viewModel);
        storeId = getIntent().getStringExtra("storeId");
        // The enable switch starts on, so createCoupon receives 1 unless the merchant turns it
        // off.
        binding.switchEnable.setChecked(true);
    }

    /**
     * The lower bound of the picker's range. It is reset to now whenever start mode opens and is
     * moved to the picked start date, so the end picker can't go earlier than that date.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * A new picker is built on every call to showTimePicker.
     */
    private TimePickerView timePicker;

    /**
     * 选择时间
     */
    private void showTimePicker(final int type) {
        // type 0 picks the start time, and any other value picks the end time.
        CommonUtils.hideKeyboard(this);
        Calendar selectedDate = Calendar.getInstance();
        // Only start mode resets the bound to now; end mode keeps the bound that the last start
        // selection left.
        if (type == 0) {
            calendar = Calendar.getInstance();
        }
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so the 2 here is the third month; this sets the latest
        // selectable day.
        endDate.set(2069, 2, 28);
        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (type == 0) {
                    // Picking a new start moves the range bound and clears the end time, since an
                    // end picked earlier could now fall before the new start.
                    calendar.setTime(date);
                    viewModel.startTime.set(StringUtils.dateFormat.get().format(date));
                    viewModel.endTime.set("");
                } else {
                    viewModel.endTime.set(StringUtils.dateFormat.get().format(date));
                }
            }
        }).setCancelText("取消").setSubmitText("确定").setSubCalSize(16).setTitleText(type == 0 ? "开始时间" : "结束时间").setTitleColor(Color.BLACK).setDividerColor(Color.WHITE)
                .setTextColorCenter(getResources().getColor(R.color.colorPrimary)).setLineSpacingMultiplier(1.6f).setTitleBgColor(getResources().getColor(R.color.colorLine))
                .setBgColor(Color.WHITE).setSubmitColor(getResources().getColor(R.color.colorPrimary)).setCancelColor(getResources().getColor(R.color.commonText6)).setDate(selectedDate).setRangDate(calendar, endDate).setTitleSize(16)
                .setType(new boolean[]{true, true, true, false, false, false}).setLabel("年", "月", "日", "时", "分", "秒").setLineSpacingMultiplier(2.2f).isCenterLabel(false).setDividerColor(Color.WHITE).build();

        timePicker.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initData binds the view model and reads storeId before initViewModel attaches the
        // listeners that use them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_coupons);
        showContent();
        showSubtitle("发布优惠券");
        setRightText("确认发布");
        initData();
        initViewModel();
    }
}
