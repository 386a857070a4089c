/*
 * Binds three required views from the inflated layout into the fragment: lv_list as a ListView,
 * iv_default_image as an ImageView and ll_default_view as a LinearLayout. Each is found by id and
 * then cast, with the field name passed along for failure messages. unbind sets all three fields
 * back to null, so the fragment keeps no views after its view is destroyed.
 */
package com.yd.bangbendi.fragment.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class UserIsGoingFragment$$ViewBinder<T extends UserIsGoingFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_list, "field 'lvList'");
    target.lvList = finder.<ListView>castView(view, R.id.lv_list, "field 'lvList'");
    view = finder.findRequiredView(source, R.id.iv_default_image, "field 'ivDefaultImage'");
    target.ivDefaultImage = finder.<ImageView>castView(view, R.id.iv_default_image, "field 'ivDefaultImage'");
    view = finder.findRequiredView(source, R.id.ll_default_view, "field 'llDefaultView'");
    target.llDefaultView = finder.<LinearLayout>castView(view, R.id.ll_default_view, "field 'llDefaultView'");
  }

  @Override public void unbind(T target) {
    target.lvList = null;
    target.ivDefaultImage = null;
    target.llDefaultView = null;
  }
}
