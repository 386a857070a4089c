/*
 * Connects the withdrawal screen's views to the fields of a WithdrawalsActivity and detaches them
 * again. bind looks up each view by resource id in source through the finder, casts it to the
 * field's declared type and stores it on target. Four of those views (back icon, back area,
 * withdraw button and withdraw-all button) also get a DebouncingOnClickListener that passes the
 * clicked view to target.onClick, which tells them apart by id. unbind sets the same fifteen
 * fields back to null, so fields are only usable between a bind and the matching unbind.
 */
package com.yd.bangbendi.activity.wallet;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

public class WithdrawalsActivity$$ViewBinder<T extends WithdrawalsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails binding when source has no view with this id; the quoted description
    // names the field and method in that failure.
    view = finder.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft' and method 'onClick'");
    target.imgTitleLeft = finder.castView(view, R.id.img_title_left, "field 'imgTitleLeft'");
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so one press on back calls onClick only once.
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
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_alipay_num, "field 'tvAlipayNum'");
    target.tvAlipayNum = finder.castView(view, R.id.tv_alipay_num, "field 'tvAlipayNum'");
    // Withdraw-button clicks reach onClick, where the amount checks run and the paying request is
    // sent.
    view = finder.findRequiredView(source, R.id.tv_withdrawal, "field 'tvWithdrawal' and method 'onClick'");
    target.tvWithdrawal = finder.castView(view, R.id.tv_withdrawal, "field 'tvWithdrawal'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The amount input gets no listener here; the activity attaches its own text watcher after
    // binding.
    view = finder.findRequiredView(source, R.id.edt_withdrawals_money, "field 'edtWithdrawalsMoney'");
    target.edtWithdrawalsMoney = finder.castView(view, R.id.edt_withdrawals_money, "field 'edtWithdrawalsMoney'");
    // Withdraw-all clicks also go to onClick, which fills the input with the balance rounded down
    // to ten.
    view = finder.findRequiredView(source, R.id.tv_withdrawal_all, "field 'tvWithdrawalAll' and method 'onClick'");
    target.tvWithdrawalAll = finder.castView(view, R.id.tv_withdrawal_all, "field 'tvWithdrawalAll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining title-bar views and the tip text are bound as fields only, with no click
    // handling.
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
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
    view = finder.findRequiredView(source, R.id.tv_showtips, "field 'tvShowtips'");
    target.tvShowtips = finder.castView(view, R.id.tv_showtips, "field 'tvShowtips'");
  }

  /**
   * Releases the references to every view set in bind; fields read after this are null.
   */
  @Override public void unbind(T target) {
    target.imgTitleLeft = null;
    target.llTitleLeft = null;
    target.tvTitle = null;
    target.tvName = null;
    target.tvAlipayNum = null;
    target.tvWithdrawal = null;
    target.edtWithdrawalsMoney = null;
    target.tvWithdrawalAll = null;
    target.tvTitleLeft = null;
    target.llTitleCenter = null;
    target.imgTitleRight = null;
    target.tvTitleRight = null;
    target.llTitleRight = null;
    target.rlTitle = null;
    target.tvShowtips = null;
  }
}
