/*
 * Binds each view field of an OrderListAdapter.ViewHolder to the view with the matching id inside
 * a row, and clears those fields again on unbind. bind looks up each id in the source through the
 * ButterKnife Finder as a required view, then casts it to the field's type. unbind sets all
 * eighteen fields back to null. ButterKnife.bind, called from the ViewHolder constructor, reaches
 * this class, so the id-to-field pairs here must match the @Bind annotations on the holder one for
 * one.
 */
package com.yd.bangbendi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class OrderListAdapter$ViewHolder$$ViewBinder<T extends OrderListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_shop, "field 'imgShop'");
    target.imgShop = finder.castView(view, R.id.img_shop, "field 'imgShop'");
    view = finder.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName'");
    target.tvShopName = finder.castView(view, R.id.tv_shop_name, "field 'tvShopName'");
    view = finder.findRequiredView(source, R.id.img_more, "field 'imgMore'");
    target.imgMore = finder.castView(view, R.id.img_more, "field 'imgMore'");
    view = finder.findRequiredView(source, R.id.tv_order_code, "field 'tvOrderCode'");
    target.tvOrderCode = finder.castView(view, R.id.tv_order_code, "field 'tvOrderCode'");
    view = finder.findRequiredView(source, R.id.img_shop_icon, "field 'imgShopIcon'");
    target.imgShopIcon = finder.castView(view, R.id.img_shop_icon, "field 'imgShopIcon'");
    view = finder.findRequiredView(source, R.id.tv_good_name, "field 'tvGoodName'");
    target.tvGoodName = finder.castView(view, R.id.tv_good_name, "field 'tvGoodName'");
    view = finder.findRequiredView(source, R.id.tv_good_num, "field 'tvGoodNum'");
    target.tvGoodNum = finder.castView(view, R.id.tv_good_num, "field 'tvGoodNum'");
    view = finder.findRequiredView(source, R.id.img_success, "field 'imgSuccess'");
    target.imgSuccess = finder.castView(view, R.id.img_success, "field 'imgSuccess'");
    view = finder.findRequiredView(source, R.id.rl_good, "field 'rlGood'");
    target.rlGood = finder.castView(view, R.id.rl_good, "field 'rlGood'");
    view = finder.findRequiredView(source, R.id.tv_good_num_bottom, "field 'tvGoodNumBottom'");
    target.tvGoodNumBottom = finder.castView(view, R.id.tv_good_num_bottom, "field 'tvGoodNumBottom'");
    view = finder.findRequiredView(source, R.id.tv_real_payment, "field 'tvRealPayment'");
    target.tvRealPayment = finder.castView(view, R.id.tv_real_payment, "field 'tvRealPayment'");
    view = finder.findRequiredView(source, R.id.tv_see_evaluation, "field 'tvSeeEvaluation'");
    target.tvSeeEvaluation = finder.castView(view, R.id.tv_see_evaluation, "field 'tvSeeEvaluation'");
    view = finder.findRequiredView(source, R.id.ll_shop, "field 'llShop'");
    target.llShop = finder.castView(view, R.id.ll_shop, "field 'llShop'");
    view = finder.findRequiredView(source, R.id.tv_evaluate, "field 'tvEvaluate'");
    target.tvEvaluate = finder.castView(view, R.id.tv_evaluate, "field 'tvEvaluate'");
    view = finder.findRequiredView(source, R.id.tv_one, "field 'tvOne'");
    target.tvOne = finder.castView(view, R.id.tv_one, "field 'tvOne'");
    view = finder.findRequiredView(source, R.id.tv_two, "field 'tvTwo'");
    target.tvTwo = finder.castView(view, R.id.tv_two, "field 'tvTwo'");
    view = finder.findRequiredView(source, R.id.ll_user, "field 'llUser'");
    target.llUser = finder.castView(view, R.id.ll_user, "field 'llUser'");
    view = finder.findRequiredView(source, R.id.ll_business_name, "field 'llBusinessName'");
    target.llBusinessName = finder.castView(view, R.id.ll_business_name, "field 'llBusinessName'");
  }

  /**
   * Drops every view reference, so the holder no longer keeps the row's views alive; the fields
   * stay null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.imgShop = null;
    target.tvShopName = null;
    target.imgMore = null;
    target.tvOrderCode = null;
    target.imgShopIcon = null;
    target.tvGoodName = null;
    target.tvGoodNum = null;
    target.imgSuccess = null;
    target.rlGood = null;
    target.tvGoodNumBottom = null;
    target.tvRealPayment = null;
    target.tvSeeEvaluation = null;
    target.llShop = null;
    target.tvEvaluate = null;
    target.tvOne = null;
    target.tvTwo = null;
    target.llUser = null;
    target.llBusinessName = null;
  }
}
