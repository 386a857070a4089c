/*
 * Binds the required list ListView of RealTimeGrabOrserFragment in bind, failing if the layout
 * lacks it, and sets the field back to null in unbind.
 */
package com.yd.bangbendi.fragment.business;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class RealTimeGrabOrserFragment$$ViewBinder<T extends RealTimeGrabOrserFragment> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
  }

  /**
   * Runs from ButterKnife.unbind in the fragment's onDestroyView, after which list is null.
   */
  @Override public void unbind(T target) {
    target.list = null;
  }
}
