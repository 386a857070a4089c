/*
 * Finds tv_item_left in a BBSCatLeftAdapter row, checks that it exists and is a TextView, stores
 * it in tvItemLeft, and nulls that field on unbind.
 */
package com.yd.bangbendi.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class BBSCatLeftAdapter$ViewHolder$$ViewBinder<T extends BBSCatLeftAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_item_left, "field 'tvItemLeft'");
    target.tvItemLeft = finder.castView(view, R.id.tv_item_left, "field 'tvItemLeft'");
  }

  @Override public void unbind(T target) {
    target.tvItemLeft = null;
  }
}
