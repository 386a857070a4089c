/*
 * Binds and releases the three row views of SelectLeftRegionAdapter.ViewHolder: bind looks up each
 * id in the source and casts it into the matching holder field, and unbind sets the same fields
 * back to null.
 */
package com.yd.bangbendi.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class SelectLeftRegionAdapter$ViewHolder$$ViewBinder<T extends com.yd.bangbendi.adapter.SelectLeftRegionAdapter.ViewHolder>
		implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {

		View view;
		// findRequiredView fails when the id is absent, so the row layout must contain all three
		// ids.
		view = finder.findRequiredView(source, R.id.tv_item_name, "field 'tvItemName'");
		target.tvItemName = finder.castView(view, R.id.tv_item_name, "field 'tvItemName'");
		view = finder.findRequiredView(source, R.id.img_more, "field 'imgMore'");
		target.imgMore = finder.castView(view, R.id.img_more, "field 'imgMore'");
		view = finder.findRequiredView(source, R.id.rl_item, "field 'rlItem'");
		target.rlItem = finder.castView(view, R.id.rl_item, "field 'rlItem'");

	}

	@Override
	public void unbind(T target) {

		target.tvItemName = null;
		target.imgMore = null;
		target.rlItem = null;
	}
}
