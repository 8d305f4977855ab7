/*
 * Shows a resume page in a web view and lets the merchant dial the candidate or toggle a favorite
 * mark on the resume. onCreate sets the layout and then calls initViewModel, which reads the
 * launch extras, configures the web view, writes the login token as a cookie and loads the page.
 * As pages load, onPageStarted shows a progress dialog and onPageFinished dismisses it. For pages
 * on the preview's own host, onPageFinished also copies the token and the stored user info into
 * the page's localStorage, reloading once while a preference flag is set. A successful favorite
 * toggle flips collectionState, updates the title-bar icon and posts the new state on RxBus event
 * 2.
 */
package com.cylefen.merchants.ui.home;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.cylefen.merchants.R;
import com.cylefen.merchants.app.Constants;
import com.cylefen.merchants.base.BaseActivity;
import com.cylefen.merchants.databinding.ActivityResumePreviewBinding;
import com.cylefen.merchants.http.rx.RxBus;
import com.cylefen.merchants.http.rx.RxBusBaseMessage;
import com.cylefen.merchants.http.utils.BuildFactory;
import com.cylefen.merchants.utils.PerfectClickListener;
import com.cylefen.merchants.utils.ProgressUtils;
import com.cylefen.merchants.utils.SPUtils;
import com.cylefen.merchants.utils.StringUtils;
import com.cylefen.merchants.utils.ZToast;
import com.cylefen.merchants.viewmodel.CollectionViewModel;

import im.delight.android.webview.AdvancedWebView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 简历预览
 */

public class ResumePreviewActivity extends BaseActivity<CollectionViewModel, ActivityResumePreviewBinding> implements AdvancedWebView.Listener {

    /**
     * Loaded once in initViewModel and kept so onPageFinished can compare each finished page's
     * host against it and reload it.
     */
    private String previewUrl;//预览链接
    private String mobile;
    /**
     * 0 means not collected and any other value collected; it picks the right icon and is flipped
     * locally after each successful toggle.
     */
    private int collectionState;
    private String resumeId;

    /**
     * 启动 Activity
     *
     * @param activity 上下文
     */
    public static void start(Activity activity, String url, String id, String mobile, int isCollection) {
        // Without a connection the screen is not opened at all; only a toast is shown.
        if (!StringUtils.isNetworkConnected(activity)) {
            ZToast.getInstance().show("当前网络不可用，请检查你的网络设置");
            return;
        }
        Intent intent = new Intent(activity, ResumePreviewActivity.class);
        intent.putExtra("wapUrl", url);
        intent.putExtra("id", id);
        intent.putExtra("mobile", mobile);
        intent.putExtra("isCollection", isCollection);
        activity.startActivity(intent);
    }

    private void initViewModel() {
        // The "wapUrl" extra must be present, since a null here throws. Every "nav=0" becomes
        // "nav=1", so "...?nav=0&id=5" loads as "...?nav=1&id=5" (on the server the address setting names).
        previewUrl = BuildFactory.resolve(getIntent().getStringExtra("wapUrl").replace("nav=0", "nav=1"));
        mobile = getIntent().getStringExtra("mobile");
        resumeId = getIntent().getStringExtra("id");
        collectionState = getIntent().getIntExtra("isCollection", 0);//未收藏
        setRightIcon(collectionState == 0 ? R.mipmap.ic_n_collection : R.mipmap.ic_y_collection);

        binding.wvDetail.getSettings().setDomStorageEnabled(true);
        binding.wvDetail.getSettings().setUseWideViewPort(true);
        binding.wvDetail.getSettings().setLoadWithOverviewMode(true);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // This switch is static, so on API 19 and above it enables remote debugging for every
            // WebView in the process, not just this one.
            WebView.setWebContentsDebuggingEnabled(true);
        }

