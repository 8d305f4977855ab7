/*
 * Shows one order passed whole through the intent, adding its use time when its status is 2, and
 * lets the user copy the order id or call the county contact number stored in SPUtils.
 */
package com.cylefen.merchants.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.cylefen.merchants.R;
import com.cylefen.merchants.app.Constants;
import com.cylefen.merchants.base.BaseActivity;
import com.cylefen.merchants.base.NoViewModel;
import com.cylefen.merchants.bean.OrderListBean;
import com.cylefen.merchants.databinding.ActivityOrderDetailBinding;
import com.cylefen.merchants.utils.PerfectClickListener;
import com.cylefen.merchants.utils.SPUtils;
import com.cylefen.merchants.utils.StringUtils;

/**
 * 订单详情
 */
public class OrderDetailActivity extends BaseActivity<NoViewModel, ActivityOrderDetailBinding> {
    private OrderListBean.DataBean.ListBean order;

    /**
     * The bean goes in as a Serializable extra under "bean", which initViewModel casts back to the
     * same type.
     */
    public static void start(Activity activity, OrderListBean.DataBean.ListBean listBean) {
        Intent intent = new Intent(activity, OrderDetailActivity.class);
        intent.putExtra("bean", listBean);
        activity.startActivity(intent);
    }

    private void initViewModel() {
        showContent();
        order = (OrderListBean.DataBean.ListBean) getIntent().getSerializableExtra("bean");
        binding.setListBean(order);
        // Status 2 adds a use-time line formatted by StringUtils.dateTimeFormat; for every other
        // status that line is hidden.
        if (order.getF_status() == 2) {
            binding.tertiaryTextView.setVisibility(View.VISIBLE);
            binding.tertiaryTextView.setText("使用时间："
                    + StringUtils.dateTimeFormat.get().format(order.getF_use_time()));
        } else {
            binding.tertiaryTextView.setVisibility(View.GONE);
        }

        binding.secondaryTextView.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Tapping secondaryTextView copies the order id to the clipboard.
                StringUtils.copyToClipboard(OrderDetailActivity.this, order.getId());
            }
        });

        binding.primaryTextView.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The number is read again when tapped, falling back to an empty string if none
                // was stored; the same key fills this view's label below.
                StringUtils.showCallDialog(OrderDetailActivity.this, SPUtils.getString(Constants.countyMobileKey, ""));
            }
        });
        binding.primaryTextView.setText(Html.fromHtml(getResources().getString(R.string.order_mobile, SPUtils.getString(Constants.countyMobileKey, ""))));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        showSubtitle("订单详情");
        initViewModel();
    }
}
