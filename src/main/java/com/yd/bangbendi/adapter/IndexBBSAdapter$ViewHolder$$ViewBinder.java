/*
 * Binds all eight views of an IndexBBSAdapter row holder by id: the top icon, title, content,
 * username, source, count, content layout and picture. Each lookup is required and throws with the
 * quoted field name if the view is missing. unbind sets every one of those fields back to null, so
 * the holder stops referencing the row's views.
 */
package com.yd.bangbendi.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class IndexBBSAdapter$ViewHolder$$ViewBinder<T extends IndexBBSAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_top, "field 'ivTop'");
    target.ivTop = finder.castView(view, R.id.iv_top, "field 'ivTop'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tv_username, "field 'tvUsername'");
    target.tvUsername = finder.castView(view, R.id.tv_username, "field 'tvUsername'");
    view = finder.findRequiredView(source, R.id.tv_from, "field 'tvFrom'");
    target.tvFrom = finder.castView(view, R.id.tv_from, "field 'tvFrom'");
    view = finder.findRequiredView(source, R.id.tv_numbers, "field 'tvNumbers'");
    target.tvNumbers = finder.castView(view, R.id.tv_numbers, "field 'tvNumbers'");
    view = finder.findRequiredView(source, R.id.rl_content, "field 'rlContent'");
    // The content area is cast to the holder's RelativeLayout field type.
    target.rlContent = finder.castView(view, R.id.rl_content, "field 'rlContent'");
    view = finder.findRequiredView(source, R.id.iv_img, "field 'ivImg'");
    // The picture view is bound last and is the one the adapter shows or hides for each post.
    target.ivImg = finder.castView(view, R.id.iv_img, "field 'ivImg'");
  }

  @Override public void unbind(T target) {
    target.ivTop = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvUsername = null;
    target.tvFrom = null;
    target.tvNumbers = null;
    target.rlContent = null;
    target.ivImg = null;
  }
}
