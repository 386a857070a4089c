/*
 * Connects the withdrawal screen's sixteen widgets to their fields on the target. It routes four
 * clicks to the target's onClick: the left image, the left container, the withdraw button and the
 * withdraw-all button. bind resolves each id against the source, and every lookup is required, so
 * a layout lacking any of these ids throws at that point. unbind clears the fields in the same
 * order but keeps the listeners already installed on the views.
 */
package com.yd.bangbendi.activity.business;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

public class BusinessWithdrawalasActivity$$ViewBinder<T extends BusinessWithdrawalasActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The image and its enclosing container both carry the back listener, so a tap on either
    // reaches the same onClick case.
    view = finder.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft' and method 'onClick'");
    target.imgTitleLeft = finder.castView(view, R.id.img_title_left, "field 'imgTitleLeft'");
    // Each listener is a separate DebouncingOnClickListener whose doClick passes the clicked view
    // to target.onClick; the view id then picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.ll_title_left, "field 'llTitleLeft' and method 'onClick'");
    target.llTitleLeft = finder.castView(view, R.id.ll_title_left, "field 'llTitleLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // The centre and right-hand title views are bound but get no listener.
    view = finder.findRequiredView(source, R.id.ll_title_center, "field 'llTitleCenter'");
    target.llTitleCenter = finder.castView(view, R.id.ll_title_center, "field 'llTitleCenter'");
    view = finder.findRequiredView(source, R.id.img_title_right, "field 'imgTitleRight'");
    target.imgTitleRight = finder.castView(view, R.id.img_title_right, "field 'imgTitleRight'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.ll_title_right, "field 'llTitleRight'");
    target.llTitleRight = finder.castView(view, R.id.ll_title_right, "field 'llTitleRight'");
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_alipay_num, "field 'tvAlipayNum'");
    target.tvAlipayNum = finder.castView(view, R.id.tv_alipay_num, "field 'tvAlipayNum'");
    view = finder.findRequiredView(source, R.id.tv_bankid, "field 'tvBankid'");
    target.tvBankid = finder.castView(view, R.id.tv_bankid, "field 'tvBankid'");
    // The amount field is bound without a listener; the activity adds its own TextWatcher to it
    // after bind.
    view = finder.findRequiredView(source, R.id.edt_withdrawals_money, "field 'edtWithdrawalsMoney'");
    target.edtWithdrawalsMoney = finder.castView(view, R.id.edt_withdrawals_money, "field 'edtWithdrawalsMoney'");
    view = finder.findRequiredView(source, R.id.tv_showtips, "field 'tvShowtips'");
    target.tvShowtips = finder.castView(view, R.id.tv_showtips, "field 'tvShowtips'");
    view = finder.findRequiredView(source, R.id.tv_withdrawal, "field 'tvWithdrawal' and method 'onClick'");
    target.tvWithdrawal = finder.castView(view, R.id.tv_withdrawal, "field 'tvWithdrawal'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Withdraw-all gets the same forwarding listener as withdraw, so onClick must keep a case for
    // both ids.
    view = finder.findRequiredView(source, R.id.tv_withdrawal_all, "field 'tvWithdrawalAll' and method 'onClick'");
    target.tvWithdrawalAll = finder.castView(view, R.id.tv_withdrawal_all, "field 'tvWithdrawalAll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only fields are cleared, in the order bind filled them. Any later access to these view fields
   * through the target sees null.
   */
  @Override public void unbind(T target) {
    target.imgTitleLeft = null;
    target.tvTitleLeft = null;
    target.llTitleLeft = null;
    target.tvTitle = null;
    target.llTitleCenter = null;
    target.imgTitleRight = null;
    target.tvTitleRight = null;
    target.llTitleRight = null;
    target.rlTitle = null;
    target.tvName = null;
    target.tvAlipayNum = null;
    target.tvBankid = null;
    target.edtWithdrawalsMoney = null;
    target.tvShowtips = null;
    target.tvWithdrawal = null;
    target.tvWithdrawalAll = null;
  }
}
