/*
 * Binds ten views of one grab-order row into RelatimeGraborderAdapter.ViewHolder: avatar image,
 * buyer name, category, price, title, contact name, phone, address, grab button and time. unbind
 * nulls each of them.
 */
package com.yd.bangbendi.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

import view.CircleImageView;

public class RelatimeGraborderAdapter$ViewHolder$$ViewBinder<T extends RelatimeGraborderAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The avatar is cast to CircleImageView, the field's type, so the view at top_img in the
        // layout must be that class or the cast fails.
        view = finder.findRequiredView(source, R.id.top_img, "field 'topImg'");
        target.topImg = finder.castView(view, R.id.top_img, "field 'topImg'");
        // tv_name holds the buyer's user name while tv_name_one holds the contact name, so the two
        // ids must not be swapped.
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_cat, "field 'tvCat'");
        target.tvCat = finder.castView(view, R.id.tv_cat, "field 'tvCat'");
        view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
        target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_name_one, "field 'tvNameOne'");
        target.tvNameOne = finder.castView(view, R.id.tv_name_one, "field 'tvNameOne'");
        view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
        target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
        view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
        target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
        // tv_graborder is the button that the adapter wires to its shared click handler.
        view = finder.findRequiredView(source, R.id.tv_graborder, "field 'tvGraborder'");
        target.tvGraborder = finder.castView(view, R.id.tv_graborder, "field 'tvGraborder'");
        view = finder.findRequiredView(source, R.id.tv_real_time, "field 'tvRealTime'");
        target.tvRealTime = finder.castView(view, R.id.tv_real_time, "field 'tvRealTime'");
    }

    /**
     * Clearing every field lets the holder outlive the row without holding on to its views.
     */
    @Override
    public void unbind(T target) {
        target.topImg = null;
        target.tvName = null;
        target.tvCat = null;
        target.tvPrice = null;
        target.tvTitle = null;
        target.tvNameOne = null;
        target.tvPhone = null;
        target.tvAddress = null;
        target.tvGraborder = null;
        target.tvRealTime = null;
    }
}
