/*
 * Binds the payment screen: six views are stored in fields of the target activity, and seven views
 * forward their clicks to target.onClick. The back icon, title bar and pay button are both stored
 * and clickable; imgpig, line, payment_ll and payment_l are looked up only so a listener can be
 * attached. Every lookup throws when its id is absent from the layout, and unbind clears the six
 * stored fields.
 */
package com.yd.bangbendi.activity.business;

import android.view.View;

import com.yd.bangbendi.R;

public class BusinessPayMoneyActivity$$ViewBinder<T extends com.yd.bangbendi.activity.business.BusinessPayMoneyActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * The lookups run in order and share one local view variable, so each setOnClickListener applies
   * to the view found just before it.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method because this view is stored and also
    // made clickable.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The debounced listener ignores a second tap arriving too quickly and forwards the view, so
    // onClick can switch on its id.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle' and method 'onClick'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.edt_reason, "field 'edtReason'");
    target.edtReason = finder.castView(view, R.id.edt_reason, "field 'edtReason'");
    view = finder.findRequiredView(source, R.id.edt_input_money, "field 'edtInputMoney'");
    target.edtInputMoney = finder.castView(view, R.id.edt_input_money, "field 'edtInputMoney'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onClick'");
    target.btnPay = finder.castView(view, R.id.btn_pay, "field 'btnPay'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // imgpig has no field in the activity; the lookup is needed only to attach the listener, and
    // it still fails if the id is missing.
    view = finder.findRequiredView(source, R.id.imgpig, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.line, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.payment_ll, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // payment_l and payment_ll are separate ids, each with its own listener, and both are routed
    // to the same onClick.
    view = finder.findRequiredView(source, R.id.payment_l, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the six stored fields are cleared; the four listener-only views were never kept, so there
   * is nothing to release for them.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.rlTitle = null;
    target.edtReason = null;
    target.edtInputMoney = null;
    target.title = null;
    target.btnPay = null;
  }
}
