/*
 * Binds the business profile edit form of a BusinessUpdateActivity: text inputs, display-only
 * text, the title bar and a map icon. Five views forward clicks to the activity's single onClick
 * handler. Each id is resolved in the source and cast to the field's declared type, so a missing
 * view or a wrong widget type aborts binding at once. Clicks pass through
 * DebouncingOnClickListener, which collapses rapid repeat taps, and unbind reverses the field
 * assignments.
 */
package com.yd.bangbendi.activity.business;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

public class BusinessUpdateActivity$$ViewBinder<T extends com.yd.bangbendi.activity.business.BusinessUpdateActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_truename, "field 'etTruename'");
    target.etTruename = finder.castView(view, R.id.et_truename, "field 'etTruename'");
    view = finder.findRequiredView(source, R.id.et_telno, "field 'etTelno'");
    target.etTelno = finder.castView(view, R.id.et_telno, "field 'etTelno'");
    view = finder.findRequiredView(source, R.id.et_email, "field 'etEmail'");
    target.etEmail = finder.castView(view, R.id.et_email, "field 'etEmail'");
    view = finder.findRequiredView(source, R.id.et_postno, "field 'etPostno'");
    target.etPostno = finder.castView(view, R.id.et_postno, "field 'etPostno'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    // The tv_adress view is stored in the field tvLat, matching the activity's @Bind; that is the
    // field the activity later fills with the address picked on the map.
    view = finder.findRequiredView(source, R.id.tv_adress, "field 'tvLat'");
    target.tvLat = finder.castView(view, R.id.tv_adress, "field 'tvLat'");
    view = finder.findRequiredView(source, R.id.tv_paynum, "field 'tvPaynum'");
    target.tvPaynum = finder.castView(view, R.id.tv_paynum, "field 'tvPaynum'");
    view = finder.findRequiredView(source, R.id.et_flag, "field 'etFlag'");
    target.etFlag = finder.castView(view, R.id.et_flag, "field 'etFlag'");
    view = finder.findRequiredView(source, R.id.tv_bank, "field 'tvBank'");
    target.tvBank = finder.castView(view, R.id.tv_bank, "field 'tvBank'");
    view = finder.findRequiredView(source, R.id.views, "field 'views'");
    // The views field is declared as a plain View, so the found view is assigned directly without
    // castView.
    target.views = view;
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin'");
    target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'");
    view = finder.findRequiredView(source, R.id.tv_storename, "field 'tvStorename'");
    target.tvStorename = finder.castView(view, R.id.tv_storename, "field 'tvStorename'");
    view = finder.findRequiredView(source, R.id.tv_area, "field 'tvArea'");
    target.tvArea = finder.castView(view, R.id.tv_area, "field 'tvArea'");
    // Both the back arrow image and its surrounding area get listeners, and the activity handles
    // both ids the same way, so a tap on either closes the screen.
    view = finder.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft' and method 'onClick'");
    target.imgTitleLeft = finder.castView(view, R.id.img_title_left, "field 'imgTitleLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // The save text and its container both forward to onClick, which runs the same phone check and
    // save for either id.
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onClick'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_title_right, "field 'llTitleRight' and method 'onClick'");
    target.llTitleRight = finder.castView(view, R.id.ll_title_right, "field 'llTitleRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_title_left, "field 'llTitleLeft' and method 'onClick'");
    target.llTitleLeft = finder.castView(view, R.id.ll_title_left, "field 'llTitleLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // The map icon has no field, only a listener, but it is still required: a layout without
    // img_map makes bind throw.
    view = finder.findRequiredView(source, R.id.img_map, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only fields are cleared; img_map never had a field, and the listeners stay attached to their
   * views.
   */
  @Override public void unbind(T target) {
    target.etTruename = null;
    target.etTelno = null;
    target.etEmail = null;
    target.etPostno = null;
    target.tvType = null;
    target.tvLat = null;
    target.tvPaynum = null;
    target.etFlag = null;
    target.tvBank = null;
    target.views = null;
    target.btnLogin = null;
    target.tvStorename = null;
    target.tvArea = null;
    target.imgTitleLeft = null;
    target.tvTitle = null;
    target.tvTitleRight = null;
    target.llTitleRight = null;
    target.llTitleLeft = null;
  }
}
