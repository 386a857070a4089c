/*
 * Connects the views of GoodDetailsActivity's layout to its fields and sends their clicks into its
 * one onClick method. bind looks up each view by resource id in the given source, casts it to the
 * field's widget type and stores it on the target. For clickable views, it also attaches a
 * debouncing listener that passes the view to target.onClick. unbind later nulls the stored fields
 * so the activity stops referring to the views; it does not touch the listeners that bind set.
 */
package com.yd.bangbendi.activity.business;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

/**
 * Generic over T, so a subclass of GoodDetailsActivity reuses these bindings. Every write goes
 * straight to the target's package-visible fields, so a field made private there would break this
 * class.
 */
public class GoodDetailsActivity$$ViewBinder<T extends GoodDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One reused local holds each looked-up view while its field is cast and, where needed, its
    // listener is attached.
    View view;
    // findRequiredView throws when the id is absent from the source, so every id in this method
    // must exist in the bound layout. The quoted text names the field and method that needed the
    // view, and it is used in that error.
    view = (View) finder.findRequiredView(source, R.id.ll_title_left, "field 'llTitleLeft' and method 'onClick'");
    // castView checks the view against the field's type. If the layout changes the widget class
    // behind this id, binding fails here with the field name given.
    target.llTitleLeft = (LinearLayout) finder.castView(view, R.id.ll_title_left, "field 'llTitleLeft'");
    // ButterKnife's debouncing listener drops a click that arrives while an earlier click from any
    // such listener is still being handled on the main thread, so quick taps on two views reach
    // onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to the same target.onClick, which tells them apart by view
        // id.
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_goods, "field 'tvGoods' and method 'onClick'");
    target.tvGoods = (TextView) finder.castView(view, R.id.tv_goods, "field 'tvGoods'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onClick'");
    target.tvDetail = (TextView) finder.castView(view, R.id.tv_detail, "field 'tvDetail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_evaluate, "field 'tvEvaluate' and method 'onClick'");
    target.tvEvaluate = (TextView) finder.castView(view, R.id.tv_evaluate, "field 'tvEvaluate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views bound without a method only get their field; no listener is set on them.
    view = (View) finder.findRequiredView(source, R.id.ll_center_search, "field 'llCenterSearch'");
    target.llCenterSearch = (LinearLayout) finder.castView(view, R.id.ll_center_search, "field 'llCenterSearch'");
    view = (View) finder.findRequiredView(source, R.id.img_title_share, "field 'imgTitleShare' and method 'onClick'");
    target.imgTitleShare = (ImageView) finder.castView(view, R.id.img_title_share, "field 'imgTitleShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.img_title_point, "field 'imgTitlePoint' and method 'onClick'");
    target.imgTitlePoint = (ImageView) finder.castView(view, R.id.img_title_point, "field 'imgTitlePoint'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_goods_line, "field 'tvGoodsLine'");
    target.tvGoodsLine = (TextView) finder.castView(view, R.id.tv_goods_line, "field 'tvGoodsLine'");
    view = (View) finder.findRequiredView(source, R.id.tv_detail_line, "field 'tvDetailLine'");
    target.tvDetailLine = (TextView) finder.castView(view, R.id.tv_detail_line, "field 'tvDetailLine'");
    view = (View) finder.findRequiredView(source, R.id.tv_evaluate_line, "field 'tvEvaluateLine'");
    target.tvEvaluateLine = (TextView) finder.castView(view, R.id.tv_evaluate_line, "field 'tvEvaluateLine'");
    view = (View) finder.findRequiredView(source, R.id.ll_title_right, "field 'llTitleRight'");
    target.llTitleRight = (LinearLayout) finder.castView(view, R.id.ll_title_right, "field 'llTitleRight'");
    view = (View) finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = (RelativeLayout) finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = (View) finder.findRequiredView(source, R.id.fl_center, "field 'flCenter'");
    target.flCenter = (FrameLayout) finder.castView(view, R.id.fl_center, "field 'flCenter'");
    view = (View) finder.findRequiredView(source, R.id.tv_the_store, "field 'tvTheStore' and method 'onClick'");
    target.tvTheStore = (TextView) finder.castView(view, R.id.tv_the_store, "field 'tvTheStore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft'");
    target.imgTitleLeft = (ImageView) finder.castView(view, R.id.img_title_left, "field 'imgTitleLeft'");
    view = (View) finder.findRequiredView(source, R.id.tv_collection, "field 'tvCollection' and method 'onClick'");
    target.tvCollection = (TextView) finder.castView(view, R.id.tv_collection, "field 'tvCollection'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btn_distribute, "field 'btnDistribute' and method 'onClick'");
    target.btnDistribute = (Button) finder.castView(view, R.id.btn_distribute, "field 'btnDistribute'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btn_buy_now, "field 'btnBuyNow' and method 'onClick'");
    target.btnBuyNow = (Button) finder.castView(view, R.id.btn_buy_now, "field 'btnBuyNow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_the_shopping, "field 'tvTheShopping' and method 'onClick'");
    target.tvTheShopping = (TextView) finder.castView(view, R.id.tv_the_shopping, "field 'tvTheShopping'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_chat_business is bound for its click only and no field is assigned. The id must still be
    // present in the layout, and unbind has nothing to clear for it.
    view = (View) finder.findRequiredView(source, R.id.tv_chat_business, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulls every field that bind assigned, in the same order. The chat view is not listed because
    // bind never stored it.
    target.llTitleLeft = null;
    target.tvGoods = null;
    target.tvDetail = null;
    target.tvEvaluate = null;
    target.llCenterSearch = null;
    target.imgTitleShare = null;
    target.imgTitlePoint = null;
    target.tvGoodsLine = null;
    target.tvDetailLine = null;
    target.tvEvaluateLine = null;
    target.llTitleRight = null;
    target.rlTitle = null;
    target.flCenter = null;
    target.tvTheStore = null;
    target.imgTitleLeft = null;
    target.tvCollection = null;
    target.btnDistribute = null;
    target.btnBuyNow = null;
    target.tvTheShopping = null;
  }
}
