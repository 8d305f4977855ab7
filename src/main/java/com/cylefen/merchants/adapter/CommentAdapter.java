/*
 * Adapter for second-level comment rows. Each row shows the comment text, prefixed by an escaped @
 * mention when the comment replies to someone other than the current user, plus a reply button
 * that is hidden on the user's own comments. Two user ids are compared: currentUserId from the
 * setter decides the mention, while the id saved under Constants.idKey decides the reply button.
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
import com.cylefen.merchants.bean.CommentBean;
import com.cylefen.merchants.databinding.ItemCommentBinding;
import com.cylefen.merchants.utils.OnCommonItemClickListener;
import com.cylefen.merchants.utils.PerfectClickListener;
import com.cylefen.merchants.utils.SPUtils;

public class CommentAdapter extends BaseRecyclerViewAdapter {

    private Activity activity;
    private OnCommonItemClickListener<CommentBean.DataBean.SecondCommentListBean> itemClickListener4;

    public CommentAdapter(Activity activity) {
        this.activity=activity;
    }

    public BaseRecyclerViewHolder newViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_comment);
    }

    public void setItemClickListener(OnCommonItemClickListener<CommentBean.DataBean.SecondCommentListBean> itemClickListener4) {
        this.itemClickListener4 = itemClickListener4;
    }

    /**
     * Null until the setter is called, and then equals never matches, so every reply to a named
     * user gets the mention form.
     */
    private String currentUserId;
    public void setCurrentUserId(String currentUserId) {
        this.currentUserId = currentUserId;
    }

    private class ViewHolder extends BaseRecyclerViewHolder<CommentBean.DataBean.SecondCommentListBean, ItemCommentBinding> {
        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void bindData(final CommentBean.DataBean.SecondCommentListBean bean, final int position) {
            binding.setSecondComment(bean);
            // An empty or null nickname means the comment replies to no one, so the plain content
            // is shown.
            if (TextUtils.isEmpty(bean.getToUserNickName())) {
                binding.contentView.setText(bean.getContent());
            } else {
                if (bean.getToUserId().equals(currentUserId)) {
                    binding.contentView.setText(bean.getContent());
                } else {
                    // Both pieces are htmlEncoded before Html.fromHtml parses the template, so
                    // markup characters typed by users show as text.
                    binding.contentView.setText(Html.fromHtml(activity.getResources().getString(R.string.comment, TextUtils.htmlEncode("@" + bean.getToUserNickName()), TextUtils.htmlEncode("：" + bean.getContent()))));
                }
            }

            // If no id is stored, the default empty string is compared, so the button stays
            // visible unless the comment's user id is also empty.
            binding.replyView.setVisibility(bean.getUserId().equals(SPUtils.getString(Constants.idKey,""))?View.GONE:View.VISIBLE);

            binding.replyView.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    // A tap on the reply button reaches the owner as onItemChildLongClick.
                    itemClickListener4.onItemChildLongClick(bean,position);
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }

}
