/*
 * Binds the views of OverseasCityActivity's layout to its fields and routes three views' clicks to
 * its onClick. For each id, bind looks the view up with findRequiredView, which fails with the
 * quoted description if the view is absent, then casts it to the field's type. unbind later sets
 * the ten bound fields back to null.
 */
package com.yd.bangbendi.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;
import com.yd.bangbendi.custom.ClearEditText;
import com.yd.bangbendi.custom.SideBar;

/**
 * Each id is resolved against source through the ButterKnife Finder, so the same binder serves
 * whatever source object bind is given.
 */
public class OverseasCityActivity$$ViewBinder<T extends OverseasCityActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The rl_group view is stored in the field named rlCity; the description string names the
    // field, not the id.
    view = finder.findRequiredView(source, R.id.rl_group, "field 'rlCity'");
    target.rlCity = finder.castView(view, R.id.rl_group, "field 'rlCity'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.ll_title_left, "field 'llTitleLeft'");
    target.llTitleLeft = finder.castView(view, R.id.ll_title_left, "field 'llTitleLeft'");
    // This view is both stored and clicked, so its description names both the field and the method
    // for the failure message.
    view = finder.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft' and method 'onClick'");
    target.imgTitleLeft = finder.castView(view, R.id.img_title_left, "field 'imgTitleLeft'");
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding each accepted click to
    // target.onClick with the clicked view.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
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
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_gps_hint, "field 'tvGpsHint'");
    target.tvGpsHint = finder.castView(view, R.id.tv_gps_hint, "field 'tvGpsHint'");
    // rl_location is bound for its click only, with no field, so unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.rl_location, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the fields are cleared; the listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.rlCity = null;
    target.tvTitle = null;
    target.llTitleLeft = null;
    target.imgTitleLeft = null;
    target.sortListView = null;
    target.sideBar = null;
    target.dialog = null;
    target.clearEdt = null;
    target.tvGps = null;
    target.tvGpsHint = null;
  }
}
