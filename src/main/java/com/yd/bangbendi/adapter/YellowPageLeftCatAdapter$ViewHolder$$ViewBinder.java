/*
 * Fills the category label tv_item_type_name into the tvItemName field of
 * YellowPageLeftCatAdapter.ViewHolder, requiring the view to exist, and sets the field back to
 * null on unbind.
 */
package com.yd.bangbendi.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class YellowPageLeftCatAdapter$ViewHolder$$ViewBinder<T extends YellowPageLeftCatAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_item_type_name, "field 'tvItemName'");
    target.tvItemName = finder.castView(view, R.id.tv_item_type_name, "field 'tvItemName'");
  }

  @Override public void unbind(T target) {
    target.tvItemName = null;
  }
}
