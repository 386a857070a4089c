/*
 * Binds and unbinds the single city-name TextView of a city-search row holder; bind fails, naming
 * the field, if tv_search_city is absent or not a TextView.
 */
package com.yd.bangbendi.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class SearchCityAdapter$ViewHolder$$ViewBinder<T extends SearchCityAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_search_city, "field 'tvSearchCity'");
    target.tvSearchCity = finder.castView(view, R.id.tv_search_city, "field 'tvSearchCity'");
  }

  @Override public void unbind(T target) {
    target.tvSearchCity = null;
  }
}
