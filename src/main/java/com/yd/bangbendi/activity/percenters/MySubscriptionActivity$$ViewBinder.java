/*
 * Connects the activity's view fields to its layout views. bind looks up each view by id in the
 * source, casts it into the matching field on the target, and gives five of them (both title
 * icons, the right title text and the two tab texts) a click listener that calls target.onClick.
 * unbind sets all twelve fields back to null.
 */
package com.yd.bangbendi.activity.percenters;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

public class MySubscriptionActivity$$ViewBinder<T extends MySubscriptionActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The finder hides whether views are looked up in an activity or in a view, and source is passed
   * straight back to it. findRequiredView throws when the id is absent from the layout. The quoted
   * text names the field or method, so that error message says what failed to bind.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft' and method 'onClick'");
    target.imgTitleLeft = finder.castView(view, R.id.img_title_left, "field 'imgTitleLeft'");
    // ButterKnife's debouncing listener ignores a further click that arrives before the first one
    // has been handled, so a quick double tap runs onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // Every bound click goes to the one onClick method, which picks its action from the
        // clicked view's id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.ll_title_left, "field 'llTitleLeft'");
    target.llTitleLeft = finder.castView(view, R.id.ll_title_left, "field 'llTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.ll_title_center, "field 'llTitleCenter'");
    target.llTitleCenter = finder.castView(view, R.id.ll_title_center, "field 'llTitleCenter'");
    view = finder.findRequiredView(source, R.id.img_title_right, "field 'imgTitleRight' and method 'onClick'");
    target.imgTitleRight = finder.castView(view, R.id.img_title_right, "field 'imgTitleRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onClick'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_title_right, "field 'llTitleRight'");
    target.llTitleRight = finder.castView(view, R.id.ll_title_right, "field 'llTitleRight'");
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.tv_custom_subscription, "field 'tvCustomSubscription' and method 'onClick'");
    target.tvCustomSubscription = finder.castView(view, R.id.tv_custom_subscription, "field 'tvCustomSubscription'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_bb_ssubscription, "field 'tvBbSsubscription' and method 'onClick'");
    target.tvBbSsubscription = finder.castView(view, R.id.tv_bb_ssubscription, "field 'tvBbSsubscription'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The grid gets no listener here because the activity sets and later replaces its item click
    // listener itself.
    view = finder.findRequiredView(source, R.id.gv_scription, "field 'gvScription'");
    target.gvScription = finder.castView(view, R.id.gv_scription, "field 'gvScription'");
  }

  /**
   * Only the fields are cleared. The listeners stay on the views and still hold the target until
   * those views are discarded.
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
    target.tvCustomSubscription = null;
    target.tvBbSsubscription = null;
    target.gvScription = null;
  }
}
