/*
 * Binds lvLeft to lv_left and plvRight to lv_right, both required plain ListViews, and clears both
 * fields on unbind.
 */
package com.yd.bangbendi.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class ForumListFragment$$ViewBinder<T extends ForumListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_left, "field 'lvLeft'");
    target.lvLeft = finder.<ListView>castView(view, R.id.lv_left, "field 'lvLeft'");
    view = finder.findRequiredView(source, R.id.lv_right, "field 'plvRight'");
    target.plvRight = finder.<ListView>castView(view, R.id.lv_right, "field 'plvRight'");
  }

  @Override public void unbind(T target) {
    target.lvLeft = null;
    target.plvRight = null;
  }
}
