/*
 * Connects the collection screen's views to MerchantCollectionActivity fields and sends clicks on
 * three of them to its onClick. bind looks up each view by its resource id in source, casts it to
 * the field's type and stores it on target. For ll_title_left, rl_business and rl_shop it also
 * attaches a click listener that forwards to target.onClick. unbind clears the same sixteen fields
 * so the activity stops holding the views. bind needs the content view to be in place first,
 * because every lookup is required.
 */
package com.yd.bangbendi.activity.MerchantCenter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

public class MerchantCollectionActivity$$ViewBinder<T extends com.yd.bangbendi.activity.MerchantCenter.MerchantCollectionActivity>
        implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup is required, so an id missing from the layout makes findRequiredView fail with
     * the quoted description. The layout therefore has to contain all sixteen ids.
     */
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The one local is reused for every lookup. Each setOnClickListener call depends on it
        // still holding the view that was just cast.
        View view;
        view = finder.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft'");
        target.imgTitleLeft = finder.castView(view, R.id.img_title_left, "field 'imgTitleLeft'");
        view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
        target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
        // The description names both the field and onClick, so a missing id reports both of its
        // uses.
        view = finder.findRequiredView(source, R.id.ll_title_left, "field 'llTitleLeft' and method 'onClick'");
        target.llTitleLeft = finder.castView(view, R.id.ll_title_left, "field 'llTitleLeft'");
        // DebouncingOnClickListener ignores repeat clicks that come in quick succession before it
        // forwards the view to target.onClick. target is final so the anonymous class can capture
        // it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.ll_title_center, "field 'llTitleCenter'");
        target.llTitleCenter = finder.castView(view, R.id.ll_title_center, "field 'llTitleCenter'");
        view = finder.findRequiredView(source, R.id.img_title_right, "field 'imgTitleRight'");
        target.imgTitleRight = finder.castView(view, R.id.img_title_right, "field 'imgTitleRight'");
        view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
        target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
        view = finder.findRequiredView(source, R.id.ll_title_right, "field 'llTitleRight'");
        target.llTitleRight = finder.castView(view, R.id.ll_title_right, "field 'llTitleRight'");
        view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
        target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
        view = finder.findRequiredView(source, R.id.tv_business, "field 'tvBusiness'");
        target.tvBusiness = finder.castView(view, R.id.tv_business, "field 'tvBusiness'");
        view = finder.findRequiredView(source, R.id.tv_business_line, "field 'tvBusinessLine'");
        target.tvBusinessLine = finder.castView(view, R.id.tv_business_line, "field 'tvBusinessLine'");
        // rl_business shares the same onClick. That method tells the three click targets apart by
        // view id.
        view = finder.findRequiredView(source, R.id.rl_business, "field 'rlBusiness' and method 'onClick'");
        target.rlBusiness = finder.castView(view, R.id.rl_business, "field 'rlBusiness'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_shop, "field 'tvShop'");
        target.tvShop = finder.castView(view, R.id.tv_shop, "field 'tvShop'");
        view = finder.findRequiredView(source, R.id.tv_shop_line, "field 'tvShopLine'");
        target.tvShopLine = finder.castView(view, R.id.tv_shop_line, "field 'tvShopLine'");
        view = finder.findRequiredView(source, R.id.rl_shop, "field 'rlShop' and method 'onClick'");
        target.rlShop = finder.castView(view, R.id.rl_shop, "field 'rlShop'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // castView fails with the description if the view found is not the field's type, here a
        // PullToRefreshListView.
        view = finder.findRequiredView(source, R.id.plv_publish, "field 'plvPublish'");
        target.plvPublish = finder.castView(view, R.id.plv_publish, "field 'plvPublish'");
    }

    /**
     * Clears every field that bind set. The click listeners stay on the views themselves.
     */
    public void unbind(T target) {
        target.imgTitleLeft = null;
        target.tvTitleLeft = null;
        target.llTitleLeft = null;
        target.tvTitle = null;
        target.llTitleCenter = null;
        target.imgTitleRight = null;
        target.tvTitleRight = null;
        target.llTitleRight = null;
        target.rlTitle = null;
        target.tvBusiness = null;
        target.tvBusinessLine = null;
        target.rlBusiness = null;
        target.tvShop = null;
        target.tvShopLine = null;
        target.rlShop = null;
        target.plvPublish = null;
    }
}
