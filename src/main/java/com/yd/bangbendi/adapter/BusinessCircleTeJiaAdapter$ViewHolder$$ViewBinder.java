/*
 * Fills and clears the five view fields of BusinessCircleTeJiaAdapter.ViewHolder for ButterKnife.
 * bind looks up each required view by id in the source view and casts it into the matching holder
 * field. unbind sets the same fields back to null. ButterKnife.bind in the holder's constructor is
 * what leads to bind.
 */
package com.yd.bangbendi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class BusinessCircleTeJiaAdapter$ViewHolder$$ViewBinder<T extends BusinessCircleTeJiaAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent, so every one
    // of these ids must exist in the row layout the holder is built from.
    view = finder.findRequiredView(source, R.id.iv_img, "field 'ivImg'");
    target.ivImg = finder.castView(view, R.id.iv_img, "field 'ivImg'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_price_after, "field 'tvPriceAfter'");
    target.tvPriceAfter = finder.castView(view, R.id.tv_price_after, "field 'tvPriceAfter'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
  }

  @Override
  public void unbind(T target) {
    target.ivImg = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvPriceAfter = null;
    target.tvNumber = null;
  }
}
