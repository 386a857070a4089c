/*
 * Binds the six views of one address row to the holder's fields, and later clears them. bind looks
 * up each id in the row view and casts it to the field's type. findRequiredView fails with the
 * quoted field name when an id is missing, so a row layout lacking any of these ids cannot be
 * bound. unbind sets the same six fields back to null.
 */
package com.yd.bangbendi.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class ReceivingAddressAdapter$ViewHolder$$ViewBinder<T extends ReceivingAddressAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Reached through ButterKnife.bind in the holder's constructor, with the inflated row as source.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.img_is_default, "field 'imgIsDefault'");
    target.imgIsDefault = finder.castView(view, R.id.img_is_default, "field 'imgIsDefault'");
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete'");
    target.tvDelete = finder.castView(view, R.id.tv_delete, "field 'tvDelete'");
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'tvEdit'");
    target.tvEdit = finder.castView(view, R.id.tv_edit, "field 'tvEdit'");
  }

  /**
   * After this, each bound field is null, so the holder cannot be used to update the row until it
   * is bound again.
   */
  @Override public void unbind(T target) {
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.imgIsDefault = null;
    target.tvDelete = null;
    target.tvEdit = null;
  }
}
