/*
 * Lists store comments. Each row shows the comment through data binding, a nested non-scrolling
 * list of up to two replies, and a link to see all of them. The nested list gets a new
 * CommentChildAdapter on every bind, since holders are reused for other comments. Taps on the
 * reply button and the reply-count text go to the listener from setOnItemClickListener, which must
 * be set before either is tapped.
 */
package com.cylefen.merchants.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.cylefen.merchants.R;
import com.cylefen.merchants.base.baseadapter.BaseRecyclerViewAdapter;
import com.cylefen.merchants.base.baseadapter.BaseRecyclerViewHolder;
import com.cylefen.merchants.bean.CommentDataBean;
import com.cylefen.merchants.databinding.ItemStoreCommentListBinding;
import com.cylefen.merchants.utils.OnCommonItemClickListener;
import com.cylefen.merchants.utils.PerfectClickListener;

/**
 * 门店评论列表
 */

public class StoreCommentListAdapter extends BaseRecyclerViewAdapter<CommentDataBean.DataBean.ParentListBean> {
    private Activity activity;
    /**
     * Holds only the child adapter of the most recently bound row. Each row's own reply list keeps
     * its adapter through setAdapter.
     */
    private CommentChildAdapter childAdapter;
    private OnCommonItemClickListener<CommentDataBean.DataBean.ParentListBean> listener;

    public StoreCommentListAdapter(Activity activity) {
        this.activity = activity;
    }

    public BaseRecyclerViewHolder createHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_store_comment_list);
    }

    /**
     * 设置item的监听事件
     */
    public void setOnItemClickListener(OnCommonItemClickListener<CommentDataBean.DataBean.ParentListBean> listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<CommentDataBean.DataBean.ParentListBean, ItemStoreCommentListBinding> {

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void bindData(CommentDataBean.DataBean.ParentListBean bean, int position) {
            binding.setParentListBean(bean);

            // Pull-to-refresh and load-more are turned off so the nested reply list acts as a
            // plain static list inside the row.
            binding.replyList.setLoadingMoreEnabled(false);
            binding.replyList.setPullRefreshEnabled(false);
            // Vertical scrolling is refused so the nested list never scrolls by itself, and
            // vertical drags are left to the outer list.
            binding.replyList.setLayoutManager(new LinearLayoutManager(activity) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            childAdapter = new CommentChildAdapter(activity);
            binding.replyList.setAdapter(childAdapter);
            // Five replies show the first two through subList(0, 2), plus "查看全部5条回复". Exactly two
            // replies show both, with the count text gone. Null or empty hides both the list and
            // the count text.
            if (bean.getCommentList() != null && bean.getCommentList().size() > 0) {
                // 最多显示两条回复
                childAdapter.addItems(bean.getCommentList().size() > 2 ? bean.getCommentList().subList(0, 2) : bean.getCommentList());
                childAdapter.notifyDataSetChanged();
                binding.replyList.setVisibility(View.VISIBLE);
                binding.numText.setText("查看全部" + bean.getCommentList().size() + "条回复");
                binding.numText.setVisibility(bean.getCommentList().size() > 2 ? View.VISIBLE : View.GONE);
            } else {
                binding.replyList.setVisibility(View.GONE);
                binding.numText.setVisibility(View.GONE);
            }


            // The reply button reports through onItemChildLongClick and the count text through
            // onItemSelected. Handlers must read those callbacks with this meaning.
            binding.replyText.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    listener.onItemChildLongClick(bean, position);
                }
            });
            // This text is GONE unless there are more than two replies, so this callback can fire
            // only in that case.
            binding.numText.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    listener.onItemSelected(bean, position);
                }
            });
        }
    }
}
