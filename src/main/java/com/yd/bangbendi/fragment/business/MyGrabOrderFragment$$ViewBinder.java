/*
 * Binds the views of MyGrabOrderFragment's inflated layout to its package-private fields and sends
 * clicks on the four status tabs to its onClick method, then clears those fields again.
 * ButterKnife.bind in the fragment's onCreateView runs bind, and ButterKnife.unbind in
 * onDestroyView runs unbind. So the fields are only valid between those two calls. Each id must be
 * present in the layout, or binding fails with a message naming the field.
 */
package com.yd.bangbendi.fragment.business;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

public class MyGrabOrderFragment$$ViewBinder<T extends MyGrabOrderFragment> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is missing; the description
    // string becomes part of the error message.
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
    view = finder.findRequiredView(source, R.id.tv_examine, "field 'tvExamine' and method 'onClick'");
    target.tvExamine = finder.castView(view, R.id.tv_examine, "field 'tvExamine'");
    // The debouncing listener collapses rapid repeated taps into one onClick call, so a double tap
    // does not switch the child fragment twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_underway, "field 'tvUnderway' and method 'onClick'");
    target.tvUnderway = finder.castView(view, R.id.tv_underway, "field 'tvUnderway'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_finished, "field 'tvFinished' and method 'onClick'");
    target.tvFinished = finder.castView(view, R.id.tv_finished, "field 'tvFinished'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_failed, "field 'tvFailed' and method 'onClick'");
    target.tvFailed = finder.castView(view, R.id.tv_failed, "field 'tvFailed'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fl_add, "field 'flAdd'");
    target.flAdd = finder.castView(view, R.id.fl_add, "field 'flAdd'");
  }

  /**
   * Nulling every bound field lets the fragment drop references to a destroyed view hierarchy; any
   * use of these fields after onDestroyView sees null.
   */
  @Override public void unbind(T target) {
    target.list = null;
    target.tvExamine = null;
    target.tvUnderway = null;
    target.tvFinished = null;
    target.tvFailed = null;
    target.flAdd = null;
  }
}
