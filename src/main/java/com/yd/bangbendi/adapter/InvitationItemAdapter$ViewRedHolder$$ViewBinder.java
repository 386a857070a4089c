/*
 * Copies view references from an inflated invitation row into the ten fields of an
 * InvitationItemAdapter.ViewRedHolder, and clears them again. ButterKnife calls bind when the
 * holder's constructor runs ButterKnife.bind, so the row layout must already be inflated by then;
 * unbind is the reverse step that drops every reference.
 */
package com.yd.bangbendi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class InvitationItemAdapter$ViewRedHolder$$ViewBinder<T extends InvitationItemAdapter.ViewRedHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps: findRequiredView looks the id up in the source view and throws,
   * quoting the field description, if the layout lacks it; castView then converts the result to
   * the field's declared type and fails if the view is of another class.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.tv_cname, "field 'tvCname'");
    target.tvCname = finder.castView(view, R.id.tv_cname, "field 'tvCname'");
    view = finder.findRequiredView(source, R.id.tv_ispic, "field 'tvIspic'");
    target.tvIspic = finder.castView(view, R.id.tv_ispic, "field 'tvIspic'");
    view = finder.findRequiredView(source, R.id.ll_item_name, "field 'llItemName'");
    target.llItemName = finder.castView(view, R.id.ll_item_name, "field 'llItemName'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime'");
    target.tvEndTime = finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_total_price, "field 'tvTotalPrice'");
    target.tvTotalPrice = finder.castView(view, R.id.tv_total_price, "field 'tvTotalPrice'");
    view = finder.findRequiredView(source, R.id.ll_item_right, "field 'llItemRight'");
    target.llItemRight = finder.castView(view, R.id.ll_item_right, "field 'llItemRight'");
    view = finder.findRequiredView(source, R.id.read_num, "field 'readNum'");
    target.readNum = finder.castView(view, R.id.read_num, "field 'readNum'");
  }

  /**
   * Sets every bound field to null so the holder no longer keeps the row's views reachable.
   */
  @Override public void unbind(T target) {
    target.img = null;
    target.tvCname = null;
    target.tvIspic = null;
    target.llItemName = null;
    target.tvContent = null;
    target.tvEndTime = null;
    target.tvPrice = null;
    target.tvTotalPrice = null;
    target.llItemRight = null;
    target.readNum = null;
  }
}
