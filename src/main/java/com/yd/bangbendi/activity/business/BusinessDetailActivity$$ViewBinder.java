/*
 * Binds the business detail screen's layout views to the activity's fields and routes their clicks
 * to it. bind looks up each view id under source, casts it to the matching field's type and stores
 * it on target. For clickable ids it also installs a debouncing listener that forwards the click
 * to the one target.onClick method. That method picks its action from the view id. unbind clears
 * the same fields, so it must follow bind on the same target. It also lets the activity drop its
 * view references.
 */
package com.yd.bangbendi.activity.business;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

/**
 * Works for any subtype of BusinessDetailActivity, because it only touches fields and the onClick
 * method declared there.
 */
public class BusinessDetailActivity$$ViewBinder<T extends BusinessDetailActivity> implements ViewBinder<T> {

  /**
   * Looks up views in layout order. The first missing id makes findRequiredView throw, and the
   * fields after it are left unset. The quoted strings only describe the binding for that error
   * message. The local view is reused, so each setOnClickListener must come right after the lookup
   * it belongs to.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_top, "field 'imgTop'");
    target.imgTop = finder.castView(view, R.id.img_top, "field 'imgTop'");
    // This id is bound both as a field and as a click source, so the same View object gets the
    // field value and the listener.
    view = finder.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft' and method 'onClick'");
    target.imgTitleLeft = finder.castView(view, R.id.img_title_left, "field 'imgTitleLeft'");
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled. Each click then goes to doClick, and every listener here forwards to
    // target.onClick, which dispatches on p0.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_top_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_top_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.img_title_share, "field 'imgTitleShare' and method 'onClick'");
    target.imgTitleShare = finder.castView(view, R.id.img_title_share, "field 'imgTitleShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_bs_icon, "field 'imgBsIcon'");
    target.imgBsIcon = finder.castView(view, R.id.img_bs_icon, "field 'imgBsIcon'");
    view = finder.findRequiredView(source, R.id.tv_bs_name, "field 'tvBsName'");
    target.tvBsName = finder.castView(view, R.id.tv_bs_name, "field 'tvBsName'");
    view = finder.findRequiredView(source, R.id.tv_salesperson_num, "field 'tvSalespersonNum'");
    target.tvSalespersonNum = finder.castView(view, R.id.tv_salesperson_num, "field 'tvSalespersonNum'");
    view = finder.findRequiredView(source, R.id.tv_popularity, "field 'tvPopularity'");
    target.tvPopularity = finder.castView(view, R.id.tv_popularity, "field 'tvPopularity'");
    // The pay button, the distribution icon, the five section rows and the next button are also
    // wired to the shared onClick after their field is set.
    view = finder.findRequiredView(source, R.id.tv_go_pay, "field 'tvGoPay' and method 'onClick'");
    target.tvGoPay = finder.castView(view, R.id.tv_go_pay, "field 'tvGoPay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_distribution, "field 'imgDistribution' and method 'onClick'");
    target.imgDistribution = finder.castView(view, R.id.img_distribution, "field 'imgDistribution'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Non-clickable containers such as upperPart are bound only as fields. The activity reads
    // upperPart through its getUpperPart accessor.
    view = finder.findRequiredView(source, R.id.upper_part, "field 'upperPart'");
    target.upperPart = finder.castView(view, R.id.upper_part, "field 'upperPart'");
    view = finder.findRequiredView(source, R.id.tv_scroll_ad, "field 'tvScrollAd'");
    target.tvScrollAd = finder.castView(view, R.id.tv_scroll_ad, "field 'tvScrollAd'");
    view = finder.findRequiredView(source, R.id.tv_introduction, "field 'tvIntroduction'");
    target.tvIntroduction = finder.castView(view, R.id.tv_introduction, "field 'tvIntroduction'");
    view = finder.findRequiredView(source, R.id.tv_introduction_line, "field 'tvIntroductionLine'");
    target.tvIntroductionLine = finder.castView(view, R.id.tv_introduction_line, "field 'tvIntroductionLine'");
    view = finder.findRequiredView(source, R.id.rl_introduction, "field 'rlIntroduction' and method 'onClick'");
    target.rlIntroduction = finder.castView(view, R.id.rl_introduction, "field 'rlIntroduction'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_goods, "field 'tvGoods'");
    target.tvGoods = finder.castView(view, R.id.tv_goods, "field 'tvGoods'");
    view = finder.findRequiredView(source, R.id.tv_goods_line, "field 'tvGoodsLine'");
    target.tvGoodsLine = finder.castView(view, R.id.tv_goods_line, "field 'tvGoodsLine'");
    view = finder.findRequiredView(source, R.id.rl_goods, "field 'rlGoods' and method 'onClick'");
    target.rlGoods = finder.castView(view, R.id.rl_goods, "field 'rlGoods'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_coupons, "field 'tvCoupons'");
    target.tvCoupons = finder.castView(view, R.id.tv_coupons, "field 'tvCoupons'");
    view = finder.findRequiredView(source, R.id.tv_coupons_line, "field 'tvCouponsLine'");
    target.tvCouponsLine = finder.castView(view, R.id.tv_coupons_line, "field 'tvCouponsLine'");
    view = finder.findRequiredView(source, R.id.rl_coupons, "field 'rlCoupons' and method 'onClick'");
    target.rlCoupons = finder.castView(view, R.id.rl_coupons, "field 'rlCoupons'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_activity, "field 'tvActivity'");
    target.tvActivity = finder.castView(view, R.id.tv_activity, "field 'tvActivity'");
    view = finder.findRequiredView(source, R.id.tv_activity_line, "field 'tvActivityLine'");
    target.tvActivityLine = finder.castView(view, R.id.tv_activity_line, "field 'tvActivityLine'");
    view = finder.findRequiredView(source, R.id.rl_activity, "field 'rlActivity' and method 'onClick'");
    target.rlActivity = finder.castView(view, R.id.rl_activity, "field 'rlActivity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_wailian, "field 'tvWailian'");
    target.tvWailian = finder.castView(view, R.id.tv_wailian, "field 'tvWailian'");
    view = finder.findRequiredView(source, R.id.tv_wailian_line, "field 'tvWailianLine'");
    target.tvWailianLine = finder.castView(view, R.id.tv_wailian_line, "field 'tvWailianLine'");
    view = finder.findRequiredView(source, R.id.rl_wailian, "field 'rlWailian' and method 'onClick'");
    target.rlWailian = finder.castView(view, R.id.rl_wailian, "field 'rlWailian'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fl_bs, "field 'flBs'");
    target.flBs = finder.castView(view, R.id.fl_bs, "field 'flBs'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.shop_number, "field 'shopNumber'");
    target.shopNumber = finder.castView(view, R.id.shop_number, "field 'shopNumber'");
    // The field name need not follow the id. The view with id money is stored in mMoney.
    view = finder.findRequiredView(source, R.id.money, "field 'mMoney'");
    target.mMoney = finder.castView(view, R.id.money, "field 'mMoney'");
    view = finder.findRequiredView(source, R.id.next, "field 'next' and method 'onClick'");
    target.next = finder.castView(view, R.id.next, "field 'next'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_shoping, "field 'btnShoping'");
    target.btnShoping = finder.castView(view, R.id.btn_shoping, "field 'btnShoping'");
    // img_shoping only needs a click handler, so no cast or field assignment is done, and unbind
    // has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.img_shoping, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Sets each bound field back to null, matching the fields assigned in bind. Click listeners stay
   * on the views, but nothing in the activity references those views through these fields any
   * more.
   */
  @Override public void unbind(T target) {
    target.imgTop = null;
    target.imgTitleLeft = null;
    target.tvTitle = null;
    target.imgTitleShare = null;
    target.imgBsIcon = null;
    target.tvBsName = null;
    target.tvSalespersonNum = null;
    target.tvPopularity = null;
    target.tvGoPay = null;
    target.imgDistribution = null;
    target.upperPart = null;
    target.tvScrollAd = null;
    target.tvIntroduction = null;
    target.tvIntroductionLine = null;
    target.rlIntroduction = null;
    target.tvGoods = null;
    target.tvGoodsLine = null;
    target.rlGoods = null;
    target.tvCoupons = null;
    target.tvCouponsLine = null;
    target.rlCoupons = null;
    target.tvActivity = null;
    target.tvActivityLine = null;
    target.rlActivity = null;
    target.tvWailian = null;
    target.tvWailianLine = null;
    target.rlWailian = null;
    target.flBs = null;
    target.scrollView = null;
    target.shopNumber = null;
    target.mMoney = null;
    target.next = null;
    // btnShoping is the last field to clear. The img_shoping view was never stored, so no entry
    // follows it.
    target.btnShoping = null;
  }
}
