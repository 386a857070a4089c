/*
 * Wires the password-reset screen's widgets to its fields. bind looks each view up by id in the
 * given source, casts it to the field's type and stores it on the target. For the back area and
 * the submit button it also installs a click listener that forwards to the target's onClick.
 * unbind only clears the seven fields and leaves the listeners on the views. bind must run before
 * the activity touches any of these fields.
 */
package com.yd.bangbendi.activity.business;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

public class BusinessUpdatePwdActivity$$ViewBinder<T extends BusinessUpdatePwdActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing from the source; the quoted text names the
    // field or method that needed it, for the error message.
    view = finder.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft'");
    target.imgTitleLeft = finder.castView(view, R.id.img_title_left, "field 'imgTitleLeft'");
    view = finder.findRequiredView(source, R.id.ll_title_left, "field 'llTitleLeft' and method 'onClick'");
    target.llTitleLeft = finder.castView(view, R.id.ll_title_left, "field 'llTitleLeft'");
    // The DebouncingOnClickListener passes each click on through doClick. Both wired views share
    // the activity's single onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.pd_old, "field 'pdOld'");
    target.pdOld = finder.castView(view, R.id.pd_old, "field 'pdOld'");
    view = finder.findRequiredView(source, R.id.et_newpassword, "field 'etNewpassword'");
    target.etNewpassword = finder.castView(view, R.id.et_newpassword, "field 'etNewpassword'");
    view = finder.findRequiredView(source, R.id.pd_confirm, "field 'pdConfirm'");
    target.pdConfirm = finder.castView(view, R.id.pd_confirm, "field 'pdConfirm'");
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.imgTitleLeft = null;
    target.llTitleLeft = null;
    target.tvTitle = null;
    target.pdOld = null;
    target.etNewpassword = null;
    target.pdConfirm = null;
    target.btnLogin = null;
  }
}
