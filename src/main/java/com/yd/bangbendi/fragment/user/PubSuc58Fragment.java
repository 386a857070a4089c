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
 * 发布需求成功页的"58"标签: 在网页中按服务类别名(参数 mySortName)搜索 58 同城的商家。
 */
public class PubSuc58Fragment extends GroupItemFragment {

    private static final String SEARCH_URL = "http://m.58.com/sou/?key=";

    private WebView wv58;
    private String mySortName = "";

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
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        wv58.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return !(url.startsWith("http://") || url.startsWith("https://"));
            }
        });
    }

    @Override
    protected void getDate(Context context) {
        Bundle bundle = getArguments();
        if (bundle != null && !TextUtils.isEmpty(bundle.getString("mySortName"))) {
            mySortName = bundle.getString("mySortName");
        }
    }

    @Override
    protected void setDate() {
        wv58.loadUrl(SEARCH_URL + Uri.encode(mySortName.trim()));
    }

    @Override
    protected void setTitle(ITitle iTitle) {

    }

    @Override
    public void onDestroyView() {
        if (wv58 != null) {
            wv58.destroy();
            wv58 = null;
        }
        super.onDestroyView();
    }
}
