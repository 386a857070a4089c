/*
 * Binds the order form's views to the fields of a FillInOrderDetailActivity and wires its
 * clickable rows to that activity's single onClick handler. bind runs once per inflated layout: it
 * looks up each id in source, casts the view to the field's declared type and stores it on target,
 * and for the six clickable ids it also attaches a listener. unbind later clears the same fields
 * back to null. Both methods act only on the target passed in, so the binder itself keeps no state
 * between calls.
 */
package com.yd.bangbendi.activity.business;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

// Generated code from Butter Knife. Do not modify!
public class FillInOrderDetailActivity$$ViewBinder<T extends com.yd.bangbendi.activity.business.FillInOrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Reuses one local View for every lookup. Each assignment depends only on its own id, so
   * reordering the pairs changes nothing as long as each cast stays next to its lookup.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from source. The description string is copied
    // into that exception's message, which is why it names both the field and the method this view
    // feeds.
    view = finder.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft' and method 'onClick'");
    // castView casts to the declared type of imgTitleLeft, so changing the field's type or the
    // layout's widget type surfaces here as an exception that names the field.
    target.imgTitleLeft = finder.castView(view, R.id.img_title_left, "field 'imgTitleLeft'");
    // The debouncing listener filters rapid repeat clicks before calling doClick, so a double tap
    // on back finishes the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        // Every listener forwards to the same target.onClick, which tells the rows apart by
        // view.getId(); a new clickable id must also get a case there.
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
    view = finder.findRequiredView(source, R.id.tv_recipient, "field 'tvRecipient'");
    target.tvRecipient = finder.castView(view, R.id.tv_recipient, "field 'tvRecipient'");
    view = finder.findRequiredView(source, R.id.tv_myphonenumber, "field 'tvMyphonenumber'");
    target.tvMyphonenumber = finder.castView(view, R.id.tv_myphonenumber, "field 'tvMyphonenumber'");
    view = finder.findRequiredView(source, R.id.tv_receipt_address, "field 'tvReceiptAddress'");
    target.tvReceiptAddress = finder.castView(view, R.id.tv_receipt_address, "field 'tvReceiptAddress'");
    view = finder.findRequiredView(source, R.id.iv_add_address_default, "field 'imgAddAddressDefault'");
    target.imgAddAddressDefault = finder.castView(view, R.id.iv_add_address_default, "field 'imgAddAddressDefault'");
    // The generic img id is bound like any other. Its layout entry must be an ImageView to match
    // the field.
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.business_name, "field 'businessName'");
    target.businessName = finder.castView(view, R.id.business_name, "field 'businessName'");
    view = finder.findRequiredView(source, R.id.shop_list, "field 'shopList'");
    target.shopList = finder.castView(view, R.id.shop_list, "field 'shopList'");
    view = finder.findRequiredView(source, R.id.receipt, "field 'receipt'");
    target.receipt = finder.castView(view, R.id.receipt, "field 'receipt'");
    view = finder.findRequiredView(source, R.id.go1, "field 'go1'");
    target.go1 = finder.castView(view, R.id.go1, "field 'go1'");
    // The invoice row is stored as a field and also made clickable, so its description names both
    // the field and the method.
    view = finder.findRequiredView(source, R.id.rl_receipt, "field 'rlReceipt' and method 'onClick'");
    target.rlReceipt = finder.castView(view, R.id.rl_receipt, "field 'rlReceipt'");
    // A click here leads the activity to open the invoice screen, using this row's id as the
    // request code.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.remaining_sum, "field 'remainingSum'");
    target.remainingSum = finder.castView(view, R.id.remaining_sum, "field 'remainingSum'");
    view = finder.findRequiredView(source, R.id.go2, "field 'go2'");
    target.go2 = finder.castView(view, R.id.go2, "field 'go2'");
    // The balance row is clickable, but the activity's onClick has no case for its id, so the
    // click reaches the handler without effect.
    view = finder.findRequiredView(source, R.id.rl_remaining_sum, "field 'rlRemainingSum' and method 'onClick'");
    target.rlRemainingSum = finder.castView(view, R.id.rl_remaining_sum, "field 'rlRemainingSum'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text3, "field 'text3'");
    target.text3 = finder.castView(view, R.id.text3, "field 'text3'");
    view = finder.findRequiredView(source, R.id.available_coupons, "field 'availableCoupons'");
    target.availableCoupons = finder.castView(view, R.id.available_coupons, "field 'availableCoupons'");
    view = finder.findRequiredView(source, R.id.available_coupons_type, "field 'availableCouponsType'");
    target.availableCouponsType = finder.castView(view, R.id.available_coupons_type, "field 'availableCouponsType'");
    view = finder.findRequiredView(source, R.id.go3, "field 'go3'");
    target.go3 = finder.castView(view, R.id.go3, "field 'go3'");
    view = finder.findRequiredView(source, R.id.et_detail, "field 'etDetail'");
    target.etDetail = finder.castView(view, R.id.et_detail, "field 'etDetail'");
    view = finder.findRequiredView(source, R.id.money, "field 'money'");
    target.money = finder.castView(view, R.id.money, "field 'money'");
    view = finder.findRequiredView(source, R.id.btn_shoping, "field 'btnShoping'");
    target.btnShoping = finder.castView(view, R.id.btn_shoping, "field 'btnShoping'");
    // The coupon row comes after the price and button views, but lookups are independent, so this
    // order carries no meaning.
    view = finder.findRequiredView(source, R.id.rl_available_coupons, "field 'rlAvailableCoupons' and method 'onClick'");
    target.rlAvailableCoupons = finder.castView(view, R.id.rl_available_coupons, "field 'rlAvailableCoupons'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_good_price, "field 'tvGoodPrice'");
    target.tvGoodPrice = finder.castView(view, R.id.tv_good_price, "field 'tvGoodPrice'");
    view = finder.findRequiredView(source, R.id.tv_freight_price, "field 'tvFreightPrice'");
    target.tvFreightPrice = finder.castView(view, R.id.tv_freight_price, "field 'tvFreightPrice'");
    view = finder.findRequiredView(source, R.id.tv_coupons_price, "field 'tvCouponsPrice'");
    target.tvCouponsPrice = finder.castView(view, R.id.tv_coupons_price, "field 'tvCouponsPrice'");
    view = finder.findRequiredView(source, R.id.tv_money_price, "field 'tvMoneyPrice'");
    target.tvMoneyPrice = finder.castView(view, R.id.tv_money_price, "field 'tvMoneyPrice'");
    view = finder.findRequiredView(source, R.id.rl_coupons, "field 'rlCoupons'");
    target.rlCoupons = finder.castView(view, R.id.rl_coupons, "field 'rlCoupons'");
    // tv_next gets only a listener and no field. The activity never reads this view directly, only
    // its id inside onClick.
    view = finder.findRequiredView(source, R.id.tv_next, "method 'onClick'");
    // Through onClick, this click validates the address fields and submits the order via the
    // presenter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    // The address row is also listener-only. Its click opens the address chooser with request code
    // 10.
    view = finder.findRequiredView(source, R.id.rl_to_address, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls every field that bind assigned, in the same order, so the activity no longer holds its
   * views after unbinding. The click listeners stay attached to the views, and tv_next and
   * rl_to_address have no field to clear.
   */
  @Override
  public void unbind(T target) {
    // The fields are cleared but not reset to any default, so touching one after unbind raises a
    // NullPointerException.
    target.imgTitleLeft = null;
    target.tvTitleLeft = null;
    target.llTitleLeft = null;
    target.tvTitle = null;
    target.llTitleCenter = null;
    target.imgTitleRight = null;
    target.tvTitleRight = null;
    target.llTitleRight = null;
    target.rlTitle = null;
    target.tvRecipient = null;
    target.tvMyphonenumber = null;
    target.tvReceiptAddress = null;
    target.imgAddAddressDefault = null;
    target.img = null;
    target.businessName = null;
    target.shopList = null;
    target.receipt = null;
    target.go1 = null;
    target.rlReceipt = null;
    target.remainingSum = null;
    target.go2 = null;
    target.rlRemainingSum = null;
    target.text3 = null;
    target.availableCoupons = null;
    target.availableCouponsType = null;
    target.go3 = null;
    target.etDetail = null;
    target.money = null;
    target.btnShoping = null;
    target.rlAvailableCoupons = null;
    target.tvGoodPrice = null;
    target.tvFreightPrice = null;
    target.tvCouponsPrice = null;
    target.tvMoneyPrice = null;
    target.rlCoupons = null;
  }
}
