/*
 * Binds and clears the four holder fields of BusinessCustumerAdapter.ViewHolder for ButterKnife.
 * bind finds each required view by id in the source and casts it to the field's declared type.
 * unbind sets all four fields to null.
 */
package com.yd.bangbendi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

import view.CircleImageView;

public class BusinessCustumerAdapter$ViewHolder$$ViewBinder<T extends BusinessCustumerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_check, "field 'ivCheck'");
    target.ivCheck = finder.<ImageView>castView(view, R.id.iv_check, "field 'ivCheck'");
    view = finder.findRequiredView(source, R.id.iv_img, "field 'ivImg'");
    // The view at iv_img must be a CircleImageView, because the cast targets that type.
    target.ivImg = finder.<CircleImageView>castView(view, R.id.iv_img, "field 'ivImg'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.<TextView>castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_tel, "field 'tvTel'");
    target.tvTel = finder.<TextView>castView(view, R.id.tv_tel, "field 'tvTel'");
  }

  @Override
  public void unbind(T target) {
    target.ivCheck = null;
    target.ivImg = null;
    target.tvName = null;
    target.tvTel = null;
  }
}
