/*
 * Binds the 17 view fields of ModifyZFBAccountActivity to its layout with ButterKnife. It forwards
 * clicks on the title's left area, the rl_upper row and btn_login to the activity's single
 * onClick. bind must run after the activity's content view exists, because every lookup is
 * required. unbind releases every field.
 */
package com.yd.bangbendi.activity.user;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

public class ModifyZFBAccountActivity$$ViewBinder<T extends ModifyZFBAccountActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft'");
    target.imgTitleLeft = finder.castView(view, R.id.img_title_left, "field 'imgTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.ll_title_left, "field 'llTitleLeft' and method 'onClick'");
    target.llTitleLeft = finder.castView(view, R.id.ll_title_left, "field 'llTitleLeft'");
    // Three listeners are attached. All of them are debounced and all call the same onClick, which
    // tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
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
    view = finder.findRequiredView(source, R.id.img_pay, "field 'imgPay'");
    target.imgPay = finder.castView(view, R.id.img_pay, "field 'imgPay'");
    // The description names both a field and a method because this view is used twice. It is
    // stored in rlUpper and wired to onClick, where a tap swaps it for the lower section.
    view = finder.findRequiredView(source, R.id.rl_upper, "field 'rlUpper' and method 'onClick'");
    target.rlUpper = finder.castView(view, R.id.rl_upper, "field 'rlUpper'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_zfb, "field 'tvZfb'");
    target.tvZfb = finder.castView(view, R.id.tv_zfb, "field 'tvZfb'");
    view = finder.findRequiredView(source, R.id.edt_zfb, "field 'edtZfb'");
    target.edtZfb = finder.castView(view, R.id.edt_zfb, "field 'edtZfb'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.edt_phone, "field 'edtPhone'");
    target.edtPhone = finder.castView(view, R.id.edt_phone, "field 'edtPhone'");
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'");
    // Debouncing helps keep a quick double tap on btn_login from posting the account update twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // lower gets no listener. The activity only toggles its visibility.
    view = finder.findRequiredView(source, R.id.lower, "field 'lower'");
    target.lower = finder.castView(view, R.id.lower, "field 'lower'");
  }

  @Override
  public void unbind(T target) {
    target.imgTitleLeft = null;
    target.tvTitleLeft = null;
    target.llTitleLeft = null;
    target.tvTitle = null;
    target.llTitleCenter = null;
    target.imgTitleRight = null;
    target.tvTitleRight = null;
    target.llTitleRight = null;
    target.rlTitle = null;
    target.imgPay = null;
    target.rlUpper = null;
    target.tvZfb = null;
    target.edtZfb = null;
    target.tvPhone = null;
    target.edtPhone = null;
    target.btnLogin = null;
    target.lower = null;
  }
}
