/*
 * Looks up each view of the referrals screen by its resource id and stores it in the matching
 * field of the target activity. It also attaches click listeners to the left and right title
 * containers, so a tap on either reaches target.onClick. findRequiredView throws when an id is
 * absent, so the layout must contain every view listed here. unbind sets the same thirteen fields
 * back to null, so the activity no longer holds the views.
 */
package com.yd.bangbendi.activity.business;

import android.view.View;

import com.yd.bangbendi.R;

public class BusinessMyreferrals$$ViewBinder<T extends com.yd.bangbendi.activity.business.BusinessMyreferrals> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * source is handed to the finder, which resolves each id inside it. The single local view
   * variable is reused for every lookup, so each setOnClickListener call attaches to the view
   * found just before it.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description is used only in the error message raised when the id is missing or
    // the view cannot be cast to the field's type.
    view = finder.findRequiredView(source, R.id.tv_merchantname, "field 'tvMerchantname'");
    target.tvMerchantname = finder.castView(view, R.id.tv_merchantname, "field 'tvMerchantname'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.ll_title, "field 'llTitle'");
    target.llTitle = finder.castView(view, R.id.ll_title, "field 'llTitle'");
    view = finder.findRequiredView(source, R.id.lv_business, "field 'lvBusiness'");
    target.lvBusiness = finder.castView(view, R.id.lv_business, "field 'lvBusiness'");
    view = finder.findRequiredView(source, R.id.sum, "field 'sum'");
    target.sum = finder.castView(view, R.id.sum, "field 'sum'");
    view = finder.findRequiredView(source, R.id.totalmoney, "field 'totalmoney'");
    target.totalmoney = finder.castView(view, R.id.totalmoney, "field 'totalmoney'");
    view = finder.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft'");
    target.imgTitleLeft = finder.castView(view, R.id.img_title_left, "field 'imgTitleLeft'");
    // The description names both a field and a method because this view gets a click listener
    // right after being stored.
    view = finder.findRequiredView(source, R.id.ll_title_left, "field 'llTitleLeft' and method 'onClick'");
    target.llTitleLeft = finder.castView(view, R.id.ll_title_left, "field 'llTitleLeft'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // calls onClick only once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // target is declared final so this anonymous listener can capture it; one onClick serves
          // both title containers and tells them apart by view id.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.ll_title_right, "field 'llTitleRight' and method 'onClick'");
    target.llTitleRight = finder.castView(view, R.id.ll_title_right, "field 'llTitleRight'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the fields are cleared; the listeners set in bind stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.tvMerchantname = null;
    target.tvTime = null;
    target.tvPrice = null;
    target.tvStatus = null;
    target.llTitle = null;
    target.lvBusiness = null;
    target.sum = null;
    target.totalmoney = null;
    target.imgTitleLeft = null;
    target.llTitleLeft = null;
    target.tvTitle = null;
    target.tvTitleRight = null;
    target.llTitleRight = null;
  }
}
