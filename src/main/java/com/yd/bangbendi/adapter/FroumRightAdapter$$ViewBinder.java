/*
 * Binds the adapter's own imgPadding field to the view with id img_padding found in the given
 * source, and clears that field on unbind.
 */
package com.yd.bangbendi.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class FroumRightAdapter$$ViewBinder<T extends FroumRightAdapter> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_padding, "field 'imgPadding'");
    target.imgPadding = finder.castView(view, R.id.img_padding, "field 'imgPadding'");
  }

  @Override public void unbind(T target) {
    target.imgPadding = null;
  }
}
