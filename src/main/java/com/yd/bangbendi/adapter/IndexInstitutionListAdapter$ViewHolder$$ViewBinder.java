/*
 * Wires the five image and text fields of an institution row holder to views found by id in the
 * row, failing on any missing id, and sets them back to null on unbind so the holder drops its
 * view references.
 */
package com.yd.bangbendi.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class IndexInstitutionListAdapter$ViewHolder$$ViewBinder<T extends IndexInstitutionListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.tel, "field 'tel'");
    target.tel = finder.castView(view, R.id.tel, "field 'tel'");
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    view = finder.findRequiredView(source, R.id.mclass, "field 'mclass'");
    target.mclass = finder.castView(view, R.id.mclass, "field 'mclass'");
  }

  /**
   * Clears the same five fields that bind set.
   */
  @Override public void unbind(T target) {
    target.img = null;
    target.name = null;
    target.tel = null;
    target.address = null;
    target.mclass = null;
  }
}
