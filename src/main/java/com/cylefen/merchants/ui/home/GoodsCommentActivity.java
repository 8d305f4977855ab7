/*
 * Lists a store's product comments page by page and lets the merchant reply to one from a bottom
 * sheet. onCreate sets up the list in initViews and then calls initViewModel, which loads the page
 * currently held by CommentsViewModel; refresh resets that page to 1 and load-more advances it
 * before loading again. A long press on an item's child view opens the reply sheet and records the
 * item's position in replyPosition; when submitReply succeeds, the store name and reply text are
 * written into that same adapter item so the reply shows without a reload. Selecting an item opens
 * its comment thread, and the right-hand text opens the full comment list.
 */
package com.cylefen.merchants.ui.home;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.cylefen.merchants.R;
import com.cylefen.merchants.adapter.GoodsCommentManageAdapter;
import com.cylefen.merchants.app.Constants;
import com.cylefen.merchants.base.BaseActivity;
import com.cylefen.merchants.bean.CommentManageBean;
import com.cylefen.merchants.databinding.ActivityCommonBinding;
import com.cylefen.merchants.utils.CommonUtils;
import com.cylefen.merchants.utils.OnCommonItemClickListener;
import com.cylefen.merchants.utils.PerfectClickListener;
import com.cylefen.merchants.utils.ProgressUtils;
import com.cylefen.merchants.utils.SPUtils;
import com.cylefen.merchants.utils.ZToast;
import com.cylefen.merchants.viewmodel.CommentsViewModel;
import com.example.xrecyclerview.XRecyclerView;

/**
 *
 * @Describe：商品评论管理
 *
 */

public class GoodsCommentActivity extends BaseActivity<CommentsViewModel, ActivityCommonBinding> {

    private GoodsCommentManageAdapter adapter;
    private String storeId;
    /**
     * replyPosition and replyDialog are shared by showReplyDialog and submitReply's observer;
     * opening another sheet overwrites both.
     */
    private int replyPosition;
    private BottomSheetDialog replyDialog;

    public static void launch(Activity context, String storeId) {
        Intent intent = new Intent(context, GoodsCommentActivity.class);
        intent.putExtra("storeId", storeId);
        context.startActivity(intent);
    }

