/*
 * Binds scrForum, gvCat and lvHot to the required views scr_forum, gv_cat and lv_hot, casting each
 * to its field type. It also attaches a click listener on ll_refresh that calls the target's
 * onClick. Unbind clears only the three fields, because no field holds ll_refresh.
 */
package com.yd.bangbendi.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.yd.bangbendi.R;

import view.MyGridView;
import view.MyListView;

public class ForumFragment$$ViewBinder<T extends ForumFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.scr_forum, "field 'scrForum'");
    target.scrForum = finder.<PullToRefreshScrollView>castView(view, R.id.scr_forum, "field 'scrForum'");
    view = finder.findRequiredView(source, R.id.gv_cat, "field 'gvCat'");
    target.gvCat = finder.<MyGridView>castView(view, R.id.gv_cat, "field 'gvCat'");
    view = finder.findRequiredView(source, R.id.lv_hot, "field 'lvHot'");
    target.lvHot = finder.<MyListView>castView(view, R.id.lv_hot, "field 'lvHot'");
    view = finder.findRequiredView(source, R.id.ll_refresh, "method 'onClick'");
    // DebouncingOnClickListener ignores further clicks until its re-enable runs on the main
    // thread, so a fast double tap produces a single onClick.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick();
        }
      });
  }

  @Override public void unbind(T target) {
    target.scrForum = null;
    target.gvCat = null;
    target.lvHot = null;
  }
}
