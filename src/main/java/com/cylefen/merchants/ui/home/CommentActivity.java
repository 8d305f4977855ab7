/*
 * Shows one first-level comment with its list of replies, and lets the user post a reply to it or
 * to one of the replies. onCreate runs setupViews, which reads the comment id and plate from the
 * Intent and wires the list and the reply entry, and then initViewModel, which loads the thread
 * and fills the screen. The reply target fields are shared state: each load points them at the
 * first-level comment, and a long press on a reply or a tap on the reply entry rewrites them.
 * showReplyDialog reads the nickname for its hint, and submitComment sends the rest. A successful
 * submit closes the sheet and loads the thread again.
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
import com.cylefen.merchants.adapter.CommentAdapter;
import com.cylefen.merchants.app.Constants;
import com.cylefen.merchants.base.BaseActivity;
import com.cylefen.merchants.bean.CommentBean;
import com.cylefen.merchants.databinding.ActivityCommentBinding;
import com.cylefen.merchants.utils.CommonUtils;
import com.cylefen.merchants.utils.OnCommonItemClickListener;
import com.cylefen.merchants.utils.PerfectClickListener;
import com.cylefen.merchants.utils.ProgressUtils;
import com.cylefen.merchants.utils.SPUtils;
import com.cylefen.merchants.utils.ZToast;
import com.cylefen.merchants.viewmodel.CommentsViewModel;

public class CommentActivity extends BaseActivity<CommentsViewModel, ActivityCommentBinding> {
    
    /**
     * Both extras are read back in setupViews under the same keys; plate is used only when a reply
     * is sent.
     */
    public static void start(Activity activity, String commentId, int plate) {
        Intent intent = new Intent(activity, CommentActivity.class);
        intent.putExtra("commentId", commentId);
        intent.putExtra("plate", plate);
        activity.startActivity(intent);
    }
    
    private String commentId;
    private int plate;
    private CommentAdapter adapter;
    /**
     * Holds the most recently built sheet, because showReplyDialog makes a new one on every call;
     * submitComment dismisses this one on success.
     */
    private BottomSheetDialog replyDialog;
    private String replyResId;
    /**
     * Set only when the thread loads, from the first-level comment, so a reply aimed at a listed
     * reply still carries the first-level comment's id.
     */
    private String replyCommentId;
    private String replyUserId;  // 被回复人的用户id
    private String replyUserNickname;  // 被回复人昵称
    private CommentBean.DataBean.FirstCommentBean firstComment;
    
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        setupViews();
        initViewModel();
    }
    
    private void submitComment(String replyContent) {
        // The returned LiveData reports whether the reply was accepted; the progress shown by the
        // send button is dismissed before the result is checked.
        viewModel.replyComment(plate, replyResId, replyCommentId, replyUserId, replyContent).observe(this, new Observer<Boolean>() {
            public void onSubmitResult(Boolean result) {
                ProgressUtils.dismiss();
                if(result) {
                    replyDialog.dismiss();
                    // Reloading the thread refreshes the reply count and the list, so the new
                    // reply shows up.
                    initViewModel();
                }
            }
            
            @Override
            public void onChanged(@Nullable Boolean result) {
                onSubmitResult(result);
            }
        });
    }
    
    private void initViewModel() {
        // Runs at startup and again after every successful reply. A null bean only leaves the
        // loading state and changes nothing else.
        viewModel.loadComment(commentId).observe(this, new Observer<CommentBean>() {
            public void onCommentLoaded(CommentBean commentBean) {
                showContent();
                if(commentBean != null) {
                    // The subtitle is the reply total followed by "条回复", so a total of 3 shows
                    // "3条回复".
                    showSubtitle((CharSequence)(commentBean.getData().getSecondConmmentTotal() + "条回复"));
                    // Every load resets the reply target to the first-level comment, which
                    // discards any target chosen earlier by a long press.
                    replyUserNickname = commentBean.getData().getFirstComment().getUserNickName();
                    replyResId = commentBean.getData().getFirstComment().getResId();
                    replyCommentId = commentBean.getData().getFirstComment().getId();
                    replyUserId = commentBean.getData().getFirstComment().getUserId();
                    // The reply entry is hidden when the first-level comment's author id equals
                    // the user id saved under Constants.idKey, and shown otherwise.
                    binding.replyView.setVisibility(commentBean.getData().getFirstComment().getUserId().equals(SPUtils.getString(Constants.idKey, "")) ? View.GONE : View.VISIBLE);
                    firstComment = commentBean.getData().getFirstComment();
                    binding.setFirstComment(firstComment);
                    // The adapter is given the first-level comment author's id.
                    adapter.setCurrentUserId(commentBean.getData().getFirstComment().getUserId());
                    if(commentBean.getData().getSecondCommentList() != null && commentBean.getData().getSecondCommentList().size() > 0) {
                        binding.recyclerView.setVisibility(View.VISIBLE);
                        binding.emptyView.setVisibility(View.GONE);
                        // Old items are cleared and announced before the new ones are added, so a
                        // reload replaces the list instead of appending to it.
                        adapter.clear();
                        adapter.notifyDataSetChanged();
                        // The insert start is the count the adapter still reports after clearing,
                        // plus one.
                        int start = adapter.getItemCount() + 1;
                        adapter.addItems(commentBean.getData().getSecondCommentList());
                        adapter.notifyItemRangeInserted(start, commentBean.getData().getSecondCommentList().size());
                    } else {
                        binding.recyclerView.setVisibility(View.GONE);
                        binding.emptyView.setVisibility(View.VISIBLE);
                    }
                }
            }
            
            @Override
            public void onChanged(@Nullable CommentBean commentBean) {
                onCommentLoaded(commentBean);
            }
        });
    }
    
    private void setupViews() {
        commentId = getIntent().getStringExtra("commentId");
        // A missing plate extra defaults to 0.
        plate = getIntent().getIntExtra("plate", 0);
        adapter = new CommentAdapter(this);
        binding.recyclerView.setPullRefreshEnabled(false);
        binding.recyclerView.setLoadingMoreEnabled(false);
        // The layout manager refuses vertical scrolling; the layout's scrolling parent moves the list
        // together with the thread's head.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.recyclerView.setAdapter(adapter);
        // Of these callbacks, only the long press on an item child acts: it aims the reply at that
        // item's author and opens the sheet.
        adapter.setItemClickListener(new OnCommonItemClickListener<CommentBean.DataBean.SecondCommentListBean>() {
            @Override
            public void onItemSelected(CommentBean.DataBean.SecondCommentListBean item, int position) {
    
            }
    
            @Override
            public void onItemClick(CommentBean.DataBean.SecondCommentListBean item, int position) {
    
            }
    
            @Override
            public void onItemChildLongClick(CommentBean.DataBean.SecondCommentListBean item, int position) {
                replyUserNickname = item.getUserNickName();
                replyResId = item.getResId();
                replyUserId = item.getUserId();
                showReplyDialog();
            }
    
            @Override
            public void onItemChildClick(CommentBean.DataBean.SecondCommentListBean item, int childId) {
    
            }
    
            @Override
            public void onItemLongClick(CommentBean.DataBean.SecondCommentListBean item, int childId) {
    
            }
        });
        binding.replyView.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // firstComment is null until the first load finishes; a tap before then leaves the
                // target fields as they are.
                if(firstComment != null) {
                    replyUserNickname = firstComment.getUserNickName();
                    replyResId = firstComment.getResId();
                    replyUserId = firstComment.getUserId();
                }
                showReplyDialog();
            }
        });
    }
    
    private void showReplyDialog() {
        // A fresh sheet and layout are built on every call, so typed text is never carried over
        // from one opening to the next.
        replyDialog = new BottomSheetDialog(this, R.style.BottomSheetEdit);
        final View replyView = LayoutInflater.from(this).inflate(R.layout.comment_dialog_layout, null);
        final EditText mEditText = replyView.findViewById(R.id.et_comment);
        final Button sendButton = replyView.findViewById(R.id.btn_release);
        // The hint names whoever the target fields point to at the moment the sheet opens.
        mEditText.setHint("回复 " + replyUserNickname + " 的评论:");
        replyDialog.setContentView(replyView);
        // Send starts disabled and follows the text: afterTextChanged enables it and marks it
        // selected only while the field is not empty.
        sendButton.setEnabled(false);
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        
            }
    
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
        
            }
    
            @Override
            public void afterTextChanged(Editable s) {
                boolean enable = !TextUtils.isEmpty(s.toString());
                sendButton.setEnabled(enable);
                sendButton.setSelected(enable);
            }
        });
        sendButton.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The empty check is repeated on tap, and shows a toast instead of submitting.
                if(TextUtils.isEmpty(mEditText.getText().toString()))
                {
                    ZToast.getInstance().show("请输入评论");
                    return;
                }
                // The progress stays up until the observer in submitComment dismisses it.
                ProgressUtils.show(CommentActivity.this, 0, false, true);
                CommonUtils.hideKeyboard(CommentActivity.this);
                submitComment(mEditText.getText().toString());
            }
        });
        replyDialog.show();
    }
    
}