    private void showReplyDialog(CommentManageBean.DataBean.ListBean item, int position) {
        replyPosition = position;
        replyDialog = new BottomSheetDialog(this, R.style.BottomSheetEdit);
        View commentView = LayoutInflater.from(this).inflate(R.layout.comment_dialog_layout, null);
        final EditText commentText = commentView.findViewById(R.id.et_comment);
        final Button releaseButton = commentView.findViewById(R.id.btn_release);
        commentText.setHint("回复 " + item.getUserNickName() + " 的评论:");
        replyDialog.setContentView(commentView);
        // The release button starts disabled and is enabled and selected by the watcher only while
        // the text is non-empty.
        releaseButton.setEnabled(false);
        commentText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                releaseButton.setEnabled(!TextUtils.isEmpty(editable.toString()));
                releaseButton.setSelected(!TextUtils.isEmpty(editable.toString()));
            }
        });
        releaseButton.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View view) {
                String comment = commentText.getText().toString();
                // Only zero-length text is rejected here, so a reply made of spaces is still sent.
                if (TextUtils.isEmpty(comment)){
                    ZToast.getInstance().show("请输入评论");
                    return;
                }
                ProgressUtils.show(GoodsCommentActivity.this,0,false,true);
                CommonUtils.hideKeyboard(GoodsCommentActivity.this);
                // Replies attach to the thread root: a top-level comment (parentId 0) sends its
                // own id, and a nested one sends its parent id, e.g. parentId 57 sends "57"; the
                // reply is addressed to the comment's author.
                submitReply(2, item.getResId(),item.getParentId()==0? item.getId() : String.valueOf(item.getParentId()),item.getUserId(),comment);
            }
        });
        replyDialog.show();
    }

    private void submitReply(int plate,String resId,String parentId,String toUserId,String content){
        viewModel.replyComment(plate,resId,parentId,toUserId,content).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                ProgressUtils.dismiss();
                // On success the item at replyPosition gets the store name saved in SPUtils (empty
                // if unset) and the content prefixed with "：", and the whole list is redrawn.
                if (aBoolean){
                    replyDialog.dismiss();
                    adapter.getItems().get(replyPosition).setStoreName(SPUtils.getString(Constants.nameKey,""));
                    adapter.getItems().get(replyPosition).setReplyContent("："+content);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void initViewModel() {
        // Each call observes the LiveData returned for the view model's current page, and the
        // branches below read getPage() when the result arrives.
        viewModel.loadCommentManage(storeId,2).observe(this, new Observer<CommentManageBean>() {
            @Override
            public void onChanged(@Nullable CommentManageBean commentManageBean) {
                showContent();
                // A non-empty page 1 replaces the list and later pages append; an empty page 1
                // shows the empty view, and an empty later page ends loading more.
                if (commentManageBean != null && commentManageBean.getData().getList().size() > 0) {
                    if (viewModel.getPage() == 1) {
                        binding.xrvCommon.setVisibility(View.VISIBLE);
                        binding.llEmpty.setVisibility(View.GONE);
                        adapter.clear();
                        adapter.notifyDataSetChanged();
                    }
                    int positionStart = adapter.getItemCount() + 1;
                    adapter.addItems(commentManageBean.getData().getList());
                    adapter.notifyItemRangeInserted(positionStart, commentManageBean.getData().getList().size());
                    binding.xrvCommon.refreshComplete();
                } else {
                    if (viewModel.getPage() == 1) {
                        binding.xrvCommon.setVisibility(View.GONE);
                        binding.llEmpty.setVisibility(View.VISIBLE);
                        binding.xrvCommon.refreshComplete();
                    } else {
                        binding.xrvCommon.noMoreLoading();
                    }
                }
            }
        });
    }

    private void initViews(){
        binding.tvEmpty.setText("暂无评论");
        // The shared layout's bottom button has no use on this screen.
        binding.btn.setVisibility(View.GONE);
        storeId = getIntent().getStringExtra("storeId");
        adapter = new GoodsCommentManageAdapter(this);
        binding.xrvCommon.setLayoutManager(new LinearLayoutManager(this));
        binding.xrvCommon.setAdapter(adapter);
        binding.xrvCommon.setLoadingListener(new XRecyclerView.LoadingListener(){
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes the observer clear the adapter before adding the new
                // items.
                viewModel.setPage(1);
                initViewModel();
            }

            @Override
            public void onLoadMore() {
                // Pages grow one at a time: after pages 1 and 2 have loaded, the next request asks
                // for page 3.
                viewModel.setPage(viewModel.getPage() + 1);
                initViewModel();
            }
        });
        adapter.setOnItemClickListener(new OnCommonItemClickListener<CommentManageBean.DataBean.ListBean>() {
            @Override
            public void onItemClick(CommentManageBean.DataBean.ListBean view, int position) {

            }

            @Override
            public void onItemLongClick(CommentManageBean.DataBean.ListBean view, int position) {

            }

            @Override
            public void onItemChildClick(CommentManageBean.DataBean.ListBean view, int position) {

            }

            @Override
            public void onItemChildLongClick(CommentManageBean.DataBean.ListBean view, int position) {
                // Only a long press on an item's child view opens the reply sheet; the other
                // callbacks do nothing.
                showReplyDialog(view,position);
            }

            @Override
            public void onItemSelected(CommentManageBean.DataBean.ListBean view, int position) {
                // The thread opens on the same root id rule used for replies, with plate 2.
                CommentActivity.start(GoodsCommentActivity.this,view.getParentId()==0?view.getId() : String.valueOf(view.getParentId()) ,2);
            }
        });

        baseBinding.tvRight.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View view) {
                GoodsCommentListActivity.start(GoodsCommentActivity.this,storeId);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common);
        showSubtitle("商品评论管理");
        setRightText("商品评论列表");
        initViews();
        initViewModel();
    }
}
