/*
 * Shows the store's comment messages in a paged pull-to-refresh list, and MessageViewModel's page
 * number drives every load. onCreate reads the store id, builds the list, requests the first page
 * and asks the view model to mark comments read. Refresh resets the page to 1 and load-more
 * increments it, and both then call loadComments. Its observer replaces the rows on page 1 and
 * appends them on later pages.
 */
package com.cylefen.merchants.ui.home;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.cylefen.merchants.R;
import com.cylefen.merchants.adapter.CommentMessageAdapter;
import com.cylefen.merchants.app.Constants;
import com.cylefen.merchants.base.BaseActivity;
import com.cylefen.merchants.base.baseadapter.OnItemClickListener;
import com.cylefen.merchants.bean.CommentMessageBean;
import com.cylefen.merchants.databinding.ActivityCommonBinding;
import com.cylefen.merchants.utils.SPUtils;
import com.cylefen.merchants.viewmodel.MessageViewModel;
import com.example.xrecyclerview.XRecyclerView;

/**
 * 评论消息: comments customers left on the store (plate 5) or on its goods (plate 6). Opening
 * the list marks the messages read; a row opens the comment's thread for replying.
 */
public class CommentMessageActivity extends BaseActivity<MessageViewModel, ActivityCommonBinding> {

    private CommentMessageAdapter adapter;
    private String storeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common);
        showSubtitle("评论消息");
        // Read once here and reused by every load; an empty string when no store id is saved.
        storeId = SPUtils.getString(Constants.storeIdKey, "");
        initList();
        loadComments();
        viewModel.markCommentsRead(1);
    }

    private void initList() {
        binding.btn.setVisibility(View.GONE);
        binding.tvEmpty.setText("暂无评论消息");
        adapter = new CommentMessageAdapter(this);
        binding.xrvCommon.setLayoutManager(new LinearLayoutManager(this));
        binding.xrvCommon.setAdapter(adapter);
        binding.xrvCommon.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                viewModel.setPage(1);
                loadComments();
            }

            @Override
            public void onLoadMore() {
                viewModel.setPage(viewModel.getPage() + 1);
                loadComments();
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener<CommentMessageBean.DataBean.ListBean>() {
            // Plate 6 maps to reply target 2; plate 5, and any other plate value, maps to 1.
            @Override
            public void onItemClick(CommentMessageBean.DataBean.ListBean item, int position) {
                // Replies go to the store (plate 1) or to the goods (plate 2).
                CommentActivity.start(CommentMessageActivity.this, item.getId(), item.getPlate() == 6 ? 2 : 1);
            }
        });
    }

    /**
     * All comment messages to the merchant, read or not: no plate filter, type 0, this store.
     */
    private void loadComments() {
        viewModel.loadComments("", 0, storeId).observe(this, new Observer<CommentMessageBean>() {
            @Override
            public void onChanged(CommentMessageBean bean) {
                showContent();
                // Stops the refresh spinner on every response, including an empty or null one.
                binding.xrvCommon.refreshComplete();
                // A null bean or an empty list falls through to the empty view on page 1, or to
                // no-more-loading on later pages.
                if (bean != null && bean.getData().getList().size() > 0) {
                    // Page 1 clears the old rows first, so a pull-to-refresh replaces the list
                    // instead of duplicating it.
                    if (viewModel.getPage() == 1) {
                        binding.xrvCommon.setVisibility(View.VISIBLE);
                        binding.llEmpty.setVisibility(View.GONE);
                        adapter.clear();
                        adapter.notifyDataSetChanged();
                    }
                    // The inserted range starts one past the current count: with 10 rows shown and
                    // 10 more loaded, the notification covers 10 items from position 11.
                    int position = adapter.getItemCount() + 1;
                    adapter.addItems(bean.getData().getList());
                    adapter.notifyItemRangeInserted(position, bean.getData().getList().size());
                } else if (viewModel.getPage() == 1) {
                    binding.xrvCommon.setVisibility(View.GONE);
                    binding.llEmpty.setVisibility(View.VISIBLE);
                } else {
                    binding.xrvCommon.noMoreLoading();
                }
            }
        });
    }
}
