/*
 * Turns comment-notification items into RecyclerView rows. onCreateViewHolder delegates to
 * createHolder, which inflates item_comment_message into a data-bound ViewHolder. The holder's
 * bindData binds the ListBean, then replaces the content text with a highlighted sentence chosen
 * by the item's plate code.
 */
package com.cylefen.merchants.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.cylefen.merchants.R;
import com.cylefen.merchants.base.baseadapter.BaseRecyclerViewAdapter;
import com.cylefen.merchants.base.baseadapter.BaseRecyclerViewHolder;
import com.cylefen.merchants.bean.CommentMessageBean;
import com.cylefen.merchants.databinding.ItemCommentMessageBinding;

public class CommentMessageAdapter extends BaseRecyclerViewAdapter {

    private Context context;

    public CommentMessageAdapter(Context context) {
        this.context = context;
    }

    /**
     * viewType is ignored, so every row uses the same layout and holder class.
     */
    public BaseRecyclerViewHolder createHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_comment_message);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<CommentMessageBean.DataBean.ListBean, ItemCommentMessageBinding> {

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void bindData(CommentMessageBean.DataBean.ListBean item, int position) {
            binding.setListBean(item);
            // Runs the pending bindings now, before the manual setText below, so a deferred
            // binding pass cannot later overwrite the text set here.
            binding.executePendingBindings();
            // Plate 5 builds the shop-comment sentence with only the escaped nickname. Plate 6
            // builds the goods-comment sentence with both the escaped nickname and the escaped
            // resource title. Any other plate value skips both setText calls.
            if (item.getPlate() == 5) {
                // The string goes through Html.fromHtml so the font tag colours the bracketed
                // label. The nickname is escaped before it goes into that markup.
                binding.contentView.setText(Html.fromHtml("【<font color='#e64c40'>店铺评论</font>】用户“" + TextUtils.htmlEncode(item.getUserNickName()) + "“在您的店铺中发表了评论。请快去查看"));
            } else if (item.getPlate() == 6) {
                binding.contentView.setText(Html.fromHtml("【<font color='#e64c40'>商品评论</font>】用户“" + TextUtils.htmlEncode(item.getUserNickName()) +
                        "“对您店铺中的商品”" + TextUtils.htmlEncode(item.getResTitle()) + "“进行了评论。请快去查看"));
            }
        }
    }
}
