/*
 * ButterKnife binder for UserHaveFinishedFragment. bind finds the required R.id.lv_list view and
 * assigns it to the MyListView field lvList through castView, and unbind resets that field to
 * null.
 */
package com.yd.bangbendi.fragment.user;

import android.view.View;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

import view.MyListView;

public class UserHaveFinishedFragment$$ViewBinder<T extends UserHaveFinishedFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_list, "field 'lvList'");
    target.lvList = finder.castView(view, R.id.lv_list, "field 'lvList'");
  }

  @Override
  public void unbind(T target) {
    target.lvList = null;
  }
}
