/*
 * Connects the gold-coin item screen to its layout. bind looks up each view by resource id in
 * source, casts it into the matching field of target, and gives four of those views a click
 * listener that calls target.onClick. unbind sets the same fields back to null. bind must run
 * before the activity reads any bound field. ButterKnife's findRequiredView fails with the quoted
 * description when an id is not in the layout, so every listed id has to exist there.
 */
package com.yd.bangbendi.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

/**
 * Typed on the activity, so each assignment writes a concrete field of that class directly.
 */
public class GoldCoinsDetails$$ViewBinder<T extends com.yd.bangbendi.activity.GoldCoinsDetails> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One View variable is reused for every lookup, so each listener is attached right after its
    // own lookup, before view is reassigned.
    View view;
    view = finder.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft'");
    target.imgTitleLeft = finder.castView(view, R.id.img_title_left, "field 'imgTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    // The description names both the field and the click method, so an error for a missing id
    // mentions both bindings.
    view = finder.findRequiredView(source, R.id.ll_title_left, "field 'llTitleLeft' and method 'onClick'");
    target.llTitleLeft = finder.castView(view, R.id.ll_title_left, "field 'llTitleLeft'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap on the back area
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // Passes the clicked view on, so onClick can branch on its id.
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
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.integral, "field 'integral'");
    target.integral = finder.castView(view, R.id.integral, "field 'integral'");
    view = finder.findRequiredView(source, R.id.stock, "field 'stock'");
    target.stock = finder.castView(view, R.id.stock, "field 'stock'");
    view = finder.findRequiredView(source, R.id.title_one, "field 'titleOne'");
    target.titleOne = finder.castView(view, R.id.title_one, "field 'titleOne'");
    view = finder.findRequiredView(source, R.id.wv_webview, "field 'wvWebview'");
    target.wvWebview = finder.castView(view, R.id.wv_webview, "field 'wvWebview'");
    view = finder.findRequiredView(source, R.id.scrollview, "field 'scrollview'");
    target.scrollview = finder.castView(view, R.id.scrollview, "field 'scrollview'");
    view = finder.findRequiredView(source, R.id.tv, "field 'tv'");
    target.tv = finder.castView(view, R.id.tv, "field 'tv'");
    view = finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
    target.tv2 = finder.castView(view, R.id.tv2, "field 'tv2'");
    // The exchange button gets the same debounced route to onClick, where login, coins and stock
    // are checked.
    view = finder.findRequiredView(source, R.id.exchange, "field 'exchange' and method 'onClick'");
    target.exchange = finder.castView(view, R.id.exchange, "field 'exchange'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
    target.rl = finder.castView(view, R.id.rl, "field 'rl'");
    // The minus icon also routes to onClick, which lowers the quantity and recomputes the total.
    view = finder.findRequiredView(source, R.id.subicon, "field 'subicon' and method 'onClick'");
    target.subicon = finder.castView(view, R.id.subicon, "field 'subicon'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // The layout id is num but the field is num_tv, so the resource name and the field name differ
    // here.
    view = finder.findRequiredView(source, R.id.num, "field 'num_tv'");
    target.num_tv = finder.castView(view, R.id.num, "field 'num_tv'");
    // The plus icon routes to onClick, which raises the quantity and recomputes the total.
    view = finder.findRequiredView(source, R.id.addicon, "field 'addicon' and method 'onClick'");
    target.addicon = finder.castView(view, R.id.addicon, "field 'addicon'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_num, "field 'rlNum'");
    target.rlNum = finder.castView(view, R.id.rl_num, "field 'rlNum'");
  }

  /**
   * Clears every field that bind set, in the same order, so the activity stops holding references
   * to the views. The click listeners stay attached to the views themselves.
   */
  @Override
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
    target.img = null;
    target.title = null;
    target.integral = null;
    target.stock = null;
    target.titleOne = null;
    target.wvWebview = null;
    target.scrollview = null;
    target.tv = null;
    target.tv2 = null;
    target.exchange = null;
    target.rl = null;
    target.subicon = null;
    target.num_tv = null;
    target.addicon = null;
    target.rlNum = null;
  }
}
