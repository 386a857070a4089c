/*
 * Renders the HTML passed in the "webcontent" argument inside a WebView, or shows a fixed message
 * when the argument is missing or empty. The WebView is kept in a field so onDestroyView can
 * destroy it.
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
import android.widget.TextView;

import com.yd.bangbendi.R;

/**
 * 商品详情页的"详情"标签: 显示参数 "webcontent" 中商家填写的图文详情(HTML)。
 * 没有内容时显示"暂无商品详情"。
 */
public class GdGoodsDetailFragment extends Fragment {

    /**
     * 与同类页面一致: 链接颜色, 图片按列宽铺满, 最宽 720px
     */
    private static final String CSS_STYLE = "<style> a {color:#3E62A6;} img {max-width:720px; width:100%;}}</style>";

    private WebView webGdDetail;
    private TextView tvNoContent;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gd_goods_detail, container, false);
        webGdDetail = (WebView) view.findViewById(R.id.web_gd_detail);
        tvNoContent = (TextView) view.findViewById(R.id.tv_no_content);

        // A missing argument bundle or a missing key both count as empty content.
        String content = getArguments() != null ? getArguments().getString("webcontent") : null;
        if (TextUtils.isEmpty(content)) {
            webGdDetail.setVisibility(View.GONE);
            tvNoContent.setVisibility(View.VISIBLE);
            tvNoContent.setText("暂无商品详情");
        } else {
            tvNoContent.setVisibility(View.GONE);
            webGdDetail.setVisibility(View.VISIBLE);
            // JavaScript is switched on only in the branch that actually loads content.
            webGdDetail.getSettings().setJavaScriptEnabled(true);
            webGdDetail.loadDataWithBaseURL(null, CSS_STYLE + content, "text/html", "UTF-8", null);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        if (webGdDetail != null) {
            // The WebView is destroyed before super.onDestroyView, and nulling the field makes a
            // second call a no-op.
            webGdDetail.destroy();
            webGdDetail = null;
        }
        super.onDestroyView();
    }
}
