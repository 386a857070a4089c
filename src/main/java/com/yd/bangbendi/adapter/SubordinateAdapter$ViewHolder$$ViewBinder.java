/*
 * Connects SubordinateAdapter.ViewHolder to a subordinate row: bind finds the name, phone and time
 * TextViews by id and casts them into the holder, and unbind clears all three fields.
 */
package com.yd.bangbendi.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class SubordinateAdapter$ViewHolder$$ViewBinder<T extends SubordinateAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so the row layout must contain all three ids or bind throws.
    view = finder.findRequiredView(source, R.id.tv_subordinate_name, "field 'tvSubordinateName'");
    target.tvSubordinateName = finder.castView(view, R.id.tv_subordinate_name, "field 'tvSubordinateName'");
    view = finder.findRequiredView(source, R.id.tv_subordinate_phone, "field 'tvSubordinatePhone'");
    target.tvSubordinatePhone = finder.castView(view, R.id.tv_subordinate_phone, "field 'tvSubordinatePhone'");
    view = finder.findRequiredView(source, R.id.tv_subordinate_time, "field 'tvSubordinateTime'");
    target.tvSubordinateTime = finder.castView(view, R.id.tv_subordinate_time, "field 'tvSubordinateTime'");
  }

  /**
   * Clearing drops the references to the row.
   */
  @Override public void unbind(T target) {
    target.tvSubordinateName = null;
    target.tvSubordinatePhone = null;
    target.tvSubordinateTime = null;
  }
}
