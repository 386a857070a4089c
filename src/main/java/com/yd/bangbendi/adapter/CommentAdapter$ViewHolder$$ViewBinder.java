/*
 * Binds the six views of a comment row into a CommentAdapter.ViewHolder and later releases them.
 * bind looks up each id in the source with findRequiredView, which fails with the quoted field
 * description when the layout lacks that id. castView then gives the view as the field's declared
 * type, and unbind nulls the same fields so the holder stops referencing the row.
 */
package com.yd.bangbendi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

import view.CircleImageView;

public class CommentAdapter$ViewHolder$$ViewBinder<T extends CommentAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The view under img_comment_icon must be a CircleImageView, because the cast on the next line
    // assigns it to a field of that type.
    view = finder.findRequiredView(source, R.id.img_comment_icon, "field 'imgCommentIcon'");
    target.imgCommentIcon = finder.castView(view, R.id.img_comment_icon, "field 'imgCommentIcon'");
    view = finder.findRequiredView(source, R.id.tv_comment_name, "field 'tvCommentName'");
    target.tvCommentName = finder.castView(view, R.id.tv_comment_name, "field 'tvCommentName'");
    view = finder.findRequiredView(source, R.id.tv_comment_time, "field 'tvCommentTime'");
    target.tvCommentTime = finder.castView(view, R.id.tv_comment_time, "field 'tvCommentTime'");
    view = finder.findRequiredView(source, R.id.img_star_comment, "field 'imgStarComment'");
    target.imgStarComment = finder.castView(view, R.id.img_star_comment, "field 'imgStarComment'");
    view = finder.findRequiredView(source, R.id.tv_comment_content, "field 'tvCommentContent'");
    target.tvCommentContent = finder.castView(view, R.id.tv_comment_content, "field 'tvCommentContent'");
    view = finder.findRequiredView(source, R.id.rating_bar, "field 'ratingBar'");
    target.ratingBar = finder.castView(view, R.id.rating_bar, "field 'ratingBar'");
  }

  /**
   * Clears all six references set in bind, in the same order.
   */
  @Override public void unbind(T target) {
    target.imgCommentIcon = null;
    target.tvCommentName = null;
    target.tvCommentTime = null;
    target.imgStarComment = null;
    target.tvCommentContent = null;
    target.ratingBar = null;
  }
}
