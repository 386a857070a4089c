/*
 * Wires the views of a GrabOrderActivity to its fields and sends their clicks back to it. bind
 * looks up each required view by id in the source and casts it into the matching target field. The
 * back button, both tab containers and the tag-setting text also get a debouncing listener that
 * forwards to the target's single onClick. unbind clears the same ten fields.
 */
package com.yd.bangbendi.activity.business;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

public class GrabOrderActivity$$ViewBinder<T extends GrabOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each lookup overwrites it before that view's
    // listener is set, so each listener lands on the view just found.
    View view;
    // findRequiredView fails when the id is absent from the source; the description string names
    // the field and the method, so that failure says which binding broke.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // DebouncingOnClickListener ignores repeat clicks until it re-enables itself on a later
    // main-thread pass, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same onClick, which tells their sources apart by view id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_realtimegraborder, "field 'tvRealtimegraborder'");
    target.tvRealtimegraborder = finder.castView(view, R.id.tv_realtimegraborder, "field 'tvRealtimegraborder'");
    view = finder.findRequiredView(source, R.id.tv_realtimegraborder_line, "field 'tvRealtimegraborderLine'");
    target.tvRealtimegraborderLine = finder.castView(view, R.id.tv_realtimegraborder_line, "field 'tvRealtimegraborderLine'");
    view = finder.findRequiredView(source, R.id.rl_realtimegraborder, "field 'rlRealtimegraborder' and method 'onClick'");
    target.rlRealtimegraborder = finder.castView(view, R.id.rl_realtimegraborder, "field 'rlRealtimegraborder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_mygraborder, "field 'tvMygraborder'");
    target.tvMygraborder = finder.castView(view, R.id.tv_mygraborder, "field 'tvMygraborder'");
    view = finder.findRequiredView(source, R.id.tv_mygraborder_line, "field 'tvMygraborderLine'");
    target.tvMygraborderLine = finder.castView(view, R.id.tv_mygraborder_line, "field 'tvMygraborderLine'");
    view = finder.findRequiredView(source, R.id.rl_mygraborder, "field 'rlMygraborder' and method 'onClick'");
    target.rlMygraborder = finder.castView(view, R.id.rl_mygraborder, "field 'rlMygraborder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // flAdd gets no listener; the activity uses it as the container its fragments are placed into.
    view = finder.findRequiredView(source, R.id.fl_add, "field 'flAdd'");
    target.flAdd = finder.castView(view, R.id.fl_add, "field 'flAdd'");
    view = finder.findRequiredView(source, R.id.tv_flag_set, "field 'tvFlagSet' and method 'onClick'");
    target.tvFlagSet = finder.castView(view, R.id.tv_flag_set, "field 'tvFlagSet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRealtimegraborder = null;
    target.tvRealtimegraborderLine = null;
    target.rlRealtimegraborder = null;
    target.tvMygraborder = null;
    target.tvMygraborderLine = null;
    target.rlMygraborder = null;
    target.flAdd = null;
    target.tvFlagSet = null;
  }
}
