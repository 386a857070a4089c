/*
 * Looks up each view the fragment needs by its layout id, casts it to the type of the field and
 * stores it on the fragment, and sends clicks on the three filter tabs to the fragment's onClick.
 * bind must run before the fragment reads these fields, and unbind clears them again.
 */
package com.yd.bangbendi.fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.yd.bangbendi.R;

import view.MyListView;

public class TradingAreaFragment$$ViewBinder<T extends TradingAreaFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the field in its message, when source has no view with this
    // id, so a layout without one of these ids fails at bind time.
    view = (View) finder.findRequiredView(source, R.id.pull_sc, "field 'pullSC'");
    target.pullSC = (PullToRefreshScrollView) finder.castView(view, R.id.pull_sc, "field 'pullSC'");
    view = (View) finder.findRequiredView(source, R.id.mlv_content, "field 'mlvContent'");
    target.mlvContent = (MyListView) finder.castView(view, R.id.mlv_content, "field 'mlvContent'");
    view = (View) finder.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onClick'");
    target.tvArea = (TextView) finder.castView(view, R.id.tv_area, "field 'tvArea'");
    // DebouncingOnClickListener ignores a second click that arrives in quick succession, so one
    // tap on a tab opens one popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_cat, "field 'tvCat' and method 'onClick'");
    target.tvCat = (TextView) finder.castView(view, R.id.tv_cat, "field 'tvCat'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_sort, "field 'tvSort' and method 'onClick'");
    target.tvSort = (TextView) finder.castView(view, R.id.tv_sort, "field 'tvSort'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_top_srot, "field 'llTopSrot'");
    target.llTopSrot = (LinearLayout) finder.castView(view, R.id.ll_top_srot, "field 'llTopSrot'");
    view = (View) finder.findRequiredView(source, R.id.gv_list, "field 'gvList'");
    target.gvList = (GridView) finder.castView(view, R.id.gv_list, "field 'gvList'");
  }

  @Override
  public void unbind(T target) {
    // Every bound field becomes null here, which is why TradingAreaFragment.setDate checks pullSC
    // and mlvContent for null before using them.
    target.pullSC = null;
    target.mlvContent = null;
    target.tvArea = null;
    target.tvCat = null;
    target.tvSort = null;
    target.llTopSrot = null;
    target.gvList = null;
  }
}
