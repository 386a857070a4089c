/*
 * Binds the four views of a NationalServiceRightAdapter row holder to the views of an inflated
 * row, and clears them again. bind looks up each id in the source view, fails with the quoted
 * field name if that view is missing, and casts it to the field's declared type. unbind sets the
 * same four fields back to null.
 */
package com.yd.bangbendi.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class NationalServiceRightAdapter$ViewHolder$$ViewBinder<T extends com.yd.bangbendi.adapter.NationalServiceRightAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_img, "field 'ivImg'");
    target.ivImg = finder.castView(view, R.id.iv_img, "field 'ivImg'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.iv_tip, "field 'ivTip'");
    target.ivTip = finder.castView(view, R.id.iv_tip, "field 'ivTip'");
    view = finder.findRequiredView(source, R.id.parent_lv, "field 'parentLv'");
    target.parentLv = finder.castView(view, R.id.parent_lv, "field 'parentLv'");
  }

  @Override
  public void unbind(T target) {
    target.ivImg = null;
    target.name = null;
    target.ivTip = null;
    target.parentLv = null;
  }
}
