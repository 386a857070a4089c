/*
 * Wires the single type name view of a section grid cell into PublishTypeAdapter.ViewHolder, and
 * unbind clears it. A missing id makes findRequiredView fail with the quoted field name.
 */
package com.yd.bangbendi.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class PublishTypeAdapter$ViewHolder$$ViewBinder<T extends PublishTypeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_type_name, "field 'tvTypeName'");
    target.tvTypeName = finder.castView(view, R.id.tv_type_name, "field 'tvTypeName'");
  }

  @Override public void unbind(T target) {
    target.tvTypeName = null;
  }
}
