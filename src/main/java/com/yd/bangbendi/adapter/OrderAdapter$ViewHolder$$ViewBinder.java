/*
 * Connects the seventeen views of one order list row to the matching fields of an
 * OrderAdapter.ViewHolder and later clears them again. bind looks up each view by its resource id
 * in source and casts it to the field's type. unbind sets the same seventeen fields back to null,
 * so the holder stops referencing the row's views.
 */
package com.yd.bangbendi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

/**
 * The type parameter lets this binder fill any ViewHolder subtype, because it only touches fields
 * that the ViewHolder declares.
 */
public class OrderAdapter$ViewHolder$$ViewBinder<T extends OrderAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call throws if source has no view with that id, and the quoted field
   * description goes into the error message. So a layout without one of these ids fails at bind
   * time, not later with a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_shop, "field 'imgShop'");
    target.imgShop = finder.castView(view, R.id.img_shop, "field 'imgShop'");
    view = finder.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName'");
    target.tvShopName = finder.castView(view, R.id.tv_shop_name, "field 'tvShopName'");
    // The id tv_order_code is bound to the field tvOrderNum. The description string names the
    // field, not the id, so errors report 'tvOrderNum'.
    view = finder.findRequiredView(source, R.id.tv_order_code, "field 'tvOrderNum'");
    target.tvOrderNum = finder.castView(view, R.id.tv_order_code, "field 'tvOrderNum'");
    view = finder.findRequiredView(source, R.id.img_more, "field 'imgMore'");
    target.imgMore = finder.castView(view, R.id.img_more, "field 'imgMore'");
    view = finder.findRequiredView(source, R.id.ll_shop, "field 'llShop'");
    target.llShop = finder.castView(view, R.id.ll_shop, "field 'llShop'");
    view = finder.findRequiredView(source, R.id.ll_user, "field 'llUser'");
    target.llUser = finder.castView(view, R.id.ll_user, "field 'llUser'");
    view = finder.findRequiredView(source, R.id.tv_see_evaluation, "field 'tvSeeEvaluation'");
    target.tvSeeEvaluation = finder.castView(view, R.id.tv_see_evaluation, "field 'tvSeeEvaluation'");
    view = finder.findRequiredView(source, R.id.img_shop_icon, "field 'imgShopIcon'");
    target.imgShopIcon = finder.castView(view, R.id.img_shop_icon, "field 'imgShopIcon'");
    view = finder.findRequiredView(source, R.id.tv_good_name, "field 'tvGoodName'");
    target.tvGoodName = finder.castView(view, R.id.tv_good_name, "field 'tvGoodName'");
    view = finder.findRequiredView(source, R.id.tv_good_num, "field 'tvGoodNum'");
    target.tvGoodNum = finder.castView(view, R.id.tv_good_num, "field 'tvGoodNum'");
    view = finder.findRequiredView(source, R.id.tv_good_num_bottom, "field 'tvGoodNumBottom'");
    target.tvGoodNumBottom = finder.castView(view, R.id.tv_good_num_bottom, "field 'tvGoodNumBottom'");
    view = finder.findRequiredView(source, R.id.tv_real_payment, "field 'tvRealPayment'");
    target.tvRealPayment = finder.castView(view, R.id.tv_real_payment, "field 'tvRealPayment'");
    view = finder.findRequiredView(source, R.id.tv_evaluate, "field 'tvEvaluate'");
    target.tvEvaluate = finder.castView(view, R.id.tv_evaluate, "field 'tvEvaluate'");
    view = finder.findRequiredView(source, R.id.tv_one, "field 'tvOne'");
    target.tvOne = finder.castView(view, R.id.tv_one, "field 'tvOne'");
    view = finder.findRequiredView(source, R.id.tv_two, "field 'tvTwo'");
    target.tvTwo = finder.castView(view, R.id.tv_two, "field 'tvTwo'");
    view = finder.findRequiredView(source, R.id.img_success, "field 'imgSuccess'");
    target.imgSuccess = finder.castView(view, R.id.img_success, "field 'imgSuccess'");
    view = finder.findRequiredView(source, R.id.rl_good, "field 'rlGood'");
    target.rlGood = finder.castView(view, R.id.rl_good, "field 'rlGood'");
  }

  /**
   * Clears exactly the fields assigned in bind. The holder can then outlive its row without
   * keeping the views alive.
   */
  @Override public void unbind(T target) {
    target.imgShop = null;
    target.tvShopName = null;
    target.tvOrderNum = null;
    target.imgMore = null;
    target.llShop = null;
    target.llUser = null;
    target.tvSeeEvaluation = null;
    target.imgShopIcon = null;
    target.tvGoodName = null;
    target.tvGoodNum = null;
    target.tvGoodNumBottom = null;
    target.tvRealPayment = null;
    target.tvEvaluate = null;
    target.tvOne = null;
    target.tvTwo = null;
    target.imgSuccess = null;
    target.rlGood = null;
  }
}
