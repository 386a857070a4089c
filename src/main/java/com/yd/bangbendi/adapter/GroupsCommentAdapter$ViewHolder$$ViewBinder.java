/*
 * Connects a GroupsCommentAdapter.ViewHolder to the views of one inflated comment row: bind looks
 * up each of the five views by resource id and stores it in the matching holder field, and unbind
 * clears those fields so the holder stops referencing the row.
 */
package com.yd.bangbendi.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

import view.CircleImageView;

public class GroupsCommentAdapter$ViewHolder$$ViewBinder<T extends GroupsCommentAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the given field description if the id is absent from source, and
   * castView fails if the view does not match the field's type, so a layout change shows up when a
   * row is bound.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_circle, "field 'ivCircle'");
    target.ivCircle = finder.castView(view, R.id.iv_circle, "field 'ivCircle'");
    view = finder.findRequiredView(source, R.id.tv_comment_name, "field 'tvCommentName'");
    target.tvCommentName = finder.castView(view, R.id.tv_comment_name, "field 'tvCommentName'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.iv_source, "field 'ivSource'");
    target.ivSource = finder.castView(view, R.id.iv_source, "field 'ivSource'");
  }

  @Override public void unbind(T target) {
    target.ivCircle = null;
    target.tvCommentName = null;
    target.tvTime = null;
    target.tvContent = null;
    target.ivSource = null;
  }
}
