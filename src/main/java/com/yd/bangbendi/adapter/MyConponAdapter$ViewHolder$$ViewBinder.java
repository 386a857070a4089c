/*
 * Binds the six views of a coupon row into a MyConponAdapter.ViewHolder and releases them. bind
 * finds each id in the row, casts it to the field's type and assigns it, and unbind resets every
 * field to null.
 */
package com.yd.bangbendi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class MyConponAdapter$ViewHolder$$ViewBinder<T extends MyConponAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent, so the
    // coupon row layout must hold all six ids.
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    // The state icon is stored as an ImageView, so the view with this id must be one for the cast
    // to succeed.
    view = finder.findRequiredView(source, R.id.img_coup_state, "field 'imgCoupState'");
    target.imgCoupState = finder.castView(view, R.id.img_coup_state, "field 'imgCoupState'");
    view = finder.findRequiredView(source, R.id.money, "field 'money'");
    target.money = finder.castView(view, R.id.money, "field 'money'");
    view = finder.findRequiredView(source, R.id.all, "field 'all'");
    target.all = finder.castView(view, R.id.all, "field 'all'");
  }

  @Override public void unbind(T target) {
    // After this the holder keeps no reference to any view of the row.
    target.name = null;
    target.content = null;
    target.time = null;
    target.imgCoupState = null;
    target.money = null;
    target.all = null;
  }
}
