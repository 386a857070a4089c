/*
 * Binds StrangePostsFragment's lvList to the required R.id.lv_list view, throwing at bind time if
 * it is missing or of the wrong type, and nulls the field again in unbind.
 */
package com.yd.bangbendi.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class StrangePostsFragment$$ViewBinder<T extends com.yd.bangbendi.fragment.StrangePostsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_list, "field 'lvList'");
    target.lvList = finder.castView(view, R.id.lv_list, "field 'lvList'");
  }

  @Override public void unbind(T target) {
    target.lvList = null;
  }
}
