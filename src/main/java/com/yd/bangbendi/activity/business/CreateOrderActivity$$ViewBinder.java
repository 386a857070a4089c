/*
 * Binds each view the order form needs from the given source to the matching field on a
 * CreateOrderActivity, and routes the clickable ones to the target's single onClick(View), which
 * switches on the view id. bind looks up every id, casts it into the field and attaches a
 * debounced listener where a click is wanted. unbind later nulls exactly the fields bind set. bind
 * has to run before the activity touches any of these fields, since they stay null until then.
 */
package com.yd.bangbendi.activity.business;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

/**
 * The type bound T only has to be a CreateOrderActivity, so a subclass gets the same fields and
 * handler without any extra binding code.
 */
public class CreateOrderActivity$$ViewBinder<T extends com.yd.bangbendi.activity.business.CreateOrderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is required: ButterKnife's findRequiredView throws if the layout lacks the id. The
   * quoted text names the field or method in that error. One local, view, is reused for every
   * lookup, so each listener has to be attached before the next lookup overwrites it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The title-bar back area is both stored and made clickable. The onClick target sends it to
    // finish().
    view = finder.findRequiredView(source, R.id.ll_title_left, "field 'llTitleLeft' and method 'onClick'");
    target.llTitleLeft = finder.castView(view, R.id.ll_title_left, "field 'llTitleLeft'");
    // DebouncingOnClickListener drops a tap that arrives while an earlier debounced click is still
    // pending. This stops a double tap from, for example, starting two pickers or submitting
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // Every listener in this method forwards the clicked view unchanged, so onClick can tell
        // the sources apart only by view.getId().
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft'");
    target.imgTitleLeft = finder.castView(view, R.id.img_title_left, "field 'imgTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_recipient, "field 'tvRecipient'");
    target.tvRecipient = finder.castView(view, R.id.tv_recipient, "field 'tvRecipient'");
    view = finder.findRequiredView(source, R.id.tv_myphonenumber, "field 'tvMyphonenumber'");
    target.tvMyphonenumber = finder.castView(view, R.id.tv_myphonenumber, "field 'tvMyphonenumber'");
    view = finder.findRequiredView(source, R.id.tv_receipt_address, "field 'tvReceiptAddress'");
    target.tvReceiptAddress = finder.castView(view, R.id.tv_receipt_address, "field 'tvReceiptAddress'");
    view = finder.findRequiredView(source, R.id.img_good, "field 'imgGood'");
    target.imgGood = finder.castView(view, R.id.img_good, "field 'imgGood'");
    view = finder.findRequiredView(source, R.id.tv_good_name, "field 'tvGoodName'");
    target.tvGoodName = finder.castView(view, R.id.tv_good_name, "field 'tvGoodName'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.tv_standard, "field 'tvStandard'");
    target.tvStandard = finder.castView(view, R.id.tv_standard, "field 'tvStandard'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    // The invoice, balance and coupon icons forward clicks too, but the target's switch has no
    // case for these ids, so their taps change nothing there.
    view = finder.findRequiredView(source, R.id.img_invoice, "field 'imgInvoice' and method 'onClick'");
    target.imgInvoice = finder.castView(view, R.id.img_invoice, "field 'imgInvoice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_invoice, "field 'tvInvoice'");
    target.tvInvoice = finder.castView(view, R.id.tv_invoice, "field 'tvInvoice'");
    view = finder.findRequiredView(source, R.id.tv_balance, "field 'tvBalance'");
    target.tvBalance = finder.castView(view, R.id.tv_balance, "field 'tvBalance'");
    view = finder.findRequiredView(source, R.id.img_balance, "field 'imgBalance' and method 'onClick'");
    target.imgBalance = finder.castView(view, R.id.img_balance, "field 'imgBalance'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_deductible_num, "field 'tvDeductibleNum'");
    target.tvDeductibleNum = finder.castView(view, R.id.tv_deductible_num, "field 'tvDeductibleNum'");
    view = finder.findRequiredView(source, R.id.tv_coupons, "field 'tvCoupons'");
    target.tvCoupons = finder.castView(view, R.id.tv_coupons, "field 'tvCoupons'");
    view = finder.findRequiredView(source, R.id.img_coupons, "field 'imgCoupons' and method 'onClick'");
    target.imgCoupons = finder.castView(view, R.id.img_coupons, "field 'imgCoupons'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edt_shop_remarks, "field 'edtShopRemarks'");
    target.edtShopRemarks = finder.castView(view, R.id.edt_shop_remarks, "field 'edtShopRemarks'");
    view = finder.findRequiredView(source, R.id.tv_good_price, "field 'tvGoodPrice'");
    target.tvGoodPrice = finder.castView(view, R.id.tv_good_price, "field 'tvGoodPrice'");
    view = finder.findRequiredView(source, R.id.rl_coupons, "field 'rlCoupons'");
    target.rlCoupons = finder.castView(view, R.id.rl_coupons, "field 'rlCoupons'");
    view = finder.findRequiredView(source, R.id.tv_freight_price, "field 'tvFreightPrice'");
    target.tvFreightPrice = finder.castView(view, R.id.tv_freight_price, "field 'tvFreightPrice'");
    view = finder.findRequiredView(source, R.id.tv_coupons_price, "field 'tvCouponsPrice'");
    target.tvCouponsPrice = finder.castView(view, R.id.tv_coupons_price, "field 'tvCouponsPrice'");
    view = finder.findRequiredView(source, R.id.tv_money_price, "field 'tvMoneyPrice'");
    target.tvMoneyPrice = finder.castView(view, R.id.tv_money_price, "field 'tvMoneyPrice'");
    // The total-price label is clickable in the same way, yet it has no matching case in the
    // target's switch.
    view = finder.findRequiredView(source, R.id.tv_total_price, "field 'tvTotalPrice' and method 'onClick'");
    target.tvTotalPrice = finder.castView(view, R.id.tv_total_price, "field 'tvTotalPrice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // Submit drives order creation. Debouncing matters most here, because each accepted tap calls
    // a presenter.
    view = finder.findRequiredView(source, R.id.btn_submit_order, "field 'btnSubmitOrder' and method 'onClick'");
    target.btnSubmitOrder = finder.castView(view, R.id.btn_submit_order, "field 'btnSubmitOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.business_name, "field 'businessName'");
    target.businessName = finder.castView(view, R.id.business_name, "field 'businessName'");
    // The two delivery-mode labels form a toggle in the target: the tapped one is disabled and the
    // other is re-enabled.
    view = finder.findRequiredView(source, R.id.tv_deliver_home, "field 'tvDeliverHome' and method 'onClick'");
    target.tvDeliverHome = finder.castView(view, R.id.tv_deliver_home, "field 'tvDeliverHome'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_door_self, "field 'tvDoorSelf' and method 'onClick'");
    target.tvDoorSelf = finder.castView(view, R.id.tv_door_self, "field 'tvDoorSelf'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_add_address_default, "field 'ivAddAddressDefault'");
    target.ivAddAddressDefault = finder.castView(view, R.id.iv_add_address_default, "field 'ivAddAddressDefault'");
    // The coupon row gets both a field and a click, because the activity hides this row for group
    // purchases.
    view = finder.findRequiredView(source, R.id.rl_to_coupons, "field 'rlToCoupons' and method 'onClick'");
    target.rlToCoupons = finder.castView(view, R.id.rl_to_coupons, "field 'rlToCoupons'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // This row and the invoice row below are click-only, so no field is assigned and unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.rl_to_address, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_invoice, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulling the fields drops the activity's references to its views. The listeners stay attached
   * to the views themselves.
   */
  @Override public void unbind(T target) {
    target.llTitleLeft = null;
    target.imgTitleLeft = null;
    target.tvTitle = null;
    target.tvRecipient = null;
    target.tvMyphonenumber = null;
    target.tvReceiptAddress = null;
    target.imgGood = null;
    target.tvGoodName = null;
    target.tvNum = null;
    target.tvStandard = null;
    target.tvPrice = null;
    target.imgInvoice = null;
    target.tvInvoice = null;
    target.tvBalance = null;
    target.imgBalance = null;
    target.tvDeductibleNum = null;
    target.tvCoupons = null;
    target.imgCoupons = null;
    target.edtShopRemarks = null;
    target.tvGoodPrice = null;
    target.rlCoupons = null;
    target.tvFreightPrice = null;
    target.tvCouponsPrice = null;
    target.tvMoneyPrice = null;
    target.tvTotalPrice = null;
    target.btnSubmitOrder = null;
    target.businessName = null;
    target.tvDeliverHome = null;
    target.tvDoorSelf = null;
    target.ivAddAddressDefault = null;
    // This clears the last of the 31 fields that bind assigned, so every field set in bind is
    // reset here.
    target.rlToCoupons = null;
  }
}
