/*
 * Fills a ShopSortAdapter.ViewHolder from a row layout. bind finds each id under source through
 * the Finder and fails with the quoted field name when a view is missing or has the wrong type.
 * unbind sets both fields back to null.
 */
package com.yd.bangbendi.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class ShopSortAdapter$ViewHolder$$ViewBinder<T extends ShopSortAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_item_type_name, "field 'tvItemName'");
    target.tvItemName = (TextView) finder.castView(view, R.id.tv_item_type_name, "field 'tvItemName'");
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    target.line = view;
  }

  @Override public void unbind(T target) {
    target.tvItemName = null;
    target.line = null;
  }
}
