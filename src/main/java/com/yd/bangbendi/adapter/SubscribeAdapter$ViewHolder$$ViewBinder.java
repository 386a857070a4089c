/*
 * Fills a SubscribeAdapter.ViewHolder's icon and label fields from a cell view by resource id, and
 * clears them on unbind. Each lookup is required, so a layout missing either id fails during bind
 * with the field named in the message.
 */
package com.yd.bangbendi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class SubscribeAdapter$ViewHolder$$ViewBinder<T extends SubscribeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_icon_src, "field 'ivIconSrc'");
    target.ivIconSrc = finder.castView(view, R.id.iv_icon_src, "field 'ivIconSrc'");
    view = finder.findRequiredView(source, R.id.tv_text_link, "field 'tvTextLink'");
    target.tvTextLink = finder.castView(view, R.id.tv_text_link, "field 'tvTextLink'");
  }

  /**
   * Drops both view references so the holder no longer points at the cell's views.
   */
  @Override public void unbind(T target) {
    target.ivIconSrc = null;
    target.tvTextLink = null;
  }
}
