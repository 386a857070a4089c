/*
 * Looks up each view the activity needs from the source by id, stores it in the matching target
 * field, and wires the close image to the activity's no-argument onClick through a debounced
 * listener. Every lookup is required, so bind has to run after the layout is set, and a layout
 * lacking any of these ids makes it fail. Afterwards, unbind clears the stored view fields but
 * leaves the click listener in place.
 */
package com.yd.bangbendi.activity.user;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

public class SelectPlateActivity$$ViewBinder<T extends SelectPlateActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft'");
    target.imgTitleLeft = finder.castView(view, R.id.img_title_left, "field 'imgTitleLeft'");
    view = finder.findRequiredView(source, R.id.ll_title_left, "field 'llTitleLeft'");
    target.llTitleLeft = finder.castView(view, R.id.ll_title_left, "field 'llTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.gd_plate, "field 'gdPlate'");
    target.gdPlate = finder.castView(view, R.id.gd_plate, "field 'gdPlate'");
    view = finder.findRequiredView(source, R.id.tv_all, "field 'tvAll'");
    target.tvAll = finder.castView(view, R.id.tv_all, "field 'tvAll'");
    // The img_finish view is not kept in any field; only its click handler is attached, so unbind
    // has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.img_finish, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick();
        }
      });
  }

  /**
   * Nulls the six view fields so the activity stops holding its views; no listener is removed
   * here.
   */
  @Override public void unbind(T target) {
    target.imgTitleLeft = null;
    target.llTitleLeft = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.gdPlate = null;
    target.tvAll = null;
  }
}
