/*
 * Binds the comments screen's layout views into the activity's fields and connects the back arrow
 * to its onClick; unbind clears those fields again. bind looks up each id in source, casts the
 * view to the field's type and stores it on target. findRequiredView fails instead of returning
 * null when an id is absent, so every listed id must exist in the layout being bound. unbind nulls
 * the same thirteen fields, so the activity stops holding its views.
 */
package com.yd.bangbendi.activity.MerchantCenter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

public class MerchantsCommentsActivity$$ViewBinder<T extends com.yd.bangbendi.activity.MerchantCenter.MerchantsCommentsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each step looks up a view, then casts it, with a description for the error message; the back
   * arrow also gets a click listener.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft' and method 'onClick'");
    target.imgTitleLeft = finder.castView(view, R.id.img_title_left, "field 'imgTitleLeft'");
    // DebouncingOnClickListener drops repeat taps that arrive before the current click has
    // finished being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        // The activity's onClick takes no arguments, so the clicked view p0 is not passed on.
        target.onClick();
      }
    });
    // The remaining views are bound the same way but get no listener.
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.ll_title_left, "field 'llTitleLeft'");
    target.llTitleLeft = finder.castView(view, R.id.ll_title_left, "field 'llTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.ll_title_center, "field 'llTitleCenter'");
    target.llTitleCenter = finder.castView(view, R.id.ll_title_center, "field 'llTitleCenter'");
    view = finder.findRequiredView(source, R.id.img_title_right, "field 'imgTitleRight'");
    target.imgTitleRight = finder.castView(view, R.id.img_title_right, "field 'imgTitleRight'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.ll_title_right, "field 'llTitleRight'");
    target.llTitleRight = finder.castView(view, R.id.ll_title_right, "field 'llTitleRight'");
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.tv_baifenbi, "field 'tvBaifenbi'");
    target.tvBaifenbi = finder.castView(view, R.id.tv_baifenbi, "field 'tvBaifenbi'");
    view = finder.findRequiredView(source, R.id.ll_viewgroup, "field 'llViewgroup'");
    target.llViewgroup = finder.castView(view, R.id.ll_viewgroup, "field 'llViewgroup'");
    view = finder.findRequiredView(source, R.id.lv_comment, "field 'lvComment'");
    target.lvComment = finder.castView(view, R.id.lv_comment, "field 'lvComment'");
    view = finder.findRequiredView(source, R.id.pullto_refresh, "field 'pulltoRefresh'");
    target.pulltoRefresh = finder.castView(view, R.id.pullto_refresh, "field 'pulltoRefresh'");
  }

  /**
   * Nulls every field set in bind; the back arrow's listener stays on the view itself.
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
    target.tvBaifenbi = null;
    target.llViewgroup = null;
    target.lvComment = null;
    target.pulltoRefresh = null;
  }
}
