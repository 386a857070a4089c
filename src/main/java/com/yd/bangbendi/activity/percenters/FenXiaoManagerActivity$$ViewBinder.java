/*
 * Looks up each view field of FenXiaoManagerActivity in its inflated layout and assigns it. It
 * also attaches click listeners to the back icon and to the product and store rows, and these
 * forward to the activity's onClick(View). The activity calls bind once after setContentView, and
 * unbind later clears the same fields. Every lookup is required, so a layout missing any of these
 * ids fails the whole bind instead of leaving a null field.
 */
package com.yd.bangbendi.activity.percenters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

public class FenXiaoManagerActivity$$ViewBinder<T extends FenXiaoManagerActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the finder searches, here the activity itself. target receives the
   * fields, and it is final so the anonymous listeners can call back into it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string only appears in the error raised when the id is absent from the
    // layout. castView reports it in the same way when the view is not of the field's declared
    // type.
    view = finder.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft' and method 'onClick'");
    target.imgTitleLeft = finder.castView(view, R.id.img_title_left, "field 'imgTitleLeft'");
    // DebouncingOnClickListener ignores a click that comes before its re-enable, posted to the
    // main thread after the previous click, has run, so a quick double tap does not call onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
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
    view = finder.findRequiredView(source, R.id.product_img, "field 'productImg'");
    target.productImg = finder.castView(view, R.id.product_img, "field 'productImg'");
    view = finder.findRequiredView(source, R.id.product_tv, "field 'productTv'");
    target.productTv = finder.castView(view, R.id.product_tv, "field 'productTv'");
    // productLl is declared as a RelativeLayout in the activity, so the element with this id must
    // be a RelativeLayout or castView fails.
    view = finder.findRequiredView(source, R.id.product_ll, "field 'productLl' and method 'onClick'");
    target.productLl = finder.castView(view, R.id.product_ll, "field 'productLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.store_img, "field 'storeImg'");
    target.storeImg = finder.castView(view, R.id.store_img, "field 'storeImg'");
    view = finder.findRequiredView(source, R.id.store_tv, "field 'storeTv'");
    target.storeTv = finder.castView(view, R.id.store_tv, "field 'storeTv'");
    // This listener forwards the same way as the other two, and onClick tells the three apart by
    // the clicked view's id.
    view = finder.findRequiredView(source, R.id.store_ll, "field 'storeLl' and method 'onClick'");
    target.storeLl = finder.castView(view, R.id.store_ll, "field 'storeLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the fields so the target no longer references the views. The listeners attached in bind
   * stay on the views, and any use of these fields afterwards throws a NullPointerException.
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
    target.productImg = null;
    target.productTv = null;
    target.productLl = null;
    target.storeImg = null;
    target.storeTv = null;
    target.storeLl = null;
  }
}
