/*
 * Connects an OrderListActivity instance to the views of its inflated layout. bind looks up each
 * of eighteen view ids in the source, casts each view to the type of the matching activity field
 * and stores it there. It also wires four of those views to the activity's onClick. unbind sets
 * the same eighteen fields back to null. bind must run after the layout is set on the source,
 * because every lookup is required and fails when an id is absent.
 */
package com.yd.bangbendi.activity.user;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.yd.bangbendi.R;

/**
 * The type parameter lets this binder fill any subclass of OrderListActivity, since it only
 * touches the package-visible fields and the onClick method declared there.
 */
public class OrderListActivity$$ViewBinder<T extends OrderListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each findRequiredView is followed by castView on
    // the same id; the quoted description only labels the error raised when the view is missing or
    // has the wrong type.
    View view;
    view = finder.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft'");
    target.imgTitleLeft = finder.castView(view, R.id.img_title_left, "field 'imgTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.ll_title_left, "field 'llTitleLeft' and method 'onClick'");
    target.llTitleLeft = finder.castView(view, R.id.ll_title_left, "field 'llTitleLeft'");
    // The back area forwards clicks to target.onClick; the debouncing base drops further clicks
    // that arrive before the next main-loop pass after an accepted one, so a quick double tap runs
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    view = finder.findRequiredView(source, R.id.rl_group, "field 'rlGroup'");
    target.rlGroup = finder.castView(view, R.id.rl_group, "field 'rlGroup'");
    view = finder.findRequiredView(source, R.id.tv_already_paid, "field 'tvAlreadyPaid'");
    target.tvAlreadyPaid = finder.castView(view, R.id.tv_already_paid, "field 'tvAlreadyPaid'");
    view = finder.findRequiredView(source, R.id.rl_already_paid, "field 'rlAlreadyPaid' and method 'onClick'");
    target.rlAlreadyPaid = finder.castView(view, R.id.rl_already_paid, "field 'rlAlreadyPaid'");
    // Each of the three tab layouts gets its own listener, and all of them forward to the same
    // onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_no_payment, "field 'tvNoPayment'");
    target.tvNoPayment = finder.castView(view, R.id.tv_no_payment, "field 'tvNoPayment'");
    view = finder.findRequiredView(source, R.id.rl_no_payment, "field 'rlNoPayment' and method 'onClick'");
    target.rlNoPayment = finder.castView(view, R.id.rl_no_payment, "field 'rlNoPayment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_complete, "field 'tvComplete'");
    target.tvComplete = finder.castView(view, R.id.tv_complete, "field 'tvComplete'");
    view = finder.findRequiredView(source, R.id.rl_complete, "field 'rlComplete' and method 'onClick'");
    target.rlComplete = finder.castView(view, R.id.rl_complete, "field 'rlComplete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fl_add, "field 'flAdd'");
    target.flAdd = finder.castView(view, R.id.fl_add, "field 'flAdd'");
    // The pull-to-refresh scroll view is bound last and gets no listener here, because the
    // activity attaches its refresh listener itself.
    view = finder.findRequiredView(source, R.id.pull_sc_find, "field 'pullScFind'");
    target.pullScFind = finder.castView(view, R.id.pull_sc_find, "field 'pullScFind'");
  }

  @Override
  public void unbind(T target) {
    // Clears the fields in the order they were bound, so the activity stops referring to the views
    // of this layout.
    target.imgTitleLeft = null;
    target.tvTitleLeft = null;
    target.llTitleLeft = null;
    target.tvTitle = null;
    target.llTitleCenter = null;
    target.imgTitleRight = null;
    target.tvTitleRight = null;
    target.llTitleRight = null;
    target.rlTitle = null;
    target.rlGroup = null;
    target.tvAlreadyPaid = null;
    target.rlAlreadyPaid = null;
    target.tvNoPayment = null;
    target.rlNoPayment = null;
    target.tvComplete = null;
    target.rlComplete = null;
    target.flAdd = null;
    target.pullScFind = null;
  }
}
