/*
 * Shows comments for reply management. bindData binds the comment and builds its text: plain
 * content, or the formatted R.string.comment markup when the comment answers another user. It
 * hides the reply action when the comment's user id equals the id stored under Constants.idKey.
 * Reply and more taps go to the listener set through setOnItemClickListener, with the row's item
 * and position.
 */
package com.cylefen.merchants.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.cylefen.merchants.R;
import com.cylefen.merchants.app.Constants;
import com.cylefen.merchants.base.baseadapter.BaseRecyclerViewAdapter;
import com.cylefen.merchants.base.baseadapter.BaseRecyclerViewHolder;
import com.cylefen.merchants.bean.CommentManageBean;
import com.cylefen.merchants.databinding.ItemGoodsCommentManageBinding;
import com.cylefen.merchants.utils.OnCommonItemClickListener;
import com.cylefen.merchants.utils.PerfectClickListener;
import com.cylefen.merchants.utils.SPUtils;

public class GoodsCommentManageAdapter extends BaseRecyclerViewAdapter<CommentManageBean.DataBean.ListBean> {

    private Activity activity;
    private OnCommonItemClickListener<CommentManageBean.DataBean.ListBean> listener;

    public GoodsCommentManageAdapter(Activity activity) {
        this.activity = activity;
    }

    public BaseRecyclerViewHolder createHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_goods_comment_manage);
    }

    public void setOnItemClickListener(OnCommonItemClickListener<CommentManageBean.DataBean.ListBean> listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<CommentManageBean.DataBean.ListBean, ItemGoodsCommentManageBinding> {

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void bindData(final CommentManageBean.DataBean.ListBean item, final int position) {
            binding.setItem(item);
            // Without a target nickname, the content is shown as is and not parsed as HTML.
            // Otherwise both arguments are escaped before they go into the string resource, so
            // markup typed in a nickname or comment shows as text, while markup in the resource
            // itself is still rendered by Html.fromHtml.
            if (TextUtils.isEmpty(item.getToUserNickName())) {
                binding.contentView.setText(item.getContent());
            } else {
                binding.contentView.setText(Html.fromHtml(activity.getResources().getString(R.string.comment, TextUtils.htmlEncode("@" + item.getToUserNickName()), TextUtils.htmlEncode("：" + item.getContent()))));
            }
            // getUserId is dereferenced for equals, so it must be non-null.
            binding.replyView.setVisibility(item.getUserId().equals(SPUtils.getString(Constants.idKey, "")) ? View.GONE : View.VISIBLE);

            // Reply reports onItemChildLongClick and more reports onItemSelected. Both are
            // replaced on every bind so recycled rows report their current item and position.
            binding.replyView.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    listener.onItemChildLongClick(item, position);
                }
            });
            binding.moreView.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    listener.onItemSelected(item, position);
                }
            });
        }
    }

}
