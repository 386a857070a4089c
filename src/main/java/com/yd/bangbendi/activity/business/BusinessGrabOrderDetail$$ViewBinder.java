/*
 * Connects the order-detail screen's views to BusinessGrabOrderDetail's fields and sends clicks
 * from four of them to its onClick. bind looks up each of twenty-two views by id, casts it to its
 * field type and stores it. unbind sets the same twenty-two fields back to null. Each lookup is
 * required, so the layout set before binding must contain every id.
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

public class BusinessGrabOrderDetail$$ViewBinder<T extends BusinessGrabOrderDetail> implements ButterKnife.ViewBinder<T> {
  /**
   * The steps run in a fixed sequence: find the view, cast and store it, then attach a listener
   * for clickable views. A missing id throws at its lookup, and the description text names the
   * field in the message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The back icon is one of four click views. Its click ends up finishing the activity through
    // onClick.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // Each listener debounces rapid repeat clicks and passes the clicked view to target.onClick.
    // That single handler decides the action from the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.tv_ordernum, "field 'tvOrdernum'");
    target.tvOrdernum = finder.castView(view, R.id.tv_ordernum, "field 'tvOrdernum'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.rl_oredernum, "field 'rlOredernum'");
    target.rlOredernum = finder.castView(view, R.id.rl_oredernum, "field 'rlOredernum'");
    view = finder.findRequiredView(source, R.id.iv_img, "field 'ivImg'");
    target.ivImg = finder.castView(view, R.id.iv_img, "field 'ivImg'");
    view = finder.findRequiredView(source, R.id.tv_user_cat, "field 'tvUserCat'");
    target.tvUserCat = finder.castView(view, R.id.tv_user_cat, "field 'tvUserCat'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_des, "field 'tvDes'");
    target.tvDes = finder.castView(view, R.id.tv_des, "field 'tvDes'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.tv_user_name, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.iv_phone, "field 'ivPhone'");
    target.ivPhone = finder.castView(view, R.id.iv_phone, "field 'ivPhone'");
    // The contact row carries the call-the-buyer click, not the phone icon or phone text above it,
    // which are bound as fields only.
    view = finder.findRequiredView(source, R.id.rl_telephone_contact, "field 'rlTelephoneContact' and method 'onClick'");
    target.rlTelephoneContact = finder.castView(view, R.id.rl_telephone_contact, "field 'rlTelephoneContact'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_ordersok, "field 'ivOrdersok'");
    target.ivOrdersok = finder.castView(view, R.id.iv_ordersok, "field 'ivOrdersok'");
    // The confirm row sends the finish-order request through the shared onClick.
    view = finder.findRequiredView(source, R.id.rl_confirm, "field 'rlConfirm' and method 'onClick'");
    target.rlConfirm = finder.castView(view, R.id.rl_confirm, "field 'rlConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llOrdering, rlBottom, llPhone and llAddress have no listeners. The activity only changes
    // their visibility, based on the type extra.
    view = finder.findRequiredView(source, R.id.ll_ordering, "field 'llOrdering'");
    target.llOrdering = finder.castView(view, R.id.ll_ordering, "field 'llOrdering'");
    view = finder.findRequiredView(source, R.id.rl_bottom, "field 'rlBottom'");
    target.rlBottom = finder.castView(view, R.id.rl_bottom, "field 'rlBottom'");
    view = finder.findRequiredView(source, R.id.ll_phone, "field 'llPhone'");
    target.llPhone = finder.castView(view, R.id.ll_phone, "field 'llPhone'");
    view = finder.findRequiredView(source, R.id.ll_address, "field 'llAddress'");
    target.llAddress = finder.castView(view, R.id.ll_address, "field 'llAddress'");
    // The cancel text is clickable like the rows above. The activity shows it only for type 6, but
    // the listener is attached regardless of visibility.
    view = finder.findRequiredView(source, R.id.tv_cancel_my_orders, "field 'tvCancelMyOrders' and method 'onClick'");
    target.tvCancelMyOrders = finder.castView(view, R.id.tv_cancel_my_orders, "field 'tvCancelMyOrders'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only field references are cleared. The listeners set in bind remain on their views.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.tvOrdernum = null;
    target.tvTime = null;
    target.rlOredernum = null;
    target.ivImg = null;
    target.tvUserCat = null;
    target.tvPrice = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvDes = null;
    target.tvUserName = null;
    target.ivPhone = null;
    target.rlTelephoneContact = null;
    target.ivOrdersok = null;
    target.rlConfirm = null;
    target.llOrdering = null;
    target.rlBottom = null;
    target.llPhone = null;
    target.llAddress = null;
    target.tvCancelMyOrders = null;
  }
}
