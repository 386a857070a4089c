/*
 * Connects CouponsDetailActivity's layout views to its fields and its click handler. bind looks up
 * each view by resource id in source, casts it to the field's type and stores it on the target;
 * unbind sets those same fields back to null. Three views get a debouncing click listener that
 * forwards the clicked view to target.onClick, which switches on the view id: the left and right
 * title containers and the receive button. bind must run after the layout is set, because every
 * lookup is required and fails if its id is absent.
 */
package com.yd.bangbendi.activity.business;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

public class CouponsDetailActivity$$ViewBinder<T extends CouponsDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The single local view is reused for every lookup. The description string passed with each id
   * is only used in the error raised when a required view is missing.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft'");
    target.imgTitleLeft = finder.castView(view, R.id.img_title_left, "field 'imgTitleLeft'");
    view = finder.findRequiredView(source, R.id.ll_title_left, "field 'llTitleLeft' and method 'onClick'");
    target.llTitleLeft = finder.castView(view, R.id.ll_title_left, "field 'llTitleLeft'");
    // DebouncingOnClickListener ignores repeated clicks in quick succession, so a fast double tap
    // reaches onClick once. The view p0 is passed on so onClick can tell the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_title_right, "field 'imgTitleRight'");
    target.imgTitleRight = finder.castView(view, R.id.img_title_right, "field 'imgTitleRight'");
    view = finder.findRequiredView(source, R.id.ll_title_right, "field 'llTitleRight' and method 'onClick'");
    target.llTitleRight = finder.castView(view, R.id.ll_title_right, "field 'llTitleRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_coupons_title, "field 'tvCouponsTitle'");
    target.tvCouponsTitle = finder.castView(view, R.id.tv_coupons_title, "field 'tvCouponsTitle'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_term_of_validity_top, "field 'tvTermOfValidityTop'");
    target.tvTermOfValidityTop = finder.castView(view, R.id.tv_term_of_validity_top, "field 'tvTermOfValidityTop'");
    view = finder.findRequiredView(source, R.id.tv_coupons_price, "field 'tvCouponsPrice'");
    target.tvCouponsPrice = finder.castView(view, R.id.tv_coupons_price, "field 'tvCouponsPrice'");
    view = finder.findRequiredView(source, R.id.tv_term_of_validity, "field 'tvTermOfValidity'");
    target.tvTermOfValidity = finder.castView(view, R.id.tv_term_of_validity, "field 'tvTermOfValidity'");
    view = finder.findRequiredView(source, R.id.tv_coupons_time, "field 'tvCouponsTime'");
    target.tvCouponsTime = finder.castView(view, R.id.tv_coupons_time, "field 'tvCouponsTime'");
    // The receive button shares the same onClick as the two title containers; its case there opens
    // the name and phone popup.
    view = finder.findRequiredView(source, R.id.btn_receive, "field 'btnReceive' and method 'onClick'");
    target.btnReceive = finder.castView(view, R.id.btn_receive, "field 'btnReceive'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // The web view gets no listener here. The activity sets its JavaScript setting and its own
    // client after binding.
    view = finder.findRequiredView(source, R.id.web_coupons_content, "field 'webCouponsContent'");
    target.webCouponsContent = finder.castView(view, R.id.web_coupons_content, "field 'webCouponsContent'");
  }

  /**
   * Clears only the fields that bind assigned; the click listeners set on the views are not
   * removed here.
   */
  @Override public void unbind(T target) {
    target.imgTitleLeft = null;
    target.llTitleLeft = null;
    target.imgTitleRight = null;
    target.llTitleRight = null;
    target.tvTitle = null;
    target.tvCouponsTitle = null;
    target.tvPrice = null;
    target.tvTermOfValidityTop = null;
    target.tvCouponsPrice = null;
    target.tvTermOfValidity = null;
    target.tvCouponsTime = null;
    target.btnReceive = null;
    target.webCouponsContent = null;
  }
}
