/*
 * Binds the twelve view fields of GoodsDetailDistributionFragment to views found by id and routes
 * two click targets to its onClick. Each lookup uses findRequiredView, which fails with the quoted
 * description when the id is missing, and castView converts the view to the field's declared type.
 * Clicks on rl_business_go and img_call both reach the same target.onClick through a
 * DebouncingOnClickListener, and onClick then switches on the view id.
 */
package com.yd.bangbendi.fragment.goods;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

public class GoodsDetailDistributionFragment$$ViewBinder<T extends GoodsDetailDistributionFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_good_icon, "field 'imgGoodIcon'");
    target.imgGoodIcon = finder.castView(view, R.id.img_good_icon, "field 'imgGoodIcon'");
    view = finder.findRequiredView(source, R.id.tv_g_name, "field 'tvGName'");
    target.tvGName = finder.castView(view, R.id.tv_g_name, "field 'tvGName'");
    // The description names both the field and the method, because this view is stored in
    // rlBusinessGo and also gets a click listener just below.
    view = finder.findRequiredView(source, R.id.rl_business_go, "field 'rlBusinessGo' and method 'onClick'");
    target.rlBusinessGo = finder.castView(view, R.id.rl_business_go, "field 'rlBusinessGo'");
    // The listener is set on the local view and captures the final target.
    // DebouncingOnClickListener lets one click through and drops further clicks that come in quick
    // succession.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName'");
    target.tvShopName = finder.castView(view, R.id.tv_shop_name, "field 'tvShopName'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.web_gd_detail, "field 'webGdDetail'");
    target.webGdDetail = finder.castView(view, R.id.web_gd_detail, "field 'webGdDetail'");
    view = finder.findRequiredView(source, R.id.ll_distribution_group, "field 'llDistributionGroup'");
    target.llDistributionGroup = finder.castView(view, R.id.ll_distribution_group, "field 'llDistributionGroup'");
    view = finder.findRequiredView(source, R.id.tv_distribution_num, "field 'tvDistributionNum'");
    target.tvDistributionNum = finder.castView(view, R.id.tv_distribution_num, "field 'tvDistributionNum'");
    view = finder.findRequiredView(source, R.id.sc, "field 'sc'");
    target.sc = finder.castView(view, R.id.sc, "field 'sc'");
    view = finder.findRequiredView(source, R.id.ll_viewgroup, "field 'llViewGroup'");
    target.llViewGroup = finder.castView(view, R.id.ll_viewgroup, "field 'llViewGroup'");
    // img_call is wired only for clicks and has no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.img_call, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are nulled here. The click listeners stay on the views and still refer to
    // target.
    target.imgGoodIcon = null;
    target.tvGName = null;
    target.rlBusinessGo = null;
    target.tvShopName = null;
    target.tvRemark = null;
    target.tvPrice = null;
    target.tvContent = null;
    target.webGdDetail = null;
    target.llDistributionGroup = null;
    target.tvDistributionNum = null;
    target.sc = null;
    target.llViewGroup = null;
  }
}
