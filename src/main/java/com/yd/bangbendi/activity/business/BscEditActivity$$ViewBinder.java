/*
 * Connects the card-editing activity to its layout. bind looks up each required view by id, casts
 * it to the type of the matching field on the target and stores it there. It also attaches
 * debounced click listeners to the back area, the avatar image and the save button, and all three
 * forward to the target's onClick. unbind clears the same thirteen fields again.
 */
package com.yd.bangbendi.activity.business;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

import view.MyGridView;

public class BscEditActivity$$ViewBinder<T extends BscEditActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local holds each looked-up view in turn; every listener is attached right after its
    // cast, while view still refers to the view just found.
    View view;
    view = finder.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft'");
    target.imgTitleLeft = finder.castView(view, R.id.img_title_left, "field 'imgTitleLeft'");
    // The description names both the field and the click method, so a missing view reports both
    // uses in its failure message.
    view = finder.findRequiredView(source, R.id.ll_title_left, "field 'llTitleLeft' and method 'onClick'");
    target.llTitleLeft = finder.castView(view, R.id.ll_title_left, "field 'llTitleLeft'");
    // DebouncingOnClickListener drops a click that comes while an earlier one is still pending;
    // target.onClick then tells the sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.img_bs_icon, "field 'imgBsIcon' and method 'onClick'");
    target.imgBsIcon = finder.castView(view, R.id.img_bs_icon, "field 'imgBsIcon'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edt_name, "field 'edtName'");
    target.edtName = finder.castView(view, R.id.edt_name, "field 'edtName'");
    view = finder.findRequiredView(source, R.id.edt_phone, "field 'edtPhone'");
    target.edtPhone = finder.castView(view, R.id.edt_phone, "field 'edtPhone'");
    view = finder.findRequiredView(source, R.id.edt_company, "field 'edtCompany'");
    target.edtCompany = finder.castView(view, R.id.edt_company, "field 'edtCompany'");
    view = finder.findRequiredView(source, R.id.edt_position, "field 'edtPosition'");
    target.edtPosition = finder.castView(view, R.id.edt_position, "field 'edtPosition'");
    view = finder.findRequiredView(source, R.id.edt_email, "field 'edtEmail'");
    target.edtEmail = finder.castView(view, R.id.edt_email, "field 'edtEmail'");
    view = finder.findRequiredView(source, R.id.edt_content, "field 'edtContent'");
    target.edtContent = finder.castView(view, R.id.edt_content, "field 'edtContent'");
    // The cast goes to MyGridView because the target field is declared with that type.
    view = finder.findRequiredView(source, R.id.mlv_img, "field 'mlvImg'");
    target.mlvImg = finder.castView(view, R.id.mlv_img, "field 'mlvImg'");
    view = finder.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = finder.castView(view, R.id.btn_save, "field 'btnSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls every field set in bind so the target stops holding its views; the click listeners stay
   * on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.imgTitleLeft = null;
    target.llTitleLeft = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.imgBsIcon = null;
    target.edtName = null;
    target.edtPhone = null;
    target.edtCompany = null;
    target.edtPosition = null;
    target.edtEmail = null;
    target.edtContent = null;
    target.mlvImg = null;
    target.btnSave = null;
  }
}
