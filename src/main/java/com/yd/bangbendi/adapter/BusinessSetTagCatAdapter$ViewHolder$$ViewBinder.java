/*
 * Binds a tag-category row's text and its container into the row holder. bind finds each required
 * view by id and casts it to the field's type, and unbind nulls both fields.
 */
package com.yd.bangbendi.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class BusinessSetTagCatAdapter$ViewHolder$$ViewBinder<T extends BusinessSetTagCatAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_cat, "field 'tvCat'");
    target.tvCat = finder.castView(view, R.id.tv_cat, "field 'tvCat'");
    view = finder.findRequiredView(source, R.id.ll_cat, "field 'llCat'");
    target.llCat = finder.castView(view, R.id.ll_cat, "field 'llCat'");
  }

  /**
   * Clears both fields so the holder no longer keeps the row's views.
   */
  @Override public void unbind(T target) {
    target.tvCat = null;
    target.llCat = null;
  }
}
