/*
 * Fills a CircleCouponAdapter.ViewHolder with the four views of a coupon row. Each view is found
 * by resource id in the source and cast to its field's type, and unbind clears them again.
 */
package com.yd.bangbendi.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class CircleCouponAdapter$ViewHolder$$ViewBinder<T extends CircleCouponAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = (TextView) finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = (View) finder.findRequiredView(source, R.id.tv_remain_time, "field 'tvRemainTime'");
    target.tvRemainTime = (TextView) finder.castView(view, R.id.tv_remain_time, "field 'tvRemainTime'");
    view = (View) finder.findRequiredView(source, R.id.tv_get, "field 'tvGet'");
    target.tvGet = (TextView) finder.castView(view, R.id.tv_get, "field 'tvGet'");
  }

  @Override
  public void unbind(T target) {
    target.tvPrice = null;
    target.tvTitle = null;
    target.tvRemainTime = null;
    target.tvGet = null;
  }
}
