/*
 * Attaches the image, name and price views of a search-result row holder, and detaches them.
 * imgSearch must be an ImageView and the other two must be TextViews; a missing or mistyped view
 * makes bind fail with the quoted field name. unbind nulls all three.
 */
package com.yd.bangbendi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class RedSearchGoodAdapter$ViewHolder$$ViewBinder<T extends RedSearchGoodAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_search, "field 'imgSearch'");
    target.imgSearch = finder.castView(view, R.id.img_search, "field 'imgSearch'");
    view = finder.findRequiredView(source, R.id.tv_search_name, "field 'tvSearchName'");
    target.tvSearchName = finder.castView(view, R.id.tv_search_name, "field 'tvSearchName'");
    view = finder.findRequiredView(source, R.id.tv_search_price, "field 'tvSearchPrice'");
    target.tvSearchPrice = finder.castView(view, R.id.tv_search_price, "field 'tvSearchPrice'");
  }

  @Override public void unbind(T target) {
    target.imgSearch = null;
    target.tvSearchName = null;
    target.tvSearchPrice = null;
  }
}
