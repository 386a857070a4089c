/*
 * Binds the image view and the delete-overlay layout of an ImageAdapter row holder by id, throwing
 * with the quoted field name if either is missing; unbind sets both fields back to null.
 */
package com.yd.bangbendi.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class ImageAdapter$ViewHolder$$ViewBinder<T extends ImageAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.rl_delete, "field 'rlDelete'");
    // The delete target is cast to the holder's RelativeLayout field type.
    target.rlDelete = finder.castView(view, R.id.rl_delete, "field 'rlDelete'");
  }

  @Override public void unbind(T target) {
    target.img = null;
    target.rlDelete = null;
  }
}
