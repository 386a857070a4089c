/*
 * Wires the rank, avatar, name and points views of a ranking row into RankingAdapter.ViewHolder.
 * bind finds each view by id in the source and casts it to the field's type, failing with the
 * quoted field name if an id is missing. unbind nulls all four fields.
 */
package com.yd.bangbendi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class RankingAdapter$ViewHolder$$ViewBinder<T extends RankingAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_ranking_num, "field 'tvRankingNum'");
    target.tvRankingNum = finder.castView(view, R.id.tv_ranking_num, "field 'tvRankingNum'");
    view = finder.findRequiredView(source, R.id.img_ranking_face, "field 'imgRankingFace'");
    target.imgRankingFace = finder.castView(view, R.id.img_ranking_face, "field 'imgRankingFace'");
    view = finder.findRequiredView(source, R.id.tv_ranking_name, "field 'tvRankingName'");
    target.tvRankingName = finder.castView(view, R.id.tv_ranking_name, "field 'tvRankingName'");
    view = finder.findRequiredView(source, R.id.tv_ranking_point, "field 'tvRankingPoint'");
    target.tvRankingPoint = finder.castView(view, R.id.tv_ranking_point, "field 'tvRankingPoint'");
  }

  @Override public void unbind(T target) {
    target.tvRankingNum = null;
    target.imgRankingFace = null;
    target.tvRankingName = null;
    target.tvRankingPoint = null;
  }
}
