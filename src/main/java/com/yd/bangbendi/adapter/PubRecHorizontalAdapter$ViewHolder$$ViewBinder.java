/*
 * Wires the category title and underline of a recommendation strip cell into
 * PubRecHorizontalAdapter.ViewHolder. The underline stays a plain View, and unbind nulls both
 * fields.
 */
package com.yd.bangbendi.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class PubRecHorizontalAdapter$ViewHolder$$ViewBinder<T extends PubRecHorizontalAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_cat_title, "field 'tvCatTitle'");
    target.tvCatTitle = finder.castView(view, R.id.tv_cat_title, "field 'tvCatTitle'");
    view = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.vLine = view;
  }

  @Override public void unbind(T target) {
    target.tvCatTitle = null;
    target.vLine = null;
  }
}
