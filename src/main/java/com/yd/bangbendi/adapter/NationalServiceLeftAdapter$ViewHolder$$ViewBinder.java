/*
 * Binds the text and selection indicator of a left-column row into a
 * NationalServiceLeftAdapter.ViewHolder and clears them in unbind.
 */
package com.yd.bangbendi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class NationalServiceLeftAdapter$ViewHolder$$ViewBinder<T extends NationalServiceLeftAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is missing from the row, and
    // castView converts each view to its field's type.
    view = finder.findRequiredView(source, R.id.tv_forum_left_item, "field 'tvForumLeftItem'");
    target.tvForumLeftItem = finder.castView(view, R.id.tv_forum_left_item, "field 'tvForumLeftItem'");
    view = finder.findRequiredView(source, R.id.img_forum_select, "field 'imgSelect'");
    target.imgSelect = finder.castView(view, R.id.img_forum_select, "field 'imgSelect'");
  }

  @Override public void unbind(T target) {
    // Nulling both fields drops the holder's references to the row.
    target.tvForumLeftItem = null;
    target.imgSelect = null;
  }
}
