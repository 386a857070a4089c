/*
 * Binds the confirmation screen's views into the activity's fields and sends clicks on the back
 * area, the information row and the next button to the activity's onClick(View). bind must run
 * before the activity reads any of these fields, which ButterKnife.bind(this) in onCreate does.
 * unbind clears the same ten fields so the activity stops holding the views.
 */
package com.yd.bangbendi.activity.business;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

public class ConfirmationActivity$$ViewBinder<T extends com.yd.bangbendi.activity.business.ConfirmationActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the inflated layout has no view with
    // this id, so every id bound here must exist in the layout. castView then casts the view to
    // the field's declared type.
    view = finder.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft'");
    target.imgTitleLeft = finder.castView(view, R.id.img_title_left, "field 'imgTitleLeft'");
    view = finder.findRequiredView(source, R.id.ll_title_left, "field 'llTitleLeft' and method 'onClick'");
    target.llTitleLeft = finder.castView(view, R.id.ll_title_left, "field 'llTitleLeft'");
    // DebouncingOnClickListener collapses rapid repeated clicks into one and then calls doClick.
    // doClick passes the clicked view on so onClick can switch on its id. The same pattern repeats
    // below for the information row and the next button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rl_information, "field 'rlInformation' and method 'onClick'");
    target.rlInformation = finder.castView(view, R.id.rl_information, "field 'rlInformation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_server_type, "field 'tvServerType'");
    target.tvServerType = finder.castView(view, R.id.tv_server_type, "field 'tvServerType'");
    view = finder.findRequiredView(source, R.id.tv_term_validity, "field 'tvTermValidity'");
    target.tvTermValidity = finder.castView(view, R.id.tv_term_validity, "field 'tvTermValidity'");
    view = finder.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName'");
    target.tvShopName = finder.castView(view, R.id.tv_shop_name, "field 'tvShopName'");
    view = finder.findRequiredView(source, R.id.tv_server_price, "field 'tvServerPrice'");
    target.tvServerPrice = finder.castView(view, R.id.tv_server_price, "field 'tvServerPrice'");
    view = finder.findRequiredView(source, R.id.tv_total_price, "field 'tvTotalPrice'");
    target.tvTotalPrice = finder.castView(view, R.id.tv_total_price, "field 'tvTotalPrice'");
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Sets each field bound above to null, so the activity must not use them after this call.
   */
  @Override public void unbind(T target) {
    target.imgTitleLeft = null;
    target.llTitleLeft = null;
    target.tvTitle = null;
    target.rlInformation = null;
    target.tvServerType = null;
    target.tvTermValidity = null;
    target.tvShopName = null;
    target.tvServerPrice = null;
    target.tvTotalPrice = null;
    target.btnNext = null;
  }
}
