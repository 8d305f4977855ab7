/*
 * Runs the merchant's own tab. It loads the user info through LoginViewModel, binds its data to
 * the layout, and routes each row's click through one PerfectClickListener to the matching screen.
 * The user id and store id are read from SPUtils, and store screens open only when a store id is
 * stored; otherwise StoreProcessActivity opens. The user info loads once in onActivityCreated and
 * again for each message on RxBus channel 5.
 */
package com.cylefen.merchants.fragment;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.cylefen.merchants.R;
import com.cylefen.merchants.app.Constants;
import com.cylefen.merchants.base.BaseFragment;
import com.cylefen.merchants.bean.UserInfoBean;
import com.cylefen.merchants.databinding.FragmentMeBinding;
import com.cylefen.merchants.http.rx.RxBus;
import com.cylefen.merchants.http.rx.RxBusBaseMessage;
import com.cylefen.merchants.ui.WebActivity;
import com.cylefen.merchants.ui.home.StoreProcessActivity;
import com.cylefen.merchants.ui.me.AboutActivity;
import com.cylefen.merchants.ui.me.AccountsActivity;
import com.cylefen.merchants.ui.me.FeedbackActivity;
import com.cylefen.merchants.ui.me.InfoActivity;
import com.cylefen.merchants.ui.me.PreviewActivity;
import com.cylefen.merchants.ui.me.StoreInfoActivity;
import com.cylefen.merchants.utils.PerfectClickListener;
import com.cylefen.merchants.utils.SPUtils;
import com.cylefen.merchants.viewmodel.LoginViewModel;

/**
 * The "me" tab: the merchant's head image and nickname, and the rows leading to the store
 * preview, store information, account and security, accounts, feedback, about and the user
 * agreement. The user info reloads when a message arrives on RxBus channel 5.
 */
public class MeFragment extends BaseFragment<LoginViewModel, FragmentMeBinding> {

    public static MeFragment newInstance() {
        return new MeFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The content is shown at once, and the bound views fill in later when the user info
        // arrives.
        showContent();
        bindClickListeners();
        // Posted after the name, nickname, head image or mobile changed.
        addDisposable(RxBus.getDefault().toObservable(5, RxBusBaseMessage.class)
                .subscribe(message -> loadUserInfo()));
        // This first load runs directly, and the channel 5 subscription above triggers the later
        // ones.
        loadUserInfo();
    }

    private void loadUserInfo() {
        // The id stored under Constants.idKey is sent, or an empty string when none is stored.
        viewModel.getUserInfo(SPUtils.getString(Constants.idKey, "")).observe(this, new Observer<UserInfoBean>() {
            @Override
            public void onChanged(UserInfoBean userInfoBean) {
                if (userInfoBean != null) {
                    // A null response keeps whatever user info was bound before.
                    binding.setUserInfo(userInfoBean.getData());
                }
            }
        });
    }

    /**
     * Every row shares the same listener, which tells the rows apart by view identity.
     */
    private void bindClickListeners() {
        binding.btnPreview.setOnClickListener(clickListener);
        binding.llInfo.setOnClickListener(clickListener);
        binding.rlInfo.setOnClickListener(clickListener);
        binding.llAccountSecurity.setOnClickListener(clickListener);
        binding.llStoreInfo.setOnClickListener(clickListener);
        binding.llAccounts.setOnClickListener(clickListener);
        binding.llFeedback.setOnClickListener(clickListener);
        binding.llAbout.setOnClickListener(clickListener);
        binding.llRegisterAgreement.setOnClickListener(clickListener);
    }

    /**
     * The field is created with the fragment, before onActivityCreated, so it already exists when
     * bindClickListeners runs; binding is read only at click time.
     */
    private final PerfectClickListener clickListener = new PerfectClickListener() {
        @Override
        protected void onSingleClick(View v) {
            if (v == binding.btnPreview) {
                openStoreScreen(PreviewActivity.class);
            } else if (v == binding.llStoreInfo) {
                openStoreScreen(StoreInfoActivity.class);
            } else if (v == binding.llInfo || v == binding.rlInfo || v == binding.llAccountSecurity) {
                startActivity(new Intent(getActivity(), InfoActivity.class));
            } else if (v == binding.llAccounts) {
                startActivity(new Intent(getActivity(), AccountsActivity.class));
            } else if (v == binding.llFeedback) {
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
            } else if (v == binding.llAbout) {
                startActivity(new Intent(getActivity(), AboutActivity.class));
            } else if (v == binding.llRegisterAgreement) {
                // Opens the user agreement in WebActivity with a fixed title and page.
                WebActivity.start(getActivity(), "用户协议", "http://m.shop.example/user_help_agreement?nav=1");
            }
        }
    };

    /**
     * The store screens need a store; without one the merchant is sent to open it first.
     */
    private void openStoreScreen(Class<?> screen) {
        // TextUtils.isEmpty treats both a missing value and an empty string as no store.
        if (TextUtils.isEmpty(SPUtils.getString(Constants.storeIdKey, ""))) {
            startActivity(new Intent(getActivity(), StoreProcessActivity.class));
        } else {
            startActivity(new Intent(getActivity(), screen));
        }
    }
}
