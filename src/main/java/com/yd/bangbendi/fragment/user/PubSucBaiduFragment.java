/*
 * A page of GroupItemFragment that shows a web map search for the service name taken from its
 * arguments. getDate reads the name and setDate builds and loads the search URL. goback lets the
 * host walk back through the WebView's history.
 */
package com.yd.bangbendi.fragment.user;

import Interface.ITitle;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.yd.bangbendi.R;
import com.yd.bangbendi.fragment.GroupItemFragment;

/**
 * 发布需求成功页的"百度"标签: 在网页中按服务类别名(参数 mySortName)做百度地图周边搜索。
 * 宿主的返回键调用 goback(): 先后退网页, 没有可后退的页面时关闭宿主。
 */
public class PubSucBaiduFragment extends GroupItemFragment {

    /**
     * The encoded service name is appended directly after wd=.
     */
    private static final String SEARCH_URL = "http://map.baidu.com/mobile/webapp/search/search/qt=s&wd=";

    private WebView wvBaidu;
    /**
     * Stays empty when the argument is absent, which still loads a search with an empty query.
     */
    private String mySortName = "";

    @Override
    protected View getView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_pubsuc_baidu, container, false);
        wvBaidu = (WebView) view.findViewById(R.id.wv_pubsuc_baidu);
        return view;
    }

    @Override
    protected void initDate(Context context) {
        WebSettings settings = wvBaidu.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        // Non-http(s) schemes return true, so the WebView does not load them and this client opens
        // nothing else for them.
        wvBaidu.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 只在本页打开网页链接
                return !(url.startsWith("http://") || url.startsWith("https://"));
            }
        });
    }

    @Override
    protected void getDate(Context context) {
        Bundle bundle = getArguments();
        // An empty or missing argument keeps the previous value rather than overwriting it.
        if (bundle != null && !TextUtils.isEmpty(bundle.getString("mySortName"))) {
            mySortName = bundle.getString("mySortName");
        }
    }

    @Override
    protected void setDate() {
        // The name is trimmed, then percent-encoded, so " 搬家 " is sent as the encoded form of
        // "搬家". When loading was deferred, onCreateView first loads with the empty name and the
        // base class loads again once the page is visible.
        wvBaidu.loadUrl(SEARCH_URL + Uri.encode(mySortName.trim()));
    }

    @Override
    protected void setTitle(ITitle iTitle) {

    }

    /**
     * 返回: 网页能后退则后退, 否则关闭页面
     */
    public void goback() {
        // Web history is checked first; only when there is none does the host activity close.
        if (wvBaidu != null && wvBaidu.canGoBack()) {
            wvBaidu.goBack();
        } else if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onDestroyView() {
        if (wvBaidu != null) {
            wvBaidu.destroy();
            wvBaidu = null;
        }
        super.onDestroyView();
    }
}
