/*
 * bind finds the category row's single text view by id, failing with the field description if the
 * layout lacks it; unbind nulls that field again.
 */
package com.yd.bangbendi.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class GoodsLeftCatAdapter$ViewHolder$$ViewBinder<T extends GoodsLeftCatAdapter.ViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_item_type_name, "field 'tvItemName'");
        target.tvItemName = finder.castView(view, R.id.tv_item_type_name, "field 'tvItemName'");
    }

    @Override public void unbind(T target) {
        target.tvItemName = null;
    }
}
