/*
 * Binds ShopCatTypeAdapter.ViewHolder's one text field to the tv_item_type_name view of a row,
 * using findRequiredView so a layout without that id fails, and clears the field on unbind.
 */
package com.yd.bangbendi.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class ShopCatTypeAdapter$ViewHolder$$ViewBinder<T extends com.yd.bangbendi.adapter.ShopCatTypeAdapter.ViewHolder>
		implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {

		View view;
		view = finder.findRequiredView(source, R.id.tv_item_type_name, "field 'tvItemName'");
		target.tvItemName = finder.castView(view, R.id.tv_item_type_name, "field 'tvItemName'");

	}

	@Override
	public void unbind(T target) {

		target.tvItemName = null;
	}
}
