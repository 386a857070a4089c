/*
 * Binds the four views of one SortTestAdapter row to the ViewHolder fields through ButterKnife's
 * Finder, and clears them again on unbind.
 */
package com.yd.bangbendi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

import view.MyGridView;

public class SortTestAdapter$ViewHolder$$ViewBinder<T extends SortTestAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up by id with findRequiredView, which fails if the row layout lacks that
   * id. It is then cast to the field's declared type. The quoted field name appears in error
   * messages.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.img_expandable, "field 'imgExpandable'");
    target.imgExpandable = finder.castView(view, R.id.img_expandable, "field 'imgExpandable'");
    view = finder.findRequiredView(source, R.id.gd, "field 'gd'");
    target.gd = finder.castView(view, R.id.gd, "field 'gd'");
  }

  /**
   * Nulls all four fields so the holder stops referencing the row's views.
   */
  @Override public void unbind(T target) {
    target.img = null;
    target.tvContent = null;
    target.imgExpandable = null;
    target.gd = null;
  }
}
