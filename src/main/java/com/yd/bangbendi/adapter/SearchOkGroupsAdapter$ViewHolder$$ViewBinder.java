/*
 * Binds the eight views of a forum-post search row into its holder, and releases them: one
 * ImageView for the poster's avatar and seven TextViews. Each field is looked up by id under
 * source and cast to its declared type. An absent or mistyped view ends bind with an error naming
 * the field, and the fields before it stay set. unbind nulls all eight, dropping the holder's
 * references to the row.
 */
package com.yd.bangbendi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class SearchOkGroupsAdapter$ViewHolder$$ViewBinder<T extends SearchOkGroupsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the row view that the holder's constructor passes to ButterKnife.bind, and target is
   * that holder.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_group_user, "field 'imgGroupUser'");
    target.imgGroupUser = finder.castView(view, R.id.img_group_user, "field 'imgGroupUser'");
    view = finder.findRequiredView(source, R.id.tv_group_user, "field 'tvGroupUser'");
    target.tvGroupUser = finder.castView(view, R.id.tv_group_user, "field 'tvGroupUser'");
    view = finder.findRequiredView(source, R.id.tv_group_time, "field 'tvGroupTime'");
    target.tvGroupTime = finder.castView(view, R.id.tv_group_time, "field 'tvGroupTime'");
    view = finder.findRequiredView(source, R.id.tv_group_title, "field 'tvGroupTitle'");
    target.tvGroupTitle = finder.castView(view, R.id.tv_group_title, "field 'tvGroupTitle'");
    view = finder.findRequiredView(source, R.id.tv_group_content, "field 'tvGroupContent'");
    target.tvGroupContent = finder.castView(view, R.id.tv_group_content, "field 'tvGroupContent'");
    view = finder.findRequiredView(source, R.id.tv_group_name, "field 'tvGroupName'");
    target.tvGroupName = finder.castView(view, R.id.tv_group_name, "field 'tvGroupName'");
    // The read count and the reply count are separate views, filled independently by the adapter.
    view = finder.findRequiredView(source, R.id.tv_group_hits, "field 'tvGroupHits'");
    target.tvGroupHits = finder.castView(view, R.id.tv_group_hits, "field 'tvGroupHits'");
    view = finder.findRequiredView(source, R.id.tv_group_number, "field 'tvGroupNumber'");
    target.tvGroupNumber = finder.castView(view, R.id.tv_group_number, "field 'tvGroupNumber'");
  }

  @Override public void unbind(T target) {
    target.imgGroupUser = null;
    target.tvGroupUser = null;
    target.tvGroupTime = null;
    target.tvGroupTitle = null;
    target.tvGroupContent = null;
    target.tvGroupName = null;
    target.tvGroupHits = null;
    target.tvGroupNumber = null;
  }
}
