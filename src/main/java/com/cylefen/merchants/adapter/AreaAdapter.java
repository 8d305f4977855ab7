/*
 * Adapter that shows each AreaBean.DataBean through data binding alone. Every row uses item_area,
 * and the layout's binding expressions supply all of its text.
 */
package com.cylefen.merchants.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.cylefen.merchants.R;
import com.cylefen.merchants.base.baseadapter.BaseRecyclerViewAdapter;
import com.cylefen.merchants.base.baseadapter.BaseRecyclerViewHolder;
import com.cylefen.merchants.bean.AreaBean;
import com.cylefen.merchants.databinding.ItemAreaBinding;

public class AreaAdapter extends BaseRecyclerViewAdapter {

    private Context context;
    public AreaAdapter(Context context) {
        this.context = context;
    }

    public BaseRecyclerViewHolder newViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_area);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<AreaBean.DataBean, ItemAreaBinding> {
        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void bindData(final AreaBean.DataBean bean, final int position) {
            binding.setArea(bean);
            // Applies the bound values right away instead of on the next frame, so a recycled row
            // is measured with this area's values rather than the previous one's.
            binding.executePendingBindings();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }

}
