/*
 * Fills SearchOkYellowAdapter.ViewHolder from a row view and clears it again. bind looks up pic,
 * cname, tel and address by id as required views and casts each to its field's type. A row layout
 * missing any of them therefore fails at bind time, with the field name in the message. unbind
 * sets all four fields to null.
 */
package com.yd.bangbendi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class SearchOkYellowAdapter$ViewHolder$$ViewBinder<T extends SearchOkYellowAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pic, "field 'pic'");
    target.pic = finder.castView(view, R.id.pic, "field 'pic'");
    view = finder.findRequiredView(source, R.id.cname, "field 'cname'");
    target.cname = finder.castView(view, R.id.cname, "field 'cname'");
    view = finder.findRequiredView(source, R.id.tel, "field 'tel'");
    target.tel = finder.castView(view, R.id.tel, "field 'tel'");
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
  }

  @Override public void unbind(T target) {
    target.pic = null;
    target.cname = null;
    target.tel = null;
    target.address = null;
  }
}
