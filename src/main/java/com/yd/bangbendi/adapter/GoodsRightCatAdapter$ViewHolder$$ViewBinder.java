/*
 * bind finds the right-menu row's title text view and its divider line by id and stores them in
 * the holder; unbind nulls both. The line is kept as a plain View, so it needs no cast, unlike the
 * text view.
 */
package com.yd.bangbendi.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class GoodsRightCatAdapter$ViewHolder$$ViewBinder<T extends GoodsRightCatAdapter.ViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_item_type_name, "field 'tvItemName'");
        target.tvItemName = finder.castView(view, R.id.tv_item_type_name, "field 'tvItemName'");
        view = finder.findRequiredView(source, R.id.line, "field 'line'");
        target.line = view;
    }

    @Override public void unbind(T target) {
        target.tvItemName = null;
        target.line = null;
    }
}
