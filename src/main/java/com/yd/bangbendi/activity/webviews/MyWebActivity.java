/*
 * Shows a web page inside the app. onCreate reads the title and address from the launching Intent
 * and rejects a blank address. It sends tel: and mailto: addresses straight to the system and
 * closes; otherwise it configures the WebView in initWebView and then loads the page. The clients
 * set in initWebView handle link clicks, downloads, progress and page titles, and all of them
 * route non-web addresses through openOutside. hasTitle is set once in onCreate and decides
 * whether page titles may overwrite the header. The back key walks the page history before
 * closing, and onDestroy detaches the clients and destroys the WebView.
 */
package com.yd.bangbendi.activity.webviews;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.ParentActivity;

import utils.LogUtil;

import view.FinalToast;

/**
 * 应用内网页: 打开 extra WEB_URL 的地址, 标题取 extra WEB_TITLE, 没给标题时用网页自己的标题。
 * http/https 链接在本页打开, tel:、mailto: 等其他链接交给系统; 返回键先后退网页历史。
 */
public class MyWebActivity extends ParentActivity {

    /**
     * Intent extra keys: callers put the address under WEB_URL and an optional header text under
     * WEB_TITLE.
     */
    public static final String WEB_URL = "webUrl";
    public static final String WEB_TITLE = "webTitle";

    private WebView wvWeb;
    private ProgressBar pbWeb;
    private TextView tvTitle;
    /**
     * True when the caller supplied a non-empty title; onReceivedTitle then leaves the header
     * alone.
     */
    private boolean hasTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_web);
        LinearLayout llTitleLeft = (LinearLayout) findViewById(R.id.ll_title_left);
        ImageView imgTitleLeft = (ImageView) findViewById(R.id.img_title_left);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        pbWeb = (ProgressBar) findViewById(R.id.pb_web);
        wvWeb = (WebView) findViewById(R.id.wv_web);

        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
        // One listener is shared by the layout and the arrow image, so tapping either closes the
        // page.
        View.OnClickListener back = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        llTitleLeft.setOnClickListener(back);
        imgTitleLeft.setOnClickListener(back);

        Intent intent = getIntent();
        String title = intent.getStringExtra(WEB_TITLE);
        hasTitle = !TextUtils.isEmpty(title);
        tvTitle.setText(hasTitle ? title : "");

        String url = intent.getStringExtra(WEB_URL);
        // A missing or blank address shows an error toast and closes before initWebView runs, so
        // the WebView is never configured or loaded.
        if (url == null || url.trim().isEmpty()) {
            FinalToast.ErrorContext(this, "网页地址为空");
            finish();
            return;
        }
        url = url.trim();
        // The check runs on the trimmed address, so one with a leading space before tel: still
        // counts. The activity finishes right after the handoff because there is no page to show.
        if (url.startsWith("tel:") || url.startsWith("mailto:")) {
            openOutside(url);
            finish();
            return;
        }
        // 没写协议的地址按 http 打开
        if (!url.contains("://")) {
            url = "http://" + url;
        }
        // Settings and clients must be in place before loadUrl, so the first page already runs
        // with JavaScript, DOM storage and the link handling below.
        initWebView();
        LogUtil.e("webUrl=" + url, getClass());
        wvWeb.loadUrl(url);
    }

    private void initWebView() {
        WebSettings settings = wvWeb.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A wide viewport together with overview mode lets pages laid out for a wider screen zoom
        // out to fit the view.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");

        wvWeb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load http and https links itself. Any other
                // scheme is handed to openOutside, and returning true stops the WebView from
                // trying to load it.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    return false;
                }
                openOutside(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Hides the bar when the page finishes, even if the last progress callback
                // reported less than 100.
                pbWeb.setVisibility(View.GONE);
            }
        });
        wvWeb.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar stays visible for any value under 100, so a new navigation brings it
                // back after an earlier page hid it.
                pbWeb.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Each new page title replaces the previous one, but only when the caller gave no
                // title; a null title leaves the header as it is.
                if (!hasTitle && title != null) {
                    tvTitle.setText(title);
                }
            }
        });
        // 安装包等下载链接交给系统浏览器
        wvWeb.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // The download address goes through the same handoff as non-web links, so a device
                // with no app to handle it gets the toast.
                openOutside(url);
            }
        });
    }

    /**
     * 交给能处理该地址的应用(拨号、邮件、浏览器下载等); 没有可用的应用时提示。
     */
    private void openOutside(String url) {
        // ACTION_VIEW on the parsed address lets the system pick the handling app. When no app
        // matches, ActivityNotFoundException is caught and a toast is shown.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            FinalToast.ErrorContext(this, "无法打开该链接");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the page history while there is one. On the first page it falls
        // through to the default handling, which closes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && wvWeb != null && wvWeb.canGoBack()) {
            wvWeb.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        if (wvWeb != null) {
            // The load is stopped and both clients detached before destroy, so no late callback
            // reaches this activity's views. Nulling the field makes onKeyDown's null check skip
            // the WebView.
            wvWeb.stopLoading();
            wvWeb.setWebChromeClient(null);
            wvWeb.setWebViewClient(null);
            wvWeb.destroy();
            wvWeb = null;
        }
        super.onDestroy();
    }
}
