/*
 * Shows a paged list of one store's comments and lets the merchant reply to one of them in a
 * bottom sheet. The store id arrives as an intent extra through start and is read in initView.
 * Each refresh or load-more sets the view model's page and calls initViewModel again; its observer
 * either replaces the list (page 1) or appends to it. A child long-click opens the reply dialog,
 * which saves the row position in a field so that sendReply can update that row in place once the
 * server confirms. initView must run before initViewModel, because the observer uses the adapter
 * it creates.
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
import com.cylefen.merchants.adapter.StoreCommentManageAdapter;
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

public class StoreCommentManageActivity extends BaseActivity<CommentsViewModel, ActivityCommonBinding> {
    /**
     * Read from the intent in initView and passed unchanged to every page request and to the store
     * comment list screen.
     */
    private String storeId;
    private StoreCommentManageAdapter adapter;
    private BottomSheetDialog replyDialog;
    /**
     * Adapter index of the row being replied to: showReplyDialog sets it and sendReply's success
     * callback reads it, so only the row of the most recently opened dialog is updated.
     */
    private int position;

    /**
     * The extra key "storeId" must match the one read in initView, or storeId stays null.
     */
    public static void start(Activity act, String storeId) {
        Intent intent = new Intent(act, StoreCommentManageActivity.class);
        intent.putExtra("storeId", storeId);
        act.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common);
        showSubtitle("店铺评论管理");
        setRightText("店铺评论列表");
        // Order matters: initView sets storeId and creates the adapter, and the first request and
        // its observer use both.
        initView();
        initViewModel();
    }

    private void initViewModel() {
        viewModel.loadCommentManage(storeId, 1).observe(this, new Observer<CommentManageBean>() {
            @Override
            public void onChanged(@Nullable CommentManageBean bean) {
                showContent();
                // A null bean or an empty list counts as no results; the branch taken then depends
                // on whether this was the first page.
                if (bean != null && bean.getData().getList().size() > 0) {
                    // Page 1 means a fresh load, so old rows are cleared and the list replaces the
                    // empty view before the new rows are appended.
                    if (viewModel.getPage() == 1) {
                        binding.xrvCommon.setVisibility(View.VISIBLE);
                        binding.llEmpty.setVisibility(View.GONE);
                        adapter.clear();
                        adapter.notifyDataSetChanged();
                    }
                    // offset by one for the list header
                    int pos = adapter.getItemCount() + 1;
                    // pos is computed before adding, so the insert notice starts at the new block;
                    // e.g. with 10 rows shown and 10 arriving, pos is 11 and the count is 10.
                    adapter.addItems(bean.getData().getList());
                    adapter.notifyItemRangeInserted(pos, bean.getData().getList().size());
                    binding.xrvCommon.refreshComplete();
                } else {
                    // An empty first page shows the empty view; an empty later page only tells the
                    // list there is nothing more to load and leaves the shown rows in place.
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

    private void initView() {
        binding.btn.setVisibility(View.GONE);
        binding.tvEmpty.setText("暂无评论");
        storeId = getIntent().getStringExtra("storeId");
        adapter = new StoreCommentManageAdapter(this);
        binding.xrvCommon.setLayoutManager(new LinearLayoutManager(this));
        binding.xrvCommon.setAdapter(adapter);
        binding.xrvCommon.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes the observer clear the adapter before adding the fresh
                // rows.
                viewModel.setPage(1);
                initViewModel();
            }

            @Override
            public void onLoadMore() {
                // Advances the page, e.g. from 2 to 3, so the observer appends instead of
                // clearing.
                viewModel.setPage(viewModel.getPage()+1);
                initViewModel();
            }
        });
        adapter.setOnItemClickListener(new OnCommonItemClickListener<CommentManageBean.DataBean.ListBean>() {
            @Override
            public void onItemClick(CommentManageBean.DataBean.ListBean data, int position) {

            }

            @Override
            public void onItemChildClick(CommentManageBean.DataBean.ListBean data, int position) {

            }

            @Override
            public void onItemLongClick(CommentManageBean.DataBean.ListBean data, int position) {

            }

            @Override
            public void onItemSelected(CommentManageBean.DataBean.ListBean data, int position) {
                // A parent id of 0 marks a top-level comment, so its own id opens the thread;
                // otherwise the parent id is used as a string, e.g. parentId 42 opens "42".
                CommentActivity.start(StoreCommentManageActivity.this, data.getParentId()==0?data.getId():String.valueOf(data.getParentId()), 1);
            }

            @Override
            public void onItemChildLongClick(CommentManageBean.DataBean.ListBean data, int position) {
                showReplyDialog(data, position);
            }
        });
        baseBinding.tvRight.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The title bar's right text opens the full comment list for the same store id.
                StoreCommentListActivity.start(StoreCommentManageActivity.this, storeId, 1);
            }
        });
    }


    private void showReplyDialog(CommentManageBean.DataBean.ListBean data, int position) {
        // Saved for sendReply, which patches this adapter row after a successful reply.
        this.position = position;
        replyDialog = new BottomSheetDialog(this, R.style.BottomSheetEdit);
        View commentView = LayoutInflater.from(this).inflate(R.layout.comment_dialog_layout, null);
        final EditText commentEdit = commentView.findViewById(R.id.et_comment);
        final Button sendButton = commentView.findViewById(R.id.btn_release);
        commentEdit.setHint("回复 " + data.getUserNickName() + " 的评论:");
        replyDialog.setContentView(commentView);
        // Send starts disabled because the field is empty; the watcher below enables and
        // highlights it as soon as any text is present and turns it off again when the text is
        // cleared.
        sendButton.setEnabled(false);
        commentEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable.toString())) {
                    sendButton.setEnabled(false);
                    sendButton.setSelected(false);
                } else {
                    sendButton.setEnabled(true);
                    sendButton.setSelected(true);
                }
            }
        });
        sendButton.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                String content = commentEdit.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    ZToast.getInstance().show("请输入评论");
                    return;
                }
                // The progress dialog is dismissed in sendReply's observer, whatever the result.
                ProgressUtils.show(StoreCommentManageActivity.this, 0, false, true);
                CommonUtils.hideKeyboard(StoreCommentManageActivity.this);
                // This follows the same rule as onItemSelected: a parent id of 0 sends this comment's
                // own id as the parent.
                sendReply(1, data.getResId(), data.getParentId()==0?data.getId():String.valueOf(data.getParentId()), data.getUserId(), content);
            }
        });
        replyDialog.show();
    }

    private void sendReply(int plate, String resId, String parentId, String toUserId, String content) {
        // On true the dialog closes and the row at position gets the store name and the reply
        // text, then the list redraws; on false the dialog stays open with the typed text.
        viewModel.replyComment(plate, resId, parentId, toUserId, content).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean t) {
                ProgressUtils.dismiss();
                if (t) {
                    replyDialog.dismiss();
                    // The store name comes from shared preferences under Constants.nameKey, or an
                    // empty string if it is unset.
                    adapter.getItems().get(position).setStoreName(SPUtils.getString(Constants.nameKey, ""));
                    adapter.getItems().get(position).setReplyContent("："+content);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }
}
