/*
 * Hub screen for a store's comments, with one row for store comments and one for goods comments,
 * each with a summary line. onCreate must call initViewModel before loadCommentStatus, because
 * initViewModel reads storeId from the Intent and loadCommentStatus passes it to loadCommentRead.
 * Tapping a row hides that row's dot and opens the matching list screen for the same store.
 */
package com.cylefen.merchants.ui.home;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.cylefen.merchants.R;
import com.cylefen.merchants.base.BaseActivity;
import com.cylefen.merchants.bean.CommentReadBean;
import com.cylefen.merchants.databinding.ActivityCommentsManageBinding;
import com.cylefen.merchants.utils.PerfectClickListener;
import com.cylefen.merchants.viewmodel.CommentsViewModel;

public class CommentsManageActivity extends BaseActivity<CommentsViewModel, ActivityCommentsManageBinding> {
    
    public static void start(Activity activity, String storeId) {
        Intent intent = new Intent(activity, CommentsManageActivity.class);
        intent.putExtra("storeId", storeId);
        activity.startActivity(intent);
    }
    
    private String storeId;
    
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comments_manage);
        showContent();
        showSubtitle("评论管理");
        initViewModel();
        loadCommentStatus();
    }
    
    private void initViewModel() {
        storeId = getIntent().getStringExtra("storeId");
        binding.storeCommentLayout.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The dot is hidden on this screen before the list screen opens.
                binding.storeCommentDot.setVisibility(View.GONE);
                StoreCommentManageActivity.start(CommentsManageActivity.this, storeId);
            }
        });
        binding.goodsCommentLayout.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                binding.goodsCommentDot.setVisibility(View.GONE);
                GoodsCommentActivity.launch(CommentsManageActivity.this, storeId);
            }
        });
    }
    
    private void loadCommentStatus() {
        // A null result leaves the rows as laid out. Otherwise the data goes to the binding, and
        // each row's text is built from its matching user field.
        viewModel.loadCommentRead(storeId).observe(this, new Observer<CommentReadBean>() {
            public void onDataLoaded(CommentReadBean commentReadBean) {
                showContent();
                if(commentReadBean != null) {
                    binding.setData(commentReadBean.getData());
                    // An empty or null user field shows "暂无评论"; otherwise the user is followed by
                    // the fixed prompt, so a store comment user "A" shows "A评论了您的店铺，快去查看吧".
                    binding.storeCommentText.setText(TextUtils.isEmpty(commentReadBean.getData().getStoreCommentUser()) ? "暂无评论" :
                            commentReadBean.getData().getStoreCommentUser() + "评论了您的店铺，快去查看吧");
                    binding.goodsCommentText.setText(TextUtils.isEmpty(commentReadBean.getData().getGoodCommentUser()) ? "暂无评论" :
                            commentReadBean.getData().getGoodCommentUser() + "评论了您店铺中的商品，快去查看吧");
                }
            }
            
            @Override
            public void onChanged(@Nullable CommentReadBean commentReadBean) {
                onDataLoaded(commentReadBean);
            }
        });
    }
    
}
