/*
 * Looks up the six views of a BsCouponsAdapter row by id, stores them in the holder, and nulls
 * them on unbind. Bind runs from the holder constructor, before getView sets any text.
 */
package com.yd.bangbendi.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class BsCouponsAdapter$ViewHolder$$ViewBinder<T extends BsCouponsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView throw with the quoted field name in its message, and a
    // view of the wrong type makes castView fail. So the inflated row must keep these ids with
    // these view types.
    view = finder.findRequiredView(source, R.id.img_coupons_icon, "field 'imgCouponsIcon'");
    target.imgCouponsIcon = finder.castView(view, R.id.img_coupons_icon, "field 'imgCouponsIcon'");
    view = finder.findRequiredView(source, R.id.tv_coup_money, "field 'tvCoupMoney'");
    target.tvCoupMoney = finder.castView(view, R.id.tv_coup_money, "field 'tvCoupMoney'");
    view = finder.findRequiredView(source, R.id.tv_coupons_name, "field 'tvCouponsName'");
    target.tvCouponsName = finder.castView(view, R.id.tv_coupons_name, "field 'tvCouponsName'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tv_coupons_time, "field 'tvCouponsTime'");
    target.tvCouponsTime = finder.castView(view, R.id.tv_coupons_time, "field 'tvCouponsTime'");
    view = finder.findRequiredView(source, R.id.tv_receive, "field 'tvReceive'");
    target.tvReceive = finder.castView(view, R.id.tv_receive, "field 'tvReceive'");
  }

  /**
   * Nulling the fields leaves the holder with no references to the row's views.
   */
  @Override public void unbind(T target) {
    target.imgCouponsIcon = null;
    target.tvCoupMoney = null;
    target.tvCouponsName = null;
    target.tvMoney = null;
    target.tvCouponsTime = null;
    target.tvReceive = null;
  }
}
