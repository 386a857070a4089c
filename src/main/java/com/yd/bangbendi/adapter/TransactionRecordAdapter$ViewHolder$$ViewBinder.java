/*
 * Fills a TransactionRecordAdapter.ViewHolder's four text fields from a row view by resource id,
 * and nulls them on unbind. Every lookup is required, so a row layout missing any of the ids fails
 * during bind, naming the field, rather than later when the field is used.
 */
package com.yd.bangbendi.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class TransactionRecordAdapter$ViewHolder$$ViewBinder<T extends TransactionRecordAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_item_name, "field 'tvItemName'");
    target.tvItemName = finder.castView(view, R.id.tv_item_name, "field 'tvItemName'");
    view = finder.findRequiredView(source, R.id.tv_item_introduce, "field 'tvItemIntroduce'");
    target.tvItemIntroduce = finder.castView(view, R.id.tv_item_introduce, "field 'tvItemIntroduce'");
    view = finder.findRequiredView(source, R.id.tv_item_time, "field 'tvItemTime'");
    target.tvItemTime = finder.castView(view, R.id.tv_item_time, "field 'tvItemTime'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
  }

  /**
   * Releases every bound view so the holder stops referencing the row.
   */
  @Override public void unbind(T target) {
    target.tvItemName = null;
    target.tvItemIntroduce = null;
    target.tvItemTime = null;
    target.tvMoney = null;
  }
}
