/*
 * Wires the four CommentFragment view fields to views in an inflated layout and clears them again.
 * bind looks up each view by id with findRequiredView, which fails with the quoted field
 * description when the id is missing. castView then converts the view to the field's type. unbind
 * nulls the same four fields, so the fragment no longer holds the old views.
 */
package com.yd.bangbendi.fragment.goods;

import android.view.View;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class CommentFragment$$ViewBinder<T extends CommentFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_comment_num, "field 'tvCommentNum'");
    target.tvCommentNum = finder.castView(view, R.id.tv_comment_num, "field 'tvCommentNum'");
    view = finder.findRequiredView(source, R.id.tv_praise_degree, "field 'tvPraiseDegree'");
    target.tvPraiseDegree = finder.castView(view, R.id.tv_praise_degree, "field 'tvPraiseDegree'");
    view = finder.findRequiredView(source, R.id.img_to_comment_detail, "field 'imgToCommentDetail'");
    target.imgToCommentDetail = finder.castView(view, R.id.img_to_comment_detail, "field 'imgToCommentDetail'");
    view = finder.findRequiredView(source, R.id.plv_comment, "field 'plvComment'");
    target.plvComment = finder.castView(view, R.id.plv_comment, "field 'plvComment'");
  }

  @Override
  public void unbind(T target) {
    target.tvCommentNum = null;
    target.tvPraiseDegree = null;
    target.imgToCommentDetail = null;
    target.plvComment = null;
  }
}
