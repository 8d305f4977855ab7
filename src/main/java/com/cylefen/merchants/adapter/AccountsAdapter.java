/*
 * Adapter for a list of account records. Every row inflates item_accounts and shows a date-range
 * title, plus a status whose text and color both depend on a single flag.
 */
package com.cylefen.merchants.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.cylefen.merchants.R;
import com.cylefen.merchants.base.baseadapter.BaseRecyclerViewAdapter;
import com.cylefen.merchants.base.baseadapter.BaseRecyclerViewHolder;
import com.cylefen.merchants.bean.AccountsBean;
import com.cylefen.merchants.databinding.ItemAccountsBinding;
import com.cylefen.merchants.utils.StringUtils;

public class AccountsAdapter extends BaseRecyclerViewAdapter {

    private Activity activity;
    public AccountsAdapter(Activity activity) {
        this.activity = activity;
    }

    public BaseRecyclerViewHolder newViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_accounts);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<AccountsBean.DataBean.RecordListBean, ItemAccountsBinding> {
        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void bindData(final AccountsBean.DataBean.RecordListBean bean, final int position) {
//            设置标题
            binding.setRecordList(bean);
            // The title joins the start and end dates, each formatted as month and day, with a
            // dash between them and a fixed suffix after; both dates go through the same shared
            // formatter obtained by get().
            binding.tvTitle.setText(StringUtils.chineseMonthDayFormat.get().format(bean.getF_start_date()) + "—" + StringUtils.chineseMonthDayFormat.get().format(bean.getF_end_date()) + "收入");
            // Status 1 selects the first label and the primary color; any other value, 0 included,
            // selects the second label and red.
            binding.tvStatus.setText(bean.getF_status() == 1 ? "已到账" : "未到账");
            binding.tvStatus.setTextColor(bean.getF_status() == 1 ? activity.getResources().getColor(R.color.colorPrimary) : activity.getResources().getColor(R.color.red));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not used, so every row gets the same holder and layout.
        return newViewHolder(parent, viewType);
    }

}
