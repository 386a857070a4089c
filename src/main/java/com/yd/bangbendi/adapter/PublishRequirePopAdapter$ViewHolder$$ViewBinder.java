/*
 * Wires the single name view of a requirement popup row into PublishRequirePopAdapter.ViewHolder
 * and clears it on unbind. findRequiredView fails with the quoted field name if the id is missing.
 */
package com.yd.bangbendi.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class PublishRequirePopAdapter$ViewHolder$$ViewBinder<T extends PublishRequirePopAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_pop_name, "field 'tvPopName'");
    target.tvPopName = finder.castView(view, R.id.tv_pop_name, "field 'tvPopName'");
  }

  @Override public void unbind(T target) {
    target.tvPopName = null;
  }
}
