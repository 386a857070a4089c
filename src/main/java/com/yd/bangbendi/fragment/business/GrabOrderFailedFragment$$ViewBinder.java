/*
 * Looks up the list and the pull-to-refresh scroll view by id in the fragment's view and stores
 * them in its fields. unbind sets both fields back to null once the view is gone.
 */
package com.yd.bangbendi.fragment.business;

import android.view.View;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.yd.bangbendi.R;

import view.MyListView;

public class GrabOrderFailedFragment$$ViewBinder<T extends GrabOrderFailedFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If the id is absent from the layout, the lookup fails and its error names the quoted field.
    view = finder.findRequiredView(source, R.id.lv_list, "field 'lvList'");
    target.lvList = finder.castView(view, R.id.lv_list, "field 'lvList'");
    view = finder.findRequiredView(source, R.id.pull_sc_find, "field 'pullScFind'");
    target.pullScFind = finder.castView(view, R.id.pull_sc_find, "field 'pullScFind'");
  }

  @Override public void unbind(T target) {
    target.lvList = null;
    target.pullScFind = null;
  }
}
