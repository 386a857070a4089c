/*
 * Connects SortFragment's rgSort and exLv fields to the rg_sort and lv views. Each lookup names
 * its field, so a missing view is reported against it, and unbind sets both fields back to null.
 */
package com.yd.bangbendi.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class SortFragment$$ViewBinder<T extends com.yd.bangbendi.fragment.SortFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.rg_sort, "field 'rgSort'");
    target.rgSort = (RadioGroup) finder.castView(view, R.id.rg_sort, "field 'rgSort'");
    // The list view is found under id lv and stored in the exLv field.
    view = (View) finder.findRequiredView(source, R.id.lv, "field 'exLv'");
    target.exLv = (ListView) finder.castView(view, R.id.lv, "field 'exLv'");
  }

  @Override
  public void unbind(T target) {
    target.rgSort = null;
    target.exLv = null;
  }
}
