/*
 * Sets the fragment's lvList field to the required lv_list view found in the given source when
 * binding, and clears that field on unbind so the fragment holds no detached view.
 */
package com.yd.bangbendi.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

import view.MyListView;

public class ElitePostsFragment$$ViewBinder<T extends ElitePostsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_list, "field 'lvList'");
    target.lvList = finder.<MyListView>castView(view, R.id.lv_list, "field 'lvList'");
  }

  @Override public void unbind(T target) {
    target.lvList = null;
  }
}
