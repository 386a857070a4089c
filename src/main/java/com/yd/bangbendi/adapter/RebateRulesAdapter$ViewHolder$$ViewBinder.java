/*
 * Connects the three text fields of a rebate-rules row holder to views in that row, and
 * disconnects them. Each lookup is required: a missing id, or a view that isn't a TextView, makes
 * bind fail with the quoted field name.
 */
package com.yd.bangbendi.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class RebateRulesAdapter$ViewHolder$$ViewBinder<T extends RebateRulesAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_rules_price, "field 'tvRulesPrice'");
    target.tvRulesPrice = finder.castView(view, R.id.tv_rules_price, "field 'tvRulesPrice'");
    view = finder.findRequiredView(source, R.id.tv_rules_scale, "field 'tvRulesScale'");
    target.tvRulesScale = finder.castView(view, R.id.tv_rules_scale, "field 'tvRulesScale'");
    view = finder.findRequiredView(source, R.id.tv_rules_money, "field 'tvRulesMoney'");
    target.tvRulesMoney = finder.castView(view, R.id.tv_rules_money, "field 'tvRulesMoney'");
  }

  /**
   * Nulling the fields releases the row views that the holder held.
   */
  @Override public void unbind(T target) {
    target.tvRulesPrice = null;
    target.tvRulesScale = null;
    target.tvRulesMoney = null;
  }
}
