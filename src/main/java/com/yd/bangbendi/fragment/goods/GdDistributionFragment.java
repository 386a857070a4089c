/*
 * Reads the HTML detail from the hosting activity's shop bean, not from arguments. It shows the
 * HTML in a WebView with a small style sheet prepended, or swaps in the "no content" text when the
 * HTML is empty.
 */
package com.yd.bangbendi.fragment.goods;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.business.GoodDistributionDetaileActivity;

/**
 * 分销商品详情页 GoodDistributionDetaileActivity 的第二个标签页("详情")。
 * 宿主不传参数, 显示本页时隐藏底部的留言/购买栏。
 * 显示宿主商品的图文详情(content), 没有时显示"暂无商品详情"。
 */
public class GdDistributionFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gd_distribution, container, false);
        // The cast requires the host to be GoodDistributionDetaileActivity; any other host throws
        // ClassCastException when the view is created.
        String content = ((GoodDistributionDetaileActivity) getActivity()).getShopBean().getContent();
        WebView webGdDetail = (WebView) view.findViewById(R.id.web_gd_detail);
        if (TextUtils.isEmpty(content)) {
            webGdDetail.setVisibility(View.GONE);
            view.findViewById(R.id.tv_no_content).setVisibility(View.VISIBLE);
        } else {
            // A null base URL loads the content as a standalone document, and the style block
            // placed ahead of it applies to the markup that follows.
            webGdDetail.loadDataWithBaseURL(null, "<style> a {color:#3E62A6;} img {max-width:720px; width:100%;}}</style>" + content, "text/html", "UTF-8", null);
        }
        return view;
    }
}
