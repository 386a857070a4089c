/*
 * Looks up the news fragment's pull-to-refresh list and category grid by id in the given source,
 * casts each to its widget type and stores it on the target; unbind nulls both fields so the
 * target stops holding those views.
 */
package com.yd.bangbendi.fragment;

import android.view.View;
import android.widget.GridView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.yd.bangbendi.R;

public class NewsFragment$$ViewBinder<T extends com.yd.bangbendi.fragment.NewsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_new, "field 'lvNew'");
    target.lvNew = (PullToRefreshListView) finder.castView(view, R.id.lv_new, "field 'lvNew'");
    view = finder.findRequiredView(source, R.id.gv_new_cat, "field 'gvNewCat'");
    target.gvNewCat = (GridView) finder.castView(view, R.id.gv_new_cat, "field 'gvNewCat'");
  }

  @Override public void unbind(T target) {
    target.lvNew = null;
    target.gvNewCat = null;
  }
}
