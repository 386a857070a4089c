/*
 * Connects a HomeCatAdapter.ViewHolder to one category cell: bind finds the title text, divider
 * line and root layout by id, casting the typed ones, and unbind clears all three fields.
 */
package com.yd.bangbendi.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class HomeCatAdapter$ViewHolder$$ViewBinder<T extends HomeCatAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // The line is kept as a plain View, so no cast is needed.
    view = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.viewLine = view;
    view = finder.findRequiredView(source, R.id.rl_main, "field 'rlMain'");
    target.rlMain = finder.castView(view, R.id.rl_main, "field 'rlMain'");
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.viewLine = null;
    target.rlMain = null;
  }
}
