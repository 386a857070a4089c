/*
 * Attaches an OnlineRechargeActivity instance to its layout's views and routes clicks into it.
 * bind finds each view by id in a fixed order, casts it into the matching field, and attaches a
 * listener to six of them (the two back controls, the two title-right controls and the two pay
 * buttons). Each listener calls the one target.onClick, which branches on view id. unbind clears
 * all ten fields that bind filled.
 */
package com.yd.bangbendi.activity.wallet;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

public class OnlineRechargeActivity$$ViewBinder<T extends OnlineRechargeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the layout, and the quoted description
    // names the affected field and method in that message.
    view = finder.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft' and method 'onClick'");
    target.imgTitleLeft = finder.castView(view, R.id.img_title_left, "field 'imgTitleLeft'");
    // The debouncing listener filters rapid repeat clicks before calling target.onClick, which
    // keeps a double tap from starting two recharge orders.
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
    // tv_title_right and ll_title_right both get listeners, so a tap on the text or on its
    // container reaches the same branch in onClick.
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onClick'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_title_right, "field 'llTitleRight' and method 'onClick'");
    target.llTitleRight = finder.castView(view, R.id.ll_title_right, "field 'llTitleRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvUserName, tvBalancePrice and edtPrice are bound as fields only, because the activity
    // writes to or reads from them but never handles their clicks.
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.tv_user_name, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.tv_balance_price, "field 'tvBalancePrice'");
    target.tvBalancePrice = finder.castView(view, R.id.tv_balance_price, "field 'tvBalancePrice'");
    view = finder.findRequiredView(source, R.id.edt_price, "field 'edtPrice'");
    target.edtPrice = finder.castView(view, R.id.edt_price, "field 'edtPrice'");
    // The pay buttons are kept as fields as well as click sources, because the activity reads
    // btnAlipay's text and passes both buttons on to the payment managers.
    view = finder.findRequiredView(source, R.id.btn_alipay, "field 'btnAlipay' and method 'onClick'");
    target.btnAlipay = finder.castView(view, R.id.btn_alipay, "field 'btnAlipay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_other_pay, "field 'btnOtherPay' and method 'onClick'");
    target.btnOtherPay = finder.castView(view, R.id.btn_other_pay, "field 'btnOtherPay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are nulled. The listeners stay on the views and still point at the target.
   */
  @Override public void unbind(T target) {
    target.imgTitleLeft = null;
    target.llTitleLeft = null;
    target.tvTitle = null;
    target.tvTitleRight = null;
    target.llTitleRight = null;
    target.tvUserName = null;
    target.tvBalancePrice = null;
    target.edtPrice = null;
    target.btnAlipay = null;
    target.btnOtherPay = null;
  }
}
