/*
 * Fills and clears the four view fields of a SubmitRequirementTypeAdapter row holder. bind finds
 * each view by id in the source and casts it, naming MyGridView explicitly for gbSecondLevel.
 * unbind nulls the same four fields.
 */
package com.yd.bangbendi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

import view.MyGridView;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class SubmitRequirementTypeAdapter$ViewHolder$$ViewBinder<T extends SubmitRequirementTypeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so binding fails at the first id that is missing from the row layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_item_icon, "field 'imgItemIcon'");
    target.imgItemIcon = finder.castView(view, R.id.img_item_icon, "field 'imgItemIcon'");
    view = finder.findRequiredView(source, R.id.tv_item_title, "field 'tvItemTitle'");
    target.tvItemTitle = finder.castView(view, R.id.tv_item_title, "field 'tvItemTitle'");
    view = finder.findRequiredView(source, R.id.img_switch, "field 'imgSwitch'");
    target.imgSwitch = finder.castView(view, R.id.img_switch, "field 'imgSwitch'");
    view = finder.findRequiredView(source, R.id.gb_second_level, "field 'gbSecondLevel'");
    target.gbSecondLevel = finder.<MyGridView>castView(view, R.id.gb_second_level, "field 'gbSecondLevel'");
  }

  @Override public void unbind(T target) {
    target.imgItemIcon = null;
    target.tvItemTitle = null;
    target.imgSwitch = null;
    target.gbSecondLevel = null;
  }
}
