/*
 * Attaches a BalanceActivity instance to the views of its layout and routes their clicks into that
 * activity. bind looks up each id in a fixed order and casts the found view into the matching
 * field. It wires six views (the two back controls, transaction records, wallet, top-up and
 * payment details) to the single target.onClick, which tells them apart by view id. unbind clears
 * the fields that bind set.
 */
package com.yd.bangbendi.activity.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

public class BalanceActivity$$ViewBinder<T extends BalanceActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the layout, and the quoted description
    // names the field and method in that error.
    view = finder.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft' and method 'onClick'");
    target.imgTitleLeft = finder.castView(view, R.id.img_title_left, "field 'imgTitleLeft'");
    // Each listener forwards to target.onClick, and DebouncingOnClickListener filters rapid repeat
    // clicks so a double tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_title_left, "field 'llTitleLeft' and method 'onClick'");
    target.llTitleLeft = finder.castView(view, R.id.ll_title_left, "field 'llTitleLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_balance_account, "field 'tvBalanceAccount'");
    target.tvBalanceAccount = finder.castView(view, R.id.tv_balance_account, "field 'tvBalanceAccount'");
    view = finder.findRequiredView(source, R.id.ll_transaction_records, "field 'll_transaction_records' and method 'onClick'");
    target.ll_transaction_records = finder.castView(view, R.id.ll_transaction_records, "field 'll_transaction_records'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_wallet, ll_top_up and ll_payment_details get only a listener, with no field, so unbind
    // has nothing of theirs to clear.
    view = finder.findRequiredView(source, R.id.ll_wallet, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_top_up, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_payment_details, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the five assigned fields are nulled; the click listeners stay on the views, which still
   * call target.onClick if the views outlive unbind.
   */
  @Override public void unbind(T target) {
    target.imgTitleLeft = null;
    target.llTitleLeft = null;
    target.tvTitle = null;
    target.tvBalanceAccount = null;
    target.ll_transaction_records = null;
  }
}
