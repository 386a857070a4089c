/*
 * Attaches the customer form's views to a BusinessPersonInfoActivity and wires up their clicks.
 * bind looks up each required view in source by id and casts it into the matching target field.
 * For the five clickable views (back, tvChooese, tvBusinessChooese, btnCommit, tvUpdata) it also
 * installs a listener that forwards to target.onClick, which tells them apart by view id. unbind
 * clears the same fourteen fields that bind set, so the activity stops holding the views.
 */
package com.yd.bangbendi.activity.business;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

public class BusinessPersonInfoActivity$$ViewBinder<T extends com.yd.bangbendi.activity.business.BusinessPersonInfoActivity>  implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the layout lacks this id, so every id
    // looked up here must exist in the inflated layout. The single local view is reused for each
    // lookup in turn.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // The debouncing listener does not forward every one of a burst of rapid taps, so a quick
    // double tap on back or commit does not run onClick twice in a row. Every forwarded tap lands
    // in the same target.onClick method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain input fields get no listener, because the activity only reads or sets their text.
    view = finder.findRequiredView(source, R.id.edt_business_name, "field 'edtBusinessName'");
    target.edtBusinessName = finder.castView(view, R.id.edt_business_name, "field 'edtBusinessName'");
    view = finder.findRequiredView(source, R.id.tv_chooese, "field 'tvChooese' and method 'onClick'");
    target.tvChooese = finder.castView(view, R.id.tv_chooese, "field 'tvChooese'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_business_chooese, "field 'tvBusinessChooese' and method 'onClick'");
    target.tvBusinessChooese = finder.castView(view, R.id.tv_business_chooese, "field 'tvBusinessChooese'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edt_tel, "field 'edtTel'");
    target.edtTel = finder.castView(view, R.id.edt_tel, "field 'edtTel'");
    view = finder.findRequiredView(source, R.id.edt_business_gongsiname, "field 'edtBusinessGongsiname'");
    target.edtBusinessGongsiname = finder.castView(view, R.id.edt_business_gongsiname, "field 'edtBusinessGongsiname'");
    view = finder.findRequiredView(source, R.id.edt_region, "field 'edtRegion'");
    target.edtRegion = finder.castView(view, R.id.edt_region, "field 'edtRegion'");
    view = finder.findRequiredView(source, R.id.edt_address, "field 'edtAddress'");
    target.edtAddress = finder.castView(view, R.id.edt_address, "field 'edtAddress'");
    view = finder.findRequiredView(source, R.id.edt_qq_name, "field 'edtQqName'");
    target.edtQqName = finder.castView(view, R.id.edt_qq_name, "field 'edtQqName'");
    view = finder.findRequiredView(source, R.id.edt_email, "field 'edtEmail'");
    target.edtEmail = finder.castView(view, R.id.edt_email, "field 'edtEmail'");
    view = finder.findRequiredView(source, R.id.edt_content, "field 'edtContent'");
    target.edtContent = finder.castView(view, R.id.edt_content, "field 'edtContent'");
    view = finder.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClick'");
    target.btnCommit = finder.castView(view, R.id.btn_commit, "field 'btnCommit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvTitle is bound only as a field; the activity sets its text per mode rather than reacting
    // to taps.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_updata, "field 'tvUpdata' and method 'onClick'");
    target.tvUpdata = finder.castView(view, R.id.tv_updata, "field 'tvUpdata'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are cleared. The click listeners stay attached to the views, and those
   * listeners still capture target.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.edtBusinessName = null;
    target.tvChooese = null;
    target.tvBusinessChooese = null;
    target.edtTel = null;
    target.edtBusinessGongsiname = null;
    target.edtRegion = null;
    target.edtAddress = null;
    target.edtQqName = null;
    target.edtEmail = null;
    target.edtContent = null;
    target.btnCommit = null;
    target.tvTitle = null;
    target.tvUpdata = null;
  }
}
