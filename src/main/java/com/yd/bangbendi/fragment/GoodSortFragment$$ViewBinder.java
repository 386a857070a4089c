/*
 * Generated ButterKnife binder for GoodSortFragment. bind looks up the two required list views
 * lv_left and lv_right in the source and assigns them to the fragment's fields. unbind clears both
 * references again.
 */
package com.yd.bangbendi.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class GoodSortFragment$$ViewBinder<T extends com.yd.bangbendi.fragment.GoodSortFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_left, "field 'lvLeft'");
    target.lvLeft = finder.castView(view, R.id.lv_left, "field 'lvLeft'");
    view = finder.findRequiredView(source, R.id.lv_right, "field 'lvRight'");
    target.lvRight = finder.castView(view, R.id.lv_right, "field 'lvRight'");
  }

  @Override public void unbind(T target) {
    target.lvLeft = null;
    target.lvRight = null;
  }
}
