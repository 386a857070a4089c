/*
 * Binds ShopRightCatAdapter.ViewHolder's name text and divider line from a row, failing if either
 * id is missing, then nulls both on unbind.
 */
package com.yd.bangbendi.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class ShopRightCatAdapter$ViewHolder$$ViewBinder<T extends com.yd.bangbendi.adapter.ShopRightCatAdapter.ViewHolder>
		implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {

		View view;
		view = finder.findRequiredView(source, R.id.tv_item_type_name, "field 'tvItemName'");
		target.tvItemName = finder.castView(view, R.id.tv_item_type_name, "field 'tvItemName'");
		view = finder.findRequiredView(source, R.id.line, "field 'line'");
		// The line field is a plain View, so it is assigned directly without a cast.
		target.line = view;

	}

	@Override
	public void unbind(T target) {

		target.tvItemName = null;
		target.line = null;
	}
}
