/*
 * Fills the three views of one IndexServiceLocalAdapter icon cell. bind looks up the delete badge,
 * icon and label by id in the inflated cell and stores them in the holder, failing with the quoted
 * field name if one is missing. unbind sets all three back to null.
 */
package com.yd.bangbendi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class IndexServiceLocalAdapter$ViewHolder$$ViewBinder<T extends IndexServiceLocalAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_delete, "field 'imgDelete'");
    target.imgDelete = finder.castView(view, R.id.img_delete, "field 'imgDelete'");
    view = finder.findRequiredView(source, R.id.iv_icon_src, "field 'ivIconSrc'");
    target.ivIconSrc = finder.castView(view, R.id.iv_icon_src, "field 'ivIconSrc'");
    view = finder.findRequiredView(source, R.id.tv_text_link, "field 'tvTextLink'");
    target.tvTextLink = finder.castView(view, R.id.tv_text_link, "field 'tvTextLink'");
  }

  @Override public void unbind(T target) {
    target.imgDelete = null;
    target.ivIconSrc = null;
    target.tvTextLink = null;
  }
}
