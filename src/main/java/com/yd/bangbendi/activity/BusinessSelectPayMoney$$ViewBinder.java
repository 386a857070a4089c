/*
 * Connects the payment-method screen's layout to BusinessSelectPayMoney by storing seven views in
 * its fields. Three of those views, the WeChat row, the Alipay row and the back icon, also send
 * their clicks to the activity's onClick, and unbind clears all seven fields.
 */
package com.yd.bangbendi.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

public class BusinessSelectPayMoney$$ViewBinder<T extends BusinessSelectPayMoney> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.im_wechat, "field 'imWechat'");
    target.imWechat = finder.castView(view, R.id.im_wechat, "field 'imWechat'");
    // Both rows are stored and also click-bound, which is why their description strings mention
    // the field and the method.
    view = finder.findRequiredView(source, R.id.rl_wechat, "field 'rlWechat' and method 'onClick'");
    target.rlWechat = finder.castView(view, R.id.rl_wechat, "field 'rlWechat'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.im_alipay, "field 'imAlipay'");
    target.imAlipay = finder.castView(view, R.id.im_alipay, "field 'imAlipay'");
    view = finder.findRequiredView(source, R.id.rl_alipay, "field 'rlAlipay' and method 'onClick'");
    target.rlAlipay = finder.castView(view, R.id.rl_alipay, "field 'rlAlipay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back icon's clicks reach onClick, where its id leads to finish.
    view = finder.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft' and method 'onClick'");
    target.imgTitleLeft = finder.castView(view, R.id.img_title_left, "field 'imgTitleLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title-bar container and text are stored only so onCreate can make them visible and set
    // the text.
    view = finder.findRequiredView(source, R.id.ll_title_left, "field 'llTitleLeft'");
    target.llTitleLeft = finder.castView(view, R.id.ll_title_left, "field 'llTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
  }

  /**
   * Only the fields are cleared here; the listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.imWechat = null;
    target.rlWechat = null;
    target.imAlipay = null;
    target.rlAlipay = null;
    target.imgTitleLeft = null;
    target.llTitleLeft = null;
    target.tvTitle = null;
  }
}
