/*
 * Finds the required lv_list view in the inflated layout, casts it to MyListView and stores it in
 * the fragment's lvList field. unbind sets that field back to null.
 */
package com.yd.bangbendi.fragment.user;

import android.view.View;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

import view.MyListView;

public class UserHavePaidFragment$$ViewBinder<T extends UserHavePaidFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_list, "field 'lvList'");
    target.lvList = finder.<MyListView>castView(view, R.id.lv_list, "field 'lvList'");
  }

  @Override public void unbind(T target) {
    target.lvList = null;
  }
}
