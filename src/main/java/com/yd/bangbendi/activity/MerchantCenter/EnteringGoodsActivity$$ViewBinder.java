/*
 * Connects EnteringGoodsActivity to its goods-entry layout. bind finds each view by id in source
 * and casts it into the target's field. It attaches click listeners to iv_return, j_goods, x_goods
 * and next, and all four forward the clicked view to the target's single onClick(View). unbind
 * nulls the same twelve fields. Because every lookup is required, bind only succeeds after the
 * layout containing all these ids has been set.
 */
package com.yd.bangbendi.activity.MerchantCenter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

public class EnteringGoodsActivity$$ViewBinder<T extends EnteringGoodsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Passing p0 through lets onClick switch on the clicked view's id, so one method serves all
    // four listeners.
    view = finder.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onClick'");
    target.ivReturn = finder.castView(view, R.id.iv_return, "field 'ivReturn'");
    // Each listener is debounced, so a second tap arriving before the first has been handled is
    // dropped.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.edt_search, "field 'edtSearch'");
    target.edtSearch = finder.castView(view, R.id.edt_search, "field 'edtSearch'");
    view = finder.findRequiredView(source, R.id.j_goods, "field 'jGoods' and method 'onClick'");
    target.jGoods = finder.castView(view, R.id.j_goods, "field 'jGoods'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.x_goods, "field 'xGoods' and method 'onClick'");
    target.xGoods = finder.castView(view, R.id.x_goods, "field 'xGoods'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // name, num, price and remark are the inputs the activity's getters read and trim when the
    // form is submitted.
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.num, "field 'num'");
    target.num = finder.castView(view, R.id.num, "field 'num'");
    view = finder.findRequiredView(source, R.id.danjai, "field 'danjai'");
    target.danjai = finder.castView(view, R.id.danjai, "field 'danjai'");
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.castView(view, R.id.price, "field 'price'");
    view = finder.findRequiredView(source, R.id.remark, "field 'remark'");
    target.remark = finder.castView(view, R.id.remark, "field 'remark'");
    // The listener on next leads to submission through the presenter in the activity's onClick.
    view = finder.findRequiredView(source, R.id.next, "field 'next' and method 'onClick'");
    target.next = finder.castView(view, R.id.next, "field 'next'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // jIv and xIv are the two indicator icons whose drawables are swapped when one of the two
    // goods types is picked.
    view = finder.findRequiredView(source, R.id.j_iv, "field 'jIv'");
    target.jIv = finder.castView(view, R.id.j_iv, "field 'jIv'");
    view = finder.findRequiredView(source, R.id.x_iv, "field 'xIv'");
    target.xIv = finder.castView(view, R.id.x_iv, "field 'xIv'");
  }

  @Override
  public void unbind(T target) {
    // Clears each field that bind assigned; the listeners remain attached to the views themselves.
    target.ivReturn = null;
    target.edtSearch = null;
    target.jGoods = null;
    target.xGoods = null;
    target.name = null;
    target.num = null;
    target.danjai = null;
    target.price = null;
    target.remark = null;
    target.next = null;
    target.jIv = null;
    target.xIv = null;
  }
}
