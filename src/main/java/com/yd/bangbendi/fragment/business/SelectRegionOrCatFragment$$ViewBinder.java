/*
 * Binds the required lv_left and lv_right ListViews of SelectRegionOrCatFragment in bind, failing
 * with the field name if either id is missing. unbind nulls both again, so the two lists are only
 * usable between ButterKnife.bind and ButterKnife.unbind.
 */
package com.yd.bangbendi.fragment.business;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class SelectRegionOrCatFragment$$ViewBinder<T extends SelectRegionOrCatFragment> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_left, "field 'lvLeft'");
    target.lvLeft = finder.castView(view, R.id.lv_left, "field 'lvLeft'");
    view = finder.findRequiredView(source, R.id.lv_right, "field 'lvRight'");
    target.lvRight = finder.castView(view, R.id.lv_right, "field 'lvRight'");
  }

  /**
   * Runs from ButterKnife.unbind; any presenter callback after that would find both lists null.
   */
  @Override public void unbind(T target) {
    target.lvLeft = null;
    target.lvRight = null;
  }
}
