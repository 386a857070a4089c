/*
 * Fills the four view fields of a PayStatusAdapter.ViewHolder from a row view and nulls them on
 * unbind. Each id is looked up as required and cast to its field's type, so a missing id or a
 * mismatched view type fails at bind time, with the quoted field name in the message.
 */
package com.yd.bangbendi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class PayStatusAdapter$ViewHolder$$ViewBinder<T extends PayStatusAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_dra, "field 'imgDra'");
    target.imgDra = finder.castView(view, R.id.img_dra, "field 'imgDra'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.img_select, "field 'imgSelect'");
    target.imgSelect = finder.castView(view, R.id.img_select, "field 'imgSelect'");
  }

  @Override public void unbind(T target) {
    target.imgDra = null;
    target.tvName = null;
    target.tvContent = null;
    target.imgSelect = null;
  }
}
