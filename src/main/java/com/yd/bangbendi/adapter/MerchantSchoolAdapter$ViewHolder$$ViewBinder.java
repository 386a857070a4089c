/*
 * Binds the four views of a school article row into a MerchantSchoolAdapter.ViewHolder and clears
 * them again. bind resolves each id in the row, casts the view and stores it in the holder field;
 * unbind sets those fields back to null.
 */
package com.yd.bangbendi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class MerchantSchoolAdapter$ViewHolder$$ViewBinder<T extends MerchantSchoolAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is missing from the row, so
    // each of these four ids must be present in the layout.
    view = finder.findRequiredView(source, R.id.tv_new_item_title, "field 'tvNewItemTitle'");
    target.tvNewItemTitle = finder.castView(view, R.id.tv_new_item_title, "field 'tvNewItemTitle'");
    view = finder.findRequiredView(source, R.id.all, "field 'all'");
    target.all = finder.castView(view, R.id.all, "field 'all'");
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
  }

  @Override public void unbind(T target) {
    // Nulling the fields stops the holder from referencing the row's views.
    target.tvNewItemTitle = null;
    target.all = null;
    target.img = null;
    target.content = null;
  }
}
