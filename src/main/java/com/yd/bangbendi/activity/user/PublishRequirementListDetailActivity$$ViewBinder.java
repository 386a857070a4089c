/*
 * Wires the requirement-detail screen's views into the activity's fields and releases them again.
 * bind looks up each id through the finder, which throws if a required view is missing from the
 * layout. It then casts the view to the field's type and stores it on the target. The back arrow
 * and the rl_noorders row also get a debounced click listener that forwards to target.onClick.
 * unbind nulls every field bound here. bind must run before the activity reads any of these
 * fields, which is why onCreate calls ButterKnife.bind right after setContentView.
 */
package com.yd.bangbendi.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

public class PublishRequirementListDetailActivity$$ViewBinder<T extends PublishRequirementListDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * One local view is reused for every id: each lookup result is cast and assigned before the next
   * lookup overwrites it. A click listener must therefore be attached right after its own lookup,
   * as is done for the two clickable ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description only feeds the error message that names the field and method when
    // this id is absent from the inflated layout.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // DebouncingOnClickListener ignores a tap that arrives while an earlier one is still pending
    // on the main thread, so a quick double tap on back does not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        // Both listeners route to the same onClick, which tells the back arrow from the call row
        // by view id.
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
    // ivImg is bound unconditionally even though the activity only makes it visible when the bean
    // has an image URL.
    view = finder.findRequiredView(source, R.id.iv_img, "field 'ivImg'");
    target.ivImg = finder.castView(view, R.id.iv_img, "field 'ivImg'");
    view = finder.findRequiredView(source, R.id.tv_businessname, "field 'tvBusinessname'");
    target.tvBusinessname = finder.castView(view, R.id.tv_businessname, "field 'tvBusinessname'");
    view = finder.findRequiredView(source, R.id.tv_businessphone, "field 'tvBusinessphone'");
    target.tvBusinessphone = finder.castView(view, R.id.tv_businessphone, "field 'tvBusinessphone'");
    view = finder.findRequiredView(source, R.id.tv_businesscat, "field 'tvBusinesscat'");
    target.tvBusinesscat = finder.castView(view, R.id.tv_businesscat, "field 'tvBusinesscat'");
    view = finder.findRequiredView(source, R.id.tv_businessprice, "field 'tvBusinessprice'");
    target.tvBusinessprice = finder.castView(view, R.id.tv_businessprice, "field 'tvBusinessprice'");
    view = finder.findRequiredView(source, R.id.tv_businessaddress, "field 'tvBusinessaddress'");
    target.tvBusinessaddress = finder.castView(view, R.id.tv_businessaddress, "field 'tvBusinessaddress'");
    view = finder.findRequiredView(source, R.id.tv_businessdesc, "field 'tvBusinessdesc'");
    target.tvBusinessdesc = finder.castView(view, R.id.tv_businessdesc, "field 'tvBusinessdesc'");
    view = finder.findRequiredView(source, R.id.ll_orders, "field 'llOrders'");
    target.llOrders = finder.castView(view, R.id.ll_orders, "field 'llOrders'");
    view = finder.findRequiredView(source, R.id.ll_noorders, "field 'llNoorders'");
    target.llNoorders = finder.castView(view, R.id.ll_noorders, "field 'llNoorders'");
    view = finder.findRequiredView(source, R.id.tv_beizhu, "field 'tvBeizhu'");
    target.tvBeizhu = finder.castView(view, R.id.tv_beizhu, "field 'tvBeizhu'");
    view = finder.findRequiredView(source, R.id.iv_orders_alert, "field 'ivOrdersAlert'");
    target.ivOrdersAlert = finder.castView(view, R.id.iv_orders_alert, "field 'ivOrdersAlert'");
    view = finder.findRequiredView(source, R.id.ll_noorders_alert, "field 'llNoordersAlert'");
    target.llNoordersAlert = finder.castView(view, R.id.ll_noorders_alert, "field 'llNoordersAlert'");
    view = finder.findRequiredView(source, R.id.iv_phone, "field 'ivPhone'");
    target.ivPhone = finder.castView(view, R.id.iv_phone, "field 'ivPhone'");
    // This row is the second of only two clickable views here; its taps reach the call-phone
    // branch of onClick.
    view = finder.findRequiredView(source, R.id.rl_noorders, "field 'rlNoorders' and method 'onClick'");
    target.rlNoorders = finder.castView(view, R.id.rl_noorders, "field 'rlNoorders'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_ordersok, "field 'ivOrdersok'");
    target.ivOrdersok = finder.castView(view, R.id.iv_ordersok, "field 'ivOrdersok'");
    view = finder.findRequiredView(source, R.id.rl_orders, "field 'rlOrders'");
    target.rlOrders = finder.castView(view, R.id.rl_orders, "field 'rlOrders'");
    view = finder.findRequiredView(source, R.id.ll_ordering, "field 'llOrdering'");
    target.llOrdering = finder.castView(view, R.id.ll_ordering, "field 'llOrdering'");
  }

  /**
   * Clears the 23 fields set in bind, in the same order; the click listeners stay attached to the
   * views themselves.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.tvOrdernum = null;
    target.tvTime = null;
    target.rlOredernum = null;
    target.ivImg = null;
    target.tvBusinessname = null;
    target.tvBusinessphone = null;
    target.tvBusinesscat = null;
    target.tvBusinessprice = null;
    target.tvBusinessaddress = null;
    target.tvBusinessdesc = null;
    target.llOrders = null;
    target.llNoorders = null;
    target.tvBeizhu = null;
    target.ivOrdersAlert = null;
    target.llNoordersAlert = null;
    target.ivPhone = null;
    target.rlNoorders = null;
    target.ivOrdersok = null;
    target.rlOrders = null;
    target.llOrdering = null;
  }
}
