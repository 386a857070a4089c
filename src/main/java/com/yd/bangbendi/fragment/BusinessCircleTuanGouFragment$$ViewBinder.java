/*
 * Puts the list view with id lv_list into the fragment's lvList field on bind and sets it back to
 * null on unbind. findRequiredView fails, naming the field, if the layout has no such view.
 */
package com.yd.bangbendi.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

import view.MyListView;

public class BusinessCircleTuanGouFragment$$ViewBinder<T extends BusinessCircleTuanGouFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_list, "field 'lvList'");
    target.lvList = finder.castView(view, R.id.lv_list, "field 'lvList'");
  }

  @Override public void unbind(T target) {
    target.lvList = null;
  }
}
