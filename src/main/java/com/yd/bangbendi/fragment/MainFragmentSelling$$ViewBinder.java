/*
 * Generated ButterKnife binder for MainFragmentSelling. bind finds the required pull-to-refresh
 * scroll view, the category RecyclerView, the HorizontalListView and the FrameLayout that holds
 * the pages, then casts and assigns each one. unbind nulls all four fields. A missing id makes
 * findRequiredView fail with the field name in its message.
 */
package com.yd.bangbendi.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.yd.bangbendi.R;
import com.yd.bangbendi.custom.HorizontalListView;

public class MainFragmentSelling$$ViewBinder<T extends com.yd.bangbendi.fragment.MainFragmentSelling> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs from ButterKnife.bind in onCreateView, before initList uses scrollView and the frame
   * layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.scroll_view, "field 'scrollView'");
    target.scrollView = finder.<PullToRefreshScrollView>castView(view, R.id.scroll_view, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.recycleView_cat, "field 'recycleViewCat'");
    target.recycleViewCat = finder.<RecyclerView>castView(view, R.id.recycleView_cat, "field 'recycleViewCat'");
    view = finder.findRequiredView(source, R.id.horizonlist_cat, "field 'horizonlistCat'");
    target.horizonlistCat = finder.<HorizontalListView>castView(view, R.id.horizonlist_cat, "field 'horizonlistCat'");
    view = finder.findRequiredView(source, R.id.fl_layout, "field 'flLayout'");
    target.flLayout = finder.<FrameLayout>castView(view, R.id.fl_layout, "field 'flLayout'");
  }

  @Override public void unbind(T target) {
    target.scrollView = null;
    target.recycleViewCat = null;
    target.horizonlistCat = null;
    target.flLayout = null;
  }
}
