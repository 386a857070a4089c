/*
 * Binds the three fields of LocalServiceRightAdapter.ViewHolder (the add marker, the icon and the
 * title text) to their ids in the row view, and unbind sets all three to null. A missing id, or a
 * widget of another type, makes bind fail with the field named in the message.
 */
package com.yd.bangbendi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class LocalServiceRightAdapter$ViewHolder$$ViewBinder<T extends LocalServiceRightAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_add, "field 'ivAdd'");
    target.ivAdd = finder.castView(view, R.id.iv_add, "field 'ivAdd'");
    view = finder.findRequiredView(source, R.id.iv_icon_src, "field 'ivIconSrc'");
    target.ivIconSrc = finder.castView(view, R.id.iv_icon_src, "field 'ivIconSrc'");
    view = finder.findRequiredView(source, R.id.tv_text_link, "field 'tvTextLink'");
    target.tvTextLink = finder.castView(view, R.id.tv_text_link, "field 'tvTextLink'");
  }

  @Override public void unbind(T target) {
    target.ivAdd = null;
    target.ivIconSrc = null;
    target.tvTextLink = null;
  }
}
