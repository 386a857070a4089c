/*
 * Connects ShopListAdapter.ViewHolder to a product row: bind looks up the image and the four text
 * views by id and casts each into the matching holder field, and unbind clears the same five
 * fields.
 */
package com.yd.bangbendi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class ShopListAdapter$ViewHolder$$ViewBinder<T extends ShopListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every findRequiredView throws if its id is missing from the row, so the layout must hold all
    // five views before the holder can be used.
    view = finder.findRequiredView(source, R.id.img_shop, "field 'imgShop'");
    target.imgShop = finder.castView(view, R.id.img_shop, "field 'imgShop'");
    view = finder.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName'");
    target.tvShopName = finder.castView(view, R.id.tv_shop_name, "field 'tvShopName'");
    view = finder.findRequiredView(source, R.id.tv_shop_company, "field 'tvShopCompany'");
    target.tvShopCompany = finder.castView(view, R.id.tv_shop_company, "field 'tvShopCompany'");
    view = finder.findRequiredView(source, R.id.tv_shop_price, "field 'tvShopPrice'");
    target.tvShopPrice = finder.castView(view, R.id.tv_shop_price, "field 'tvShopPrice'");
    view = finder.findRequiredView(source, R.id.tv_shop_sales, "field 'tvShopSales'");
    target.tvShopSales = finder.castView(view, R.id.tv_shop_sales, "field 'tvShopSales'");
  }

  /**
   * Setting the fields to null drops the holder's references to the row's views.
   */
  @Override public void unbind(T target) {
    target.imgShop = null;
    target.tvShopName = null;
    target.tvShopCompany = null;
    target.tvShopPrice = null;
    target.tvShopSales = null;
  }
}
