/*
 * Binds the life row holder's image, promotion flag and title views by id from the row, failing on
 * a missing id, and sets all three back to null on unbind.
 */
package com.yd.bangbendi.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class IndexLifeGetAdapter$ViewHolder$$ViewBinder<T extends IndexLifeGetAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Invoked through ButterKnife.bind(this, view) in the holder constructor, with the row as
   * source.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_life, "field 'imgLife'");
    target.imgLife = finder.castView(view, R.id.img_life, "field 'imgLife'");
    view = finder.findRequiredView(source, R.id.img_flag_promotion, "field 'imgFlagPromotion'");
    target.imgFlagPromotion = finder.castView(view, R.id.img_flag_promotion, "field 'imgFlagPromotion'");
    view = finder.findRequiredView(source, R.id.tv_life, "field 'tvLife'");
    target.tvLife = finder.castView(view, R.id.tv_life, "field 'tvLife'");
  }

  @Override public void unbind(T target) {
    target.imgLife = null;
    target.imgFlagPromotion = null;
    target.tvLife = null;
  }
}
