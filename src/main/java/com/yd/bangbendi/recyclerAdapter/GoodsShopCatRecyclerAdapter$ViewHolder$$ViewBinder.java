/*
 * Binds and releases the one view that GoodsShopCatRecyclerAdapter.ViewHolder uses: bind looks up
 * R.id.tv_content in the source, casts it and stores it in tvContent, and unbind sets that field
 * back to null.
 */
package com.yd.bangbendi.recyclerAdapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class GoodsShopCatRecyclerAdapter$ViewHolder$$ViewBinder<T extends GoodsShopCatRecyclerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
  }

  @Override public void unbind(T target) {
    target.tvContent = null;
  }
}
