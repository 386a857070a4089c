/*
 * Connects the coupon list screen's views to MerchantCouponListActivity fields and sends clicks on
 * the two title-bar containers to its onClick. bind finds each id in source, casts the view to the
 * field's type and stores it on target. It also adds click listeners to ll_title_left and
 * ll_title_right. unbind sets all thirteen fields back to null.
 */
package com.yd.bangbendi.activity.MerchantCenter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

public class MerchantCouponListActivity$$ViewBinder<T extends com.yd.bangbendi.activity.MerchantCenter.MerchantCouponListActivity>
        implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup is required, so a layout without one of these ids makes bind fail with the
     * description naming the missing field.
     */
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft'");
        target.imgTitleLeft = finder.castView(view, R.id.img_title_left, "field 'imgTitleLeft'");
        view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
        target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
        view = finder.findRequiredView(source, R.id.ll_title_left, "field 'llTitleLeft' and method 'onClick'");
        target.llTitleLeft = finder.castView(view, R.id.ll_title_left, "field 'llTitleLeft'");
        // The debouncing listener filters quick repeat clicks and then passes the clicked view to
        // target.onClick.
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
        // The right container uses the same onClick, which decides what to do from the view id.
        view = finder.findRequiredView(source, R.id.ll_title_right, "field 'llTitleRight' and method 'onClick'");
        target.llTitleRight = finder.castView(view, R.id.ll_title_right, "field 'llTitleRight'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
        target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
        // lvCoupon and the llEmpy placeholder group are the pair the activity toggles between.
        view = finder.findRequiredView(source, R.id.lv_coupon, "field 'lvCoupon'");
        target.lvCoupon = finder.castView(view, R.id.lv_coupon, "field 'lvCoupon'");
        view = finder.findRequiredView(source, R.id.img_empy_describe, "field 'imgEmpyDescribe'");
        target.imgEmpyDescribe = finder.castView(view, R.id.img_empy_describe, "field 'imgEmpyDescribe'");
        view = finder.findRequiredView(source, R.id.tv_empy_describe, "field 'tvEmpyDescribe'");
        target.tvEmpyDescribe = finder.castView(view, R.id.tv_empy_describe, "field 'tvEmpyDescribe'");
        view = finder.findRequiredView(source, R.id.ll_empy, "field 'llEmpy'");
        target.llEmpy = finder.castView(view, R.id.ll_empy, "field 'llEmpy'");
    }

    /**
     * Clears the same fields that bind filled. Listeners already attached to the views are left in
     * place.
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
        target.lvCoupon = null;
        target.imgEmpyDescribe = null;
        target.tvEmpyDescribe = null;
        target.llEmpy = null;
    }
}
