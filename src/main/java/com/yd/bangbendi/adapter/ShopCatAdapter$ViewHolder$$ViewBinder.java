/*
 * Fills ShopCatAdapter.ViewHolder from a cell view: bind finds the required category-name TextView
 * by id and casts it into tvShopCatName, throwing if the layout lacks that id, and unbind sets the
 * field back to null.
 */
package com.yd.bangbendi.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class ShopCatAdapter$ViewHolder$$ViewBinder<T extends ShopCatAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_shop_cat_name, "field 'tvShopCatName'");
    target.tvShopCatName = finder.castView(view, R.id.tv_shop_cat_name, "field 'tvShopCatName'");
  }

  @Override public void unbind(T target) {
    target.tvShopCatName = null;
  }
}
