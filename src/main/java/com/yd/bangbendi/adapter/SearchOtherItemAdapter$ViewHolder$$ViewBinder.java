/*
 * Fills SearchOtherItemAdapter.ViewHolder from a row view: bind finds the required title TextView
 * by id and casts it into tvItemTitle, throwing if the layout lacks that id, and unbind sets the
 * field back to null.
 */
package com.yd.bangbendi.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class SearchOtherItemAdapter$ViewHolder$$ViewBinder<T extends SearchOtherItemAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_item_title, "field 'tvItemTitle'");
    target.tvItemTitle = finder.castView(view, R.id.tv_item_title, "field 'tvItemTitle'");
  }

  @Override public void unbind(T target) {
    target.tvItemTitle = null;
  }
}
