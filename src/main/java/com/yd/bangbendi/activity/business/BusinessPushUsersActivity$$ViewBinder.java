/*
 * Binds the views of BusinessPushUsersActivity into its package-visible fields and routes clicks
 * on back, select-all and next to its single onClick(View), which then switches on the view id.
 * bind must run before the activity reads any of these fields, and unbind undoes the field
 * assignments.
 */
package com.yd.bangbendi.activity.business;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

public class BusinessPushUsersActivity$$ViewBinder<T extends BusinessPushUsersActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the layout, so
    // a layout missing any of these ids breaks binding instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    // castView checks that the found view fits the field's declared type, so changing a view's
    // class in the layout must match the field in the activity.
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // The debouncing listener filters a rapid repeated tap before forwarding the view to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rl_head, "field 'rlHead'");
    target.rlHead = finder.castView(view, R.id.rl_head, "field 'rlHead'");
    view = finder.findRequiredView(source, R.id.ll_select_all, "field 'llSelectAll' and method 'onClick'");
    target.llSelectAll = finder.castView(view, R.id.ll_select_all, "field 'llSelectAll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lv_listview, "field 'lvListview'");
    target.lvListview = finder.castView(view, R.id.lv_listview, "field 'lvListview'");
    view = finder.findRequiredView(source, R.id.iv_checked, "field 'ivChecked'");
    target.ivChecked = finder.castView(view, R.id.iv_checked, "field 'ivChecked'");
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the listeners attached in bind stay on the views.
    target.back = null;
    target.tvTitle = null;
    target.rlHead = null;
    target.llSelectAll = null;
    target.lvListview = null;
    target.ivChecked = null;
    target.btnNext = null;
  }
}
