/*
 * Connects RoleActivity's annotated fields and its onClick handler to the inflated layout,
 * following ButterKnife's ViewBinder contract. bind looks up each id in source through the finder
 * and casts it into the matching field. It also hooks five clickable containers to target.onClick
 * through debouncing listeners. unbind later drops the six field references.
 */
package com.yd.bangbendi.activity.role;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

public class RoleActivity$$ViewBinder<T extends RoleActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from source, and the quoted text names the
    // field in that failure. castView checks the view against the field's declared type.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft'");
    target.imgTitleLeft = finder.castView(view, R.id.img_title_left, "field 'imgTitleLeft'");
    view = finder.findRequiredView(source, R.id.ll_title_left, "field 'llTitleLeft' and method 'onClick'");
    target.llTitleLeft = finder.castView(view, R.id.ll_title_left, "field 'llTitleLeft'");
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding the view to
    // target.onClick, which then branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_total_achievement, "field 'tvTotalAchievement'");
    target.tvTotalAchievement = finder.castView(view, R.id.tv_total_achievement, "field 'tvTotalAchievement'");
    view = finder.findRequiredView(source, R.id.tv_total_commission, "field 'tvTotalCommission'");
    target.tvTotalCommission = finder.castView(view, R.id.tv_total_commission, "field 'tvTotalCommission'");
    view = finder.findRequiredView(source, R.id.v_title_line, "field 'vTitleLine'");
    // vTitleLine is declared as a plain View, so no cast step is needed.
    target.vTitleLine = view;
    // ll_business_card and the three containers below only carry click handlers. They get no
    // field, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.ll_business_card, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_achievement, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_title_right, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_subordinate, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only fields are nulled here; the click listeners installed in bind are not removed.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.imgTitleLeft = null;
    target.llTitleLeft = null;
    target.tvTotalAchievement = null;
    target.tvTotalCommission = null;
    target.vTitleLine = null;
  }
}
