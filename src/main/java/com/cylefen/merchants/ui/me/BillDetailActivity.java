package com.cylefen.merchants.ui.me;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cylefen.merchants.R;
import com.cylefen.merchants.base.BaseActivity;
import com.cylefen.merchants.base.NoViewModel;
import com.cylefen.merchants.bean.OrderListBean;
import com.cylefen.merchants.databinding.ActivityBillDetailBinding;

/**
 * 账单详情: one paid order of the month's bill, shown read-only from the order passed in.
 */
public class BillDetailActivity extends BaseActivity<NoViewModel, ActivityBillDetailBinding> {

    /**
     * The order travels as a Serializable extra.
     */
    public static void start(Activity activity, OrderListBean.DataBean.ListBean listBean) {
        Intent intent = new Intent(activity, BillDetailActivity.class);
        intent.putExtra("bean", listBean);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_detail);
        showContent();
        showSubtitle("账单详情");
        binding.setListBean((OrderListBean.DataBean.ListBean) getIntent().getSerializableExtra("bean"));
    }
}
