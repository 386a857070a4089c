/*
 * Connects the four views of a coupon row to a CouponsAdapter.ViewHolder. bind finds each required
 * id in the source, failing with the quoted field name if it is absent, and casts it to the
 * field's type; unbind sets the same four fields back to null.
 */
package com.yd.bangbendi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class CouponsAdapter$ViewHolder$$ViewBinder<T extends CouponsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_coupons_name, "field 'tvCouponsName'");
    target.tvCouponsName = finder.castView(view, R.id.tv_coupons_name, "field 'tvCouponsName'");
    view = finder.findRequiredView(source, R.id.img_select, "field 'imgSelect'");
    target.imgSelect = finder.castView(view, R.id.img_select, "field 'imgSelect'");
    view = finder.findRequiredView(source, R.id.tv_coupons_money, "field 'tvCouponsMoney'");
    target.tvCouponsMoney = finder.castView(view, R.id.tv_coupons_money, "field 'tvCouponsMoney'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
  }

  /**
   * Mirror of bind, so any field added there must also be cleared here.
   */
  @Override public void unbind(T target) {
    target.tvCouponsName = null;
    target.imgSelect = null;
    target.tvCouponsMoney = null;
    target.tvDate = null;
  }
}
