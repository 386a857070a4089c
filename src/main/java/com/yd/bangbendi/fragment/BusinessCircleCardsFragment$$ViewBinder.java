/*
 * Binds the view with id gv_list found in source to the target's gvList field, failing with the
 * quoted field name if no such view exists; unbind sets gvList back to null.
 */
package com.yd.bangbendi.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class BusinessCircleCardsFragment$$ViewBinder<T extends BusinessCircleCardsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gv_list, "field 'gvList'");
    target.gvList = finder.castView(view, R.id.gv_list, "field 'gvList'");
  }

  @Override public void unbind(T target) {
    target.gvList = null;
  }
}
