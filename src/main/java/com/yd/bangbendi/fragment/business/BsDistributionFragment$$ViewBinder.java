/*
 * Looks up the required gv_list view and casts it into the fragment's gvList field on bind,
 * failing if the layout lacks it, and clears that field on unbind.
 */
package com.yd.bangbendi.fragment.business;

import android.view.View;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

import view.MyListView;

public class BsDistributionFragment$$ViewBinder<T extends BsDistributionFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gv_list, "field 'gvList'");
    target.gvList = finder.castView(view, R.id.gv_list, "field 'gvList'");
  }

  @Override
  public void unbind(T target) {
    target.gvList = null;
  }
}
