/*
 * Connects ShopManagementActivity's title bar and shop list fields to its layout. Each id is
 * looked up as required, cast to its field type and stored on the target. Click listeners go on
 * the left and right title containers, not on the image or text inside them, and forward to
 * target.onClick, which tells the two apart by id. unbind nulls each field that bind set.
 */
package com.yd.bangbendi.activity.business;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

public class ShopManagementActivity$$ViewBinder<T extends com.yd.bangbendi.activity.business.ShopManagementActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The left image gets no listener of its own; the click handler is attached to its container,
    // ll_title_left, further down.
    view = finder.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft'");
    target.imgTitleLeft = (ImageView) finder.castView(view, R.id.img_title_left, "field 'imgTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = (TextView) finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = (RelativeLayout) finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.lv_shop, "field 'lvShop'");
    target.lvShop = (ListView) finder.castView(view, R.id.lv_shop, "field 'lvShop'");
    view = finder.findRequiredView(source, R.id.ll_title_left, "field 'llTitleLeft' and method 'onClick'");
    target.llTitleLeft = (LinearLayout) finder.castView(view, R.id.ll_title_left, "field 'llTitleLeft'");
    // A repeat tap that lands before this listener re-enables is dropped, so a quick double tap on
    // the back area calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_title_right, "field 'llTitleRight' and method 'onClick'");
    target.llTitleRight = (LinearLayout) finder.castView(view, R.id.ll_title_right, "field 'llTitleRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.imgTitleLeft = null;
    target.tvTitle = null;
    target.tvTitleRight = null;
    target.rlTitle = null;
    target.lvShop = null;
    target.llTitleLeft = null;
    target.llTitleRight = null;
  }
}
