/*
 * Fills a CircleGroupPurchaseAdapter.ViewHolder with five views of a group-purchase row: the
 * image, title, price, struck-through price and right-hand button. Each view is found by resource
 * id in the source and cast to its field type, and unbind sets them back to null.
 */
package com.yd.bangbendi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class CircleGroupPurchaseAdapter$ViewHolder$$ViewBinder<T extends CircleGroupPurchaseAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.iv_img, "field 'ivImg'");
    target.ivImg = (ImageView) finder.castView(view, R.id.iv_img, "field 'ivImg'");
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = (View) finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = (TextView) finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = (View) finder.findRequiredView(source, R.id.tv_price_yuan, "field 'tvPriceYuan'");
    target.tvPriceYuan = (TextView) finder.castView(view, R.id.tv_price_yuan, "field 'tvPriceYuan'");
    view = (View) finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = (TextView) finder.castView(view, R.id.tv_right, "field 'tvRight'");
  }

  @Override
  public void unbind(T target) {
    target.ivImg = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvPriceYuan = null;
    target.tvRight = null;
  }
}
