/*
 * Connects a HomeCatLeftAdapter.ViewHolder to one left-hand category row: bind finds the marker
 * view, icon, name text and clickable container by id and stores each in its holder field, and
 * unbind sets all four back to null so the holder no longer keeps the row's views.
 */
package com.yd.bangbendi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class HomeCatLeftAdapter$ViewHolder$$ViewBinder<T extends HomeCatLeftAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view1 = view;
    view = finder.findRequiredView(source, R.id.iv_img, "field 'ivImg'");
    target.ivImg = finder.castView(view, R.id.iv_img, "field 'ivImg'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
  }

  @Override public void unbind(T target) {
    target.view1 = null;
    target.ivImg = null;
    target.tvName = null;
    target.ll = null;
  }
}
