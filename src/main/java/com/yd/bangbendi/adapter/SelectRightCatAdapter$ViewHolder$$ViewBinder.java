/*
 * Fills SelectRightCatAdapter.ViewHolder from a row view: bind finds the required category-name
 * TextView by id and casts it into tvCatName, throwing if the layout lacks that id, and unbind
 * sets the field back to null.
 */
package com.yd.bangbendi.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class SelectRightCatAdapter$ViewHolder$$ViewBinder<T extends SelectRightCatAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_cat_name, "field 'tvCatName'");
    target.tvCatName = finder.castView(view, R.id.tv_cat_name, "field 'tvCatName'");
  }

  @Override public void unbind(T target) {
    target.tvCatName = null;
  }
}
