/*
 * Binds the name text and the divider line of one right-hand category row into
 * RightCatAdapter.ViewHolder, and unbind clears both.
 */
package com.yd.bangbendi.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class RightCatAdapter$ViewHolder$$ViewBinder<T extends RightCatAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_item_type_name, "field 'tvItemName'");
        target.tvItemName = finder.castView(view, R.id.tv_item_type_name, "field 'tvItemName'");
        view = finder.findRequiredView(source, R.id.line, "field 'line'");
        // The line field is a plain View, so it is stored as found with no cast.
        target.line = view;
    }

    @Override
    public void unbind(T target) {
        target.tvItemName = null;
        target.line = null;
    }
}
