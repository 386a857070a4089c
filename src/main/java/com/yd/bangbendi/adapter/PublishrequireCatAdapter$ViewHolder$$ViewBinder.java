/*
 * Connects the name text, the row layout and the selection marker of one category row to
 * PublishrequireCatAdapter.ViewHolder, and unbind sets all three back to null.
 */
package com.yd.bangbendi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class PublishrequireCatAdapter$ViewHolder$$ViewBinder<T extends PublishrequireCatAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        // The layout id ll_root feeds the field llroot, and the field's declared type decides the
        // cast done by castView.
        view = finder.findRequiredView(source, R.id.ll_root, "field 'llroot'");
        target.llroot = finder.castView(view, R.id.ll_root, "field 'llroot'");
        // chooseCat holds the marker image that the adapter shows only on the selected row.
        view = finder.findRequiredView(source, R.id.iv_choose_cat, "field 'chooseCat'");
        target.chooseCat = finder.castView(view, R.id.iv_choose_cat, "field 'chooseCat'");
    }

    @Override
    public void unbind(T target) {
        target.tvName = null;
        target.llroot = null;
        target.chooseCat = null;
    }
}
