/*
 * Creates or edits a points-discount offer for one goods item, which arrives as a serializable
 * ListBean under the bean extra; an empty id means a new offer. initData fills the form, shows the
 * rules dialog for new offers and keeps the score in step with the entered money. initViewModel
 * wires the call, submit and preview buttons. Submitting rejects money above the goods price,
 * calls modifyIntegral or submitScoreAndMoney, and on success posts events 7, 10 and 4 and closes.
 */
package com.cylefen.merchants.ui.home;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.cylefen.merchants.R;
import com.cylefen.merchants.app.Constants;
import com.cylefen.merchants.base.BaseActivity;
import com.cylefen.merchants.bean.IntegralBean;
import com.cylefen.merchants.bean.MerchantsDetailBean;
import com.cylefen.merchants.databinding.ActivityAddIntegralBinding;
import com.cylefen.merchants.http.rx.RxBus;
import com.cylefen.merchants.http.rx.RxBusBaseMessage;
import com.cylefen.merchants.ui.me.PreviewActivity;
import com.cylefen.merchants.utils.CommonUtils;
import com.cylefen.merchants.utils.MoneyTextWatcher;
import com.cylefen.merchants.utils.PerfectClickListener;
import com.cylefen.merchants.utils.ProgressUtils;
import com.cylefen.merchants.utils.SPUtils;
import com.cylefen.merchants.utils.StringUtils;
import com.cylefen.merchants.utils.ZToast;
import com.cylefen.merchants.viewmodel.IntegralViewModel;

/**
 * 添加/编辑积分抵现
 */
public class AddIntegralActivity extends BaseActivity<IntegralViewModel, ActivityAddIntegralBinding> {
    /**
     * The offer being edited or created. Its id decides between modifyIntegral and
     * submitScoreAndMoney, and its goodPrice caps the money field.
     */
    private IntegralBean.DataBean.ListBean rewardBean;

    public static void start(Activity context, IntegralBean.DataBean.ListBean rewardBean) {
        Intent intent = new Intent(context, AddIntegralActivity.class);
        // The bean travels as a Serializable extra and is read back with getSerializableExtra in
        // initData.
        intent.putExtra("bean", rewardBean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_integral);
        showContent();
        // initData runs before initViewModel, and the listeners set up in initViewModel read the
        // rewardBean that initData sets.
        initData();
        initViewModel();
    }

