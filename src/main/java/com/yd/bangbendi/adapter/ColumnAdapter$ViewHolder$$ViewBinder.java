/*
 * Binds the icon and text views of a ColumnAdapter row into its ViewHolder by resource id, and
 * clears them on unbind.
 */
package com.yd.bangbendi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class ColumnAdapter$ViewHolder$$ViewBinder<T extends ColumnAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.img_item_column, "field 'imgColumn'");
    target.imgColumn = (ImageView) finder.castView(view, R.id.img_item_column, "field 'imgColumn'");
    view = (View) finder.findRequiredView(source, R.id.tv_item_column, "field 'tvColumn'");
    target.tvColumn = (TextView) finder.castView(view, R.id.tv_item_column, "field 'tvColumn'");
  }

  @Override
  public void unbind(T target) {
    target.imgColumn = null;
    target.tvColumn = null;
  }
}
