/*
 * Fills the distribution activity's 16 view fields from its layout and connects three click
 * targets. bind looks up each view by id, casts it to the field's type and stores it on the
 * target. The back container and the business and shop tab rows forward clicks to the activity's
 * onClick through debouncing listeners, while the right title container is bound as a field only,
 * with no listener. unbind nulls the same 16 fields.
 */
package com.yd.bangbendi.activity.MerchantCenter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

public class MerchantFenXiaoActivity$$ViewBinder<T extends MerchantFenXiaoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with an error naming the quoted field if the id is absent, so the layout
    // set in onCreate must contain every id used here.
    view = finder.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft'");
    target.imgTitleLeft = finder.castView(view, R.id.img_title_left, "field 'imgTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.ll_title_left, "field 'llTitleLeft' and method 'onClick'");
    target.llTitleLeft = finder.castView(view, R.id.ll_title_left, "field 'llTitleLeft'");
    // Debounced, so a rapid double tap on back calls onClick only once.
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
    view = finder.findRequiredView(source, R.id.ll_title_right, "field 'llTitleRight'");
    target.llTitleRight = finder.castView(view, R.id.ll_title_right, "field 'llTitleRight'");
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    // The tab label and its underline are bound separately; the activity enables or disables the
    // label and shows or hides the underline to mark the chosen tab.
    view = finder.findRequiredView(source, R.id.tv_business, "field 'tvBusiness'");
    target.tvBusiness = finder.castView(view, R.id.tv_business, "field 'tvBusiness'");
    view = finder.findRequiredView(source, R.id.tv_business_line, "field 'tvBusinessLine'");
    target.tvBusinessLine = finder.castView(view, R.id.tv_business_line, "field 'tvBusinessLine'");
    view = finder.findRequiredView(source, R.id.rl_business, "field 'rlBusiness' and method 'onClick'");
    target.rlBusiness = finder.castView(view, R.id.rl_business, "field 'rlBusiness'");
    // Clicks on the business tab row go to the same onClick, which switches on the view id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_shop, "field 'tvShop'");
    target.tvShop = finder.castView(view, R.id.tv_shop, "field 'tvShop'");
    view = finder.findRequiredView(source, R.id.tv_shop_line, "field 'tvShopLine'");
    target.tvShopLine = finder.castView(view, R.id.tv_shop_line, "field 'tvShopLine'");
    view = finder.findRequiredView(source, R.id.rl_shop, "field 'rlShop' and method 'onClick'");
    target.rlShop = finder.castView(view, R.id.rl_shop, "field 'rlShop'");
    // Shop tab row, handled in the same onClick by its id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The pull-to-refresh list shared by both tabs; the activity swaps its adapter when the tab
    // changes.
    view = finder.findRequiredView(source, R.id.plv_publish, "field 'plvPublish'");
    target.plvPublish = finder.castView(view, R.id.plv_publish, "field 'plvPublish'");
  }

  /**
   * Only fields are cleared; listeners attached in bind remain on the views.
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
    target.tvBusiness = null;
    target.tvBusinessLine = null;
    target.rlBusiness = null;
    target.tvShop = null;
    target.tvShopLine = null;
    target.rlShop = null;
    target.plvPublish = null;
  }
}
