/*
 * Binds the five views of a NewsCommentsAdapter row holder (avatar, name, time, star image and
 * comment text) to an inflated row, and clears them again. bind finds each id in the source view,
 * fails with the quoted field name if that view is absent, and casts it to the field's declared
 * type. unbind resets all five fields to null, so the holder no longer references the row's views.
 */
package com.yd.bangbendi.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class NewsCommentsAdapter$ViewHolder$$ViewBinder<T extends com.yd.bangbendi.adapter.NewsCommentsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_circle, "field 'ivCircle'");
    target.ivCircle = finder.castView(view, R.id.iv_circle, "field 'ivCircle'");
    view = finder.findRequiredView(source, R.id.tv_comment_name, "field 'tvCommentName'");
    target.tvCommentName = finder.castView(view, R.id.tv_comment_name, "field 'tvCommentName'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.iv_source, "field 'ivSource'");
    target.ivSource = finder.castView(view, R.id.iv_source, "field 'ivSource'");
    view = finder.findRequiredView(source, R.id.tv_comment_content, "field 'tvCommentContent'");
    target.tvCommentContent = finder.castView(view, R.id.tv_comment_content, "field 'tvCommentContent'");
  }

  @Override
  public void unbind(T target) {
    target.ivCircle = null;
    target.tvCommentName = null;
    target.tvTime = null;
    target.ivSource = null;
    target.tvCommentContent = null;
  }
}
