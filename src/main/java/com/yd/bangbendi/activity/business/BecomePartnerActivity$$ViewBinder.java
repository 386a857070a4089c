/*
 * Binds the become-partner screen's eight views into an activity's fields and routes clicks on
 * three of them to its onClick. bind finds each id in the source and casts it to the field's type.
 * For the send-code, commit and back views it also attaches a debouncing listener that forwards
 * the clicked view. unbind nulls the same eight fields afterwards.
 */
package com.yd.bangbendi.activity.business;

import android.view.View;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class BecomePartnerActivity$$ViewBinder<T extends BecomePartnerActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft'");
    target.imgTitleLeft = finder.castView(view, R.id.img_title_left, "field 'imgTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // The title bar must be a RelativeLayout, since the activity recolours it as one.
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.edt_account, "field 'edtAccount'");
    target.edtAccount = finder.castView(view, R.id.edt_account, "field 'edtAccount'");
    view = finder.findRequiredView(source, R.id.edt_verification, "field 'edtVerification'");
    target.edtVerification = finder.castView(view, R.id.edt_verification, "field 'edtVerification'");
    view = finder.findRequiredView(source, R.id.tv_send_verification, "field 'tvSendVerification' and method 'onClick'");
    target.tvSendVerification = finder.castView(view, R.id.tv_send_verification, "field 'tvSendVerification'");
    // Debouncing keeps a fast double tap from sending two code requests or two commits.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        // The clicked view is passed through unchanged, so onClick can tell the three views apart
        // by id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
    target.tvCommit = finder.castView(view, R.id.tv_commit, "field 'tvCommit'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_title_left, "field 'llTitleLeft' and method 'onClick'");
    target.llTitleLeft = finder.castView(view, R.id.ll_title_left, "field 'llTitleLeft'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are released; the listeners set in bind stay on their views.
   */
  @Override public void unbind(final T target) {
    target.imgTitleLeft = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.edtAccount = null;
    target.edtVerification = null;
    target.tvSendVerification = null;
    target.tvCommit = null;
    target.llTitleLeft = null;
  }
}
