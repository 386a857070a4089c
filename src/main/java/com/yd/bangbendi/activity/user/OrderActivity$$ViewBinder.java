/*
 * Binds each view of the order screen to its field on the target activity and sends clicks on the
 * three tab rows and the two title-bar back controls to the activity's single onClick. bind looks
 * up each view by resource id, casts it to the field's type and stores it; unbind later clears
 * every field it set. bind must run after the layout is in place, because findRequiredView fails
 * for an absent view and uses the quoted description in its error message.
 */
package com.yd.bangbendi.activity.user;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

public class OrderActivity$$ViewBinder<T extends OrderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is what the views are searched in (the activity itself when bound with
   * ButterKnife.bind(this)); view is reused as scratch for every lookup in turn.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_already_paid, "field 'tvAlreadyPaid'");
    target.tvAlreadyPaid = finder.castView(view, R.id.tv_already_paid, "field 'tvAlreadyPaid'");
    view = finder.findRequiredView(source, R.id.rl_already_paid, "field 'rlAlreadyPaid' and method 'onClick'");
    target.rlAlreadyPaid = finder.castView(view, R.id.rl_already_paid, "field 'rlAlreadyPaid'");
    // DebouncingOnClickListener drops a click that comes too soon after the previous one, so a
    // fast double tap on a tab row reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_no_payment, "field 'tvNoPayment'");
    target.tvNoPayment = finder.castView(view, R.id.tv_no_payment, "field 'tvNoPayment'");
    view = finder.findRequiredView(source, R.id.rl_no_payment, "field 'rlNoPayment' and method 'onClick'");
    target.rlNoPayment = finder.castView(view, R.id.rl_no_payment, "field 'rlNoPayment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_complete, "field 'tvComplete'");
    target.tvComplete = finder.castView(view, R.id.tv_complete, "field 'tvComplete'");
    view = finder.findRequiredView(source, R.id.rl_complete, "field 'rlComplete' and method 'onClick'");
    target.rlComplete = finder.castView(view, R.id.rl_complete, "field 'rlComplete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three list views get fields only and no click listener here; what their rows do is left
    // to the adapters the activity sets later.
    view = finder.findRequiredView(source, R.id.lv_already_paid, "field 'lvAlreadyPaid'");
    target.lvAlreadyPaid = finder.castView(view, R.id.lv_already_paid, "field 'lvAlreadyPaid'");
    view = finder.findRequiredView(source, R.id.lv_no_payment, "field 'lvNoPayment'");
    target.lvNoPayment = finder.castView(view, R.id.lv_no_payment, "field 'lvNoPayment'");
    view = finder.findRequiredView(source, R.id.lv_complete, "field 'lvComplete'");
    target.lvComplete = finder.castView(view, R.id.lv_complete, "field 'lvComplete'");
    view = finder.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft' and method 'onClick'");
    target.imgTitleLeft = finder.castView(view, R.id.img_title_left, "field 'imgTitleLeft'");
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
    view = finder.findRequiredView(source, R.id.ll_empy, "field 'llEmpy'");
    target.llEmpy = finder.castView(view, R.id.ll_empy, "field 'llEmpy'");
  }

  /**
   * Clears all 13 fields that bind assigned, so the activity stops holding the views; the click
   * listeners set on the views themselves are not removed.
   */
  @Override public void unbind(T target) {
    target.tvAlreadyPaid = null;
    target.rlAlreadyPaid = null;
    target.tvNoPayment = null;
    target.rlNoPayment = null;
    target.tvComplete = null;
    target.rlComplete = null;
    target.lvAlreadyPaid = null;
    target.lvNoPayment = null;
    target.lvComplete = null;
    target.imgTitleLeft = null;
    target.llTitleLeft = null;
    target.tvTitle = null;
    target.llEmpy = null;
  }
}
