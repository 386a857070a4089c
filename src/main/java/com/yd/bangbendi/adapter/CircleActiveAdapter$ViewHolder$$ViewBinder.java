/*
 * Fills a CircleActiveAdapter.ViewHolder with the seven views of one activity row: bind finds each
 * view by its resource id inside the given source and casts it to the holder field's type, and
 * unbind clears the same fields again.
 */
package com.yd.bangbendi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class CircleActiveAdapter$ViewHolder$$ViewBinder<T extends CircleActiveAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.iv_des, "field 'ivDes'");
    target.ivDes = (ImageView) finder.castView(view, R.id.iv_des, "field 'ivDes'");
    view = (View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = (View) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = (TextView) finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = (View) finder.findRequiredView(source, R.id.iv_img, "field 'ivImg'");
    target.ivImg = (ImageView) finder.castView(view, R.id.iv_img, "field 'ivImg'");
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = (View) finder.findRequiredView(source, R.id.tv_remain_time, "field 'tvRemainTime'");
    target.tvRemainTime = (TextView) finder.castView(view, R.id.tv_remain_time, "field 'tvRemainTime'");
    view = (View) finder.findRequiredView(source, R.id.tv_join, "field 'tvJoin'");
    target.tvJoin = (TextView) finder.castView(view, R.id.tv_join, "field 'tvJoin'");
  }

  @Override
  public void unbind(T target) {
    target.ivDes = null;
    target.tvName = null;
    target.tvTime = null;
    target.ivImg = null;
    target.tvTitle = null;
    target.tvRemainTime = null;
    target.tvJoin = null;
  }
}
