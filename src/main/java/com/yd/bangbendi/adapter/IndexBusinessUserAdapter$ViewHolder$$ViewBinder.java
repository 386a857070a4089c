/*
 * Connects each field of the business row holder to its view in an inflated row, and releases
 * those references again. bind looks up every id in source with findRequiredView, which fails if
 * the layout lacks that id, and castView converts the found View to the field's declared type.
 * unbind sets the same fourteen fields back to null, so the holder no longer keeps the row's
 * views.
 */
package com.yd.bangbendi.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class IndexBusinessUserAdapter$ViewHolder$$ViewBinder<T extends IndexBusinessUserAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs from the holder constructor through ButterKnife.bind with the row view as source; the
   * string argument only names the field in the error raised when a view is absent or of the wrong
   * type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_business, "field 'llBusiness'");
    target.llBusiness = finder.castView(view, R.id.ll_business, "field 'llBusiness'");
    view = finder.findRequiredView(source, R.id.iv_img, "field 'ivImg'");
    target.ivImg = finder.castView(view, R.id.iv_img, "field 'ivImg'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_distance, "field 'tvDistance'");
    target.tvDistance = finder.castView(view, R.id.tv_distance, "field 'tvDistance'");
    view = finder.findRequiredView(source, R.id.rb_stars, "field 'rbStars'");
    target.rbStars = finder.castView(view, R.id.rb_stars, "field 'rbStars'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_cat, "field 'tvCat'");
    target.tvCat = finder.castView(view, R.id.tv_cat, "field 'tvCat'");
    view = finder.findRequiredView(source, R.id.iv_youhui, "field 'ivYouhui'");
    target.ivYouhui = finder.castView(view, R.id.iv_youhui, "field 'ivYouhui'");
    view = finder.findRequiredView(source, R.id.tv_youhui, "field 'tvYouhui'");
    target.tvYouhui = finder.castView(view, R.id.tv_youhui, "field 'tvYouhui'");
    view = finder.findRequiredView(source, R.id.rl_youhui, "field 'rlYouhui'");
    target.rlYouhui = finder.castView(view, R.id.rl_youhui, "field 'rlYouhui'");
    view = finder.findRequiredView(source, R.id.iv_tuan, "field 'ivTuan'");
    target.ivTuan = finder.castView(view, R.id.iv_tuan, "field 'ivTuan'");
    view = finder.findRequiredView(source, R.id.tv_tuangou, "field 'tvTuangou'");
    target.tvTuangou = finder.castView(view, R.id.tv_tuangou, "field 'tvTuangou'");
    view = finder.findRequiredView(source, R.id.rl_tuan, "field 'rlTuan'");
    target.rlTuan = finder.castView(view, R.id.rl_tuan, "field 'rlTuan'");
    // tv_price is looked up in the row itself, so the row layout must contain this id for every
    // row.
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
  }

  /**
   * Clears exactly the fields that bind set; the holder's views must not be used again until bind
   * runs.
   */
  @Override public void unbind(T target) {
    target.llBusiness = null;
    target.ivImg = null;
    target.tvTitle = null;
    target.tvDistance = null;
    target.rbStars = null;
    target.tvAddress = null;
    target.tvCat = null;
    target.ivYouhui = null;
    target.tvYouhui = null;
    target.rlYouhui = null;
    target.ivTuan = null;
    target.tvTuangou = null;
    target.rlTuan = null;
    target.tvPrice = null;
  }
}
