/*
 * Looks up tv_item_type_name in an AdsInfoAdapter row, fails if it is missing or not a TextView,
 * stores it in tvItemName, and clears that field again on unbind.
 */
package com.yd.bangbendi.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class AdsInfoAdapter$ViewHolder$$ViewBinder<T extends AdsInfoAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_item_type_name, "field 'tvItemName'");
    target.tvItemName = finder.castView(view, R.id.tv_item_type_name, "field 'tvItemName'");
  }

  @Override public void unbind(T target) {
    target.tvItemName = null;
  }
}
