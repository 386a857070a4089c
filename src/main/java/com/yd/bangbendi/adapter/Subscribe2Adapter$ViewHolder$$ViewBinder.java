/*
 * Fills and clears the two view fields of a Subscribe2Adapter cell holder: bind looks up the icon
 * image and the text label by id and casts them, and unbind sets both to null.
 */
package com.yd.bangbendi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class Subscribe2Adapter$ViewHolder$$ViewBinder<T extends Subscribe2Adapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Both ids are required, so binding fails if either is missing from the cell layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_icon_src, "field 'ivIconSrc'");
    target.ivIconSrc = finder.castView(view, R.id.iv_icon_src, "field 'ivIconSrc'");
    view = finder.findRequiredView(source, R.id.tv_text_link, "field 'tvTextLink'");
    target.tvTextLink = finder.castView(view, R.id.tv_text_link, "field 'tvTextLink'");
  }

  @Override public void unbind(T target) {
    target.ivIconSrc = null;
    target.tvTextLink = null;
  }
}
