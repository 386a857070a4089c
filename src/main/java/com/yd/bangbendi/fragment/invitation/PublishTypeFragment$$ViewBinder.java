/*
 * Finds the grid of publish sections in a PublishTypeFragment's layout and stores it in gdContent.
 * unbind sets that field back to null.
 */
package com.yd.bangbendi.fragment.invitation;

import android.view.View;
import android.widget.GridView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class PublishTypeFragment$$ViewBinder<T extends PublishTypeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gd_publish_type_content, "field 'gdContent'");
    target.gdContent = finder.castView(view, R.id.gd_publish_type_content, "field 'gdContent'");
  }

  @Override
  public void unbind(T target) {
    target.gdContent = null;
  }
}
