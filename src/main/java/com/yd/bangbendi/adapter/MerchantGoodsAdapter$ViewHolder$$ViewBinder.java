/*
 * Binds the five views of a goods row into a MerchantGoodsAdapter.ViewHolder and releases them
 * again. The holder's call to ButterKnife.bind leads here: bind looks up each id in the row and
 * assigns the view to the matching holder field, and unbind clears those fields.
 */
package com.yd.bangbendi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class MerchantGoodsAdapter$ViewHolder$$ViewBinder<T extends MerchantGoodsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the row has no view with this
    // id, so each id below must exist in the row layout; castView then converts the view to the
    // field's declared type.
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.num, "field 'num'");
    target.num = finder.castView(view, R.id.num, "field 'num'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.money, "field 'money'");
    target.money = finder.castView(view, R.id.money, "field 'money'");
    view = finder.findRequiredView(source, R.id.all, "field 'all'");
    target.all = finder.castView(view, R.id.all, "field 'all'");
  }

  @Override public void unbind(T target) {
    // Clearing every field means the holder no longer holds on to the row's views.
    target.img = null;
    target.num = null;
    target.title = null;
    target.money = null;
    target.all = null;
  }
}
