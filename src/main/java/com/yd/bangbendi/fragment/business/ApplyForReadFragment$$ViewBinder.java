/*
 * Copies the view with id tv_text_link into the target fragment's tvContent field on bind, failing
 * if the layout lacks it, and sets that field back to null on unbind.
 */
package com.yd.bangbendi.fragment.business;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class ApplyForReadFragment$$ViewBinder<T extends ApplyForReadFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_text_link, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_text_link, "field 'tvContent'");
  }

  @Override
  public void unbind(T target) {
    target.tvContent = null;
  }
}
