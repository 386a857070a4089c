/*
 * ButterKnife binder for TobeShopGroupFragment. bind finds the required R.id.lv_list view in the
 * source and stores it in lvList, and unbind sets that field back to null.
 */
package com.yd.bangbendi.fragment.user;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class TobeShopGroupFragment$$ViewBinder<T extends TobeShopGroupFragment> implements ButterKnife.ViewBinder<T> {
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
