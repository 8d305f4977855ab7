/*
 * Lists store messages in item_store_comment_manage rows. Each row shows the message text, a reply
 * button hidden on the user's own messages, and a more button. Both buttons report the bound bean
 * and position to the listener from setOnItemClickListener, which must be set before either is
 * tapped.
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
import com.cylefen.merchants.databinding.ItemStoreCommentManageBinding;
import com.cylefen.merchants.utils.OnCommonItemClickListener;
import com.cylefen.merchants.utils.PerfectClickListener;
import com.cylefen.merchants.utils.SPUtils;

/**
 * 门店留言管理
 */

public class StoreCommentManageAdapter extends BaseRecyclerViewAdapter<CommentManageBean.DataBean.ListBean> {
    private Activity activity;
    private OnCommonItemClickListener<CommentManageBean.DataBean.ListBean> listener;

    public StoreCommentManageAdapter(Activity activity) {
        this.activity = activity;
    }

    public BaseRecyclerViewHolder createHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_store_comment_manage);
    }

    /**
     * 设置item的监听事件
     */
    public void setOnItemClickListener(OnCommonItemClickListener<CommentManageBean.DataBean.ListBean> listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<CommentManageBean.DataBean.ListBean, ItemStoreCommentManageBinding> {

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void bindData(CommentManageBean.DataBean.ListBean bean, int position) {
            binding.setListBean(bean);
            // With no addressee the raw content is shown as plain text. Otherwise "@nickname" and
            // "：content" are HTML-escaped before they fill the comment resource. Characters such
            // as < or & in user text then show as written instead of being read as markup by
            // Html.fromHtml.
            binding.contentText.setText(TextUtils.isEmpty(bean.getToUserNickName()) ? bean.getContent() :
                    Html.fromHtml(activity.getResources().getString(R.string.comment, TextUtils.htmlEncode("@" + bean.getToUserNickName()), TextUtils.htmlEncode("：" + bean.getContent()))));
            // 自己的留言不显示回复
            binding.replyText.setVisibility(bean.getUserId().equals(SPUtils.getString(Constants.idKey, "")) ? View.GONE : View.VISIBLE);
            // Same callback mapping as StoreCommentListAdapter: reply goes to onItemChildLongClick and
            // "more" goes to onItemSelected.
            binding.replyText.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    listener.onItemChildLongClick(bean, position);
                }
            });
            // The more button is wired on every row, the user's own messages included.
            binding.moreText.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    listener.onItemSelected(bean, position);
                }
            });
        }
    }
}
