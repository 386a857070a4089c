/*
 * Attaches the grab-order fragment's list and pull-to-refresh scroll view to its inflated layout
 * by id, failing with the quoted field name if either view is missing or has the wrong type.
 */
package com.yd.bangbendi.fragment.business;

import android.view.View;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.yd.bangbendi.R;

import view.MyListView;

public class GrabOrderUnderWayFragment$$ViewBinder<T extends GrabOrderUnderWayFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_list, "field 'lvList'");
    target.lvList = (MyListView) finder.castView(view, R.id.lv_list, "field 'lvList'");
    view = finder.findRequiredView(source, R.id.pull_sc_find, "field 'pullScFind'");
    target.pullScFind = (PullToRefreshScrollView) finder.castView(view, R.id.pull_sc_find, "field 'pullScFind'");
  }

  /**
   * Clears both fields so the fragment drops its view references once its view is destroyed, which
   * is why the fragment's list callback checks lvList for null.
   */
  @Override
  public void unbind(T target) {
    target.lvList = null;
    target.pullScFind = null;
  }
}
