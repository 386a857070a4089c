/*
 * Wires the five views of a NewsAdapter row into its ViewHolder for ButterKnife. bind looks each
 * view up by id in the source and casts it to the field's type, and unbind clears the same fields.
 * findRequiredView fails with the quoted field name when the layout lacks an id, so every id here
 * must exist in the row layout.
 */
package com.yd.bangbendi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class NewsAdapter$ViewHolder$$ViewBinder<T extends NewsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_news, "field 'imgNews'");
    target.imgNews = finder.castView(view, R.id.img_news, "field 'imgNews'");
    view = finder.findRequiredView(source, R.id.tv_news_title, "field 'tvNewsTitle'");
    target.tvNewsTitle = finder.castView(view, R.id.tv_news_title, "field 'tvNewsTitle'");
    view = finder.findRequiredView(source, R.id.tv_news_summary, "field 'tvNewsSummary'");
    target.tvNewsSummary = finder.castView(view, R.id.tv_news_summary, "field 'tvNewsSummary'");
    view = finder.findRequiredView(source, R.id.tv_news_hits, "field 'tvNewsHits'");
    target.tvNewsHits = finder.castView(view, R.id.tv_news_hits, "field 'tvNewsHits'");
    view = finder.findRequiredView(source, R.id.tv_news_time, "field 'tvNewsTime'");
    target.tvNewsTime = finder.castView(view, R.id.tv_news_time, "field 'tvNewsTime'");
  }

  /**
   * Nulls each field so the holder no longer refers to the row's views.
   */
  @Override public void unbind(T target) {
    target.imgNews = null;
    target.tvNewsTitle = null;
    target.tvNewsSummary = null;
    target.tvNewsHits = null;
    target.tvNewsTime = null;
  }
}
