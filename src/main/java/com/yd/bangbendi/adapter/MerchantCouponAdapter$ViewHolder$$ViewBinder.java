/*
 * Looks up the six views of a merchant coupon row, four text views and two layouts. It stores each
 * in its ViewHolder field with a cast to that field's type, and unbind sets all six back to null.
 */
package com.yd.bangbendi.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class MerchantCouponAdapter$ViewHolder$$ViewBinder<T extends MerchantCouponAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_tv, "field 'imgTv'");
    target.imgTv = finder.castView(view, R.id.img_tv, "field 'imgTv'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.num, "field 'num'");
    target.num = finder.castView(view, R.id.num, "field 'num'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.all, "field 'all'");
    target.all = finder.castView(view, R.id.all, "field 'all'");
    // The id img names a LinearLayout here, whose background the adapter swaps. castView fails if
    // the layout gives it another type.
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
  }

  @Override public void unbind(T target) {
    target.imgTv = null;
    target.title = null;
    target.num = null;
    target.time = null;
    target.all = null;
    target.img = null;
  }
}