        // With LOAD_NO_CACHE every load, including the reload in onPageFinished, is fetched from
        // the network.
        binding.wvDetail.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.wvDetail.setListener(ResumePreviewActivity.this, ResumePreviewActivity.this);//注册事件监听
        // The cookie is written before loadUrl so that the very first request already carries the
        // token.
        syncCookies(previewUrl);//同步 cookies 信息
        binding.wvDetail.loadUrl(previewUrl);
        // Returning true after loading the URL here keeps every link inside this web view instead
        // of handing it to another app.
        binding.wvDetail.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        binding.btnCall.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                new MaterialDialog.Builder(ResumePreviewActivity.this).positiveText("确定").negativeText("取消").content("确定拨打电话吗？").onPositive((dialog, action) ->
                        dialNumber(dialog, action)).show();

            }

            private void dialNumber(MaterialDialog dialog, DialogAction action) {
                // ACTION_DIAL only opens the dialer with the number filled in; the user still has
                // to place the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }

        });

        baseBinding.ivRight.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Each click starts a new request and observes its result; the state and icon
                // change only when the result is true.
                viewModel.toggleResumeLike(resumeId).observe(ResumePreviewActivity.this, new Observer<Boolean>() {
                            @Override
                            public void onChanged(@Nullable Boolean success) {
                                if (success) {
                                    if (collectionState == 0) {
                                        collectionState = 1;
                                        ZToast.getInstance().show("收藏成功");
                                    } else {
                                        collectionState = 0;
                                        ZToast.getInstance().show("取消成功");
                                    }
                                    // Other screens subscribed to RxBus event 2 receive the new
                                    // state as the second field of the message.
                                    RxBus.getDefault().post(2, new RxBusBaseMessage(0, collectionState));
                                    setRightIcon(collectionState == 0 ? R.mipmap.ic_n_collection : R.mipmap.ic_y_collection);

                                }
                            }
                        }
                );
            }
        });


    }

    //同步webView与本地登录信息
    public void syncCookies(String url) {
        try {
            // The cookie is rewritten only when the URL has no cookie or the non-empty token is
            // missing from it. With token "abc" and cookie "vue_token=xyz", everything is cleared
            // and "vue_token=abc" is set. With an empty token and an existing cookie, nothing
            // changes. Errors are only logged.
            CookieSyncManager.createInstance(this);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            String token = SPUtils.getString(Constants.tokenKey, "");
            String cookieStr = cookieManager.getCookie(url);
            if (cookieStr == null || (!"".equals(token) && !cookieStr.contains(token))) {
                // These calls clear cookies for every site, not only for the preview URL.
                cookieManager.removeSessionCookie();
                cookieManager.removeAllCookie();
                cookieManager.setCookie(url, "vue_token=" + token);
            }
            CookieSyncManager.getInstance().sync();
        } catch (Exception e) {
            Log.e("==异常==", e.toString());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resume_preview);
        showSubtitle("简历预览");
        showContent();
        initViewModel();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Back closes the screen at once rather than stepping back through the web view's history.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.wvDetail.onResume();
    }

    @Override
    public void onDestroy() {
        // The web view is destroyed before super.onDestroy so it is torn down while the activity
        // still exists.
        binding.wvDetail.destroy();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        binding.wvDetail.onPause();
        super.onPause();
    }


    @Override
    public void onPageFinished(String url) {
        String host = Uri.parse(url).getHost();
        // Pages on another host, or with no host, only get the dialog dismissed and never receive
        // the token or user info. The host comparison ignores case.
        if (host == null || !host.equalsIgnoreCase(Uri.parse(previewUrl).getHost())) {
            ProgressUtils.dismiss();
            return;
        }
        String token = SPUtils.getString(Constants.tokenKey, "");
        String infoJson = SPUtils.getString(Constants.infoJsonKey, "");
        try {
            // The stored info JSON must parse and contain a "data" object; otherwise neither
            // localStorage value is written and the flag-driven reload is skipped.
            JSONObject jsonObject = new JSONObject(infoJson).getJSONObject("data");
            // JSONObject.quote turns each value into an escaped quoted string, so quotes in the
            // token or info cannot break the injected script.
            binding.wvDetail.loadUrl("javascript:localStorage.setItem('vue_token'," + JSONObject.quote(token) + ")");
            binding.wvDetail.loadUrl("javascript:localStorage.setItem('user_info'," + JSONObject.quote(jsonObject.toString()) + ")");
            if (SPUtils.getBoolean(Constants.isMoneyKey, true)) {
                // reload once while the flag is still set
                SPUtils.putBoolean(Constants.isMoneyKey, false);
                binding.wvDetail.loadUrl(previewUrl);
            }
        } catch (JSONException e) {
            ProgressUtils.dismiss();
            e.printStackTrace();
        }
        ProgressUtils.dismiss();
    }

    @Override
    public void onPageStarted(String url, Bitmap favicon) {
        // Shows the progress dialog that onPageFinished dismisses when loading ends.
        ProgressUtils.show(ResumePreviewActivity.this, 0, false, true);
    }


    @Override
    public void onExternalPageRequest(String url) {

    }

    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {

    }

    @Override
    public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent) {
        // Downloads are passed to whatever app handles ACTION_VIEW for the URL; nothing is saved
        // here.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
