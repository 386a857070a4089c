/*
 * Binds tv_item_type_name to tvItemTypeName with a cast to its field type. It binds line to line
 * without a cast, since that field is a plain View. Both views must exist in the row, and unbind
 * nulls both fields.
 */
package com.yd.bangbendi.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class BBSCatRightAdapter$ViewHolder$$ViewBinder<T extends BBSCatRightAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_item_type_name, "field 'tvItemTypeName'");
    target.tvItemTypeName = finder.castView(view, R.id.tv_item_type_name, "field 'tvItemTypeName'");
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    target.line = view;
  }

  @Override public void unbind(T target) {
    target.tvItemTypeName = null;
    target.line = null;
  }
}
