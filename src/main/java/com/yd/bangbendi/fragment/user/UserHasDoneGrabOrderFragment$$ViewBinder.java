/*
 * ButterKnife binder for UserHasDoneGrabOrderFragment. bind finds the list, the default image and
 * the default layout by id in the source, treating each as required, then casts each one and
 * assigns it to its field. unbind sets all three fields back to null. Each lookup's message names
 * the field it fills, so a missing id points to that field.
 */
package com.yd.bangbendi.fragment.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class UserHasDoneGrabOrderFragment$$ViewBinder<T extends UserHasDoneGrabOrderFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_list, "field 'lvList'");
    target.lvList = finder.castView(view, R.id.lv_list, "field 'lvList'");
    view = finder.findRequiredView(source, R.id.iv_default_image, "field 'ivDefaultImage'");
    target.ivDefaultImage = finder.castView(view, R.id.iv_default_image, "field 'ivDefaultImage'");
    view = finder.findRequiredView(source, R.id.ll_default_view, "field 'llDefaultView'");
    target.llDefaultView = finder.castView(view, R.id.ll_default_view, "field 'llDefaultView'");
  }

  @Override
  public void unbind(T target) {
    target.lvList = null;
    target.ivDefaultImage = null;
    target.llDefaultView = null;
  }
}
