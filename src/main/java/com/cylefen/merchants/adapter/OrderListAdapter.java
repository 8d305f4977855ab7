/*
 * Shows orders in a list. Each row gets a text status label mapped from the item's status code.
 * Taps on the content area and on the call button are forwarded to a shared
 * OnCommonItemClickListener.
 */
package com.cylefen.merchants.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.cylefen.merchants.R;
import com.cylefen.merchants.base.baseadapter.BaseRecyclerViewAdapter;
import com.cylefen.merchants.base.baseadapter.BaseRecyclerViewHolder;
import com.cylefen.merchants.bean.OrderListBean;
import com.cylefen.merchants.databinding.ItemOrderListBinding;
import com.cylefen.merchants.utils.OnCommonItemClickListener;
import com.cylefen.merchants.utils.PerfectClickListener;

public class OrderListAdapter extends BaseRecyclerViewAdapter {
    private Activity activity;

    public OrderListAdapter(Activity activity){
        this.activity=activity;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_order_list);
    }


    /**
     * Receives both row events. It must be set before any row is tapped.
     */
    private OnCommonItemClickListener<OrderListBean.DataBean.ListBean>  itemClickListener6;
    public void setItemClickListener(OnCommonItemClickListener<OrderListBean.DataBean.ListBean> itemClickListener) {
        this.itemClickListener6 = itemClickListener;
    }
    private class ViewHolder extends BaseRecyclerViewHolder<OrderListBean.DataBean.ListBean, ItemOrderListBinding> {
        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }
        @Override
        public void bindData(final OrderListBean.DataBean.ListBean bean, final int position) {
            binding.setItem(bean);

            // Only statuses 1, 2 and 3 set a label; any other value clears tvStatus, so
            // a recycled row does not keep its earlier text.
            if(bean.getF_status()==1){
                binding.tvStatus.setText("待使用");
            }else if(bean.getF_status()==2){
                binding.tvStatus.setText("已使用");
            }else if(bean.getF_status()==3){
                binding.tvStatus.setText("已退款");
            }else{
                binding.tvStatus.setText("");
            }

            // A tap on the row content is reported as onItemSelected, with the bean and position
            // captured at bind time.
            binding.llContent.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    itemClickListener6.onItemSelected(bean, position);
                }
            });
            // The call button is reported as onItemLongClick, so listeners must tell it apart from
            // the content tap by callback, not by view.
            binding.tvCallBuy.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    itemClickListener6.onItemLongClick(bean, position);
                }
            });

        }

    }
}
