/*
 * Looks up the activity's views by resource ID, stores them in its fields and routes clicks into
 * its single onClick method. bind must run after the activity's content view is set, since every
 * lookup searches that view tree. Fields are assigned in layout-ID order, and each click listener
 * is attached right after its field is set. unbind reverses only the field assignments and leaves
 * listeners in place on the views.
 */
package com.yd.bangbendi.activity.business;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

/**
 * Typed on T extends the activity, so the same binder also serves subclasses that inherit these
 * package-visible fields.
 */
public class GoodDistributionDetaileActivity$$ViewBinder<T extends GoodDistributionDetaileActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
     // One local is reused for every lookup, and each cast below starts from whatever view was
     // fetched just before it.
     View view;
     // findRequiredView fails at once with the quoted description when the ID is absent, so a
     // layout missing any of these views breaks binding instead of leaving a null field.
     view = (View) finder.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft'");
        // castView checks that the found view really is the declared widget type, which protects
        // the field's static type.
        target.imgTitleLeft = (ImageView) finder.castView(view, R.id.img_title_left, "field 'imgTitleLeft'");
     // The description names both the field and the method, so an error message says that the
     // click handler depended on this view too.
     view = (View) finder.findRequiredView(source, R.id.ll_title_left, "field 'llTitleLeft' and method 'onClick'");
        target.llTitleLeft = (LinearLayout) finder.castView(view, R.id.ll_title_left, "field 'llTitleLeft'");
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap here calls the
        // handler only once.
        view.setOnClickListener(
            new butterknife.internal.DebouncingOnClickListener() {
              @Override public void doClick(
                                            View p0
              ) {
                // Every listener forwards the clicked view itself, and the activity switches on
                // its ID to choose the action.
                target.onClick(p0);
              }
            });
     view = (View) finder.findRequiredView(source, R.id.tv_goods, "field 'tvGoods' and method 'onClick'");
        target.tvGoods = (TextView) finder.castView(view, R.id.tv_goods, "field 'tvGoods'");
        view.setOnClickListener(
            new butterknife.internal.DebouncingOnClickListener() {
              @Override public void doClick(
                                            View p0
              ) {
                target.onClick(p0);
              }
            });
     // The underline views get fields but no listener; only the tab text views above and beside
     // them react to taps.
     view = (View) finder.findRequiredView(source, R.id.tv_goods_line, "field 'tvGoodsLine'");
        target.tvGoodsLine = (TextView) finder.castView(view, R.id.tv_goods_line, "field 'tvGoodsLine'");
     view = (View) finder.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onClick'");
        target.tvDetail = (TextView) finder.castView(view, R.id.tv_detail, "field 'tvDetail'");
        view.setOnClickListener(
            new butterknife.internal.DebouncingOnClickListener() {
              @Override public void doClick(
                                            View p0
              ) {
                target.onClick(p0);
              }
            });
     view = (View) finder.findRequiredView(source, R.id.tv_detail_line, "field 'tvDetailLine'");
        target.tvDetailLine = (TextView) finder.castView(view, R.id.tv_detail_line, "field 'tvDetailLine'");
     view = (View) finder.findRequiredView(source, R.id.tv_evaluate, "field 'tvEvaluate' and method 'onClick'");
        target.tvEvaluate = (TextView) finder.castView(view, R.id.tv_evaluate, "field 'tvEvaluate'");
        view.setOnClickListener(
            new butterknife.internal.DebouncingOnClickListener() {
              @Override public void doClick(
                                            View p0
              ) {
                target.onClick(p0);
              }
            });
     view = (View) finder.findRequiredView(source, R.id.tv_evaluate_line, "field 'tvEvaluateLine'");
        target.tvEvaluateLine = (TextView) finder.castView(view, R.id.tv_evaluate_line, "field 'tvEvaluateLine'");
     // The search box, title point and right title area are bound for field access only and never
     // call onClick.
     view = (View) finder.findRequiredView(source, R.id.ll_center_search, "field 'llCenterSearch'");
        target.llCenterSearch = (LinearLayout) finder.castView(view, R.id.ll_center_search, "field 'llCenterSearch'");
     view = (View) finder.findRequiredView(source, R.id.img_title_point, "field 'imgTitlePoint'");
        target.imgTitlePoint = (ImageView) finder.castView(view, R.id.img_title_point, "field 'imgTitlePoint'");
     view = (View) finder.findRequiredView(source, R.id.ll_title_right, "field 'llTitleRight'");
        target.llTitleRight = (LinearLayout) finder.castView(view, R.id.ll_title_right, "field 'llTitleRight'");
     view = (View) finder.findRequiredView(source, R.id.fl_center, "field 'flCenter'");
        target.flCenter = (FrameLayout) finder.castView(view, R.id.fl_center, "field 'flCenter'");
     view = (View) finder.findRequiredView(source, R.id.btn_distribute, "field 'btnDistribute' and method 'onClick'");
        target.btnDistribute = (Button) finder.castView(view, R.id.btn_distribute, "field 'btnDistribute'");
        view.setOnClickListener(
            new butterknife.internal.DebouncingOnClickListener() {
              @Override public void doClick(
                                            View p0
              ) {
                target.onClick(p0);
              }
            });
     view = (View) finder.findRequiredView(source, R.id.btn_buy_now, "field 'btnBuyNow' and method 'onClick'");
        target.btnBuyNow = (Button) finder.castView(view, R.id.btn_buy_now, "field 'btnBuyNow'");
        view.setOnClickListener(
            new butterknife.internal.DebouncingOnClickListener() {
              @Override public void doClick(
                                            View p0
              ) {
                target.onClick(p0);
              }
            });
     view = (View) finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
        target.llBottom = (LinearLayout) finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
     // The floating distribution image takes the same onClick path as the share text in the title
     // bar.
     view = (View) finder.findRequiredView(source, R.id.img_distribution_float, "field 'imgDistributionFloat' and method 'onClick'");
        target.imgDistributionFloat = (ImageView) finder.castView(view, R.id.img_distribution_float, "field 'imgDistributionFloat'");
        view.setOnClickListener(
            new butterknife.internal.DebouncingOnClickListener() {
              @Override public void doClick(
                                            View p0
              ) {
                target.onClick(p0);
              }
            });
    // The share text is fetched only to attach a listener and has no field, so unbind has nothing
    // to clear for it.
    view = (View) finder.findRequiredView(source, R.id.tv_title_share, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
         View p0
        ) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind(T target) {
        target.imgTitleLeft = null;
        target.llTitleLeft = null;
        target.tvGoods = null;
        target.tvGoodsLine = null;
        target.tvDetail = null;
        target.tvDetailLine = null;
        target.tvEvaluate = null;
        target.tvEvaluateLine = null;
        target.llCenterSearch = null;
        target.imgTitlePoint = null;
        target.llTitleRight = null;
        target.flCenter = null;
        target.btnDistribute = null;
        target.btnBuyNow = null;
        target.llBottom = null;
        target.imgDistributionFloat = null;
    }
}
