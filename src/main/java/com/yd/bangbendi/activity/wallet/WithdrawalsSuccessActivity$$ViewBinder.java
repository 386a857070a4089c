/*
 * Connects the fields of a WithdrawalsSuccessActivity to views found by id in source and detaches
 * them again. bind looks up and casts each of the eight views; only the back icon and back area
 * get a DebouncingOnClickListener, and both pass the click to target.onClick, which closes the
 * screen. unbind sets the same eight fields back to null.
 */
package com.yd.bangbendi.activity.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

public class WithdrawalsSuccessActivity$$ViewBinder<T extends WithdrawalsSuccessActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If the layout lacks this id, findRequiredView stops binding with an error that names this
    // field and method.
    view = finder.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft' and method 'onClick'");
    target.imgTitleLeft = finder.castView(view, R.id.img_title_left, "field 'imgTitleLeft'");
    // Taps that arrive before the first has been handled are dropped, so finish runs once per
    // press.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_title_left, "field 'llTitleLeft' and method 'onClick'");
    target.llTitleLeft = finder.castView(view, R.id.ll_title_left, "field 'llTitleLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // Price, account, time and process views are bound as fields only; onCreate fills the price
    // and account texts.
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_alipay_account, "field 'tvAlipayAccount'");
    target.tvAlipayAccount = finder.castView(view, R.id.tv_alipay_account, "field 'tvAlipayAccount'");
    view = finder.findRequiredView(source, R.id.tv_withdrawal_time, "field 'tvWithdrawalTime'");
    target.tvWithdrawalTime = finder.castView(view, R.id.tv_withdrawal_time, "field 'tvWithdrawalTime'");
    view = finder.findRequiredView(source, R.id.tv_estimated_arrival_time, "field 'tvEstimatedArrivalTime'");
    target.tvEstimatedArrivalTime = finder.castView(view, R.id.tv_estimated_arrival_time, "field 'tvEstimatedArrivalTime'");
    view = finder.findRequiredView(source, R.id.img_process, "field 'imgProcess'");
    target.imgProcess = finder.castView(view, R.id.img_process, "field 'imgProcess'");
  }

  /**
   * Call only after bind; any later read of these fields in the activity sees null.
   */
  @Override public void unbind(T target) {
    target.imgTitleLeft = null;
    target.llTitleLeft = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvAlipayAccount = null;
    target.tvWithdrawalTime = null;
    target.tvEstimatedArrivalTime = null;
    target.imgProcess = null;
  }
}
