/*
 * Fills SelectRightRegionAdapter.ViewHolder from a row view: bind finds the required zone-name
 * TextView by id and casts it into tvZoneName, throwing if the layout lacks that id, and unbind
 * sets the field back to null.
 */
package com.yd.bangbendi.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class SelectRightRegionAdapter$ViewHolder$$ViewBinder<T extends SelectRightRegionAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_zone_name, "field 'tvZoneName'");
    target.tvZoneName = finder.castView(view, R.id.tv_zone_name, "field 'tvZoneName'");
  }

  @Override public void unbind(T target) {
    target.tvZoneName = null;
  }
}
