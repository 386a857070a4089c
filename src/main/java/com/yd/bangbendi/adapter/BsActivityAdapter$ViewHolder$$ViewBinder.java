/*
 * Binds the five views of one BsActivityAdapter row to the holder's fields by resource id and
 * clears them again. ButterKnife.bind in the holder's constructor reaches bind, so the fields are
 * set before getView writes to them.
 */
package com.yd.bangbendi.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class BsActivityAdapter$ViewHolder$$ViewBinder<T extends BsActivityAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the row has no view with this id, and the quoted field name goes
    // into that error message; castView then casts the view to the field's type.
    view = finder.findRequiredView(source, R.id.img_activity_icon, "field 'imgActivityIcon'");
    target.imgActivityIcon = finder.castView(view, R.id.img_activity_icon, "field 'imgActivityIcon'");
    view = finder.findRequiredView(source, R.id.tv_activity_name, "field 'tvActivityName'");
    target.tvActivityName = finder.castView(view, R.id.tv_activity_name, "field 'tvActivityName'");
    view = finder.findRequiredView(source, R.id.tv_activity_address, "field 'tvActivityAddress'");
    target.tvActivityAddress = finder.castView(view, R.id.tv_activity_address, "field 'tvActivityAddress'");
    view = finder.findRequiredView(source, R.id.tv_join, "field 'tvJoin'");
    target.tvJoin = finder.castView(view, R.id.tv_join, "field 'tvJoin'");
    view = finder.findRequiredView(source, R.id.tv_join_places, "field 'tvJoinPlaces'");
    target.tvJoinPlaces = finder.castView(view, R.id.tv_join_places, "field 'tvJoinPlaces'");
  }

  @Override public void unbind(T target) {
    target.imgActivityIcon = null;
    target.tvActivityName = null;
    target.tvActivityAddress = null;
    target.tvJoin = null;
    target.tvJoinPlaces = null;
  }
}
