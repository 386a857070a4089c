/*
 * Connects the six views of a LifeAdapter row (image, title, star rating, address, category and
 * distance) to the fields of LifeAdapter.ViewHolder. bind runs when the holder's constructor calls
 * ButterKnife.bind, and unbind clears the same fields again.
 */
package com.yd.bangbendi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class LifeAdapter$ViewHolder$$ViewBinder<T extends LifeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every id is required: findRequiredView throws, naming the field, when the row layout lacks it,
   * and castView fails when the view is not the field's type, such as a non-RatingBar under
   * rb_stars.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_img, "field 'ivImg'");
    target.ivImg = finder.castView(view, R.id.iv_img, "field 'ivImg'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rb_stars, "field 'rbStars'");
    target.rbStars = finder.castView(view, R.id.rb_stars, "field 'rbStars'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_catName, "field 'tvCatName'");
    target.tvCatName = finder.castView(view, R.id.tv_catName, "field 'tvCatName'");
    view = finder.findRequiredView(source, R.id.tv_add_juli, "field 'tvAddJuli'");
    target.tvAddJuli = finder.castView(view, R.id.tv_add_juli, "field 'tvAddJuli'");
  }

  @Override public void unbind(T target) {
    target.ivImg = null;
    target.tvTitle = null;
    target.rbStars = null;
    target.tvAddress = null;
    target.tvCatName = null;
    target.tvAddJuli = null;
  }
}
