/*
 * Fills the link-list activity's view fields from its inflated layout and wires its clicks. bind
 * looks up each of the 13 views by id, casts it to the field's type and stores it on the target.
 * The left and right title containers also get a listener that forwards taps to the activity's
 * onClick. unbind sets the same 13 fields back to null, so the views must not be used through them
 * after that.
 */
package com.yd.bangbendi.activity.MerchantCenter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

public class MerchantDiyLinkListActivity$$ViewBinder<T extends MerchantDiyLinkListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is missing from the
    // layout, so every id used here must exist in the content view set before binding.
    view = finder.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft'");
    target.imgTitleLeft = finder.castView(view, R.id.img_title_left, "field 'imgTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.ll_title_left, "field 'llTitleLeft' and method 'onClick'");
    target.llTitleLeft = finder.castView(view, R.id.ll_title_left, "field 'llTitleLeft'");
    // The debouncing listener lets only one of several rapid taps through, so a quick double tap
    // on the back or add button reaches onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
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
    // Same forwarding as the left container; onClick tells the two apart by view id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.lv_link, "field 'lvLink'");
    target.lvLink = finder.castView(view, R.id.lv_link, "field 'lvLink'");
    view = finder.findRequiredView(source, R.id.img_empy_describe, "field 'imgEmpyDescribe'");
    target.imgEmpyDescribe = finder.castView(view, R.id.img_empy_describe, "field 'imgEmpyDescribe'");
    view = finder.findRequiredView(source, R.id.tv_empy_describe, "field 'tvEmpyDescribe'");
    target.tvEmpyDescribe = finder.castView(view, R.id.tv_empy_describe, "field 'tvEmpyDescribe'");
    view = finder.findRequiredView(source, R.id.ll_empy, "field 'llEmpy'");
    target.llEmpy = finder.castView(view, R.id.ll_empy, "field 'llEmpy'");
  }

  /**
   * Only the fields are cleared; the listeners attached in bind stay on the views.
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
    target.lvLink = null;
    target.imgEmpyDescribe = null;
    target.tvEmpyDescribe = null;
    target.llEmpy = null;
  }
}
