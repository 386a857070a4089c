/*
 * Fills the nine view fields of a ShoppingCartShopAdapter item row holder. bind finds each id
 * under source through the Finder and casts it to the field's type, so a missing view or one of
 * another type fails with the quoted field name. unbind sets each field back to null.
 */
package com.yd.bangbendi.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class ShoppingCartShopAdapter$ViewHolder$$ViewBinder<T extends ShoppingCartShopAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // shop_cb is the per-item checkbox whose clicks drive both item and business selection.
    view = finder.findRequiredView(source, R.id.shop_cb, "field 'shopCb'");
    target.shopCb = (CheckBox) finder.castView(view, R.id.shop_cb, "field 'shopCb'");
    view = finder.findRequiredView(source, R.id.shop_img, "field 'shopImg'");
    target.shopImg = (ImageView) finder.castView(view, R.id.shop_img, "field 'shopImg'");
    view = finder.findRequiredView(source, R.id.shop_name, "field 'shopName'");
    target.shopName = (TextView) finder.castView(view, R.id.shop_name, "field 'shopName'");
    view = finder.findRequiredView(source, R.id.shop_spec, "field 'shopSpec'");
    target.shopSpec = (TextView) finder.castView(view, R.id.shop_spec, "field 'shopSpec'");
    view = finder.findRequiredView(source, R.id.shop_money, "field 'shopMoney'");
    target.shopMoney = (TextView) finder.castView(view, R.id.shop_money, "field 'shopMoney'");
    view = finder.findRequiredView(source, R.id.subtract, "field 'subtract'");
    // subtract and add must be ImageButtons; the adapter attaches the quantity click handlers to
    // them.
    target.subtract = (ImageButton) finder.castView(view, R.id.subtract, "field 'subtract'");
    view = finder.findRequiredView(source, R.id.num_et, "field 'numEt'");
    // num_et is cast to TextView, so any TextView subclass in the layout satisfies it.
    target.numEt = (TextView) finder.castView(view, R.id.num_et, "field 'numEt'");
    view = finder.findRequiredView(source, R.id.add, "field 'add'");
    target.add = (ImageButton) finder.castView(view, R.id.add, "field 'add'");
    view = finder.findRequiredView(source, R.id.ll_choose_number, "field 'LlChooseNumber'");
    target.LlChooseNumber = (LinearLayout) finder.castView(view, R.id.ll_choose_number, "field 'LlChooseNumber'");
  }

  /**
   * Nulling the fields leaves the holder with no references to the row's views.
   */
  @Override public void unbind(T target) {
    target.shopCb = null;
    target.shopImg = null;
    target.shopName = null;
    target.shopSpec = null;
    target.shopMoney = null;
    target.subtract = null;
    target.numEt = null;
    target.add = null;
    target.LlChooseNumber = null;
  }
}
