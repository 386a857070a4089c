/*
 * Fills five view fields of a BsActivityFragment from its inflated layout and releases them again.
 * bind looks up each id as a required view and casts it to the field's type. The quoted field name
 * only labels the error raised when an id is missing. unbind sets the same five fields to null, so
 * the fragment holds no views after it.
 */
package com.yd.bangbendi.fragment.business;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

import view.MyListView;

public class BsActivityFragment$$ViewBinder<T extends BsActivityFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_cate, "field 'lvCate'");
    target.lvCate = finder.castView(view, R.id.lv_cate, "field 'lvCate'");
    // The lv_bs_coupons id is also used by the coupons screen; here it fills lvBsActivity.
    view = finder.findRequiredView(source, R.id.lv_bs_coupons, "field 'lvBsActivity'");
    target.lvBsActivity = finder.castView(view, R.id.lv_bs_coupons, "field 'lvBsActivity'");
    view = finder.findRequiredView(source, R.id.ll_nodatas, "field 'llNodatas'");
    target.llNodatas = finder.castView(view, R.id.ll_nodatas, "field 'llNodatas'");
    view = finder.findRequiredView(source, R.id.img_activity, "field 'imgActivity'");
    target.imgActivity = finder.castView(view, R.id.img_activity, "field 'imgActivity'");
    view = finder.findRequiredView(source, R.id.tv_activity, "field 'tvActivity'");
    target.tvActivity = finder.castView(view, R.id.tv_activity, "field 'tvActivity'");
  }

  @Override
  public void unbind(T target) {
    target.lvCate = null;
    target.lvBsActivity = null;
    target.llNodatas = null;
    target.imgActivity = null;
    target.tvActivity = null;
  }
}
