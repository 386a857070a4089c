/*
 * Resolves every header, grid and list view of the service-type screen by id into the activity's
 * fields. Clicks on the left header area go to the activity's onClick(View) through a debounced
 * listener. Each lookup is required, so a layout lacking any of these ids makes bind throw. unbind
 * later clears all twelve stored fields but leaves the listener attached.
 */
package com.yd.bangbendi.activity.user;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

public class SelectServiceTypeActivity$$ViewBinder<T extends SelectServiceTypeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft'");
    target.imgTitleLeft = finder.castView(view, R.id.img_title_left, "field 'imgTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    // This view serves as both a field and a click source, so its listener is set right after the
    // cast, before the local view is reused for the next id.
    view = finder.findRequiredView(source, R.id.ll_title_left, "field 'llTitleLeft' and method 'onClick'");
    target.llTitleLeft = finder.castView(view, R.id.ll_title_left, "field 'llTitleLeft'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          // Passes the clicked view along so onClick can switch on its id.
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
    // gdHot is bound as a field only; no listener is attached to it here.
    view = finder.findRequiredView(source, R.id.gd_hot, "field 'gdHot'");
    target.gdHot = finder.castView(view, R.id.gd_hot, "field 'gdHot'");
    view = finder.findRequiredView(source, R.id.lv_service_type, "field 'lvServiceType'");
    target.lvServiceType = finder.castView(view, R.id.lv_service_type, "field 'lvServiceType'");
    view = finder.findRequiredView(source, R.id.activity_select_service_type, "field 'activitySelectServiceType'");
    target.activitySelectServiceType = finder.castView(view, R.id.activity_select_service_type, "field 'activitySelectServiceType'");
  }

  /**
   * Nulls each of the twelve fields bound above so the activity no longer holds its views.
   */
  @Override public void unbind(T target) {
    target.imgTitleLeft = null;
    target.tvTitleLeft = null;
    target.llTitleLeft = null;
    target.tvTitle = null;
    target.llTitleCenter = null;
    target.imgTitleRight = null;
    target.tvTitleRight = null;
    target.llTitleRight = null;
    target.rlTitle = null;
    target.gdHot = null;
    target.lvServiceType = null;
    target.activitySelectServiceType = null;
  }
}
