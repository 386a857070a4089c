/*
 * Binds a sort-category row's name text and its underline view into the row holder, and unbind
 * nulls both fields.
 */
package com.yd.bangbendi.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class BusinessSortAdapter$ViewHolder$$ViewBinder<T extends BusinessSortAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_item_type_name, "field 'tvItemName'");
    target.tvItemName = finder.castView(view, R.id.tv_item_type_name, "field 'tvItemName'");
    // The line is kept as a plain View, so no cast is needed and it is assigned directly.
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    target.line = view;
  }

  @Override public void unbind(T target) {
    target.tvItemName = null;
    target.line = null;
  }
}
