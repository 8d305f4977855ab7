/*
 * Lists goods with their comment counts. Each row binds its GoodsCommentListBean list item, and
 * the reply-count text is then set from that item.
 */
package com.cylefen.merchants.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.cylefen.merchants.R;
import com.cylefen.merchants.base.baseadapter.BaseRecyclerViewAdapter;
import com.cylefen.merchants.base.baseadapter.BaseRecyclerViewHolder;
import com.cylefen.merchants.bean.GoodsCommentListBean;
import com.cylefen.merchants.databinding.ItemGoodsCommentListBinding;

public class GoodsCommentListAdapter extends BaseRecyclerViewAdapter {

    private Activity activity;

    public GoodsCommentListAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * viewType is ignored, so every row inflates item_goods_comment_list.
     */
    public BaseRecyclerViewHolder createHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_goods_comment_list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<GoodsCommentListBean.DataBean.ListBean, ItemGoodsCommentListBinding> {

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void bindData(final GoodsCommentListBean.DataBean.ListBean item, final int position) {
            // Binding the item first lets the layout fill the other fields; moreView's text is
            // then set in code.
            binding.setItem(item);
            // The count is concatenated into a fixed sentence; for example, a comment total of 3
            // gives 该商品下有3回复.
            binding.moreView.setText("该商品下有" + item.getCommentTotal() + "回复");
        }
    }

}
