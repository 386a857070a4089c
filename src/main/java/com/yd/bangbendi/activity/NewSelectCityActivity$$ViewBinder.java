/*
 * Binds the city-picking screen's views to the activity's fields by resource id. It also sends
 * clicks on three of those views to the activity's single onClick handler. unbind later clears the
 * stored fields.
 */
package com.yd.bangbendi.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

/**
 * bind must run after the activity's layout is set, because every lookup reads from source. It
 * assigns each field in turn and attaches the click listeners as it goes.
 */
public class NewSelectCityActivity$$ViewBinder<T extends com.yd.bangbendi.activity.NewSelectCityActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error quoting the description string when the id is missing
    // from the layout, so every id listed here must exist in activity_new_select.
    view = finder.findRequiredView(source, R.id.activity_new_select, "field 'rlNewSelect'");
    target.rlNewSelect = finder.castView(view, R.id.activity_new_select, "field 'rlNewSelect'");
    view = finder.findRequiredView(source, R.id.sidrbar, "field 'sideBar'");
    target.sideBar = finder.castView(view, R.id.sidrbar, "field 'sideBar'");
    view = finder.findRequiredView(source, R.id.dialog, "field 'dialog'");
    target.dialog = finder.castView(view, R.id.dialog, "field 'dialog'");
    // The same view is stored in a field and also given a listener, so the description names both
    // uses.
    view = finder.findRequiredView(source, R.id.ll_title_right, "field 'llTitleRight' and method 'onClick'");
    target.llTitleRight = finder.castView(view, R.id.ll_title_right, "field 'llTitleRight'");
    // DebouncingOnClickListener ignores further clicks until the main thread has re-enabled it, so
    // rapid taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.lv_city, "field 'lvCity'");
    target.lvCity = finder.castView(view, R.id.lv_city, "field 'lvCity'");
    view = finder.findRequiredView(source, R.id.tv_gps, "field 'tvGps' and method 'onClick'");
    target.tvGps = finder.castView(view, R.id.tv_gps, "field 'tvGps'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_gps_hint, "field 'tvGpsHint'");
    target.tvGpsHint = finder.castView(view, R.id.tv_gps_hint, "field 'tvGpsHint'");
    view = finder.findRequiredView(source, R.id.filter_edit, "field 'clearEdt'");
    target.clearEdt = finder.castView(view, R.id.filter_edit, "field 'clearEdt'");
    // rl_location only gets a listener and no field holds it, so unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.rl_location, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls each bound field so the activity no longer holds the views. Listeners attached in bind
   * are left on the views.
   */
  @Override public void unbind(T target) {
    target.rlNewSelect = null;
    target.sideBar = null;
    target.dialog = null;
    target.llTitleRight = null;
    target.tvTitleRight = null;
    target.tvTitle = null;
    target.lvCity = null;
    target.tvGps = null;
    target.tvGpsHint = null;
    target.clearEdt = null;
  }
}
