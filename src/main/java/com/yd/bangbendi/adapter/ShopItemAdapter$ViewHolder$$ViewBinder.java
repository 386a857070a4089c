/*
 * Fills ShopItemAdapter.ViewHolder with a row's icon, name and selection marker views, failing
 * through findRequiredView if any id is absent, and clears the three fields on unbind.
 */
package com.yd.bangbendi.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class ShopItemAdapter$ViewHolder$$ViewBinder<T extends com.yd.bangbendi.adapter.ShopItemAdapter.ViewHolder>
		implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {

		View view;
		view = finder.findRequiredView(source, R.id.img_item_icon, "field 'imgItemIcon'");
		target.imgItemIcon = finder.castView(view, R.id.img_item_icon, "field 'imgItemIcon'");
		view = finder.findRequiredView(source, R.id.tv_item_name, "field 'tvItemName'");
		target.tvItemName = finder.castView(view, R.id.tv_item_name, "field 'tvItemName'");
		// img_select is the marker whose visibility the adapter toggles; it must be an ImageView
		// for the cast to succeed.
		view = finder.findRequiredView(source, R.id.img_select, "field 'imgSelect'");
		target.imgSelect = finder.castView(view, R.id.img_select, "field 'imgSelect'");

	}

	@Override
	public void unbind(T target) {

		target.imgItemIcon = null;
		target.tvItemName = null;
		target.imgSelect = null;
	}
}
