/*
 * Attaches the push screen's five views to a BusinessPushContentActivity by id. Taps on back and
 * btnCommint go through debouncing listeners to target.onClick, which tells them apart by id.
 * unbind clears the same five fields that bind set, but the listeners stay on the views.
 */
package com.yd.bangbendi.activity.business;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

public class BusinessPushContentActivity$$ViewBinder<T extends com.yd.bangbendi.activity.business.BusinessPushContentActivity>  implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the layout lacks this id.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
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
    view = finder.findRequiredView(source, R.id.edt_content, "field 'edtContent'");
    target.edtContent = finder.castView(view, R.id.edt_content, "field 'edtContent'");
    // A burst of rapid taps on commit is not all forwarded, which keeps a double tap from sending
    // the push twice in a row.
    view = finder.findRequiredView(source, R.id.btn_commint, "field 'btnCommint' and method 'onClick'");
    target.btnCommint = finder.castView(view, R.id.btn_commint, "field 'btnCommint'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.back = null;
    target.tvTitle = null;
    target.rlHead = null;
    target.edtContent = null;
    target.btnCommint = null;
  }
}
