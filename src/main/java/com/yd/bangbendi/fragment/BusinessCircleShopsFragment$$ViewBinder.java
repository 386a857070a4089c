/*
 * Puts the view with id gv_list into the fragment's gvList field on bind and sets it back to null
 * on unbind. findRequiredView fails, naming the field, if the layout has no such view.
 */
package com.yd.bangbendi.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

import view.MyGridView;

public class BusinessCircleShopsFragment$$ViewBinder<T extends BusinessCircleShopsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gv_list, "field 'gvList'");
    target.gvList = finder.castView(view, R.id.gv_list, "field 'gvList'");
  }

  @Override public void unbind(T target) {
    target.gvList = null;
  }
}
