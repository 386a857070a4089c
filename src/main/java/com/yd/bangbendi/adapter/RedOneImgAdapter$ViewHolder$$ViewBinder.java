/*
 * Binds the avatar and name views of a reader-grid cell holder, and releases them. The avatar id
 * must resolve to a CircleImageView and the name id to a TextView; otherwise bind fails, naming
 * the field.
 */
package com.yd.bangbendi.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

import view.CircleImageView;

public class RedOneImgAdapter$ViewHolder$$ViewBinder<T extends RedOneImgAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_red_user, "field 'imgRedUser'");
    target.imgRedUser = finder.castView(view, R.id.img_red_user, "field 'imgRedUser'");
    view = finder.findRequiredView(source, R.id.tv_red_name, "field 'tvRedName'");
    target.tvRedName = finder.castView(view, R.id.tv_red_name, "field 'tvRedName'");
  }

  @Override public void unbind(T target) {
    target.imgRedUser = null;
    target.tvRedName = null;
  }
}
