/*
 * Connects each view field of a GrabOrderDetailActivity to the view in source that has the
 * matching layout id, and routes clicks on five of those views to the activity's single onClick
 * method. bind must run before the activity reads any of these fields, and unbind sets the same
 * fields back to null. findRequiredView raises an error when the layout lacks an id, and the
 * quoted text passed with it names the field and method in that error. Each find is followed by a
 * cast to the field's declared type.
 */
package com.yd.bangbendi.activity.business;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

import view.CircleImageView;

/**
 * The type parameter lets the same binder serve GrabOrderDetailActivity and any subclass of it,
 * because every field it writes is declared on the base activity.
 */
public class GrabOrderDetailActivity$$ViewBinder<T extends GrabOrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the finder searches; the activity passes itself through
   * ButterKnife.bind(this), so lookups run against its content view and must come after
   * setContentView.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each listener below is attached to whatever view
    // it holds at that moment. Reordering a find/attach pair would therefore hang a listener on
    // the wrong view.
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    // castView checks the found view against the field's type, so a layout change such as turning
    // iv_back into a non-ImageView fails here instead of at first use.
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap reaches onClick once rather than twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          // Every listener forwards the clicked view unchanged, which lets the shared onClick tell
          // the five buttons apart by view id.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber'");
    target.tvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'tvOrderNumber'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.iv_top, "field 'ivTop'");
    target.ivTop = finder.castView(view, R.id.iv_top, "field 'ivTop'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_cat, "field 'tvCat'");
    target.tvCat = finder.castView(view, R.id.tv_cat, "field 'tvCat'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_name_one, "field 'tvNameOne'");
    target.tvNameOne = finder.castView(view, R.id.tv_name_one, "field 'tvNameOne'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_destrible, "field 'tvDestrible'");
    target.tvDestrible = finder.castView(view, R.id.tv_destrible, "field 'tvDestrible'");
    view = finder.findRequiredView(source, R.id.tv_beizhu, "field 'tvBeizhu'");
    target.tvBeizhu = finder.castView(view, R.id.tv_beizhu, "field 'tvBeizhu'");
    view = finder.findRequiredView(source, R.id.iv_phone, "field 'ivPhone'");
    target.ivPhone = finder.castView(view, R.id.iv_phone, "field 'ivPhone'");
    // Call button in the panel shown for tag "0"; it uses the same forwarding as the back button.
    view = finder.findRequiredView(source, R.id.rl_phone_contact, "field 'rlPhoneContact' and method 'onClick'");
    target.rlPhoneContact = finder.castView(view, R.id.rl_phone_contact, "field 'rlPhoneContact'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_qiang, "field 'ivQiang'");
    target.ivQiang = finder.castView(view, R.id.iv_qiang, "field 'ivQiang'");
    // Grab button in the tag "0" panel; with debouncing, a double tap opens the bargain screen
    // only once.
    view = finder.findRequiredView(source, R.id.rl_graborder, "field 'rlGraborder' and method 'onClick'");
    target.rlGraborder = finder.castView(view, R.id.rl_graborder, "field 'rlGraborder'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // llStart and llStop are two alternative action panels, and the activity shows one of them and
    // hides the other depending on the tag extra.
    view = finder.findRequiredView(source, R.id.ll_start, "field 'llStart'");
    target.llStart = finder.castView(view, R.id.ll_start, "field 'llStart'");
    view = finder.findRequiredView(source, R.id.iv_phone_stop, "field 'ivPhoneStop'");
    target.ivPhoneStop = finder.castView(view, R.id.iv_phone_stop, "field 'ivPhoneStop'");
    // Call button in the panel shown for tag "1"; it leads to the same permission-then-call path
    // as rl_phone_contact.
    view = finder.findRequiredView(source, R.id.rl_phone_contact_stop, "field 'rlPhoneContactStop' and method 'onClick'");
    target.rlPhoneContactStop = finder.castView(view, R.id.rl_phone_contact_stop, "field 'rlPhoneContactStop'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_qiang_stop, "field 'ivQiangStop'");
    target.ivQiangStop = finder.castView(view, R.id.iv_qiang_stop, "field 'ivQiangStop'");
    view = finder.findRequiredView(source, R.id.rl_graborder_stop, "field 'rlGraborderStop' and method 'onClick'");
    target.rlGraborderStop = finder.castView(view, R.id.rl_graborder_stop, "field 'rlGraborderStop'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_stop, "field 'llStop'");
    target.llStop = finder.castView(view, R.id.ll_stop, "field 'llStop'");
    view = finder.findRequiredView(source, R.id.tv_des_message, "field 'tvDesMessage'");
    target.tvDesMessage = finder.castView(view, R.id.tv_des_message, "field 'tvDesMessage'");
    view = finder.findRequiredView(source, R.id.tv_beizhu_message, "field 'tvBeizhuMessage'");
    target.tvBeizhuMessage = finder.castView(view, R.id.tv_beizhu_message, "field 'tvBeizhuMessage'");
    // The attachment image is bound like every other field, and the activity makes it visible only
    // when an attachment is present.
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
  }

  /**
   * Nulls each of the 26 fields that bind assigned. The click listeners stay on the views, so the
   * target must not read these fields after this runs.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.tvOrderNumber = null;
    target.tvTime = null;
    target.ivTop = null;
    target.tvName = null;
    target.tvCat = null;
    target.tvPrice = null;
    target.tvNameOne = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvDestrible = null;
    target.tvBeizhu = null;
    target.ivPhone = null;
    target.rlPhoneContact = null;
    target.ivQiang = null;
    target.rlGraborder = null;
    target.llStart = null;
    target.ivPhoneStop = null;
    target.rlPhoneContactStop = null;
    target.ivQiangStop = null;
    target.rlGraborderStop = null;
    target.llStop = null;
    target.tvDesMessage = null;
    target.tvBeizhuMessage = null;
    target.ivImage = null;
  }
}
