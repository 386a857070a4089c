/*
 * Connects BsWaiLianFragment's list and empty-state fields to their views by id, and nulls both
 * fields on unbind.
 */
package com.yd.bangbendi.fragment.business;

import android.view.View;

import com.yd.bangbendi.R;

public class BsWaiLianFragment$$ViewBinder<T extends com.yd.bangbendi.fragment.business.BsWaiLianFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both views are required, and a missing id ends the lookup with an error naming the field.
    view = finder.findRequiredView(source, R.id.lv_wailian, "field 'lvWailian'");
    target.lvWailian = finder.castView(view, R.id.lv_wailian, "field 'lvWailian'");
    view = finder.findRequiredView(source, R.id.ll_nodatas, "field 'llNodatas'");
    target.llNodatas = finder.castView(view, R.id.ll_nodatas, "field 'llNodatas'");
  }

  @Override public void unbind(T target) {
    target.lvWailian = null;
    target.llNodatas = null;
  }
}
