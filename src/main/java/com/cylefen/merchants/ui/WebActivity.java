/*
 * Shows a web page inside an AdvancedWebView; the page title and address arrive as intent extras
 * set by start, which first checks connectivity and otherwise only shows a toast. onCreate turns
 * on DOM storage and viewport scaling, turns off caching, passes the address through
 * BuildFactory.resolve and loads the result. The listener callbacks show the content once a page
 * has finished loading and hand downloads to an outside app. The web view is paused, resumed and
 * destroyed together with the activity, and the back key closes the activity.
 */
package com.cylefen.merchants.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cylefen.merchants.R;
import com.cylefen.merchants.base.BaseActivity;
import com.cylefen.merchants.base.NoViewModel;
import com.cylefen.merchants.databinding.ActivityWebBinding;
import com.cylefen.merchants.http.utils.BuildFactory;
import com.cylefen.merchants.utils.StringUtils;
import com.cylefen.merchants.utils.ZToast;

import im.delight.android.webview.AdvancedWebView;

public class WebActivity extends BaseActivity<NoViewModel, ActivityWebBinding>
        implements AdvancedWebView.Listener {

    public static void start(Activity activity, String title, String url) {
        // The "title" and "url" extras that onCreate reads are set, and the activity is started,
        // only when StringUtils.isNetworkConnected returns true.
        if (StringUtils.isNetworkConnected(activity)) {
            Intent intent = new Intent(activity, WebActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("url", url);
            activity.startActivity(intent);
        } else {
            ZToast.getInstance().show("当前网络不可用，请检查你的网络设置");
        }
    }

    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {

    }

    @Override
    public void onPageFinished(String url) {
        // The content area is shown only after a page has finished loading, so callbacks that come
        // earlier leave it as it was.
        showContent();
    }

    @Override
    public void onPageStarted(String url, Bitmap favicon) {

    }

    @Override
    public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent) {
        // Download requests are handed to another app (a browser), which downloads the file.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override
    public void onExternalPageRequest(String url) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        showSubtitle(getIntent().getStringExtra("title"));
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setUseWideViewPort(true);//设定支持viewport
        binding.webView.getSettings().setLoadWithOverviewMode(true);  //设定加载出的页面自适应手机屏幕大小
        // Remote debugging of web contents needs API 19 (KITKAT), and it is turned on only when
        // the installed app is flagged debuggable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        // LOAD_NO_CACHE makes each load fetch from the network instead of reusing cached
        // responses.
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.webView.setListener(this, this);
        binding.webView.loadUrl(BuildFactory.resolve(getIntent().getStringExtra("url")));
        // shouldOverrideUrlLoading loads each followed link in this same view and returns true, so
        // navigation stays inside the activity.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    public void onDestroy() {
        // The web view is destroyed before the base teardown, while the binding still refers to
        // it.
        binding.webView.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the whole activity instead of stepping back through page history; the method
        // returns false for every key, back included.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return false;
    }

    @Override
    protected void onPause() {
        // The web view is paused before the activity and resumed after it, mirroring the activity
        // lifecycle.
        binding.webView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.webView.onResume();
    }


}
