/*
 * Binds ReceiveCouponsOkActivity's six view fields by id and forwards clicks on the back area and
 * the show-all label to its onClick; unbind clears those same fields.
 */
package com.yd.bangbendi.activity.business;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

import view.MyListView;

public class ReceiveCouponsOkActivity$$ViewBinder<T extends ReceiveCouponsOkActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * Each view is required and is cast to its field's type. A missing id or a wrong type fails with
   * an error naming the quoted field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_title_left, "field 'llTitleLeft' and method 'onClick'");
    target.llTitleLeft = (LinearLayout) finder.castView(view, R.id.ll_title_left, "field 'llTitleLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field imgLeft is bound to img_title_left, so the field name and the id differ here;
    // renaming either one means updating this line.
    view = finder.findRequiredView(source, R.id.img_title_left, "field 'imgLeft'");
    target.imgLeft = (ImageView) finder.castView(view, R.id.img_title_left, "field 'imgLeft'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_user_coupons, "field 'tvUserCoupons'");
    target.tvUserCoupons = (TextView) finder.castView(view, R.id.tv_user_coupons, "field 'tvUserCoupons'");
    view = finder.findRequiredView(source, R.id.mlv_coupons, "field 'mlvCoupons'");
    target.mlvCoupons = (MyListView) finder.castView(view, R.id.mlv_coupons, "field 'mlvCoupons'");
    view = finder.findRequiredView(source, R.id.tv_add_all, "field 'tvAddAll' and method 'onClick'");
    target.tvAddAll = (TextView) finder.castView(view, R.id.tv_add_all, "field 'tvAddAll'");
    // The debounced listener passes the clicked view to onClick, which tells the back area and the
    // label apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are nulled; the listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.llTitleLeft = null;
    target.imgLeft = null;
    target.tvTitle = null;
    target.tvUserCoupons = null;
    target.mlvCoupons = null;
    target.tvAddAll = null;
  }
}
