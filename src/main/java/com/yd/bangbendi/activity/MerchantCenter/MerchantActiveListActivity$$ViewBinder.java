/*
 * Connects MerchantActiveListActivity's layout to its annotated view fields and routes taps on the
 * left and right title-bar containers to the activity's onClick. bind runs after the activity's
 * content view is set. For each id it looks the view up in source, casts it to the field's type
 * and stores it. unbind later clears the same thirteen fields. The description string passed with
 * each lookup only names the field or method in the error raised when a required view is missing
 * or has the wrong type.
 */
package com.yd.bangbendi.activity.MerchantCenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

/**
 * The type bound T lets one binder serve MerchantActiveListActivity and any subclass, since it
 * only touches fields they inherit.
 */
public class MerchantActiveListActivity$$ViewBinder<T extends MerchantActiveListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception instead of returning null, so a layout lacking
    // img_title_left stops binding here rather than leaving a null field for initView to hit
    // later.
    view = finder.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft'");
    target.imgTitleLeft = finder.castView(view, R.id.img_title_left, "field 'imgTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.ll_title_left, "field 'llTitleLeft' and method 'onClick'");
    target.llTitleLeft = finder.castView(view, R.id.ll_title_left, "field 'llTitleLeft'");
    // The debouncing listener ignores taps that follow too quickly after one it has passed on, so
    // a fast double tap on the back container cannot call onClick, and so finish, twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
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
    view = finder.findRequiredView(source, R.id.ll_title_right, "field 'llTitleRight' and method 'onClick'");
    target.llTitleRight = finder.castView(view, R.id.ll_title_right, "field 'llTitleRight'");
    // Same debounced wiring for the right container, which the activity uses to open the add
    // screen; without it a double tap could start that screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.lv_active, "field 'lvActive'");
    target.lvActive = finder.castView(view, R.id.lv_active, "field 'lvActive'");
    view = finder.findRequiredView(source, R.id.img_empy_describe, "field 'imgEmpyDescribe'");
    target.imgEmpyDescribe = finder.castView(view, R.id.img_empy_describe, "field 'imgEmpyDescribe'");
    view = finder.findRequiredView(source, R.id.tv_empy_describe, "field 'tvEmpyDescribe'");
    target.tvEmpyDescribe = finder.castView(view, R.id.tv_empy_describe, "field 'tvEmpyDescribe'");
    view = finder.findRequiredView(source, R.id.ll_empy, "field 'llEmpy'");
    target.llEmpy = finder.castView(view, R.id.ll_empy, "field 'llEmpy'");
  }

  /**
   * Clears every field that bind set, so the activity no longer holds view references after
   * unbinding; the click listeners set in bind stay on the views.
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
    target.lvActive = null;
    target.imgEmpyDescribe = null;
    target.tvEmpyDescribe = null;
    target.llEmpy = null;
  }
}
