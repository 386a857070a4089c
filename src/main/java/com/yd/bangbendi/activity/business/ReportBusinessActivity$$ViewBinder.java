/*
 * Connects ReportBusinessActivity's view fields and its click handler to the inflated layout. bind
 * looks up each id in the given source, casts the found view to the field's widget type and stores
 * it on the target. The back image and the submit button also get a click listener that forwards
 * to target.onClick, which tells them apart by view id. unbind sets each of those fields back to
 * null. Every lookup is required, so bind must run after the layout has been set;
 * ButterKnife.bind(this) in the activity's onCreate triggers it.
 */
package com.yd.bangbendi.activity.business;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

public class ReportBusinessActivity$$ViewBinder<T extends com.yd.bangbendi.activity.business.ReportBusinessActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * For an activity target, source is the activity itself. The single view local is reused for
   * every lookup, so each setOnClickListener call must come directly after its own lookup to
   * attach to the right widget.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is not in the layout. The quoted text names the field
    // and method that needed the view and becomes part of that error message.
    view = finder.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft' and method 'onClick'");
    // castView reports the id and field name when the found view is not an ImageView, instead of
    // failing with a bare ClassCastException.
    target.imgTitleLeft = (ImageView) finder.castView(view, R.id.img_title_left, "field 'imgTitleLeft'");
    // DebouncingOnClickListener drops a repeat click that arrives before it re-enables itself, so
    // a fast double tap reaches onClick once. p0 is the clicked view, and onClick switches on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = (TextView) finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.ll_title_left, "field 'llTitleLeft'");
    target.llTitleLeft = (LinearLayout) finder.castView(view, R.id.ll_title_left, "field 'llTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.ll_title_center, "field 'llTitleCenter'");
    target.llTitleCenter = (LinearLayout) finder.castView(view, R.id.ll_title_center, "field 'llTitleCenter'");
    view = finder.findRequiredView(source, R.id.img_title_right, "field 'imgTitleRight'");
    target.imgTitleRight = (ImageView) finder.castView(view, R.id.img_title_right, "field 'imgTitleRight'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = (TextView) finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.ll_title_right, "field 'llTitleRight'");
    target.llTitleRight = (LinearLayout) finder.castView(view, R.id.ll_title_right, "field 'llTitleRight'");
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = (RelativeLayout) finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.businessName_ll, "field 'businessNameLl'");
    target.businessNameLl = (LinearLayout) finder.castView(view, R.id.businessName_ll, "field 'businessNameLl'");
    // v1 through v9 are typed as plain View, so they are stored without castView and any widget
    // type at these ids is accepted.
    view = finder.findRequiredView(source, R.id.v1, "field 'v1'");
    target.v1 = view;
    view = finder.findRequiredView(source, R.id.tv_businessName, "field 'tvBusinessName'");
    target.tvBusinessName = (TextView) finder.castView(view, R.id.tv_businessName, "field 'tvBusinessName'");
    view = finder.findRequiredView(source, R.id.tv_businessAdress, "field 'tvBusinessAdress'");
    target.tvBusinessAdress = (TextView) finder.castView(view, R.id.tv_businessAdress, "field 'tvBusinessAdress'");
    view = finder.findRequiredView(source, R.id.businessName, "field 'businessName'");
    target.businessName = (LinearLayout) finder.castView(view, R.id.businessName, "field 'businessName'");
    view = finder.findRequiredView(source, R.id.v2, "field 'v2'");
    target.v2 = view;
    view = finder.findRequiredView(source, R.id.v3, "field 'v3'");
    target.v3 = view;
    view = finder.findRequiredView(source, R.id.report_content, "field 'reportContent'");
    target.reportContent = (LinearLayout) finder.castView(view, R.id.report_content, "field 'reportContent'");
    view = finder.findRequiredView(source, R.id.v4, "field 'v4'");
    target.v4 = view;
    // rb1, rb2 and other must be RadioButton views. Only their references are bound here; none of
    // them gets a listener.
    view = finder.findRequiredView(source, R.id.rb1, "field 'rb1'");
    target.rb1 = (RadioButton) finder.castView(view, R.id.rb1, "field 'rb1'");
    view = finder.findRequiredView(source, R.id.v5, "field 'v5'");
    target.v5 = view;
    view = finder.findRequiredView(source, R.id.rb2, "field 'rb2'");
    target.rb2 = (RadioButton) finder.castView(view, R.id.rb2, "field 'rb2'");
    view = finder.findRequiredView(source, R.id.v6, "field 'v6'");
    target.v6 = view;
    view = finder.findRequiredView(source, R.id.other, "field 'other'");
    target.other = (RadioButton) finder.castView(view, R.id.other, "field 'other'");
    view = finder.findRequiredView(source, R.id.v7, "field 'v7'");
    target.v7 = view;
    view = finder.findRequiredView(source, R.id.ll1, "field 'll1'");
    target.ll1 = (LinearLayout) finder.castView(view, R.id.ll1, "field 'll1'");
    view = finder.findRequiredView(source, R.id.ll2, "field 'll2'");
    target.ll2 = (LinearLayout) finder.castView(view, R.id.ll2, "field 'll2'");
    view = finder.findRequiredView(source, R.id.v8, "field 'v8'");
    target.v8 = view;
    view = finder.findRequiredView(source, R.id.et_report_content, "field 'etReportContent'");
    target.etReportContent = (EditText) finder.castView(view, R.id.et_report_content, "field 'etReportContent'");
    view = finder.findRequiredView(source, R.id.ll_report_content, "field 'llReportContent'");
    target.llReportContent = (RelativeLayout) finder.castView(view, R.id.ll_report_content, "field 'llReportContent'");
    view = finder.findRequiredView(source, R.id.v9, "field 'v9'");
    target.v9 = view;
    // The submit button is the second view wired to onClick. Its listener is set right after this
    // lookup, while view still holds the button.
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = (Button) finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sl, "field 'sl'");
    target.sl = (ScrollView) finder.castView(view, R.id.sl, "field 'sl'");
  }

  /**
   * Nulls each field that bind assigned, so the target no longer holds the widgets. The click
   * listeners are not removed from the views, so they still reference target until those views are
   * released.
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
    target.businessNameLl = null;
    target.v1 = null;
    target.tvBusinessName = null;
    target.tvBusinessAdress = null;
    target.businessName = null;
    target.v2 = null;
    target.v3 = null;
    target.reportContent = null;
    target.v4 = null;
    target.rb1 = null;
    target.v5 = null;
    target.rb2 = null;
    target.v6 = null;
    target.other = null;
    target.v7 = null;
    target.ll1 = null;
    target.ll2 = null;
    target.v8 = null;
    target.etReportContent = null;
    target.llReportContent = null;
    target.v9 = null;
    target.btnSubmit = null;
    target.sl = null;
  }
}
