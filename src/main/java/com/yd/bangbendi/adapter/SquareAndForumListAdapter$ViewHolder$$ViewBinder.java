/*
 * Connects SquareAndForumListAdapter.ViewHolder to a post row: bind looks up nine views by id,
 * namely the avatar and post images plus seven text views, and casts each into the holder field of
 * the same name; unbind clears all nine.
 */
package com.yd.bangbendi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class SquareAndForumListAdapter$ViewHolder$$ViewBinder<T extends SquareAndForumListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required, so a row layout that lacks any of these ids makes bind throw
    // instead of leaving a field null.
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    // iv_img is looked up like the others even though the adapter may hide it, because a GONE view
    // is still part of the layout.
    view = finder.findRequiredView(source, R.id.iv_img, "field 'ivImg'");
    target.ivImg = finder.castView(view, R.id.iv_img, "field 'ivImg'");
    view = finder.findRequiredView(source, R.id.tv_groups_name, "field 'tvGroupsName'");
    target.tvGroupsName = finder.castView(view, R.id.tv_groups_name, "field 'tvGroupsName'");
    view = finder.findRequiredView(source, R.id.tv_hits, "field 'tvHits'");
    target.tvHits = finder.castView(view, R.id.tv_hits, "field 'tvHits'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
  }

  /**
   * Setting the fields to null releases the holder's references to the row's views.
   */
  @Override public void unbind(T target) {
    target.ivHead = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.ivImg = null;
    target.tvGroupsName = null;
    target.tvHits = null;
    target.tvNumber = null;
  }
}
