/*
 * Binds the two views of a HomeSelectRegionAdapter row holder by id and fails with the quoted
 * field name if a view is missing; unbind sets both references back to null.
 */
package com.yd.bangbendi.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class HomeSelectRegionAdapter$ViewHolder$$ViewBinder<T extends HomeSelectRegionAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_item_content, "field 'tvItemContent'");
    target.tvItemContent = finder.castView(view, R.id.tv_item_content, "field 'tvItemContent'");
    // The divider is stored as a plain View, so its lookup needs no cast.
    view = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.vLine = view;
  }

  @Override public void unbind(T target) {
    target.tvItemContent = null;
    target.vLine = null;
  }
}
