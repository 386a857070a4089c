/*
 * Wires the six views of a business search-result row into its holder, and clears them. bind
 * resolves each id under source and casts it to the field's declared type: one ImageView, one
 * RatingBar and four TextViews. If any id is missing or its view has another type, bind stops with
 * an error naming that field, and the fields before it stay set. unbind nulls all six.
 */
package com.yd.bangbendi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class SearchOkBusinessAdapter$ViewHolder$$ViewBinder<T extends SearchOkBusinessAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_business, "field 'imgBusiness'");
    target.imgBusiness = finder.castView(view, R.id.img_business, "field 'imgBusiness'");
    view = finder.findRequiredView(source, R.id.tv_business_name, "field 'tvBusinessName'");
    target.tvBusinessName = finder.castView(view, R.id.tv_business_name, "field 'tvBusinessName'");
    // The rating view must be a RatingBar, because the adapter calls setRating on it.
    view = finder.findRequiredView(source, R.id.rb_business_stars, "field 'rbBusinessStars'");
    target.rbBusinessStars = finder.castView(view, R.id.rb_business_stars, "field 'rbBusinessStars'");
    view = finder.findRequiredView(source, R.id.tv_business_comment, "field 'tvBusinessComment'");
    target.tvBusinessComment = finder.castView(view, R.id.tv_business_comment, "field 'tvBusinessComment'");
    view = finder.findRequiredView(source, R.id.tv_business_cat, "field 'tvBusinessCat'");
    target.tvBusinessCat = finder.castView(view, R.id.tv_business_cat, "field 'tvBusinessCat'");
    view = finder.findRequiredView(source, R.id.tv_business_address, "field 'tvBusinessAddress'");
    target.tvBusinessAddress = finder.castView(view, R.id.tv_business_address, "field 'tvBusinessAddress'");
  }

  @Override public void unbind(T target) {
    target.imgBusiness = null;
    target.tvBusinessName = null;
    target.rbBusinessStars = null;
    target.tvBusinessComment = null;
    target.tvBusinessCat = null;
    target.tvBusinessAddress = null;
  }
}
