/*
 * Binds SelectLeftCatAdapter.ViewHolder to a row: tvItemName as a TextView, imgMore as an
 * ImageView and rlItem as a RelativeLayout. Each is a required view found by id and cast to its
 * field type, so a layout lacking one fails at bind. unbind clears all three to null.
 */
package com.yd.bangbendi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class SelectLeftCatAdapter$ViewHolder$$ViewBinder<T extends SelectLeftCatAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_item_name, "field 'tvItemName'");
    target.tvItemName = finder.castView(view, R.id.tv_item_name, "field 'tvItemName'");
    view = finder.findRequiredView(source, R.id.img_more, "field 'imgMore'");
    target.imgMore = finder.castView(view, R.id.img_more, "field 'imgMore'");
    view = finder.findRequiredView(source, R.id.rl_item, "field 'rlItem'");
    target.rlItem = finder.castView(view, R.id.rl_item, "field 'rlItem'");
  }

  @Override public void unbind(T target) {
    target.tvItemName = null;
    target.imgMore = null;
    target.rlItem = null;
  }
}
