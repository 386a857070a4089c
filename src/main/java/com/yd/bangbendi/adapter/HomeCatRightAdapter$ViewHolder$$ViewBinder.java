/*
 * Connects a HomeCatRightAdapter.ViewHolder to one service-group row: bind finds the group name
 * text, the expand/collapse icon, the MyGridView of entries and the row container by id, casting
 * each to its field type, and unbind clears all four fields.
 */
package com.yd.bangbendi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

import view.MyGridView;

public class HomeCatRightAdapter$ViewHolder$$ViewBinder<T extends HomeCatRightAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id or a view of the wrong type makes findRequiredView or castView fail here,
    // naming the field.
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.gv_list, "field 'gvList'");
    target.gvList = finder.castView(view, R.id.gv_list, "field 'gvList'");
    view = finder.findRequiredView(source, R.id.main_item, "field 'mainItem'");
    target.mainItem = finder.castView(view, R.id.main_item, "field 'mainItem'");
  }

  @Override public void unbind(T target) {
    target.name = null;
    target.img = null;
    target.gvList = null;
    target.mainItem = null;
  }
}
