/*
 * Binds the six views of a BusinessCircleListAdapter row into a TejiaViewHolder and nulls them on
 * unbind. The holder's constructor triggers bind, so the fields are filled before getView uses
 * them.
 */
package com.yd.bangbendi.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class BusinessCircleListAdapter$TejiaViewHolder$$ViewBinder<T extends BusinessCircleListAdapter.TejiaViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the quoted field, when the id is absent from the row. So
    // tv_rmb and tv_price_after must exist in item_business_circle_tejia even though getView does
    // not write them.
    view = finder.findRequiredView(source, R.id.iv_img, "field 'ivImg'");
    target.ivImg = finder.castView(view, R.id.iv_img, "field 'ivImg'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_rmb, "field 'tvRmb'");
    target.tvRmb = finder.castView(view, R.id.tv_rmb, "field 'tvRmb'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_price_after, "field 'tvPriceAfter'");
    target.tvPriceAfter = finder.castView(view, R.id.tv_price_after, "field 'tvPriceAfter'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
  }

  /**
   * Clearing the fields drops the holder's references to the views.
   */
  @Override public void unbind(T target) {
    target.ivImg = null;
    target.tvTitle = null;
    target.tvRmb = null;
    target.tvPrice = null;
    target.tvPriceAfter = null;
    target.tvNumber = null;
  }
}
