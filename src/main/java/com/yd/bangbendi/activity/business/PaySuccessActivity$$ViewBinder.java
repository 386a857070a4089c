/*
 * Connects PaySuccessActivity's seven view fields to their views and sends clicks on the back
 * icon, the back area and the order button to its onClick. bind finds each id in the source, casts
 * the view to the field's type and stores it. unbind sets those same fields back to null.
 */
package com.yd.bangbendi.activity.business;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

public class PaySuccessActivity$$ViewBinder<T extends PaySuccessActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * A missing id, or a view of another type, makes the lookup fail with an error naming the quoted
   * field, so the layout must keep these ids and types.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both the icon and the area around it get a listener, so a tap on either one reaches onClick,
    // which finishes the activity for both ids.
    view = finder.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft' and method 'onClick'");
    target.imgTitleLeft = (ImageView) finder.castView(view, R.id.img_title_left, "field 'imgTitleLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_title_left, "field 'llTitleLeft' and method 'onClick'");
    target.llTitleLeft = (LinearLayout) finder.castView(view, R.id.ll_title_left, "field 'llTitleLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.img_success, "field 'imgSuccess'");
    target.imgSuccess = (ImageView) finder.castView(view, R.id.img_success, "field 'imgSuccess'");
    view = finder.findRequiredView(source, R.id.tv_pay_status, "field 'tvPayStatus'");
    target.tvPayStatus = (TextView) finder.castView(view, R.id.tv_pay_status, "field 'tvPayStatus'");
    view = finder.findRequiredView(source, R.id.tv_order_price, "field 'tvOrderPrice'");
    target.tvOrderPrice = (TextView) finder.castView(view, R.id.tv_order_price, "field 'tvOrderPrice'");
    // The listener is debounced: a repeat tap that arrives before the first has been dispatched is
    // dropped, so a quick double tap does not start the order list twice.
    view = finder.findRequiredView(source, R.id.btn_to_order, "field 'btnToOrder' and method 'onClick'");
    target.btnToOrder = (Button) finder.castView(view, R.id.btn_to_order, "field 'btnToOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.imgTitleLeft = null;
    target.llTitleLeft = null;
    target.tvTitle = null;
    target.imgSuccess = null;
    target.tvPayStatus = null;
    target.tvOrderPrice = null;
    target.btnToOrder = null;
  }
}
