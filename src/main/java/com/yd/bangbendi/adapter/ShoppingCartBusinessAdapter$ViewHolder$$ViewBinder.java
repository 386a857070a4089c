/*
 * Fills the six view fields of a ShoppingCartBusinessAdapter row holder. bind finds each id under
 * source through the Finder and casts it to the field's type, so a missing view or one of another
 * type fails with the quoted field name. unbind sets each field back to null.
 */
package com.yd.bangbendi.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

import view.MyListView;

public class ShoppingCartBusinessAdapter$ViewHolder$$ViewBinder<T extends ShoppingCartBusinessAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.business_cb, "field 'businessCb'");
    target.businessCb = (CheckBox) finder.castView(view, R.id.business_cb, "field 'businessCb'");
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = (ImageView) finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.business_name, "field 'businessName'");
    target.businessName = (TextView) finder.castView(view, R.id.business_name, "field 'businessName'");
    view = finder.findRequiredView(source, R.id.next_tv, "field 'nextTv'");
    target.nextTv = (TextView) finder.castView(view, R.id.next_tv, "field 'nextTv'");
    // shop_list must be a MyListView; the business row hosts the inner adapter for that business's
    // items in it.
    view = finder.findRequiredView(source, R.id.shop_list, "field 'shopList'");
    target.shopList = (MyListView) finder.castView(view, R.id.shop_list, "field 'shopList'");
    view = finder.findRequiredView(source, R.id.all_item, "field 'allItem'");
    target.allItem = (LinearLayout) finder.castView(view, R.id.all_item, "field 'allItem'");
  }

  @Override public void unbind(T target) {
    target.businessCb = null;
    target.img = null;
    target.businessName = null;
    target.nextTv = null;
    target.shopList = null;
    target.allItem = null;
  }
}
