/*
 * Connects SelectCityActivity's fields and click handling to its layout. bind finds each required
 * view in source by its R.id and casts it into the matching field of target. For the GPS text, the
 * title-bar back image and the location row it also attaches a DebouncingOnClickListener that
 * forwards to target.onClick. unbind clears the nine fields that bind assigned. A missing or
 * wrongly typed view makes the required lookup fail, and the quoted field or method text names the
 * member in the error.
 */
package com.yd.bangbendi.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;
import com.yd.bangbendi.custom.ClearEditText;
import com.yd.bangbendi.custom.SideBar;

public class SelectCityActivity$$ViewBinder<T extends com.yd.bangbendi.activity.SelectCityActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local holds each lookup in turn, so each listener below must be attached before the next
    // lookup replaces the view it refers to.
    View view;
    view = finder.findRequiredView(source, R.id.rl_city, "field 'rlCity'");
    target.rlCity = finder.castView(view, R.id.rl_city, "field 'rlCity'");
    view = finder.findRequiredView(source, R.id.country_lvcountry, "field 'sortListView'");
    target.sortListView = finder.castView(view, R.id.country_lvcountry, "field 'sortListView'");
    view = finder.findRequiredView(source, R.id.sidrbar, "field 'sideBar'");
    target.sideBar = finder.castView(view, R.id.sidrbar, "field 'sideBar'");
    view = finder.findRequiredView(source, R.id.dialog, "field 'dialog'");
    target.dialog = finder.castView(view, R.id.dialog, "field 'dialog'");
    view = finder.findRequiredView(source, R.id.filter_edit, "field 'clearEdt'");
    target.clearEdt = finder.castView(view, R.id.filter_edit, "field 'clearEdt'");
    view = finder.findRequiredView(source, R.id.tv_gps, "field 'tvGps' and method 'onClick'");
    target.tvGps = finder.castView(view, R.id.tv_gps, "field 'tvGps'");
    // The debouncing listener drops rapid repeat taps, so only one reaches onClick. All three
    // listeners forward to the same onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_gps_hint, "field 'tvGpsHint'");
    target.tvGpsHint = finder.castView(view, R.id.tv_gps_hint, "field 'tvGpsHint'");
    view = finder.findRequiredView(source, R.id.rg_region, "field 'rgRegion'");
    target.rgRegion = finder.castView(view, R.id.rg_region, "field 'rgRegion'");
    view = finder.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft' and method 'onClick'");
    target.imgTitleLeft = finder.castView(view, R.id.img_title_left, "field 'imgTitleLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    // The location row is looked up only for its click handler and has no field, which is why
    // unbind does not touch it.
    view = finder.findRequiredView(source, R.id.rl_location, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only fields are cleared here; listeners stay attached to the views themselves.
    target.rlCity = null;
    target.sortListView = null;
    target.sideBar = null;
    target.dialog = null;
    target.clearEdt = null;
    target.tvGps = null;
    target.tvGpsHint = null;
    target.rgRegion = null;
    target.imgTitleLeft = null;
  }
}
