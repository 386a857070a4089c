/*
 * Connects NoUserOrdersFragment's list, its two tab labels and its fl_add container to their
 * views, and routes clicks on both labels to the fragment's onClick. Every view is required, so a
 * layout missing any of these ids fails at bind time with the field named in the message.
 */
package com.yd.bangbendi.fragment.user;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

public class NoUserOrdersFragment$$ViewBinder<T extends com.yd.bangbendi.fragment.user.NoUserOrdersFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_list, "field 'lvList'");
    target.lvList = finder.castView(view, R.id.lv_list, "field 'lvList'");
    // The description mentions both the field and the method so that a missing view names the
    // click handler too.
    view = finder.findRequiredView(source, R.id.tv_nograborder, "field 'tvNograborder' and method 'onClick'");
    target.tvNograborder = finder.castView(view, R.id.tv_nograborder, "field 'tvNograborder'");
    // ButterKnife's debouncing listener ignores a second click that arrives before the first one
    // has finished dispatching.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_hasdonegraborder, "field 'tvHasdonegraborder' and method 'onClick'");
    target.tvHasdonegraborder = finder.castView(view, R.id.tv_hasdonegraborder, "field 'tvHasdonegraborder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.fl_add, "field 'flAdd'");
    target.flAdd = finder.castView(view, R.id.fl_add, "field 'flAdd'");
  }

  /**
   * Only the fields are cleared. The click listeners stay attached to views that are no longer
   * referenced.
   */
  @Override public void unbind(T target) {
    target.lvList = null;
    target.tvNograborder = null;
    target.tvHasdonegraborder = null;
    target.flAdd = null;
  }
}
