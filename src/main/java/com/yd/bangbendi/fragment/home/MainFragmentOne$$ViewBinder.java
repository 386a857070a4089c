/*
 * Connects MainFragmentOne's view fields and its click handler to the views of an inflated layout,
 * and later clears those fields. bind looks up each id in source through the finder, casts the
 * view into the matching field of target, and for six ids installs a DebouncingOnClickListener
 * that forwards to target.onClick. tv_title gets both a field and a listener, while the other five
 * listener ids get no field. unbind nulls the twelve fields but leaves the listeners on the views.
 */
package com.yd.bangbendi.fragment.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.yd.bangbendi.R;

public class MainFragmentOne$$ViewBinder<T extends MainFragmentOne> implements ButterKnife.ViewBinder<T> {
  /**
   * view is reused for every lookup. The description string given to each finder call names the
   * field or method being bound, and ButterKnife puts it in the exception it throws when a
   * required id is absent or the cast fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.scroll_view, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scroll_view, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    // tv_title is looked up once and serves both the field and the click listener, which is why
    // its description names both.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onClick'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // The debouncing listener ignores a second click that arrives before it has re-enabled itself
    // on the main thread, so rapid taps reach target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_title_left, "field 'llTitleLeft'");
    target.llTitleLeft = finder.castView(view, R.id.ll_title_left, "field 'llTitleLeft'");
    view = finder.findRequiredView(source, R.id.lv_home_left, "field 'lvHomeLeft'");
    target.lvHomeLeft = finder.castView(view, R.id.lv_home_left, "field 'lvHomeLeft'");
    view = finder.findRequiredView(source, R.id.lv_home_right, "field 'lvHomeRight'");
    target.lvHomeRight = finder.castView(view, R.id.lv_home_right, "field 'lvHomeRight'");
    view = finder.findRequiredView(source, R.id.img_title_right, "field 'imgTitleRight'");
    target.imgTitleRight = finder.castView(view, R.id.img_title_right, "field 'imgTitleRight'");
    view = finder.findRequiredView(source, R.id.mlv_distribution, "field 'mlvDistribution'");
    target.mlvDistribution = finder.castView(view, R.id.mlv_distribution, "field 'mlvDistribution'");
    view = finder.findRequiredView(source, R.id.tv_industry, "field 'tvIndustry'");
    target.tvIndustry = finder.castView(view, R.id.tv_industry, "field 'tvIndustry'");
    view = finder.findRequiredView(source, R.id.tv_popularity, "field 'tvPopularity'");
    target.tvPopularity = finder.castView(view, R.id.tv_popularity, "field 'tvPopularity'");
    view = finder.findRequiredView(source, R.id.recycler_type, "field 'recyclerType'");
    target.recyclerType = finder.castView(view, R.id.recycler_type, "field 'recyclerType'");
    view = finder.findRequiredView(source, R.id.rl_emptyview, "field 'rlEmptyView'");
    target.rlEmptyView = finder.castView(view, R.id.rl_emptyview, "field 'rlEmptyView'");
    // The remaining ids are looked up only to attach listeners and no field receives them. All of
    // them route to the same target.onClick, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.img_index_top, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_more, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_more_float, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_industry, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_popularity, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the field references are dropped here, so the fragment no longer holds its views; the
   * click listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.scrollView = null;
    target.rlTitle = null;
    target.tvTitle = null;
    target.llTitleLeft = null;
    target.lvHomeLeft = null;
    target.lvHomeRight = null;
    target.imgTitleRight = null;
    target.mlvDistribution = null;
    target.tvIndustry = null;
    target.tvPopularity = null;
    target.recyclerType = null;
    target.rlEmptyView = null;
  }
}
