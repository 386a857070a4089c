/*
 * Binds the four views of one IndexServiceLocalMoreAdapter category row. bind finds the title,
 * header layout, grid and icon by id in the inflated row and assigns them to the holder, failing
 * with the quoted field name if an id is missing.
 */
package com.yd.bangbendi.adapter;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class IndexServiceLocalMoreAdapter$ViewHolder$$ViewBinder<T extends IndexServiceLocalMoreAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_cat, "field 'tvCat'");
    target.tvCat = finder.castView(view, R.id.tv_cat, "field 'tvCat'");
    view = finder.findRequiredView(source, R.id.ll_server_cat, "field 'llServerCat'");
    target.llServerCat = finder.castView(view, R.id.ll_server_cat, "field 'llServerCat'");
    view = finder.findRequiredView(source, R.id.gdv_lists, "field 'gdvLists'");
    target.gdvLists = finder.castView(view, R.id.gdv_lists, "field 'gdvLists'");
    view = finder.findRequiredView(source, R.id.iv_cat, "field 'ivCat'");
    target.ivCat = finder.castView(view, R.id.iv_cat, "field 'ivCat'");
  }

  /**
   * Clears the same four fields that bind set, dropping the holder's references to the row views.
   */
  @Override public void unbind(T target) {
    target.tvCat = null;
    target.llServerCat = null;
    target.gdvLists = null;
    target.ivCat = null;
  }
}
