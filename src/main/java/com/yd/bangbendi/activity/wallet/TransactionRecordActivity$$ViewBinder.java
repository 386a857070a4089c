/*
 * Binds TransactionRecordActivity's seven annotated fields to views of its content layout and
 * routes clicks on the left title container, not the arrow image inside it, to the activity's
 * onClick. Each lookup throws if its id is absent from the layout, so bind must follow
 * setContentView; unbind nulls the same seven fields.
 */
package com.yd.bangbendi.activity.wallet;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

public class TransactionRecordActivity$$ViewBinder<T extends com.yd.bangbendi.activity.wallet.TransactionRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft'");
    target.imgTitleLeft = finder.castView(view, R.id.img_title_left, "field 'imgTitleLeft'");
    view = finder.findRequiredView(source, R.id.ll_title_left, "field 'llTitleLeft' and method 'onClick'");
    target.llTitleLeft = finder.castView(view, R.id.ll_title_left, "field 'llTitleLeft'");
    // Debounced, so a double tap on the back area finishes the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.ll_empy, "field 'llEmpy'");
    target.llEmpy = finder.castView(view, R.id.ll_empy, "field 'llEmpy'");
    view = finder.findRequiredView(source, R.id.tv_empy, "field 'tvEmpy'");
    target.tvEmpy = finder.castView(view, R.id.tv_empy, "field 'tvEmpy'");
    view = finder.findRequiredView(source, R.id.lv_record, "field 'lvRecord'");
    target.lvRecord = finder.castView(view, R.id.lv_record, "field 'lvRecord'");
    view = finder.findRequiredView(source, R.id.rg_top, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.rg_top, "field 'radioGroup'");
  }

  /**
   * Clears the references so the activity no longer holds its views after unbinding.
   */
  @Override public void unbind(T target) {
    target.imgTitleLeft = null;
    target.llTitleLeft = null;
    target.tvTitle = null;
    target.llEmpy = null;
    target.tvEmpy = null;
    target.lvRecord = null;
    target.radioGroup = null;
  }
}
