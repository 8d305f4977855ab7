/*
 * Lets a merchant edit business days and hours held in a PersonIdBean passed in through the
 * intent, and hands the edited bean back over RxBus when the right-hand title button is tapped.
 * initViewModel reads the bean, fills the data binding and the all-day switch, and wires every
 * click handler. The two picker methods each build a two-column OptionsPickerView whose result is
 * written straight into a TextView. The done handler then copies those TextView texts into the
 * bean, so until that tap the text views are the only record of the user's choices.
 */
package com.cylefen.merchants.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.cylefen.merchants.R;
import com.cylefen.merchants.base.BaseActivity;
import com.cylefen.merchants.base.NoViewModel;
import com.cylefen.merchants.bean.PersonIdBean;
import com.cylefen.merchants.databinding.ActivityBusinessHoursBinding;
import com.cylefen.merchants.http.rx.RxBus;
import com.cylefen.merchants.http.rx.RxBusBaseMessage;
import com.cylefen.merchants.utils.PerfectClickListener;

import java.util.ArrayList;

/**
 * 营业时间
 */
public class BusinessHoursActivity extends BaseActivity<NoViewModel, ActivityBusinessHoursBinding> {

    /**
     * Labels for the day picker; their order fixes the indices the picker reports, so index 0 is
     * the Monday label and index 6 the Sunday label.
     */
    private String[] weekDays = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    /**
     * Holds whichever picker was built last; the cancel and confirm handlers inside the custom
     * layout reach the dialog through this field rather than a local variable.
     */
    private OptionsPickerView pickerView;

    /**
     * Replaced in initViewModel by the intent extra, or by a fresh bean when the extra is missing,
     * so the done handler always has a bean to write into.
     */
    private PersonIdBean personIdBean = new PersonIdBean();

    /**
     * The bean travels as a Serializable extra under the key personIdBean, the same key
     * initViewModel reads back, so the two keys must stay identical.
     */
    public static void start(Activity activity, PersonIdBean personIdBean) {
        Intent starter = new Intent(activity, BusinessHoursActivity.class);
        starter.putExtra("personIdBean", personIdBean);
        activity.startActivity(starter);
    }

