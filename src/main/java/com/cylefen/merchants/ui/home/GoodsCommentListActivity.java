/*
 * Shows a store's goods comments in a paged, pull-to-refresh list. start passes the store id as
 * the "storeId" extra, and initView reads it and wires the adapter and the refresh and load-more
 * callbacks. initViewModel asks the view model for whatever page is currently set on it and
 * renders the result. Page 1 either replaces the list or shows the empty layout, while later pages
 * append or end loading. Tapping a comment opens StoreCommentListActivity with that comment's id
 * and a type of 2.
 */
package com.cylefen.merchants.ui.home;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.cylefen.merchants.R;
import com.cylefen.merchants.adapter.GoodsCommentListAdapter;
import com.cylefen.merchants.base.BaseActivity;
import com.cylefen.merchants.base.baseadapter.OnItemClickListener;
import com.cylefen.merchants.bean.GoodsCommentListBean;
import com.cylefen.merchants.databinding.ActivityCommonBinding;
import com.cylefen.merchants.viewmodel.CommentsViewModel;
import com.example.xrecyclerview.XRecyclerView;

/**
 * 商品评论列表
 */
public class GoodsCommentListActivity extends BaseActivity<CommentsViewModel,ActivityCommonBinding> {

    private GoodsCommentListAdapter adapter;
    private String storeId;

    public static void start(Activity context,String storeId){
        Intent intent = new Intent(context,GoodsCommentListActivity.class);
        intent.putExtra("storeId",storeId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before initViewModel, because the request uses storeId and the
        // observer writes into adapter, and both are set in initView.
        setContentView(R.layout.activity_common);
        showSubtitle("商品评论列表");
        initView();
        initViewModel();
    }

    private void initViewModel() {
        viewModel.loadGoodsComments(storeId).observe(this, new Observer<GoodsCommentListBean>() {
            @Override
            public void onChanged(GoodsCommentListBean bean) {
                showContent();
                // A null bean or an empty list counts as no data. Page 1 then shows the empty
                // layout, and later pages tell the list that there is nothing more to load.
                if (bean != null && bean.getData().getList().size() > 0) {
                    if (viewModel.getPage() == 1) {
                        binding.xrvCommon.setVisibility(View.VISIBLE);
                        binding.llEmpty.setVisibility(View.GONE);
                        adapter.clear();
                        adapter.notifyDataSetChanged();
                    }
                    // The insert position is one past the adapter's current count. With 10 items
                    // and 8 new ones, positions 11 through 18 are reported.
                    int currentSize = adapter.getItemCount() + 1;
                    adapter.addItems(bean.getData().getList());
                    adapter.notifyItemRangeInserted(currentSize, bean.getData().getList().size());
                    binding.xrvCommon.refreshComplete();
                } else {
                    if (viewModel.getPage() == 1) {
                        binding.xrvCommon.setVisibility(View.GONE);
                        binding.llEmpty.setVisibility(View.VISIBLE);
                        binding.xrvCommon.refreshComplete();
                    } else binding.xrvCommon.noMoreLoading();
                }
            }
        });
    }

    private void initView() {
        storeId = getIntent().getStringExtra("storeId");

        binding.btn.setVisibility(View.GONE);

        adapter = new GoodsCommentListAdapter(this);
        binding.xrvCommon.setLayoutManager(new LinearLayoutManager(this));
        binding.xrvCommon.setAdapter(adapter);

        binding.xrvCommon.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The page is reset before reloading so that the observer treats the result as a
                // first page and clears the old items.
                viewModel.setPage(1);
                initViewModel();
            }

            @Override
            public void onLoadMore() {
                // The page is advanced on the view model before the request, since
                // loadGoodsComments and the observer both read it from there.
                viewModel.setPage(viewModel.getPage() + 1);
                initViewModel();
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener<GoodsCommentListBean.DataBean.ListBean>() {
            @Override
            public void onItemClick(GoodsCommentListBean.DataBean.ListBean listBean, int position) {
                StoreCommentListActivity.start(GoodsCommentListActivity.this,String.valueOf(listBean.getId()),2);
            }
        });
    }
}
