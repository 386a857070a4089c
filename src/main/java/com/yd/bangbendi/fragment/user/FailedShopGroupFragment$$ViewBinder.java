/*
 * Binds FailedShopGroupFragment's lvList to the required view with id lv_list. findRequiredView
 * reports the field name in its error if that view is missing, and unbind sets the field back to
 * null.
 */
package com.yd.bangbendi.fragment.user;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class FailedShopGroupFragment$$ViewBinder<T extends com.yd.bangbendi.fragment.user.FailedShopGroupFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_list, "field 'lvList'");
    target.lvList = finder.castView(view, R.id.lv_list, "field 'lvList'");
  }

  @Override public void unbind(T target) {
    target.lvList = null;
  }
}
