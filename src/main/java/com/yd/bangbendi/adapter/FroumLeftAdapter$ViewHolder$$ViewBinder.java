/*
 * Fills and clears the two view fields of a left-list row holder. bind looks up each child by id
 * in the source as a required view and casts it into the target's field, and unbind sets both
 * fields back to null.
 */
package com.yd.bangbendi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class FroumLeftAdapter$ViewHolder$$ViewBinder<T extends FroumLeftAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_forum_left_item, "field 'tvForumLeftItem'");
    target.tvForumLeftItem = finder.castView(view, R.id.tv_forum_left_item, "field 'tvForumLeftItem'");
    view = finder.findRequiredView(source, R.id.img_forum_select, "field 'imgSelect'");
    target.imgSelect = finder.castView(view, R.id.img_forum_select, "field 'imgSelect'");
  }

  @Override public void unbind(T target) {
    target.tvForumLeftItem = null;
    target.imgSelect = null;
  }
}
