/*
 * Binds SubordinateActivity's seven view fields from source through ButterKnife's finder, casting
 * each to its declared type. It forwards clicks on the two header containers to target.onClick
 * through debouncing listeners. unbind nulls the same seven fields.
 */
package com.yd.bangbendi.activity.role;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.yd.bangbendi.R;

public class SubordinateActivity$$ViewBinder<T extends SubordinateActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft'");
    target.imgTitleLeft = finder.castView(view, R.id.img_title_left, "field 'imgTitleLeft'");
    view = finder.findRequiredView(source, R.id.ll_title_left, "field 'llTitleLeft' and method 'onClick'");
    target.llTitleLeft = finder.castView(view, R.id.ll_title_left, "field 'llTitleLeft'");
    // Only ll_title_left and ll_title_right get listeners here. List item taps and pull-to-refresh
    // gestures are wired by the activity itself in onCreate.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.img_title_right, "field 'imgTitleRight'");
    target.imgTitleRight = finder.castView(view, R.id.img_title_right, "field 'imgTitleRight'");
    view = finder.findRequiredView(source, R.id.ll_title_right, "field 'llTitleRight' and method 'onClick'");
    target.llTitleRight = finder.castView(view, R.id.ll_title_right, "field 'llTitleRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    // The view is cast to PullToRefreshListView, so this id must use that widget in the layout or
    // binding fails.
    view = finder.findRequiredView(source, R.id.plv_subordinate, "field 'plvSubordinate'");
    target.plvSubordinate = finder.castView(view, R.id.plv_subordinate, "field 'plvSubordinate'");
  }

  /**
   * The list reference is dropped as well, although its adapter and listeners remain set on the
   * view.
   */
  @Override public void unbind(T target) {
    target.imgTitleLeft = null;
    target.llTitleLeft = null;
    target.tvTitle = null;
    target.imgTitleRight = null;
    target.llTitleRight = null;
    target.rlTitle = null;
    target.plvSubordinate = null;
  }
}
