/*
 * Binds the category list, the coupon list and the no-data placeholder of a BsCouponsFragment to
 * the ids lv_cate, lv_bs_coupons and ll_nodatas. Each id must exist in the layout, or bind raises
 * an error naming the field. unbind nulls all three fields, so the fragment no longer refers to
 * them.
 */
package com.yd.bangbendi.fragment.business;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

import view.MyListView;

public class BsCouponsFragment$$ViewBinder<T extends BsCouponsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_cate, "field 'lvCate'");
    target.lvCate = finder.castView(view, R.id.lv_cate, "field 'lvCate'");
    view = finder.findRequiredView(source, R.id.lv_bs_coupons, "field 'lvBsCoupons'");
    target.lvBsCoupons = finder.castView(view, R.id.lv_bs_coupons, "field 'lvBsCoupons'");
    view = finder.findRequiredView(source, R.id.ll_nodatas, "field 'llNodatas'");
    target.llNodatas = finder.castView(view, R.id.ll_nodatas, "field 'llNodatas'");
  }

  @Override
  public void unbind(T target) {
    target.lvCate = null;
    target.lvBsCoupons = null;
    target.llNodatas = null;
  }
}
