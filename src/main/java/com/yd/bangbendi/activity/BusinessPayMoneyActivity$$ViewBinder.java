/*
 * Connects the collection screen's layout to BusinessPayMoneyActivity by storing five views in its
 * fields and sending clicks from seven views to its single onClick method. Views are located in
 * the source passed to bind. unbind clears only the five stored fields and leaves the click
 * listeners on the views.
 */
package com.yd.bangbendi.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

/**
 * The type bound T lets these generated assignments reach the activity's package-private fields
 * directly.
 */
public class BusinessPayMoneyActivity$$ViewBinder<T extends BusinessPayMoneyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string goes into the error ButterKnife raises when the layout has no view
    // with this id, so a missing id fails at bind time instead of at first use.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The DebouncingOnClickListener drops a click that arrives just after another one, so a quick
    // double tap runs onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_title is wired to onClick, but the activity's switch has no case for its id, so a click
    // on it does nothing.
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle' and method 'onClick'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edt_reason, "field 'edtReason'");
    target.edtReason = finder.castView(view, R.id.edt_reason, "field 'edtReason'");
    view = finder.findRequiredView(source, R.id.edt_input_money, "field 'edtInputMoney'");
    target.edtInputMoney = finder.castView(view, R.id.edt_input_money, "field 'edtInputMoney'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    // From here on, the views are bound only for clicks and get no field, which is why unbind has
    // nothing of theirs to clear.
    view = finder.findRequiredView(source, R.id.tv_getmoney, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_login, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // imgpig, line, payment_ll and payment_l also reach onClick, but its switch matches none of
    // these ids, so their clicks have no effect.
    view = finder.findRequiredView(source, R.id.imgpig, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.line, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.payment_ll, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.payment_l, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clearing the fields stops the activity from holding these views after it is unbound.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.rlTitle = null;
    target.edtReason = null;
    target.edtInputMoney = null;
    target.title = null;
  }
}
