/*
 * Wires each view field of OrderDetailActivity to its view in the layout, and clears those fields
 * again. bind looks up each id in the source through the Finder, casts the view to the field's
 * type and stores it on the target. It also attaches a debounced click listener to the two
 * title-left views, and that listener forwards to the target's onClick. unbind sets the same 33
 * fields back to null. The field list here must match the @Bind annotations in the activity, and
 * bind needs a source whose layout already holds every listed id.
 */
package com.yd.bangbendi.activity.user;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

/**
 * Generic over T so one binder serves OrderDetailActivity or any subclass. It writes the
 * activity's package-private fields directly, so it has to stay in the same package.
 */
public class OrderDetailActivity$$ViewBinder<T extends com.yd.bangbendi.activity.user.OrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each result is stored on the target before the next
    // lookup overwrites it.
    View view;
    // findRequiredView throws when the id is not in the source. The quoted text names the field
    // and the method being bound, so a failure says which binding broke.
    view = finder.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft' and method 'onClick'");
    // castView casts to the field's declared type, ImageView here. A layout view of another type
    // makes binding fail instead of leaving a wrongly typed field.
    target.imgTitleLeft = finder.castView(view, R.id.img_title_left, "field 'imgTitleLeft'");
    // The listener must be attached here, before view is reassigned below.
    // DebouncingOnClickListener ignores a click that arrives while the previous one is still being
    // handled, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, and onClick tells the two title-left views apart by its id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    // This is the second and last click target. It routes to the same onClick as img_title_left.
    view = finder.findRequiredView(source, R.id.ll_title_left, "field 'llTitleLeft' and method 'onClick'");
    target.llTitleLeft = finder.castView(view, R.id.ll_title_left, "field 'llTitleLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    // Title bar views are bound whether or not the activity shows them, so every one of these ids
    // must still exist in the layout.
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.tv_address_name, "field 'tvAddressName'");
    target.tvAddressName = finder.castView(view, R.id.tv_address_name, "field 'tvAddressName'");
    view = finder.findRequiredView(source, R.id.tv_myordernumber, "field 'tvMyordernumber'");
    target.tvMyordernumber = finder.castView(view, R.id.tv_myordernumber, "field 'tvMyordernumber'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_myordertime, "field 'tvMyordertime'");
    target.tvMyordertime = finder.castView(view, R.id.tv_myordertime, "field 'tvMyordertime'");
    view = finder.findRequiredView(source, R.id.img_to_address, "field 'imgToAddress'");
    target.imgToAddress = finder.castView(view, R.id.img_to_address, "field 'imgToAddress'");
    view = finder.findRequiredView(source, R.id.img_good, "field 'imgGood'");
    target.imgGood = finder.castView(view, R.id.img_good, "field 'imgGood'");
    view = finder.findRequiredView(source, R.id.tv_recipient, "field 'tvRecipient'");
    target.tvRecipient = finder.castView(view, R.id.tv_recipient, "field 'tvRecipient'");
    view = finder.findRequiredView(source, R.id.tv_myphonenumber, "field 'tvMyphonenumber'");
    target.tvMyphonenumber = finder.castView(view, R.id.tv_myphonenumber, "field 'tvMyphonenumber'");
    view = finder.findRequiredView(source, R.id.tv_receipt_address, "field 'tvReceiptAddress'");
    target.tvReceiptAddress = finder.castView(view, R.id.tv_receipt_address, "field 'tvReceiptAddress'");
    view = finder.findRequiredView(source, R.id.iv_shopimg, "field 'ivShopimg'");
    target.ivShopimg = finder.castView(view, R.id.iv_shopimg, "field 'ivShopimg'");
    view = finder.findRequiredView(source, R.id.tv_mygoodstotleprice, "field 'tvMygoodstotleprice'");
    target.tvMygoodstotleprice = finder.castView(view, R.id.tv_mygoodstotleprice, "field 'tvMygoodstotleprice'");
    view = finder.findRequiredView(source, R.id.tv_coupondeduction, "field 'tvCoupondeduction'");
    target.tvCoupondeduction = finder.castView(view, R.id.tv_coupondeduction, "field 'tvCoupondeduction'");
    view = finder.findRequiredView(source, R.id.tv_banlancededuction, "field 'tvBanlancededuction'");
    target.tvBanlancededuction = finder.castView(view, R.id.tv_banlancededuction, "field 'tvBanlancededuction'");
    view = finder.findRequiredView(source, R.id.actual_price, "field 'actualPrice'");
    target.actualPrice = finder.castView(view, R.id.actual_price, "field 'actualPrice'");
    view = finder.findRequiredView(source, R.id.tv_pay_way, "field 'tvPayWay'");
    target.tvPayWay = finder.castView(view, R.id.tv_pay_way, "field 'tvPayWay'");
    view = finder.findRequiredView(source, R.id.tv_remarks, "field 'tvRemarks'");
    target.tvRemarks = finder.castView(view, R.id.tv_remarks, "field 'tvRemarks'");
    view = finder.findRequiredView(source, R.id.tv_invioce_message, "field 'tvInvioceMessage'");
    target.tvInvioceMessage = finder.castView(view, R.id.tv_invioce_message, "field 'tvInvioceMessage'");
    view = finder.findRequiredView(source, R.id.tv_invioce_hearder, "field 'tvInvioceHearder'");
    target.tvInvioceHearder = finder.castView(view, R.id.tv_invioce_hearder, "field 'tvInvioceHearder'");
    view = finder.findRequiredView(source, R.id.tv_invioce_content, "field 'tvInvioceContent'");
    target.tvInvioceContent = finder.castView(view, R.id.tv_invioce_content, "field 'tvInvioceContent'");
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
    view = finder.findRequiredView(source, R.id.tv_shopname, "field 'tvShopname'");
    target.tvShopname = finder.castView(view, R.id.tv_shopname, "field 'tvShopname'");
    // goodsList is cast to the project's MyListView, so the view with this id in the layout must
    // be that class or a subclass of it.
    view = finder.findRequiredView(source, R.id.goods_list, "field 'goodsList'");
    target.goodsList = finder.castView(view, R.id.goods_list, "field 'goodsList'");
    view = finder.findRequiredView(source, R.id.tv_pos, "field 'tvPos'");
    target.tvPos = finder.castView(view, R.id.tv_pos, "field 'tvPos'");
    view = finder.findRequiredView(source, R.id.iv_add_address_default, "field 'ivAddAddressDefault'");
    // The lookups are independent, so their order here does not change behaviour. The set of
    // fields must still stay in step with unbind below.
    target.ivAddAddressDefault = finder.castView(view, R.id.iv_add_address_default, "field 'ivAddAddressDefault'");
  }

  @Override
  public void unbind(T target) {
    target.imgTitleLeft = null;
    target.tvTitleLeft = null;
    target.llTitleLeft = null;
    target.tvTitle = null;
    target.llTitleCenter = null;
    target.imgTitleRight = null;
    target.tvTitleRight = null;
    target.llTitleRight = null;
    target.rlTitle = null;
    target.tvAddressName = null;
    target.tvMyordernumber = null;
    target.tvAddress = null;
    target.tvMyordertime = null;
    target.imgToAddress = null;
    target.imgGood = null;
    target.tvRecipient = null;
    target.tvMyphonenumber = null;
    target.tvReceiptAddress = null;
    target.ivShopimg = null;
    target.tvMygoodstotleprice = null;
    target.tvCoupondeduction = null;
    target.tvBanlancededuction = null;
    target.actualPrice = null;
    target.tvPayWay = null;
    target.tvRemarks = null;
    target.tvInvioceMessage = null;
    target.tvInvioceHearder = null;
    target.tvInvioceContent = null;
    target.llBottom = null;
    target.tvShopname = null;
    target.goodsList = null;
    target.tvPos = null;
    target.ivAddAddressDefault = null;
  }
}
