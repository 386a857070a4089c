/*
 * Binds the image and the outer layout of a merchant photo cell to the holder's two fields, and
 * unbind sets both back to null. A missing or wrongly typed view makes bind throw.
 */
package com.yd.bangbendi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class MerchantAtlasAdapter$ViewHolder$$ViewBinder<T extends MerchantAtlasAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.all, "field 'all'");
    target.all = finder.castView(view, R.id.all, "field 'all'");
  }

  @Override public void unbind(T target) {
    target.img = null;
    target.all = null;
  }
}
