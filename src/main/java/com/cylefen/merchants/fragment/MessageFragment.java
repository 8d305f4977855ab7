/*
 * Loads the unread comment summary for the saved store id into the binding. onVisible gates the
 * load, so a fetch runs only once setup is done and the tab is visible to the user.
 * onActivityCreated wires the comment row, sets the ready flag and then tries a first load, and
 * onResume tries again so the figures refresh on return.
 */
package com.cylefen.merchants.fragment;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.cylefen.merchants.R;
import com.cylefen.merchants.app.Constants;
import com.cylefen.merchants.base.BaseFragment;
import com.cylefen.merchants.bean.NotReadBean;
import com.cylefen.merchants.databinding.FragmentMessageBinding;
import com.cylefen.merchants.ui.home.CommentMessageActivity;
import com.cylefen.merchants.utils.PerfectClickListener;
import com.cylefen.merchants.utils.SPUtils;
import com.cylefen.merchants.viewmodel.MessageViewModel;

/**
 * The messages tab: the count of unread comment messages and the time of the newest one. The
 * comment row opens the comment message list. Counts reload whenever the tab shows.
 */
public class MessageFragment extends BaseFragment<MessageViewModel, FragmentMessageBinding> {

    /**
     * False until onActivityCreated has finished its setup; while it is false onVisible returns
     * without loading.
     */
    private boolean loaded;

    public static MessageFragment newInstance() {
        return new MessageFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showContent();
        binding.rlComment.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                startActivity(new Intent(getActivity(), CommentMessageActivity.class));
            }
        });
        // Must be set before the onVisible call below, otherwise that first load would be skipped.
        loaded = true;
        onVisible();
    }

    private void loadNotRead() {
        // An empty store id is sent when none is saved.
        viewModel.getNotReadMessages(SPUtils.getString(Constants.storeIdKey, ""))
                .observe(this, new Observer<NotReadBean>() {
                    @Override
                    public void onChanged(NotReadBean notReadBean) {
                        // A null result leaves the previously bound figures in place.
                        if (notReadBean != null) {
                            binding.setDataBean(notReadBean.getData());
                        }
                    }
                });
    }

    @Override
    protected void onVisible() {
        if (!loaded || !userVisible) {
            return;
        }
        loadNotRead();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back from the message list, which marks the messages read.
        onVisible();
    }
}
