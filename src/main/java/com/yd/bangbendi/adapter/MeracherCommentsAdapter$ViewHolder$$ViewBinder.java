/*
 * Binds the sixteen fields of MeracherCommentsAdapter.ViewHolder to the widgets of a comment row:
 * the circular user image, name, time, rbTv, the business RatingBar, the price, ambient, service
 * and place text views each with a number partner, tv, content and the yincang container. bind
 * finds each required id in the source view and casts it to the field's type. It fails with the
 * field name in the message when an id is missing or mismatched. unbind nulls the same sixteen
 * fields.
 */
package com.yd.bangbendi.adapter;

import android.view.View;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

import view.CircleImageView;

public class MeracherCommentsAdapter$ViewHolder$$ViewBinder<T extends MeracherCommentsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // userImg is a view.CircleImageView, so the widget at user_img must be of that type for the
    // cast to pass.
    view = finder.findRequiredView(source, R.id.user_img, "field 'userImg'");
    target.userImg = finder.castView(view, R.id.user_img, "field 'userImg'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.rb_tv, "field 'rbTv'");
    target.rbTv = finder.castView(view, R.id.rb_tv, "field 'rbTv'");
    // business is a RatingBar; the adapter sets its rating from the comment's overall score.
    view = finder.findRequiredView(source, R.id.business, "field 'business'");
    target.business = finder.castView(view, R.id.business, "field 'business'");
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.castView(view, R.id.price, "field 'price'");
    // The id price_tv goes into the field priceTvv; the names differ, and the description uses the
    // field name.
    view = finder.findRequiredView(source, R.id.price_tv, "field 'priceTvv'");
    target.priceTvv = finder.castView(view, R.id.price_tv, "field 'priceTvv'");
    view = finder.findRequiredView(source, R.id.ambient, "field 'ambient'");
    target.ambient = finder.castView(view, R.id.ambient, "field 'ambient'");
    view = finder.findRequiredView(source, R.id.ambient_tv, "field 'ambientTv'");
    target.ambientTv = finder.castView(view, R.id.ambient_tv, "field 'ambientTv'");
    view = finder.findRequiredView(source, R.id.service, "field 'service'");
    target.service = finder.castView(view, R.id.service, "field 'service'");
    view = finder.findRequiredView(source, R.id.service_tv, "field 'serviceTv'");
    target.serviceTv = finder.castView(view, R.id.service_tv, "field 'serviceTv'");
    view = finder.findRequiredView(source, R.id.place, "field 'place'");
    target.place = finder.castView(view, R.id.place, "field 'place'");
    view = finder.findRequiredView(source, R.id.place_tv, "field 'placeTv'");
    target.placeTv = finder.castView(view, R.id.place_tv, "field 'placeTv'");
    view = finder.findRequiredView(source, R.id.tv, "field 'tv'");
    target.tv = finder.castView(view, R.id.tv, "field 'tv'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    // yincang is the RelativeLayout that the adapter hides when all four sub-scores are zero.
    view = finder.findRequiredView(source, R.id.yincang, "field 'yincang'");
    target.yincang = finder.castView(view, R.id.yincang, "field 'yincang'");
  }

  /**
   * Clears every field that bind set, so the holder stops referencing the row's widgets.
   */
  @Override public void unbind(T target) {
    target.userImg = null;
    target.name = null;
    target.time = null;
    target.rbTv = null;
    target.business = null;
    target.price = null;
    target.priceTvv = null;
    target.ambient = null;
    target.ambientTv = null;
    target.service = null;
    target.serviceTv = null;
    target.place = null;
    target.placeTv = null;
    target.tv = null;
    target.content = null;
    target.yincang = null;
  }
}
