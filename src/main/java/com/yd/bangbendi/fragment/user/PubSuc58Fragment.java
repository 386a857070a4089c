/*
 * A page of GroupItemFragment that loads a fixed mobile site into a WebView. initDate configures
 * the view and setDate loads the address, both from the base onCreateView. getDate and setTitle
 * are empty, so this page fetches no data and leaves the title bar as the base class cleared it.
 */
package com.yd.bangbendi.fragment.user;

import Interface.ITitle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.yd.bangbendi.R;
import com.yd.bangbendi.fragment.GroupItemFragment;

/**
 * 发布需求成功页的"58"标签: 在网页中打开 58 同城的手机站 (宿主只给百度标签做网页后退, 这里不保留后退)。
 */
public class PubSuc58Fragment extends GroupItemFragment {

    /**
     * The single page loaded by setDate.
     */
    private static final String SITE_URL = "http://m.58.com/";

    /**
     * Set in getView and destroyed in onDestroyView; null after the view is destroyed.
     */
    private WebView wv58;

    @Override
    protected View getView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_pubsuc_58, container, false);
        wv58 = (WebView) view.findViewById(R.id.wv_pubsuc_58);
        return view;
    }

    @Override
    protected void initDate(Context context) {
        WebSettings settings = wv58.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
        // Returning false lets the WebView itself follow every link, so navigation stays inside
        // this page.
        wv58.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });
    }

    @Override
    protected void getDate(Context context) {

    }

    @Override
    protected void setDate() {
        // Runs on every onCreateView, so a recreated view loads the site again.
        wv58.loadUrl(SITE_URL);
    }

    @Override
    protected void setTitle(ITitle iTitle) {

    }

    @Override
    public void onDestroyView() {
        if (wv58 != null) {
            // The WebView is torn down before super.onDestroyView releases the view tree.
            wv58.destroy();
            wv58 = null;
        }
        super.onDestroyView();
    }
}
