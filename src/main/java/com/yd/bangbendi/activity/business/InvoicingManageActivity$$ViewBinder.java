/*
 * Connects ten views in the InvoicingManageActivity layout to the activity's fields, and sends
 * clicks on three of them to target.onClick. unbind clears the same fields. Each lookup uses
 * ButterKnife's findRequiredView, so if the layout lacks any of these ids, bind fails with the
 * quoted field and method description instead of leaving a field null.
 */
package com.yd.bangbendi.activity.business;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

public class InvoicingManageActivity$$ViewBinder<T extends com.yd.bangbendi.activity.business.InvoicingManageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string only names the field and handler in the error raised when the id is
    // missing from source. castView then checks the view against the declared field type.
    view = finder.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft' and method 'onClick'");
    target.imgTitleLeft = finder.castView(view, R.id.img_title_left, "field 'imgTitleLeft'");
    // DebouncingOnClickListener ignores a click that follows too soon after one it has already
    // dispatched, so a fast double tap reaches onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          // The clicked view is passed through unchanged, so the single onClick can switch on its
          // id to tell the title icon, chooser and floating button apart.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_text, "field 'tvText'");
    target.tvText = finder.castView(view, R.id.tv_text, "field 'tvText'");
    view = finder.findRequiredView(source, R.id.lv_list, "field 'lvList'");
    target.lvList = finder.castView(view, R.id.lv_list, "field 'lvList'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    // rlChoose opens the time-range popup through the same shared onClick.
    view = finder.findRequiredView(source, R.id.rl_choose, "field 'rlChoose' and method 'onClick'");
    target.rlChoose = finder.castView(view, R.id.rl_choose, "field 'rlChoose'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_toptitle, "field 'rlToptitle'");
    target.rlToptitle = finder.castView(view, R.id.rl_toptitle, "field 'rlToptitle'");
    view = finder.findRequiredView(source, R.id.rbt_in, "field 'rbtIn'");
    target.rbtIn = finder.castView(view, R.id.rbt_in, "field 'rbtIn'");
    view = finder.findRequiredView(source, R.id.rbt_out, "field 'rbtOut'");
    target.rbtOut = finder.castView(view, R.id.rbt_out, "field 'rbtOut'");
    view = finder.findRequiredView(source, R.id.rg_in_out, "field 'rgInOut'");
    target.rgInOut = finder.castView(view, R.id.rg_in_out, "field 'rgInOut'");
    // llChat is bound both here and by the activity's own setOnTouchListener, so it gets both drag
    // handling and this debounced click.
    view = finder.findRequiredView(source, R.id.ll_chat, "field 'llChat' and method 'onClick'");
    target.llChat = finder.castView(view, R.id.ll_chat, "field 'llChat'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the ten field references are nulled. The click listeners stay on the views, which are
   * released together with the layout.
   */
  @Override
  public void unbind(T target) {
    target.imgTitleLeft = null;
    target.tvText = null;
    target.lvList = null;
    target.tvMoney = null;
    target.rlChoose = null;
    target.rlToptitle = null;
    target.rbtIn = null;
    target.rbtOut = null;
    target.rgInOut = null;
    target.llChat = null;
  }
}
