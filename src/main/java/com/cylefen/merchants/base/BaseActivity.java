package com.cylefen.merchants.base;

import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.cylefen.merchants.R;
import com.cylefen.merchants.databinding.ActivityBaseBinding;
import com.gyf.barlibrary.ImmersionBar;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of every screen. setContentView puts the screen's layout under a shared title bar
 * (activity_base) and the screen starts in the loading state until showContent() is called.
 * The view model is made from the first type argument; a raw subclass gets a NoViewModel.
 */
public abstract class BaseActivity<VM extends AndroidViewModel, SV extends ViewDataBinding> extends AppCompatActivity {

    /** The screen's own layout binding; null when that layout is not a data-binding layout. */
    protected SV binding;
    protected VM viewModel;
    /** The shared title bar, container, error view and loading stub. */
    protected ActivityBaseBinding baseBinding;
    protected ImmersionBar immersionBar;
    private CompositeDisposable disposables;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewModel();
    }

    @SuppressWarnings("unchecked")
    private void initViewModel() {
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
    public void setContentView(int layoutResID) {
        baseBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_base, null, false);
        binding = DataBindingUtil.inflate(getLayoutInflater(), layoutResID, baseBinding.container, false);
        View content = binding != null ? binding.getRoot()
                : getLayoutInflater().inflate(layoutResID, baseBinding.container, false);
        baseBinding.container.addView(content);
        super.setContentView(baseBinding.getRoot());
        showLoading();
        initToolbar();
        initImmersionBar();
    }

    /**
     * Status bar setup. Subclasses that override it call super first, then style immersionBar.
     */
    protected void initImmersionBar() {
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarColor(R.color.colorPrimary).init();
    }

    /**
     * The title bar becomes the action bar, with a back arrow that leaves the screen.
     */
    protected void initToolbar() {
        setSupportActionBar(baseBinding.toolBar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.mipmap.ic_back);
        }
        baseBinding.toolBar.setNavigationOnClickListener(v -> onBackPressed());
    }

    public void showContent() {
        if (baseBinding.vsLoading.isInflated()) {
            baseBinding.vsLoading.getRoot().setVisibility(View.GONE);
        }
        baseBinding.llErrorRefresh.setVisibility(View.GONE);
        baseBinding.container.setVisibility(View.VISIBLE);
    }

    public void showLoading() {
        if (!baseBinding.vsLoading.isInflated()) {
            baseBinding.vsLoading.getViewStub().inflate();
        }
        baseBinding.vsLoading.getRoot().setVisibility(View.VISIBLE);
        baseBinding.llErrorRefresh.setVisibility(View.GONE);
        baseBinding.container.setVisibility(View.GONE);
    }

    public void showError() {
        if (baseBinding.vsLoading.isInflated()) {
            baseBinding.vsLoading.getRoot().setVisibility(View.GONE);
        }
        baseBinding.llErrorRefresh.setVisibility(View.VISIBLE);
        baseBinding.container.setVisibility(View.GONE);
    }

    public void showSubtitle(CharSequence text) {
        baseBinding.tvTitle.setText(text);
    }

    /**
     * Shows the text button on the right of the title bar; an empty text hides it.
     */
    public void setRightText(String text) {
        baseBinding.tvRight.setText(text);
        baseBinding.tvRight.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public void setRightIcon(@DrawableRes int resId) {
        baseBinding.ivRight.setImageResource(resId);
        baseBinding.ivRight.setVisibility(View.VISIBLE);
    }

    public void hideToolbar() {
        baseBinding.toolBar.setVisibility(View.GONE);
    }

    /**
     * true swaps the title and the right icon for the search bar; false brings them back and
     * empties the search field.
     */
    public void setSearchMode(boolean search) {
        baseBinding.llSearch.setVisibility(search ? View.VISIBLE : View.GONE);
        baseBinding.tvTitle.setVisibility(search ? View.GONE : View.VISIBLE);
        baseBinding.ivRight.setVisibility(search ? View.GONE : View.VISIBLE);
        if (search) {
            baseBinding.etContent.requestFocus();
        } else {
            baseBinding.etContent.setText("");
        }
    }

    /**
     * The subscription is disposed when the screen is destroyed.
     */
    public void addDisposable(Disposable disposable) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposables != null) {
            disposables.dispose();
        }
        if (immersionBar != null) {
            immersionBar.destroy();
        }
    }
}
