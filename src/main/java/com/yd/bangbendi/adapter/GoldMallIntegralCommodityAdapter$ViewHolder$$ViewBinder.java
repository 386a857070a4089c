/*
 * Connects a commodity row's holder to its layout. bind finds five views by resource id in the
 * given source, casts each one to its holder field's type and stores it. unbind nulls the same
 * five fields so the holder stops referencing the row's views. Each lookup carries a field
 * description, so a layout that lacks one of these ids fails during binding, not later when the
 * row is filled.
 */
package com.yd.bangbendi.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class GoldMallIntegralCommodityAdapter$ViewHolder$$ViewBinder<T extends GoldMallIntegralCommodityAdapter.ViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.interal_img, "field 'interalImg'");
        target.interalImg = finder.castView(view, R.id.interal_img, "field 'interalImg'");
        view = finder.findRequiredView(source, R.id.interal_title, "field 'interalTitle'");
        target.interalTitle = finder.castView(view, R.id.interal_title, "field 'interalTitle'");
        view = finder.findRequiredView(source, R.id.interal_num, "field 'interalNum'");
        target.interalNum = finder.castView(view, R.id.interal_num, "field 'interalNum'");
        view = finder.findRequiredView(source, R.id.exchange, "field 'exchange'");
        target.exchange = finder.castView(view, R.id.exchange, "field 'exchange'");
        view = finder.findRequiredView(source, R.id.fy_gmic, "field 'fyGmic'");
        target.fyGmic = finder.castView(view, R.id.fy_gmic, "field 'fyGmic'");
    }

    @Override public void unbind(T target) {
        // unbind clears exactly the fields that bind sets; a field added to one method has to be
        // added to the other.
        target.interalImg = null;
        target.interalTitle = null;
        target.interalNum = null;
        target.exchange = null;
        target.fyGmic = null;
    }
}
