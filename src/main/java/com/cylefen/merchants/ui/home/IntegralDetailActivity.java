/*
 * Loads one goods' points-for-cash offer by the goodId extra and binds it, building the
 * points-and-cash line and a time line that depends on the status. The title-bar button asks for
 * confirmation and then sets the offer's status to 4 through the view model. It is labelled only
 * for status 2. On success it posts refresh events and reloads, so the screen then shows the ended
 * state with its time range. detail keeps the last loaded data, and the end action reads its ids
 * from it.
 */
package com.cylefen.merchants.ui.home;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.cylefen.merchants.R;
import com.cylefen.merchants.base.BaseActivity;
import com.cylefen.merchants.bean.IntegralDetailBean;
import com.cylefen.merchants.databinding.ActivityIntegralDetailBinding;
import com.cylefen.merchants.http.rx.RxBus;
import com.cylefen.merchants.http.rx.RxBusBaseMessage;
import com.cylefen.merchants.utils.PerfectClickListener;
import com.cylefen.merchants.utils.ProgressUtils;
import com.cylefen.merchants.utils.StringUtils;
import com.cylefen.merchants.utils.ZToast;
import com.cylefen.merchants.viewmodel.IntegralViewModel;

/**
 * 活动详情: the points-for-cash offer of one goods and its review state. While the offer runs
 * (status 2) the title bar offers to end it.
 */
public class IntegralDetailActivity extends BaseActivity<IntegralViewModel, ActivityIntegralDetailBinding> {

    /** Time label per status, indexed by status 1 to 4. */
    private static final String[] TIME_LABELS = {"", "提交时间：", "开始时间：", "审核时间：", "活动时间："};

    /**
     * Comes from the "goodId" extra set by start; a launch without it sends null to the detail
     * request.
     */
    private String goodId;
    /**
     * Null until the first non-null load; the title-bar click checks it before confirming, so
     * endActivity always has a store id and an offer id to send.
     */
    private IntegralDetailBean.DataBean detail;

    public static void start(Activity activity, String goodId) {
        Intent intent = new Intent(activity, IntegralDetailActivity.class);
        intent.putExtra("goodId", goodId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_detail);
        showSubtitle("活动详情");
        goodId = getIntent().getStringExtra("goodId");
        binding.tvRecord.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The points-for-cash records are the used orders.
                OrderManageActivity.start(IntegralDetailActivity.this, 2);
            }
        });
        baseBinding.tvRight.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (detail != null && detail.getF_status() == 2) {
                    confirmEnd();
                }
            }
        });
        loadDetail();
    }

    private void loadDetail() {
        viewModel.loadIntegralDetail(goodId).observe(this, new Observer<IntegralDetailBean>() {
            @Override
            public void onChanged(IntegralDetailBean detailBean) {
                showContent();
                if (detailBean != null && detailBean.getData() != null) {
                    showDetail(detailBean.getData());
                }
            }
        });
    }

    private void showDetail(IntegralDetailBean.DataBean data) {
        detail = data;
        binding.setDataBean(data);
        // For example score 100 and money 5 give "100积分抵现5元".
        binding.tvIntegral.setText(data.getF_score() + "积分抵现" + data.getF_money() + "元");
        // Status picks the time line: 1 shows the create time, 2 and 3 the audit time, and 4 the
        // range from audit to end; any other status leaves the text unchanged.
        int status = data.getF_status();
        if (status == 1) {
            binding.tvTime.setText(TIME_LABELS[1] + StringUtils.dateFormat.get().format(data.getF_create_time()));
        } else if (status == 4) {
            binding.tvTime.setText(TIME_LABELS[4] + StringUtils.dateFormat.get().format(data.getF_audit_time())
                    + "-" + StringUtils.dateFormat.get().format(data.getF_end_time()));
        } else if (status == 2 || status == 3) {
            binding.tvTime.setText(TIME_LABELS[status] + StringUtils.dateFormat.get().format(data.getF_audit_time()));
        }
        // Only a running offer can be ended; an empty text hides the button.
        setRightText(status == 2 ? "结束活动" : "");
    }

    private void confirmEnd() {
        new MaterialDialog.Builder(this)
                .content("确定结束该积分抵现活动吗？")
                .positiveText("确定")
                .negativeText("取消")
                .onPositive((dialog, which) -> endActivity())
                .show();
    }

    private void endActivity() {
        ProgressUtils.show(this, 0, false, true);
        // Status 4 is the value showDetail renders as the ended offer with a time range.
        viewModel.changeIntegralStatus(detail.getF_store_id(), detail.getId(), 4).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean ended) {
                // Dismissed before the result is checked, so the progress dialog also closes when
                // ending fails.
                ProgressUtils.dismiss();
                if (ended) {
                    ZToast.getInstance().show("活动已结束");
                    // Goods list, home figures and the offer lists refresh.
                    RxBus.getDefault().post(4, new RxBusBaseMessage());
                    RxBus.getDefault().post(7, new RxBusBaseMessage());
                    RxBus.getDefault().post(10, new RxBusBaseMessage(1, 0));
                    // The reload brings back status 4, which clears the end button text and shows
                    // the activity period.
                    loadDetail();
                }
            }
        });
    }
}
