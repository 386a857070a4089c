/*
 * Binds LocalServiceLeftAdapter.ViewHolder's two fields, the text view and the selection marker
 * image, to their ids in a row view, failing when either is absent or of another type. unbind
 * nulls both fields.
 */
package com.yd.bangbendi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class LocalServiceLeftAdapter$ViewHolder$$ViewBinder<T extends LocalServiceLeftAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_forum_left_item, "field 'tvForumLeftItem'");
    target.tvForumLeftItem = finder.castView(view, R.id.tv_forum_left_item, "field 'tvForumLeftItem'");
    // The id is img_forum_select but the field is imgSelect; the error description uses the field
    // name.
    view = finder.findRequiredView(source, R.id.img_forum_select, "field 'imgSelect'");
    target.imgSelect = finder.castView(view, R.id.img_forum_select, "field 'imgSelect'");
  }

  @Override public void unbind(T target) {
    target.tvForumLeftItem = null;
    target.imgSelect = null;
  }
}
