/*
 * Adapter for comment rows in which every line is the author's nickname followed by the content.
 * The line is built from the comment_child string resource and shown through Html.fromHtml, and
 * the bean also goes to the layout binding for its other fields.
 */
package com.cylefen.merchants.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.cylefen.merchants.R;
import com.cylefen.merchants.base.baseadapter.BaseRecyclerViewAdapter;
import com.cylefen.merchants.base.baseadapter.BaseRecyclerViewHolder;
import com.cylefen.merchants.bean.CommentDataBean;
import com.cylefen.merchants.databinding.ItemCommentChildBinding;

public class CommentChildAdapter extends BaseRecyclerViewAdapter {

    private Activity activity;

    public CommentChildAdapter(Activity activity) {
        this.activity = activity;
    }

    public BaseRecyclerViewHolder newViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_comment_child);
    }

    /**
     * Rows hold CommentListBean, a different type from CommentAdapter's SecondCommentListBean, so
     * the two adapters take different data lists.
     */
    private class ViewHolder extends BaseRecyclerViewHolder<CommentDataBean.DataBean.CommentListBean, ItemCommentChildBinding> {
        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void bindData(final CommentDataBean.DataBean.CommentListBean bean, final int position) {
            binding.setComment(bean);
            // The nickname and "：" plus the content fill the comment_child template. The result is
            // parsed with Html.fromHtml; both values are escaped, so they show as typed.
            binding.contentView.setText(Html.fromHtml(activity.getResources().getString(R.string.comment_child,TextUtils.htmlEncode(bean.getUserNickName()),TextUtils.htmlEncode("："+bean.getContent()))));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses item_comment_child; viewType is not consulted.
        return newViewHolder(parent, viewType);
    }

}
