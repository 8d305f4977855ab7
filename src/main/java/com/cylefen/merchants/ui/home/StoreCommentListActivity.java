/*
 * Lists a resource's comments page by page, nesting each reply under its parent comment, and lets
 * the merchant answer a comment from a bottom sheet. onCreate runs initViews, which reads the
 * resource id and tag and wires the list, and then initViewModel. initViewModel is called again on
 * every pull-to-refresh and load-more, after the page number in the view model has been set. Each
 * result is grouped and added to the adapter. A long press on an item's child view opens the reply
 * sheet; a successful reply is appended to that item locally without reloading. The tag picks the
 * subtitle wording and is passed on with replies and to CommentActivity.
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
import com.cylefen.merchants.adapter.StoreCommentListAdapter;
import com.cylefen.merchants.app.Constants;
import com.cylefen.merchants.base.BaseActivity;
import com.cylefen.merchants.bean.CommentDataBean;
import com.cylefen.merchants.databinding.ActivityCommonBinding;
import com.cylefen.merchants.utils.CommonUtils;
import com.cylefen.merchants.utils.OnCommonItemClickListener;
import com.cylefen.merchants.utils.PerfectClickListener;
import com.cylefen.merchants.utils.ProgressUtils;
import com.cylefen.merchants.utils.SPUtils;
import com.cylefen.merchants.utils.ZToast;
import com.cylefen.merchants.viewmodel.CommentsViewModel;
import com.example.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class StoreCommentListActivity extends BaseActivity<CommentsViewModel, ActivityCommonBinding> {

    private String resId;
    /**
     * 1 selects the store-comment subtitle; any other value, including the default 0, selects the
     * goods-comment subtitle.
     */
    private int tagType;
    private StoreCommentListAdapter commentAdapter;
    /**
     * Replaced each time a reply sheet is opened; submitComment dismisses whichever sheet was
     * opened last.
     */
    private BottomSheetDialog replyDialog;

    public static void start(Activity activity, String resId, int tag) {
        Intent intent = new Intent(activity, StoreCommentListActivity.class);
        intent.putExtra("resId", resId);
        intent.putExtra("tag", tag);
        activity.startActivity(intent);
    }

    private void showReplyDialog(CommentDataBean.DataBean.ParentListBean parentListBean, int position) {
        replyDialog = new BottomSheetDialog(this, R.style.BottomSheetEdit);
        View commentView = LayoutInflater.from(this).inflate(R.layout.comment_dialog_layout, null);
        final EditText replyEt = commentView.findViewById(R.id.et_comment);
        final Button releaseBtn = commentView.findViewById(R.id.btn_release);
        replyEt.setHint("回复 " + parentListBean.getUserNickName() + " 的评论:");
        replyDialog.setContentView(commentView);
        // The send button starts disabled and is enabled only while the input is non-empty.
        releaseBtn.setEnabled(false);
        replyEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //根据输入框内容改变按钮的可用状态
                releaseBtn.setEnabled(!TextUtils.isEmpty(s.toString()));
                releaseBtn.setSelected(!TextUtils.isEmpty(s.toString()));
            }
        });
        releaseBtn.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                String comment = replyEt.getText().toString();
                if (TextUtils.isEmpty(comment)) {
                    ZToast.getInstance().show("请输入评论");
                    return;
                }
                // The keyboard is hidden and the request is sent with the parent comment's
                // resource id and id.
                ProgressUtils.show(StoreCommentListActivity.this, 0, false, true);

                CommonUtils.hideKeyboard(StoreCommentListActivity.this);
                submitComment(parentListBean.getResId(), parentListBean.getId(), comment, position);
            }
        });

        replyDialog.show();
    }

    private void submitComment(String resourceId, long id, String comment, int position) {
        // The fourth argument is always an empty string. The progress dialog is dismissed on any
        // result.
        viewModel.replyComment(tagType, resourceId, id + "", "", comment).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean success) {
                ProgressUtils.dismiss();
                if (success) {
                    replyDialog.dismiss();
                    // On success a reply is built locally from the stored user name and the typed
                    // text, then added to the item at position. This relies on position still
                    // pointing to the same parent item.
                    CommentDataBean.DataBean.CommentListBean commentListBean = new CommentDataBean.DataBean.CommentListBean();
                    commentListBean.setUserNickName(SPUtils.getString(Constants.nameKey, ""));
                    commentListBean.setContent(comment);
                    commentAdapter.getItems().get(position).getCommentList().add(commentListBean);
                    commentAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void initViewModel() {
        // Each call observes a new request for the page currently held in the view model.
        viewModel.loadCommentData(resId).observe(this, new Observer<CommentDataBean>() {
            @Override
            public void onChanged(@Nullable CommentDataBean commentDataBean) {
                showContent();
                // A page counts as having data only when its parent list is non-empty, whatever the
                // reply list holds.
                if (commentDataBean != null && commentDataBean.getData().getParentList().size() > 0) {
                    if (tagType == 1) {
                        showSubtitle(commentDataBean.getData().getTotal() + "条店铺评论");
                    } else {
                        showSubtitle(commentDataBean.getData().getTotal() + "条商品评论");
                    }

                    // On page 1 the adapter is cleared first, so a refresh replaces the list
                    // instead of appending to it.
                    if (viewModel.getPage() == 1) {
                        binding.xrvCommon.setVisibility(View.VISIBLE);
                        binding.llEmpty.setVisibility(View.GONE);
                        commentAdapter.clear();
                        commentAdapter.notifyDataSetChanged();
                    }
                    // Each reply is matched to the parent whose id equals its parentId. With
                    // parents 7 and 9 and replies whose parentIds are 7, 7 and 3, parent 7 gets
                    // two replies, parent 9 gets none, and the reply to 3 is not shown.
                    for (int i = 0; i < commentDataBean.getData().getParentList().size(); i++) {
                        List<CommentDataBean.DataBean.CommentListBean> subCommentList = new ArrayList<>();
                        for (int j = 0; j < commentDataBean.getData().getCommentList().size(); j++) {
                            if (commentDataBean.getData().getCommentList().get(j).getParentId() == commentDataBean.getData().getParentList().get(i).getId()) {
                                subCommentList.add(commentDataBean.getData().getCommentList().get(j));
                            }
                        }
                        commentDataBean.getData().getParentList().get(i).setCommentList(subCommentList);
                    }

                    // The insert position is one past the adapter's count: with 10 items present
                    // and 5 new, the call is notifyItemRangeInserted(11, 5).
                    final int currentSize = commentAdapter.getItemCount() + 1;

                    commentAdapter.addItems(commentDataBean.getData().getParentList());
                    commentAdapter.notifyItemRangeInserted(currentSize, commentDataBean.getData().getParentList().size());
                    binding.xrvCommon.refreshComplete();
                } else if (viewModel.getPage() == 1) {
                    binding.xrvCommon.setVisibility(View.GONE);
                    binding.llEmpty.setVisibility(View.VISIBLE);
                    binding.xrvCommon.refreshComplete();
                    binding.tvEmpty.setText("暂无评论");
                    showSubtitle("评论");
                } else {
                    // An empty later page keeps the items already shown and marks the list as
                    // fully loaded.
                    binding.xrvCommon.noMoreLoading();
                }
            }
        });
    }

    private void initViews() {
        // The shared layout's button is hidden on this screen.
        binding.btn.setVisibility(View.GONE);
        resId = getIntent().getStringExtra("resId");
        tagType = getIntent().getIntExtra("tag", 0);

        commentAdapter = new StoreCommentListAdapter(this);

        binding.xrvCommon.setLayoutManager(new LinearLayoutManager(this));
        binding.xrvCommon.setAdapter(commentAdapter);
        binding.xrvCommon.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh resets to page 1. Load more bumps the page before loading, and the page
                // stays bumped even when the result is empty.
                viewModel.setPage(1);
                initViewModel();
            }

            @Override
            public void onLoadMore() {
                viewModel.setPage(viewModel.getPage() + 1);
                initViewModel();
            }
        });

        // Only child long press and item selection act; the other callbacks do nothing.
        commentAdapter.setOnItemClickListener(new OnCommonItemClickListener<CommentDataBean.DataBean.ParentListBean>() {
            @Override
            public void onItemClick(CommentDataBean.DataBean.ParentListBean parentListBean, int position) {

            }

            @Override
            public void onItemLongClick(CommentDataBean.DataBean.ParentListBean subParentCommentBean, int position) {

            }

            @Override
            public void onItemChildClick(CommentDataBean.DataBean.ParentListBean parentListBean, int position) {

            }

            @Override
            public void onItemChildLongClick(CommentDataBean.DataBean.ParentListBean parentListBean, int position) {
                //带着具体商品的评论信息进行回复
                showReplyDialog(parentListBean, position);
            }

            @Override
            public void onItemSelected(CommentDataBean.DataBean.ParentListBean parentListBean, int position) {
                // Opens CommentActivity with the parent comment's id as a string and the same tag.
                CommentActivity.start(StoreCommentListActivity.this, String.valueOf(parentListBean.getId()), tagType);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common);
        initViews();
        initViewModel();
    }
}
