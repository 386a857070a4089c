/*
 * Attaches the nine views of a post row to an ElitePostsAdapter.ViewHolder. bind resolves each id
 * in the source with findRequiredView, which throws with the quoted field text if the id is
 * missing, and castView then gives the field's declared type. unbind nulls the same nine fields so
 * the holder no longer holds the row's views.
 */
package com.yd.bangbendi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class ElitePostsAdapter$ViewHolder$$ViewBinder<T extends ElitePostsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each id here is required, so any layout bound through this holder must contain all nine, or
    // binding stops at the first missing one.
    view = finder.findRequiredView(source, R.id.iv_heard, "field 'ivHeard'");
    target.ivHeard = finder.castView(view, R.id.iv_heard, "field 'ivHeard'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.iv_img, "field 'ivImg'");
    target.ivImg = finder.castView(view, R.id.iv_img, "field 'ivImg'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.iv_meassage, "field 'ivMeassage'");
    target.ivMeassage = finder.castView(view, R.id.iv_meassage, "field 'ivMeassage'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
  }

  /**
   * Clears the references in the same order they were assigned.
   */
  @Override public void unbind(T target) {
    target.ivHeard = null;
    target.tvName = null;
    target.tvTime = null;
    target.ivImg = null;
    target.tvTitle = null;
    target.tvType = null;
    target.tvContent = null;
    target.ivMeassage = null;
    target.tvNumber = null;
  }
}
