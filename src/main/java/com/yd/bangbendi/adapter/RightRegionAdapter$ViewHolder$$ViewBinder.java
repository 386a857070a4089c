/*
 * Binds the two view fields of RightRegionAdapter.ViewHolder from a row. bind looks up each
 * required view in source by id and assigns it, with tvItemName cast to TextView. unbind sets both
 * fields back to null so the holder drops its view references.
 */
package com.yd.bangbendi.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class RightRegionAdapter$ViewHolder$$ViewBinder<T extends RightRegionAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_item_type_name, "field 'tvItemName'");
    target.tvItemName = finder.castView(view, R.id.tv_item_type_name, "field 'tvItemName'");
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    target.line = view;
  }

  @Override public void unbind(T target) {
    target.tvItemName = null;
    target.line = null;
  }
}