    private void initViewModel() {
        binding.tvCallPhone.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Dials the number stored under Constants.countyMobileKey, or an empty string if
                // none is saved.
                StringUtils.showCallDialog(AddIntegralActivity.this, SPUtils.getString(Constants.countyMobileKey, ""));
            }
        });
        baseBinding.tvRight.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                CommonUtils.hideKeyboard(AddIntegralActivity.this);
                // The price check runs before checkMoneyInput: money of 12 against a goods price
                // of 10.00 is refused. An empty money field skips this check and is left to
                // checkMoneyInput.
                if (!TextUtils.isEmpty(viewModel.money.get())
                        && Double.valueOf(viewModel.money.get()) > Double.valueOf(rewardBean.getGoodPrice())) {
                    ZToast.getInstance().show("抵扣金额不能大于商品价格");
                    return;
                }
                if (viewModel.checkMoneyInput()) {
                    // Both observers close this dialog whatever the result, and a false result
                    // keeps the screen open.
                    ProgressUtils.show(AddIntegralActivity.this, 0, false, true);
                    if (!TextUtils.isEmpty(rewardBean.getId())) //编辑
                        viewModel.modifyIntegral(rewardBean.getId()).observe(AddIntegralActivity.this, new Observer<Boolean>() {
                            @Override
                            public void onChanged(Boolean result) {
                                ProgressUtils.dismiss();
                                if (result) {
                                    RxBus.getDefault().post(7, new RxBusBaseMessage());
                                    // Event 10 carries the values 1 and 0, while 7 and 4 carry
                                    // empty messages.
                                    RxBus.getDefault().post(10, new RxBusBaseMessage(1,0));
                                    RxBus.getDefault().post(4, new RxBusBaseMessage());
                                    finish();
                                }
                            }
                        });
                    else //添加
                        viewModel.submitScoreAndMoney(rewardBean.getF_store_id(), rewardBean.getF_good_id())
                                .observe(AddIntegralActivity.this, new Observer<Boolean>() {
                                    @Override
                                    public void onChanged(Boolean result) {
                                        ProgressUtils.dismiss();
                                        if (result) {
                                            RxBus.getDefault().post(7, new RxBusBaseMessage());
                                            RxBus.getDefault().post(10, new RxBusBaseMessage(1,0));
                                            RxBus.getDefault().post(4, new RxBusBaseMessage());
                                            finish();
                                        }
                                    }
                                });
                }
            }
        });

        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the text length against 200, e.g. 45/200.
                binding.tvNum.setText(editable.length() + "/200");
            }
        });

        binding.tvPreview.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Builds a ScoreActiveBean from the current money, rule and score and opens
                // PreviewActivity. Money and score are parsed as whole numbers here.
                if (viewModel.checkMoneyInput()) {
                    MerchantsDetailBean.DataBean.ScoreActiveBean bean = new MerchantsDetailBean.DataBean.ScoreActiveBean();
                    bean.setMoney(Integer.parseInt(viewModel.money.get()));
                    bean.setRule(viewModel.exchangeAmount.get());
                    bean.setScore(Integer.parseInt(viewModel.score.get()));
                    PreviewActivity.start(AddIntegralActivity.this, bean);
                }
            }
        });

    }

    /**
     * 获取页面传递过来的数据
     */
    private void initData() {
        showSubtitle("积分抵现优惠");
        setRightText("提交审核");
        // The rules text ends with the county mobile number and a full stop.
        String content = getResources().getString(R.string.integral_rules)
                + SPUtils.getString(Constants.countyMobileKey, "") + "。";

        // The mobile string resource is formatted with the same number and rendered as HTML.
        binding.tvCallPhone.setText(Html.fromHtml(getResources().
                getString(R.string.mobile, SPUtils.getString(Constants.countyMobileKey, ""))));
        rewardBean = (IntegralBean.DataBean.ListBean) getIntent().getSerializableExtra("bean");
        // Only an existing offer prefills score and money; a new one starts from the view model's
        // defaults.
        if (!TextUtils.isEmpty(rewardBean.getId())) {
            viewModel.score.set(rewardBean.getF_score() + "");
            viewModel.money.set(rewardBean.getF_money() + "");
        }
        binding.setItem(rewardBean);
        binding.setViewModel(viewModel);

        // New offers show the rules dialog on open, and its button has no further action.
        if (TextUtils.isEmpty(rewardBean.getId())) { //添加弹出框
            new MaterialDialog.Builder(this)
                    .positiveText("知道了")
                    .title("积分抵现规则")
                    .content(content)
                    .onPositive(AddIntegralActivity::onRuleDialogConfirm)
                    .show();
        }
        binding.etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty money field resets the score to 0. A value above the goods price shows
                // a toast and leaves the score as it was; any other value recomputes it through
                // loadScore.
                if (TextUtils.isEmpty(viewModel.money.get())) {
                    viewModel.score.set("0");
                } else {
                    if (Double.valueOf(viewModel.money.get()) > Double.valueOf(rewardBean.getGoodPrice())) {
                        ZToast.getInstance().show("抵扣金额不能大于商品价格");
                        return;
                    }
                    ProgressUtils.show(AddIntegralActivity.this, 0, false, true);
                    viewModel.loadScore();
                    ProgressUtils.dismiss();
                }

            }
        });
        // Added after the score watcher, so on each change the score watcher runs first.
        binding.etPrice.addTextChangedListener(new MoneyTextWatcher(binding.etPrice, 1));
    }

    private static void onRuleDialogConfirm(MaterialDialog dialog, DialogAction which) {
    }

}
