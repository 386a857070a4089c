/*
 * Fills the four view fields of a right-list row holder from the row view: the icon, title, post
 * count and subscribe image. Each is looked up by id as a required view and cast to its field's
 * type. unbind nulls all four, so the holder no longer points at the row's views.
 */
package com.yd.bangbendi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class FroumRightAdapter$ViewHolder$$ViewBinder<T extends FroumRightAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_forum_right_item, "field 'imgForumRightItem'");
    target.imgForumRightItem = finder.castView(view, R.id.img_forum_right_item, "field 'imgForumRightItem'");
    view = finder.findRequiredView(source, R.id.tv_forum_item_title, "field 'tvForumItemTitle'");
    target.tvForumItemTitle = finder.castView(view, R.id.tv_forum_item_title, "field 'tvForumItemTitle'");
    view = finder.findRequiredView(source, R.id.tv_send_num, "field 'tvSendNum'");
    target.tvSendNum = finder.castView(view, R.id.tv_send_num, "field 'tvSendNum'");
    // The same img_padding id also binds a field on the adapter itself, through the adapter's own
    // binder.
    view = finder.findRequiredView(source, R.id.img_padding, "field 'imgPadding'");
    target.imgPadding = finder.castView(view, R.id.img_padding, "field 'imgPadding'");
  }

  @Override public void unbind(T target) {
    target.imgForumRightItem = null;
    target.tvForumItemTitle = null;
    target.tvSendNum = null;
    target.imgPadding = null;
  }
}
