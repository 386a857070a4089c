/*
 * Generated ButterKnife binder for MainColumnFragment. bind finds the four required views
 * (category_strip, view_pager, ll_table, gd) in the source and casts each to its field type.
 * unbind sets those fields back to null. The explicit type arguments on castView fix the target
 * type of each cast.
 */
package com.yd.bangbendi.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

import view.CategoryTabStrip;

public class MainColumnFragment$$ViewBinder<T extends com.yd.bangbendi.fragment.MainColumnFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.category_strip, "field 'categoryStrip'");
    target.categoryStrip = finder.<CategoryTabStrip>castView(view, R.id.category_strip, "field 'categoryStrip'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.<ViewPager>castView(view, R.id.view_pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.ll_table, "field 'llTable'");
    target.llTable = finder.<LinearLayout>castView(view, R.id.ll_table, "field 'llTable'");
    view = finder.findRequiredView(source, R.id.gd, "field 'gd'");
    target.gd = finder.<GridView>castView(view, R.id.gd, "field 'gd'");
  }

  /**
   * Reached through ButterKnife.unbind in onDestroyView, so the fragment keeps no views of a
   * destroyed layout.
   */
  @Override public void unbind(T target) {
    target.categoryStrip = null;
    target.viewPager = null;
    target.llTable = null;
    target.gd = null;
  }
}
