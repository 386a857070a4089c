/*
 * ButterKnife binder that fills the four SortHomeAdapter.ViewHolder fields from a row view and
 * clears them again. bind looks up each id with findRequiredView, which fails with the quoted
 * field name if the view is absent, then castView converts it to the field's declared type; unbind
 * nulls all four.
 */
package com.yd.bangbendi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

import view.MyGridView;

public class SortHomeAdapter$ViewHolder$$ViewBinder<T extends SortHomeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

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
   * Releases the view references so the holder no longer points at the row's views.
   */
  @Override public void unbind(T target) {
    target.img = null;
    target.tvContent = null;
    target.imgExpandable = null;
    target.gd = null;
  }
}
