/*
 * Fills the label tv_item_type_name and the divider view line into
 * YellowPageRightCatAdapter.ViewHolder, requiring both, and clears both fields on unbind.
 */
package com.yd.bangbendi.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class YellowPageRightCatAdapter$ViewHolder$$ViewBinder<T extends YellowPageRightCatAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_item_type_name, "field 'tvItemName'");
    target.tvItemName = finder.castView(view, R.id.tv_item_type_name, "field 'tvItemName'");
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    // The divider is stored as a plain View, so no cast is needed.
    target.line = view;
  }

  @Override public void unbind(T target) {
    target.tvItemName = null;
    target.line = null;
  }
}
