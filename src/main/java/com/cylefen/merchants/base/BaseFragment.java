package com.cylefen.merchants.base;

import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cylefen.merchants.R;
import com.cylefen.merchants.databinding.FragmentBaseBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of the tab fragments. The layout from getLayoutId() is put into fragment_base; binding and
 * viewModel exist once super.onActivityCreated has returned. userVisible follows the pager's
 * visibility hint, and onVisible() runs each time the fragment becomes the visible tab.
 */
public abstract class BaseFragment<VM extends AndroidViewModel, SV extends ViewDataBinding> extends Fragment {

    protected SV binding;
    protected VM viewModel;
    /** True while this fragment is the tab on screen. */
    protected boolean userVisible;
    private FragmentBaseBinding baseBinding;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public abstract int getLayoutId();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        baseBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_base, container, false);
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), baseBinding.container, false);
        baseBinding.container.addView(binding.getRoot());
        // Outside a pager the hint is never set and keeps its default (visible).
        userVisible = getUserVisibleHint();
        return baseBinding.getRoot();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Class<? extends AndroidViewModel> viewModelClass = NoViewModel.class;
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type argument = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (argument instanceof Class) {
                viewModelClass = (Class<? extends AndroidViewModel>) argument;
            }
        }
        viewModel = (VM) ViewModelProviders.of(this).get(viewModelClass);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        if (isVisibleToUser) {
            onVisible();
        }
    }

    /**
     * Called when the fragment becomes the visible tab. It may come before the views exist, so
     * overrides check their own "created" flag as well as userVisible.
     */
    protected void onVisible() {
    }

    public void showContent() {
        baseBinding.tvEmpty.setVisibility(View.GONE);
    }

    /**
     * Called when the first page came back empty: shows the empty-state text over the content.
     */
    public void showLoading() {
        baseBinding.tvEmpty.setVisibility(View.VISIBLE);
    }

    /**
     * The subscription is disposed when the fragment's view is destroyed.
     */
    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposables.clear();
    }
}
