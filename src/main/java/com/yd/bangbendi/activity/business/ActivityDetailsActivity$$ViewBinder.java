/*
 * Binds the activity-details screen's views into the fields of an ActivityDetailsActivity, sends
 * three of them to its onClick, and clears those fields again on unbind. bind looks up each id in
 * the source and casts it to the field's declared type. For the title-left, title-right and join
 * views it also installs a debouncing listener that forwards to target.onClick. unbind nulls the
 * same fifteen fields that bind filled, so the activity no longer holds its views.
 */
package com.yd.bangbendi.activity.business;

import android.view.View;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class ActivityDetailsActivity$$ViewBinder<T extends ActivityDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup reuses the single local view, and the quoted text only names the field (and
   * method) in the error ButterKnife raises when the id is missing from source.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft'");
    target.imgTitleLeft = finder.castView(view, R.id.img_title_left, "field 'imgTitleLeft'");
    // The description names both a field and a method because this view also gets the click
    // listener below.
    view = finder.findRequiredView(source, R.id.ll_title_left, "field 'llTitleLeft' and method 'onClick'");
    target.llTitleLeft = finder.castView(view, R.id.ll_title_left, "field 'llTitleLeft'");
    // ButterKnife's debouncing listener drops a second click that arrives before the first has
    // been handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        // Each listener passes the clicked view itself, so target.onClick tells the three views
        // apart by their id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_title_right, "field 'llTitleRight' and method 'onClick'");
    target.llTitleRight = finder.castView(view, R.id.ll_title_right, "field 'llTitleRight'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_title_right, "field 'imgTitleRight'");
    target.imgTitleRight = finder.castView(view, R.id.img_title_right, "field 'imgTitleRight'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.img_title, "field 'imgTitle'");
    target.imgTitle = finder.castView(view, R.id.img_title, "field 'imgTitle'");
    view = finder.findRequiredView(source, R.id.tv_act_name, "field 'tvActName'");
    target.tvActName = finder.castView(view, R.id.tv_act_name, "field 'tvActName'");
    view = finder.findRequiredView(source, R.id.tv_places, "field 'tvPlaces'");
    target.tvPlaces = finder.castView(view, R.id.tv_places, "field 'tvPlaces'");
    view = finder.findRequiredView(source, R.id.tv_act_spare_name, "field 'tvActSpareName'");
    target.tvActSpareName = finder.castView(view, R.id.tv_act_spare_name, "field 'tvActSpareName'");
    view = finder.findRequiredView(source, R.id.tv_activity_time, "field 'tvActivityTime'");
    target.tvActivityTime = finder.castView(view, R.id.tv_activity_time, "field 'tvActivityTime'");
    view = finder.findRequiredView(source, R.id.tv_booking_phone, "field 'tvBookingPhone'");
    target.tvBookingPhone = finder.castView(view, R.id.tv_booking_phone, "field 'tvBookingPhone'");
    view = finder.findRequiredView(source, R.id.tv_merchant_name, "field 'tvMerchantName'");
    target.tvMerchantName = finder.castView(view, R.id.tv_merchant_name, "field 'tvMerchantName'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    // The generic castView returns the field's type, so this view must be a WebView in the layout
    // or the cast fails here rather than later.
    view = finder.findRequiredView(source, R.id.web_act_explain, "field 'webActExplain'");
    target.webActExplain = finder.castView(view, R.id.web_act_explain, "field 'webActExplain'");
    view = finder.findRequiredView(source, R.id.btn_join, "field 'btnJoin' and method 'onClick'");
    target.btnJoin = finder.castView(view, R.id.btn_join, "field 'btnJoin'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners stay attached to the views.
   */
  @Override public void unbind(final T target) {
    target.imgTitleLeft = null;
    target.llTitleLeft = null;
    target.llTitleRight = null;
    target.imgTitleRight = null;
    target.tvTitle = null;
    target.imgTitle = null;
    target.tvActName = null;
    target.tvPlaces = null;
    target.tvActSpareName = null;
    target.tvActivityTime = null;
    target.tvBookingPhone = null;
    target.tvMerchantName = null;
    target.tvAddress = null;
    target.webActExplain = null;
    target.btnJoin = null;
  }
}
