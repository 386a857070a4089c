/*
 * Connects the eight views of a distribution row to ShopDistributionAdapter.ViewHolder. bind finds
 * each id in the source, failing on any that is missing, and casts it to the field's declared
 * type; unbind sets all eight fields back to null so the holder lets go of its views.
 */
package com.yd.bangbendi.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class ShopDistributionAdapter$ViewHolder$$ViewBinder<T extends com.yd.bangbendi.adapter.ShopDistributionAdapter.ViewHolder>
		implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {

		View view;
		view = finder.findRequiredView(source, R.id.iv_img, "field 'ivImg'");
		target.ivImg = finder.castView(view, R.id.iv_img, "field 'ivImg'");
		view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
		target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
		view = finder.findRequiredView(source, R.id.tv_rmb, "field 'tvRmb'");
		target.tvRmb = finder.castView(view, R.id.tv_rmb, "field 'tvRmb'");
		view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
		target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
		view = finder.findRequiredView(source, R.id.tv_price_after, "field 'tvPriceAfter'");
		target.tvPriceAfter = finder.castView(view, R.id.tv_price_after, "field 'tvPriceAfter'");
		view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
		target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
		// The checkbox id must resolve to a CheckBox, since castView casts to the holder field's
		// type; a different widget class there fails at bind time.
		view = finder.findRequiredView(source, R.id.checkbox, "field 'checkBox'");
		target.checkBox = finder.castView(view, R.id.checkbox, "field 'checkBox'");
		view = finder.findRequiredView(source, R.id.rl_item_group, "field 'rlItemGroup'");
		target.rlItemGroup = finder.castView(view, R.id.rl_item_group, "field 'rlItemGroup'");

	}

	/**
	 * Nulls exactly the fields set in bind, so a field added to one method must be added to the
	 * other.
	 */
	@Override
	public void unbind(T target) {

		target.ivImg = null;
		target.tvTitle = null;
		target.tvRmb = null;
		target.tvPrice = null;
		target.tvPriceAfter = null;
		target.tvNumber = null;
		target.checkBox = null;
		target.rlItemGroup = null;
	}
}
