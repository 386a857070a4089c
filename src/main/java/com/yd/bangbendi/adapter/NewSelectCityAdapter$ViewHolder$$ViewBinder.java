/*
 * Connects a NewSelectCityAdapter.ViewHolder to its row through ButterKnife. bind looks up the
 * tv_word and ll_area views in the source, casts them and assigns them to the holder; it fails
 * with the quoted field name if either view is missing. unbind clears both fields.
 */
package com.yd.bangbendi.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class NewSelectCityAdapter$ViewHolder$$ViewBinder<T extends NewSelectCityAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_word, "field 'tvWord'");
    target.tvWord = finder.castView(view, R.id.tv_word, "field 'tvWord'");
    view = finder.findRequiredView(source, R.id.ll_area, "field 'llArea'");
    target.llArea = finder.castView(view, R.id.ll_area, "field 'llArea'");
  }

  @Override public void unbind(T target) {
    target.tvWord = null;
    target.llArea = null;
  }
}
