/*
 * Fills the four TextView fields of a rebate-list row holder from a row view, and clears them
 * again. bind looks up each id under source and fails with the quoted field name if a view is
 * absent or of the wrong type. unbind nulls the same fields so the holder stops referencing the
 * row.
 */
package com.yd.bangbendi.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class RebateListAdapter$ViewHolder$$ViewBinder<T extends RebateListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each find-then-cast pair writes one holder field, and no field depends on another, so their
   * order has no effect.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_rebate_item, "field 'tvRebateItem'");
    target.tvRebateItem = finder.castView(view, R.id.tv_rebate_item, "field 'tvRebateItem'");
    view = finder.findRequiredView(source, R.id.tv_rebate_amount, "field 'tvRebateAmount'");
    target.tvRebateAmount = finder.castView(view, R.id.tv_rebate_amount, "field 'tvRebateAmount'");
    view = finder.findRequiredView(source, R.id.tv_rebate_state, "field 'tvRebateState'");
    target.tvRebateState = finder.castView(view, R.id.tv_rebate_state, "field 'tvRebateState'");
    view = finder.findRequiredView(source, R.id.tv_rebate_time, "field 'tvRebateTime'");
    target.tvRebateTime = finder.castView(view, R.id.tv_rebate_time, "field 'tvRebateTime'");
  }

  @Override public void unbind(T target) {
    target.tvRebateItem = null;
    target.tvRebateAmount = null;
    target.tvRebateState = null;
    target.tvRebateTime = null;
  }
}