    private void initViewModel() {
        // getSerializableExtra gives null when no extra was set, which the else branch below
        // handles by creating an empty bean.
        personIdBean = (PersonIdBean) getIntent().getSerializableExtra("personIdBean");
        if (personIdBean != null) {
            binding.setPersonId(personIdBean);
            // Only an exact match with the all-day string turns the switch on and hides the time
            // row; null, empty or any range text falls to the else branch and is shown as it is.
            if (!TextUtils.isEmpty(personIdBean.getBusinessHours()) && personIdBean.getBusinessHours().equals("全天24小时")) {
                // The switch listener is registered only further down, so setting the state here
                // does not trigger it, and visibility is set by hand in both branches.
                binding.switchChoose.setChecked(true);
                binding.businessTimeLayout.setVisibility(View.GONE);
            } else {
                binding.switchChoose.setChecked(false);
                binding.businessTimeLayout.setVisibility(View.VISIBLE);
                binding.businessTimeText.setText(personIdBean.getBusinessHours());
            }
        } else {
            personIdBean = new PersonIdBean();
        }
        //营业日
        binding.businessDayText.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                showBusinessDayPicker();
            }
        });
        //营业时间
        binding.businessTimeText.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                showBusinessHoursPicker();
            }
        });
        //全天24小时
        binding.switchChoose.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                binding.businessTimeLayout.setVisibility(isChecked ? View.GONE : View.VISIBLE);
            }
        });
        //完成
        baseBinding.tvRight.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Values are read from the TextViews at save time, so a field the user never
                // touched keeps whatever the binding or an earlier pick put there.
                personIdBean.setBusinessDay(binding.businessDayText.getText().toString());
                personIdBean.setBusinessHours(binding.switchChoose.isChecked() ? "全天24小时" : binding.businessTimeText.getText().toString());
                // The bean is posted on RxBus code 0 wrapped with message code 7; a subscriber has
                // to filter on these same two codes to receive it, and finish follows immediately
                // with no setResult.
                RxBus.getDefault().post(0, new RxBusBaseMessage(7, personIdBean));
                finish();
            }
        });
    }

    /**
     * 营业日
     */
    private void showBusinessDayPicker() {

        //创建一级数据源
        ArrayList<String> firstLevel = new ArrayList<>();
        //创建二级数据源
        ArrayList<ArrayList<String>> secondLevel = new ArrayList<>();
        // Each add puts the same firstLevel object into secondLevel, not a copy, so once the loop
        // ends all seven entries hold all seven labels and the second column lists the full week
        // whatever the first shows.
        for (String s : weekDays) {
            firstLevel.add(s);
            secondLevel.add(firstLevel);
        }
        //装配选项选择器
        pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            // Worked example: first column at index 1 and second at index 4 give firstLevel.get(1)
            // and secondLevel.get(4).get(4), which is the fifth label of the shared list, so the
            // text reads the Tuesday label, the joining character, then the Friday label.
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //根据选项选择器的设置控制
                binding.businessDayText.setText(firstLevel.get(options1) + "至" + secondLevel.get(options2).get(options2));
            }
        }).setLayoutRes(R.layout.merch_pickerview, new CustomListener() {
            // customLayout runs while build() inflates merch_pickerview, so that layout must
            // contain tvCancle, tvTitle and tvOk or the calls on the found views fail.
            @Override
            public void customLayout(View v) {
                //自定义控制器的控制，以及其他视图的控制
                TextView tvCancel = v.findViewById(R.id.tvCancle);
                TextView tvTitle = v.findViewById(R.id.tvTitle);
                TextView tvConfirm = v.findViewById(R.id.tvOk);
                tvTitle.setText("营业日");
                tvCancel.setOnClickListener(new PerfectClickListener() {
                    @Override
                    protected void onSingleClick(View v) {
                        pickerView.dismiss();
                    }
                });
                tvConfirm.setOnClickListener(new PerfectClickListener() {
                    @Override
                    protected void onSingleClick(View v) {
                        // Only the confirm button calls returnData, which fires the select
                        // listener and updates the text; cancel just closes the dialog and leaves
                        // the TextView as it was.
                        pickerView.returnData();
                        pickerView.dismiss();
                    }
                });
            }
        }).setTitleSize(22)
                .setDividerColor(getResources().getColor(R.color.colorWhite))
                .setTextColorCenter(getResources().getColor(R.color.colorPrimary))
                .isDialog(true)
                .setLineSpacingMultiplier(3.0F)
                .setBackgroundId(Color.WHITE)
                .setBgColor(Color.WHITE)
                .build();
        //数据源
        pickerView.setPicker(firstLevel, secondLevel);
        //显示
        pickerView.show();
    }

    /**
     * 营业时间
     */
    private void showBusinessHoursPicker() {
        //创建一级数据源
        ArrayList<String> firstLevel = new ArrayList<>();
        //创建二级数据源
        ArrayList<ArrayList<String>> secondLevel = new ArrayList<>();
        String time;
        // Two entries per hour from 0:00 to 23:30 make 48 options; index 2h is h:00 and 2h+1 is
        // h:30, and hours have no leading zero, for example 9:00 rather than 09:00.
        for (int hour = 0; hour < 24; hour++) {
            time = hour + ":00";
            firstLevel.add(time);

            time = hour + ":30";
            firstLevel.add(time);

            // Added twice per hour so secondLevel also reaches 48 entries, each one the same
            // firstLevel reference holding all 48 times by the end of the loop.
            secondLevel.add(firstLevel);
            secondLevel.add(firstLevel);
        }
        //装配选项选择器
        pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            // Worked example: first column at index 18 and second at 35 give firstLevel.get(18),
            // which is 9:00, and secondLevel.get(35).get(35), which is 17:30, so the text becomes
            // 9:00至17:30; nothing checks that the end comes after the start.
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //根据选项选择器的设置控制
                binding.businessTimeText.setText(firstLevel.get(options1) + "至" + secondLevel.get(options2).get(options2));
            }
        }).setLayoutRes(R.layout.merch_pickerview, new CustomListener() {
            // Unlike the day picker, the title view is left untouched here, so it keeps whatever
            // text merch_pickerview itself defines.
            @Override
            public void customLayout(View v) {
                //自定义控制器的控制，以及其他视图的控制
                TextView tvCancel = v.findViewById(R.id.tvCancle);
                TextView tvConfirm = v.findViewById(R.id.tvOk);
                tvCancel.setOnClickListener(new PerfectClickListener() {
                    @Override
                    protected void onSingleClick(View v) {
                        pickerView.dismiss();
                    }
                });
                tvConfirm.setOnClickListener(new PerfectClickListener() {
                    @Override
                    protected void onSingleClick(View v) {
                        pickerView.returnData();
                        pickerView.dismiss();
                    }
                });
            }
        }).setTitleSize(22)
                .setDividerColor(getResources().getColor(R.color.colorWhite))
                .setTextColorCenter(getResources().getColor(R.color.colorPrimary))
                .isDialog(true)
                .setLineSpacingMultiplier(3.0F)
                .setBackgroundId(Color.WHITE)
                .setBgColor(Color.WHITE)
                .build();
        //数据源
        pickerView.setPicker(firstLevel, secondLevel);
        //显示
        pickerView.show();
    }


    /**
     * initViewModel is called last, after the layout, the subtitle and the right-hand text are
     * set, and it is the step that reads the intent and attaches every listener.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_hours);
        showContent();
        showSubtitle("营业时间");
        setRightText("完成");
        initViewModel();
    }
}
