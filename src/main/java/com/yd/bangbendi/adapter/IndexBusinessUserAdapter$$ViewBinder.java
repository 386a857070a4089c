/*
 * Binds the adapter's own tvPrice field to the view with id tv_price found in the given source,
 * and sets it back to null on unbind; a missing view makes the bind fail.
 */
package com.yd.bangbendi.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class IndexBusinessUserAdapter$$ViewBinder<T extends IndexBusinessUserAdapter> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
  }

  @Override public void unbind(T target) {
    target.tvPrice = null;
  }
}
