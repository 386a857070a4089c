/*
 * Binds the forum screen's pull-to-refresh scroller, category grid, hot list and title views from
 * the source into the target activity. Clicks on the refresh container and the title's left
 * container go to the activity's onClick. unbind clears all seven fields.
 */
package com.yd.bangbendi.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.yd.bangbendi.R;

import view.MyGridView;
import view.MyListView;

public class ForumActivity$$ViewBinder<T extends ForumActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id or a view of the wrong type makes the lookup fail, reporting the description
    // string.
    view = finder.findRequiredView(source, R.id.scr_forum, "field 'scrForum'");
    target.scrForum = finder.castView(view, R.id.scr_forum, "field 'scrForum'");
    view = finder.findRequiredView(source, R.id.gv_cat, "field 'gvCat'");
    target.gvCat = finder.castView(view, R.id.gv_cat, "field 'gvCat'");
    view = finder.findRequiredView(source, R.id.ll_refresh, "field 'llRefresh' and method 'onClick'");
    target.llRefresh = finder.castView(view, R.id.ll_refresh, "field 'llRefresh'");
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so one tap on refresh asks for only one page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lv_hot, "field 'lvHot'");
    target.lvHot = finder.castView(view, R.id.lv_hot, "field 'lvHot'");
    view = finder.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft'");
    target.imgTitleLeft = finder.castView(view, R.id.img_title_left, "field 'imgTitleLeft'");
    view = finder.findRequiredView(source, R.id.ll_title_left, "field 'llTitleLeft' and method 'onClick'");
    target.llTitleLeft = finder.castView(view, R.id.ll_title_left, "field 'llTitleLeft'");
    // This is the same onClick as the refresh container; the activity separates the two by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
  }

  /**
   * Only the fields are cleared; the listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.scrForum = null;
    target.gvCat = null;
    target.llRefresh = null;
    target.lvHot = null;
    target.imgTitleLeft = null;
    target.llTitleLeft = null;
    target.tvTitle = null;
  }
}
